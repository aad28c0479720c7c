/*
 * Shows one fixed page of a pairing tutorial, the WiFi mode's step 5, which has no actions of its
 * own. onCreateView inflates the shared tutorial-step layout into _binding. onViewCreated then
 * sets up the host's toolbar and title and calls init(). init() fills the title, image, subtitle
 * and HTML description from the view model, keyed by MODE and STEP, and hides the layout's
 * optional blocks.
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

class SpsPairingWifiStep3aFragment : BackNavigationFragment() {
    companion object {
        private val TAG = SpsPairingWifiStep3aFragment::class.simpleName
        private val MODE = PairingMode.WIFI
        /**
         * Passed with MODE to every view model lookup, so changing it changes which step's image
         * and texts appear.
         */
        private const val STEP = 5
    }

    private var _binding: FragmentSpsPairingTutorialStepBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding: FragmentSpsPairingTutorialStepBinding get() = _binding!!

    private val viewModel: SpsPairingStepDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSpsPairingTutorialStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.showToolbarIcon(false)

        mBaseView.setPageTitle(
            MyTelnotor.getGlobalContext().getString(R.string.my_otto_installation_title),
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.otto_yellow)
        )

        (mBaseView as? MenuView)?.apply {
            // The toolbar and bottom navigation are changed only when the host is a MenuView;
            // otherwise these calls are skipped.
            showToolbarButtons(true)
            showBottomNavView(false)
            expandToolbar()

        }
        // Runs after onCreateView, so binding is already set.
        init()
    }

    private fun init() {
        // The getter gets the description view that the HTML text will fill, and Html.fromHtml
        // calls it for each img tag.
        val imageGetter = LedImageGetter(requireContext(), binding.spsPairingTutorialStepDescription)
        binding.spsPairingTutorialStepTitle.text = viewModel.getTitleText(requireContext(), MODE)
        binding.spsPairingTutorialStepImage.setImageResource(viewModel.getImageResourceForStep(STEP, MODE))
        binding.spsPairingTutorialStepSubtitle.text = viewModel.getSubtitleForStep(requireContext(), STEP, MODE)
        // Flag 0 is the legacy mode; the null tag handler leaves unknown tags unhandled.
        binding.spsPairingTutorialStepDescription.text = Html.fromHtml(viewModel.getDescriptionForStep(requireContext(), STEP, MODE), 0, imageGetter, null)
        // Hides the LED buttons, warning and continue button, so this step offers no in-layout
        // action.
        binding.clLedsInfoButtons.visibility = View.GONE
        binding.clWarningMessage.visibility = View.GONE
        binding.spsPairingStep1ContinueButton.visibility = View.GONE
    }

}
