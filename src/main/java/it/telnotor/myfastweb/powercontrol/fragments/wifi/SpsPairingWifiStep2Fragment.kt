/*
 * Shows the second step of the Wi-Fi pairing tutorial. Once the view is inflated and the host
 * toolbar is set up, init fills the shared tutorial layout with a title, image, subtitle, HTML
 * description and warning. All of this content comes from the view model, keyed by step 2 and
 * Wi-Fi mode. The continue button then navigates to step 3.
 */
package it.telnotor.myfastweb.powercontrol.fragments.wifi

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

class SpsPairingWifiStep2Fragment : BackNavigationFragment() {

    private var _binding : FragmentSpsPairingTutorialStepBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so every view access must happen after
     * inflation.
     */
    private val binding get() = _binding!!

    private val viewModel: SpsPairingStepDetailsViewModel by viewModels()

    private fun init() {
        val context = requireContext()
        // Images referenced in the description HTML are resolved through this getter, which is
        // tied to the description view.
        val imageGetter = LedImageGetter(context, binding.spsPairingTutorialStepDescription)
        binding.spsPairingTutorialStepTitle.text = viewModel.getTitleText(requireContext(), MODE)
        binding.spsPairingTutorialStepImage.setImageResource(viewModel.getImageResourceForStep(STEP, MODE))
        binding.spsPairingTutorialStepSubtitle.text = viewModel.getSubtitleForStep(requireContext(), STEP, MODE)
        binding.spsPairingTutorialStepDescription.text = Html.fromHtml(viewModel.getDescriptionForStep(requireContext(), STEP, MODE), Html.FROM_HTML_MODE_LEGACY, imageGetter, null)
        // The layout is shared by several tutorial steps, so this step hides the LED info buttons
        // and shows the warning block explicitly.
        binding.clLedsInfoButtons.visibility = View.GONE
        binding.clWarningMessage.visibility = View.VISIBLE
        binding.tvWarning.text = Html.fromHtml(viewModel.getWarningMessage(requireContext(), MODE), Html.FROM_HTML_MODE_LEGACY)
        binding.spsPairingStep1ContinueButton.visibility = View.VISIBLE
        binding.spsPairingStep1ContinueButton.setOnClickListener {
            // The action must start from the current destination in the navigation graph,
            // otherwise navigate throws.
            findNavController().navigate(R.id.action_spsPairingWifiStep2Fragment_to_spsPairingWifiStep3Fragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSpsPairingTutorialStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.showToolbarIcon(false)
        // Title text and colour are resolved through the application-wide context, not the
        // fragment's own context.
        val context = MyTelnotor.getGlobalContext()
        mBaseView.setPageTitle(context.getString(R.string.pairing_detail_title), ContextCompat.getColor(context, R.color.white))
        // Toolbar buttons, bottom navigation and expansion are adjusted only when the host
        // implements MenuView. Other hosts get just the hidden icon and the title.
        if (mBaseView is MenuView){
            val myBaseView = mBaseView as MenuView
            myBaseView.showToolbarButtons(true)
            myBaseView.showBottomNavView(false)
            myBaseView.expandToolbar()
        }
        // Runs last, after the host is configured and the binding exists.
        init()
    }

    companion object {
        private val TAG = SpsPairingWifiStep2Fragment::class.simpleName
        /**
         * MODE and STEP are passed to every view model call and select which content appears.
         */
        private val MODE = PairingMode.WIFI
        private const val STEP = 2
    }
}
