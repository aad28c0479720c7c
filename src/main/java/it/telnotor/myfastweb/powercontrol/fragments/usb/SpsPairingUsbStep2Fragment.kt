/*
 * Shows step 2 of the USB pairing tutorial. After the view is inflated, the fragment sets up the
 * host toolbar and then fills the title, image, subtitle and HTML description from the view model
 * using the fixed STEP and MODE. The continue button moves on to step 3. init must run after
 * onCreateView, because binding throws while _binding is null.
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

class SpsPairingUsbStep2Fragment : BackNavigationFragment() {

    private var _binding: FragmentSpsPairingTutorialStepBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    companion object {
        private val TAG: String = SpsPairingUsbStep2Fragment::class.simpleName.toString()
        /**
         * STEP and MODE go into every view model lookup, so they pick the USB content for step 2.
         */
        private const val STEP = 2
        private val MODE = PairingMode.USB
    }
    private val viewModel: SpsPairingStepDetailsViewModel by viewModels()

    private fun init() {
        // The getter is bound to the description TextView, so images in the HTML are loaded for
        // that view.
        val ledImageGetter = LedImageGetter(requireContext(), binding.spsPairingTutorialStepDescription)

        binding.spsPairingTutorialStepTitle.text = viewModel.getTitleText(requireContext(), MODE)
        binding.spsPairingTutorialStepImage.setImageResource(viewModel.getImageResourceForStep(STEP, MODE))
        binding.spsPairingTutorialStepSubtitle.text = viewModel.getSubtitleForStep(requireContext(), STEP, MODE)
        // With a null tag handler, HTML tags that fromHtml does not know are ignored.
        binding.spsPairingTutorialStepDescription.text = Html.fromHtml(viewModel.getDescriptionForStep(requireContext(), STEP, MODE), Html.FROM_HTML_MODE_LEGACY, ledImageGetter, null);

        // This step hides the LED info buttons and shows the warning block instead.
        binding.clLedsInfoButtons.visibility = View.GONE
        binding.clWarningMessage.visibility = View.VISIBLE

        binding.spsPairingStep1ContinueButton.visibility = View.VISIBLE
        binding.spsPairingStep1ContinueButton.setOnClickListener {
            findNavController().navigate(R.id.action_spsPairingUsbStep2Fragment_to_spsPairingUsbStep3Fragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false so the fragment manager, not the inflater, attaches the root to the
        // container.
        _binding = FragmentSpsPairingTutorialStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(MyTelnotor.getGlobalContext().getString(R.string.sps_power_control), ContextCompat.getColor(
            MyTelnotor.getGlobalContext(), R.color.MediumBlue))
        // The toolbar buttons, bottom navigation and expanded toolbar are applied only when the
        // host implements MenuView; otherwise they are skipped.
        mBaseView.let {
            (it as? MenuView)?.apply {
                showToolbarButtons(true)
                showBottomNavView(false)
                expandToolbar()
            }
        }

        init()
    }
}
