/*
 * Shows one screen of the USB pairing tutorial, fixed to step 8 in USB mode. Once the view exists,
 * it sets up the host's toolbar and page title. It then fills a shared tutorial-step layout with
 * text and an image that the view model picks for this step and mode, and hides the layout parts
 * this step does not use.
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

class SpsPairingUsbStep4bFragment : BackNavigationFragment() {

    private var _binding: FragmentSpsPairingTutorialStepBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView assigns _binding throws.
     */
    private val binding get() = _binding!!

    private val viewModel: SpsPairingStepDetailsViewModel by viewModels()

    companion object {
        private val TAG: String? = SpsPairingUsbStep4bFragment::class.simpleName

        // STEP and MODE are passed together to every view model lookup in init, so changing either
        // changes all content on this screen.
        private const val STEP = 8
        private val MODE = PairingMode.USB
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSpsPairingTutorialStepBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(
            MyTelnotor.getGlobalContext().getString(R.string.nuvola_router_und_giga_hub_bezeichnung_text),
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.theme_color)
        )
        (mBaseView as? MenuView)?.apply {
            // These three calls run only when the host view also implements MenuView; otherwise
            // they are skipped silently.
            showToolbarButtons(true)
            showBottomNavView(false)
            expandToolbar()
        }

        // Runs after onCreateView, so binding is already set when init reads it.
        init()
    }

    private fun init() {
        val context = requireContext()
        // Passed as the image getter to Html.fromHtml below, so images referenced by the
        // description HTML are loaded through it for that TextView.
        val imageGetter = LedImageGetter(context, binding.spsPairingTutorialStepDescription)

        binding.spsPairingTutorialStepTitle.text =
            viewModel.getTitleText(requireContext(), MODE)
        binding.spsPairingTutorialStepImage.setImageResource(
            viewModel.getImageResourceForStep(STEP, MODE)
        )
        binding.spsPairingTutorialStepSubtitle.text =
            viewModel.getSubtitleForStep(requireContext(), STEP, MODE)
        // No tag handler is given, so tags the legacy HTML mode does not know get no custom
        // handling.
        binding.spsPairingTutorialStepDescription.text = Html.fromHtml(
            viewModel.getDescriptionForStep(requireContext(), STEP, MODE),
            Html.FROM_HTML_MODE_LEGACY,
            imageGetter,
            null
        )

        // Hides the parts of the shared layout this step does not use, including the continue
        // button, so this screen has no continue action of its own.
        binding.clLedsInfoButtons.visibility = View.GONE
        binding.clWarningMessage.visibility = View.GONE
        binding.spsPairingStep1ContinueButton.visibility = View.GONE
    }
}
