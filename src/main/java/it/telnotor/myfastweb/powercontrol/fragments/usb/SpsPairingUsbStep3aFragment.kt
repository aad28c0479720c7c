/*
 * Shows a single, fixed step of the USB pairing tutorial, reusing a shared tutorial-step layout.
 * onCreateView inflates the binding. onViewCreated configures the host's toolbar and then calls
 * init. init asks the view model for the title, image, subtitle and HTML description for step 5 in
 * USB mode, and hides the LED info buttons, the warning and the continue button.
 */
package it.telnotor.myfastweb.powercontrol.fragments.usb

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.databinding.FragmentSpsPairingTutorialStepBinding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.powercontrol.SpsPairingStepDetailsViewModel
import it.telnotor.myfastweb.powercontrol.fragments.PairingMode
import it.telnotor.myfastweb.utils.LedImageGetter

class SpsPairingUsbStep3aFragment : BackNavigationFragment() {
    private var _binding: FragmentSpsPairingTutorialStepBinding? = null
    /**
     * Throws if read while _binding is null, so it may only be used after onCreateView has
     * assigned it.
     */
    private val binding get() = _binding!!

    private val viewModel: SpsPairingStepDetailsViewModel by viewModels()

    // STATIC FIELDS //////////////////////////////////////////////////////////////////////////////////////////////////

    companion object {
        private val TAG: String = SpsPairingUsbStep3aFragment::class.java.simpleName
        private val MODE = PairingMode.USB
        // STEP and MODE are passed together to every view model lookup in init, and together they
        // pick this screen's content.
        private const val STEP = 5
    }

    private fun init() {
        val ctx = requireContext()
        // Bound to the description view so that images referenced inside the HTML description can
        // be resolved while it is parsed.
        val ledImageGetter = LedImageGetter(ctx, binding.spsPairingTutorialStepDescription)
        binding.spsPairingTutorialStepTitle.text = viewModel.getTitleText(requireContext(), MODE)
        binding.spsPairingTutorialStepImage.setImageResource(viewModel.getImageResourceForStep(STEP, MODE))
        binding.spsPairingTutorialStepSubtitle.text = viewModel.getSubtitleForStep(requireContext(), STEP, MODE)
        // Legacy HTML mode is used with the LED image getter and no tag handler, so only tags Html
        // handles itself are rendered.
        binding.spsPairingTutorialStepDescription.text = Html.fromHtml(
            viewModel.getDescriptionForStep(requireContext(), STEP, MODE),
            Html.FROM_HTML_MODE_LEGACY, ledImageGetter, null
        )
        // This step shows no LED info, warning or continue button, so all three shared-layout
        // sections are removed from layout.
        binding.clLedsInfoButtons.visibility = View.GONE
        binding.clWarningMessage.visibility = View.GONE
        binding.spsPairingStep1ContinueButton.visibility = View.GONE
    }

    // OVERRIDE METHODS ///////////////////////////////////////////////////////////////////////////////////////////////////

    //<editor-fold desc="Override methods">

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSpsPairingTutorialStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBaseView.showToolbarIcon(false)

        mBaseView.setPageTitle(
            MyTelnotor.getGlobalContext().getString(R.string.title_sps_pairing),
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.dark)
        )
        (mBaseView as? MenuView)?.apply {
            showToolbarButtons(true)
            showBottomNavView(false)
            expandToolbar()
        }

        // Runs last, once the binding exists and the page chrome is set.
        init()
    }

    //</editor-fold>
}
