/*
 * Renders one read-only screen of the Wi-Fi pairing tutorial, fixed to step 7 in WIFI mode.
 * onCreateView inflates the shared tutorial-step layout. onViewCreated then sets up the host's
 * toolbar and title, and calls init to fill the title, image, subtitle and HTML description from
 * the view model using STEP and MODE.
 */
package it.telnotor.myfastweb.powercontrol.fragments.wifi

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

class SpsPairingWifiStep4aFragment : BackNavigationFragment() {

    private var _binding: FragmentSpsPairingTutorialStepBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private val viewModel: SpsPairingStepDetailsViewModel by viewModels()

    companion object {
        private val TAG = SpsPairingWifiStep4aFragment::class.simpleName
        // STEP and MODE together are the key the view model uses to pick this screen's text and
        // image.
        private const val STEP = 7
        private val MODE = PairingMode.WIFI
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSpsPairingTutorialStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called immediately after the fragment's view has been created, ensuring all views are initialized
     * @param view The root view.
     * @param savedInstanceState Saved state Bundle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.showToolbarIcon(false)
        // The title string and colour are resolved through the application-wide context, not the
        // fragment's own context.
        mBaseView.setPageTitle(
            MyTelnotor.getGlobalContext().getString(R.string.sps_pairing_step_modemwifi_tutorial_4_a),
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.TelnotorYellow20)
        )
        val parent = mBaseView
        // Only a MenuView host gets toolbar buttons, a hidden bottom navigation bar and an
        // expanded toolbar. Any other host keeps its current state.
        if (parent is MenuView) {
            parent.showToolbarButtons(true)
            parent.showBottomNavView(false)
            parent.expandToolbar()
        }
        // Must run after inflation, because init reads the binding.
        init()
    }

    private fun init() {
        val context = requireContext()
        // The getter is tied to the description view so that images named in the description HTML
        // are loaded for that view.
        val imageGetter = LedImageGetter(context, binding.spsPairingTutorialStepDescription)
        binding.spsPairingTutorialStepTitle.text = viewModel.getTitleText(requireContext(), MODE)
        binding.spsPairingTutorialStepImage.setImageResource(
            viewModel.getImageResourceForStep(
                STEP, MODE
            )
        )
        binding.spsPairingTutorialStepSubtitle.text =
            viewModel.getSubtitleForStep(requireContext(), STEP, MODE)
        // Legacy mode keeps block spacing. A null tag handler leaves unknown tags to the
        // platform's default handling.
        binding.spsPairingTutorialStepDescription.text = Html.fromHtml(
            viewModel.getDescriptionForStep(
                requireContext(), STEP, MODE
            ), Html.FROM_HTML_MODE_LEGACY, imageGetter, null
        )

        // Hides the LED info buttons, the warning and the continue button, so this step shows no
        // controls of its own.
        binding.clLedsInfoButtons.visibility = View.GONE
        binding.clWarningMessage.visibility = View.GONE
        binding.spsPairingStep1ContinueButton.visibility = View.GONE
    }
}
