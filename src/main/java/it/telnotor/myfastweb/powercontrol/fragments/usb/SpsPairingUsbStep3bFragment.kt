/*
 * Shows one screen of the USB pairing tutorial for SPS devices on the shared tutorial-step layout.
 * The title, image, subtitle and description come from the view model, looked up by the STEP and
 * MODE constants. The description HTML is parsed with a LedImageGetter so that its led tags are
 * drawn as images inside the description text. The LED buttons, warning panel and continue button
 * are hidden, so the screen only shows information. onCreateView must run before init, because
 * init reads the binding.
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

/**
 * Fragment che mostra lo step 3b della procedura di pairing USB delle SPS
 */
class SpsPairingUsbStep3bFragment : BackNavigationFragment() {

    /**
     * Stays null until onCreateView inflates the layout, so the binding getter throws if it is
     * used before then.
     */
    private var _binding: FragmentSpsPairingTutorialStepBinding? = null
    private val viewModel: SpsPairingStepDetailsViewModel by viewModels()

    /**
     * Binding convenience property
     */
    private val binding get() = _binding!!

    /**
     * Inizializzazione
     */
    private fun init() {
        val context = requireContext()
        // The getter is tied to the same TextView that later receives the parsed HTML, so images
        // made for led tags are placed in that view.
        val ledImageGetter = LedImageGetter(
            context = context,
            textView = binding.spsPairingTutorialStepDescription
        )

        // titolo
        binding.spsPairingTutorialStepTitle.text = viewModel.getTitleText(
            context = requireContext(),
            mode = MODE
        )

        // immagine
        binding.spsPairingTutorialStepImage.setImageResource(
            viewModel.getImageResourceForStep(
                step = STEP,
                mode = MODE
            )
        )

        // sottotitolo
        binding.spsPairingTutorialStepSubtitle.text = viewModel.getSubtitleForStep(
            context = requireContext(),
            step = STEP,
            mode = MODE
        )

        // descrizione con supporto al tag <led/>
        binding.spsPairingTutorialStepDescription.text = Html.fromHtml(
            viewModel.getDescriptionForStep(
                context = requireContext(),
                step = STEP,
                mode = MODE
            ),
            Html.FROM_HTML_MODE_LEGACY,
            ledImageGetter,
            null
        )

        // nasconde il layout relativo alle informazioni
        // e ai pulsanti relativi ai tag <led/>
        binding.clLedsInfoButtons.visibility = View.GONE

        // nasconde il pannello con il messaggio di attenzione
        binding.clWarningMessage.visibility = View.GONE

        // nasconde il pulsante "prosegui"
        binding.spsPairingStep1ContinueButton.visibility = View.GONE
    }

    /**
     * Life cycle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSpsPairingTutorialStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view,savedInstanceState)
        mBaseView.showToolbarIcon(false)
        // The title and its white colour are read through the app-wide context instead of this
        // fragment's context.
        mBaseView.setPageTitle(MyTelnotor.getGlobalContext().getString(R.string.sps_pairing_tutorial_title), ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.white))
        (mBaseView as? MenuView)?.let {
            it.showToolbarButtons(true)
            it.showBottomNavView(false)
            it.expandToolbar()
        }
        // Runs last, once the binding exists and the toolbar is set up.
        init()
    }

    /**
     * Constants
     */
    companion object {
        /**
         * Passed with MODE to every view model lookup, so changing it changes the image, subtitle
         * and description together.
         */
        private const val STEP = 6
        private val TAG = SpsPairingUsbStep3bFragment::class.simpleName
        private val MODE = PairingMode.USB
    }
}
