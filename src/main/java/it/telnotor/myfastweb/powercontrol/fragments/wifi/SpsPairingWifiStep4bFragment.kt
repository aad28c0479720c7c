/*
 * Shows one fixed step of the Wi-Fi pairing tutorial in a tutorial-step layout that other steps
 * also use. onCreateView inflates the binding. onViewCreated sets up the toolbar and then calls
 * init, which fills the title, image, subtitle and HTML description from the view model using the
 * MODE and STEP constants, and hides the parts this step does not use.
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

class SpsPairingWifiStep4bFragment : BackNavigationFragment() {

    companion object {
        private val MODE = PairingMode.WIFI
        /**
         * Every view model lookup in init uses this step number. The page title resource in
         * onViewCreated is chosen separately.
         */
        private const val STEP = 8

        private val TAG = SpsPairingWifiStep4bFragment::class.simpleName
    }

    private val viewModel by viewModels<SpsPairingStepDetailsViewModel>()

    private var _binding: FragmentSpsPairingTutorialStepBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private fun init() {
        val c = requireContext()

        // Handles image tags inside the description HTML and is given the description view that
        // will show the result.
        val imageGetter = LedImageGetter(c, binding.spsPairingTutorialStepDescription)

        binding.spsPairingTutorialStepTitle.text = viewModel.getTitleText(requireContext(), MODE)
        binding.spsPairingTutorialStepImage.setImageResource(viewModel.getImageResourceForStep(STEP, MODE))
        binding.spsPairingTutorialStepSubtitle.text = viewModel.getSubtitleForStep(requireContext(), STEP, MODE)
        // In legacy mode, block elements are separated by blank lines. The null tag handler means
        // unknown tags are not handled specially.
        binding.spsPairingTutorialStepDescription.text = Html.fromHtml(
            viewModel.getDescriptionForStep(requireContext(), STEP, MODE),
            Html.FROM_HTML_MODE_LEGACY, imageGetter, null
        )

        // The shared layout carries the LED buttons, warning and continue button. This step hides
        // all three.
        binding.clLedsInfoButtons.visibility = View.GONE
        binding.clWarningMessage.visibility = View.GONE
        binding.spsPairingStep1ContinueButton.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        _binding = FragmentSpsPairingTutorialStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(
            MyTelnotor.getGlobalContext().getString(R.string.pari_status_step_8_title),
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.textColorToolbarDark)
        )
        (mBaseView as? MenuView)?.run {
            showToolbarButtons(true)
            showBottomNavView(false)
            expandToolbar()
        }
        // Runs here, after the view exists, so binding is non-null.
        init()
    }

}
