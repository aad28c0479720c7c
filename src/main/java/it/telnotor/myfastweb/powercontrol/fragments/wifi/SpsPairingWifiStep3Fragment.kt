/*
 * Shows step 3 of the Wi‑Fi pairing tutorial in a shared tutorial-step layout. onCreateView
 * inflates the binding, onViewCreated sets up the host toolbar, and init then fills the screen
 * from SpsPairingStepDetailsViewModel using the fixed STEP and MODE. Two LED status buttons and
 * the continue button each trigger a navigation action defined from this fragment. Every binding
 * access depends on onCreateView having run first.
 */
package it.telnotor.myfastweb.powercontrol.fragments.wifi

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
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

/**
 * Step 3 del pairing in modalità WIFI.
 */
class SpsPairingWifiStep3Fragment : BackNavigationFragment() {
    private val viewModel: SpsPairingStepDetailsViewModel by viewModels()

    private var _binding: FragmentSpsPairingTutorialStepBinding? = null
    /**
     * Non-null view of _binding; reading it while _binding is null throws a NullPointerException,
     * so it is read only from onCreateView onward.
     */
    private val binding: FragmentSpsPairingTutorialStepBinding get() = _binding!!

    companion object {
        private val TAG = SpsPairingWifiStep3Fragment::class.simpleName
        /**
         * STEP and MODE are passed to the view-model lookups in init; the title uses MODE alone,
         * while image, subtitle and description use both.
         */
        private const val STEP = 3
        private val MODE = PairingMode.WIFI
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentSpsPairingTutorialStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Title text and colour are read through the application-wide context rather than the
        // fragment's own.
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(
            MyTelnotor.getGlobalContext().getString(R.string.sps_pairing_guide_title),
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.white)
        )
        (mBaseView as? MenuView)?.apply {
            // These three calls run only when the host view is a MenuView; the safe cast skips
            // them otherwise.
            showToolbarButtons(true)
            showBottomNavView(false)
            expandToolbar()
        }

        // Called after super.onViewCreated, when the binding that init reads already exists.
        init()
    }


    /**
     * Init: titolo, immagine, testo, bottoni LED, bottone continua.
     */
    private fun init() {
        val context = requireContext()
        // Passed to Html.fromHtml as its image getter, so it supplies the drawables for img tags
        // in the description HTML.
        val imageGetter = LedImageGetter(context, binding.spsPairingTutorialStepDescription)

        // Titolo, immagine, sottotitolo, descrizione
        binding.spsPairingTutorialStepTitle.text = viewModel.getTitleText(requireContext(), MODE)
        binding.spsPairingTutorialStepImage.setImageResource(viewModel.getImageResourceForStep(STEP, MODE))
        binding.spsPairingTutorialStepSubtitle.text = viewModel.getSubtitleForStep(requireContext(), STEP, MODE)
        // The tag handler is null, so unknown HTML tags in the description are ignored.
        binding.spsPairingTutorialStepDescription.text =
            Html.fromHtml(
                viewModel.getDescriptionForStep(requireContext(), STEP, MODE),
                Html.FROM_HTML_MODE_LEGACY, imageGetter, null
            )

        // Bottoni LED visibili; il messaggio di avviso è nascosto.
        binding.clLedsInfoButtons.isVisible = true
        binding.btnRedLedStatus.text = getString(R.string.sps_pairing_led_red_blinking_label)
        binding.btnRedLedStatus.setOnClickListener {
            // Each navigate call uses an action id that the navigation graph declares on this
            // fragment's destination.
            findNavController().navigate(R.id.action_spsPairingWifiStep3Fragment_to_spsPairingLedblinnkingBttomSheetFragment)
        }
        binding.btnGreenLedStatus.text = getString(R.string.sps_pairing_led_blue_blinking_label)
        binding.btnGreenLedStatus.setOnClickListener {
            findNavController().navigate(R.id.action_spsPairingWifiStep3Fragment_to_spsPairingLedbluFixedBottomSheetFragment)
        }
        // isGone sets visibility to GONE, so the hidden warning also takes no layout space.
        binding.clWarningMessage.isGone = true

        // Continua → accoppiamento
        binding.spsPairingStep1ContinueButton.isVisible = true
        // The button id carries a step-1 name because the layout is shared across steps; here it
        // leads to the network pairing screen.
        binding.spsPairingStep1ContinueButton.setOnClickListener {
            findNavController().navigate(R.id.action_spsPairingWifiStep3Fragment_to_spsDeviceAccoppioAllaReteFragment)
        }
    }
}
