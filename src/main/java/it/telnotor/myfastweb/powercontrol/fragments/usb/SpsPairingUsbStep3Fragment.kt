/*
 * Shows step 3 of the USB pairing tutorial in a layout shared by the tutorial steps. When the view
 * is created it sets the host's toolbar and title, then fills the layout with the title, image,
 * subtitle and HTML description that the view model returns for step 3 in USB mode. The red and
 * green LED buttons open status info screens, and the continue button moves on to step 4.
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

class SpsPairingUsbStep3Fragment : BackNavigationFragment() {

    private val viewModel: SpsPairingStepDetailsViewModel by viewModels()

    private var _binding: FragmentSpsPairingTutorialStepBinding? = null
    /**
     * Throws if read before onCreateView sets _binding, so init must run only after the view is
     * inflated, as onViewCreated guarantees.
     */
    private val binding get() = _binding!!

    companion object {
        private val TAG = SpsPairingUsbStep3Fragment::class.simpleName
        /**
         * STEP and MODE go into every view-model lookup, so they decide which tutorial content
         * this screen shows.
         */
        private const val STEP = 3
        private val MODE = PairingMode.USB
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentSpsPairingTutorialStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(MyTelnotor.getGlobalContext().getString(R.string.pairing_sps_please_wait_tutorial_title),
                ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.dark_grey))
        (mBaseView as? MenuView)?.let {
            it.showToolbarButtons(true)
            it.showBottomNavView(false)
            it.expandToolbar()
        }
        init()
    }

    private fun init(){
        @Suppress("DEPRECATION")
        val imageGetter = LedImageGetter(requireContext(), binding.spsPairingTutorialStepDescription)

        binding.spsPairingTutorialStepTitle.text = viewModel.getTitleText(requireContext(), MODE)
        binding.spsPairingTutorialStepImage.setImageResource(viewModel.getImageResourceForStep(STEP, MODE))
        binding.spsPairingTutorialStepSubtitle.text = viewModel.getSubtitleForStep(requireContext(), STEP, MODE)
        // The null tag handler leaves tags that Html does not support unhandled.
        binding.spsPairingTutorialStepDescription.text = Html.fromHtml(viewModel.getDescriptionForStep(requireContext(), STEP, MODE),
                    Html.FROM_HTML_MODE_LEGACY, imageGetter,null)
        // The layout is shared by the tutorial steps, so this step shows the LED buttons and
        // continue button and hides the warning block.
        binding.clLedsInfoButtons.visibility = View.VISIBLE
        binding.btnRedLedStatus.text = getString(R.string.pairing_sps_whatsapp_led_red_title)
        binding.btnRedLedStatus.setOnClickListener{
            findNavController().navigate(R.id.nav_sps_pairing_usb_red_led_status_info)
        }
        binding.btnGreenLedStatus.text = getString(R.string.pairing_sps_whatsapp_led_green_title)
        binding.btnGreenLedStatus.setOnClickListener {
            findNavController().navigate(R.id.nav_sps_pairing_usb_green_led_status_info)
        }
        binding.clWarningMessage.visibility = View.GONE
        binding.spsPairingStep1ContinueButton.visibility = View.VISIBLE
        binding.spsPairingStep1ContinueButton.setOnClickListener {
            findNavController().navigate(R.id.nav_sps_pairing_usb_step_4)
        }
    }
}
