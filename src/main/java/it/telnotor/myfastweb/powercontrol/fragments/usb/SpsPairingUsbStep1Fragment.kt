/*
 * Shows the first step of the USB pairing tutorial in a tutorial-step layout. onCreateView
 * inflates the binding, onViewCreated sets up the host toolbar and then calls init. init fills the
 * title, image, subtitle and HTML description from the view model for step 1 in USB mode, and
 * wires a continue button that navigates to step 2.
 */
package it.telnotor.myfastweb.powercontrol.fragments.usb

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.databinding.FragmentSpsPairingTutorialStepBinding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.powercontrol.SpsPairingStepDetailsViewModel
import it.telnotor.myfastweb.powercontrol.fragments.PairingMode
import it.telnotor.myfastweb.utils.LedImageGetter

class SpsPairingUsbStep1Fragment : BackNavigationFragment() {

    private val viewModel: SpsPairingStepDetailsViewModel by viewModels()

    private var _binding: FragmentSpsPairingTutorialStepBinding? = null
    /**
     * Throws if read before onCreateView has set _binding, so init and any other binding access
     * must run only after inflation.
     */
    private val binding get() = _binding!!

    companion object {
        private val TAG = SpsPairingUsbStep1Fragment::class.simpleName
        private const val STEP: Int = 1
        private val MODE: PairingMode = PairingMode.USB
    }

    private fun init() {
        // Passed to Html.fromHtml below so that img tags in the step description are resolved into
        // drawables inside the description view.
        val ledImageGetter = LedImageGetter(requireContext(), binding.spsPairingTutorialStepDescription)
        binding.spsPairingTutorialStepTitle.text = viewModel.getTitleText(requireContext(), MODE)
        binding.spsPairingTutorialStepImage.setImageResource(viewModel.getImageResourceForStep(STEP, MODE))
        binding.spsPairingTutorialStepSubtitle.text = viewModel.getSubtitleForStep(requireContext(), STEP, MODE)
        binding.spsPairingTutorialStepDescription.text = Html.fromHtml(viewModel.getDescriptionForStep(requireContext(), STEP, MODE), 0, ledImageGetter, null)
        // The layout is shared by tutorial steps, so this step hides the LED info buttons and the
        // warning block and shows only the continue button.
        binding.clLedsInfoButtons.visibility = View.GONE
        binding.clWarningMessage.visibility = View.GONE
        binding.spsPairingStep1ContinueButton.visibility = View.VISIBLE
        binding.spsPairingStep1ContinueButton.setOnClickListener { findNavController().navigate(R.id.action_spsPairingUsbStep1Fragment_to_spsPairingUsbStep2Fragment) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSpsPairingTutorialStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(MyTelnotor.getGlobalContext().getString(R.string.SPS_PAIRING_TUTORIAL_PAGE_TITLE), ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.color_text_disabled))
        (mBaseView as? MenuView)?.apply {
            showToolbarButtons(true)
            showBottomNavView(false)
            expandToolbar()
        }

        // Runs last, after the toolbar setup, when the binding is already inflated.
        init()
    }

}
