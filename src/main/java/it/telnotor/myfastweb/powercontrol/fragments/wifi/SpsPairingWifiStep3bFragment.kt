/*
 * Shows one fixed page of the Wi-Fi pairing tutorial by filling a shared step layout with the
 * title, image, subtitle and HTML description the view model returns for step 6 in WIFI mode.
 * onCreateView creates the binding. onViewCreated then sets up the toolbar through mBaseView and
 * calls init, which reads the binding. The LED buttons, the warning and the continue button in the
 * shared layout are hidden on this page.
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

class SpsPairingWifiStep3bFragment : BackNavigationFragment() {

    companion object {
        private val TAG: String = SpsPairingWifiStep3bFragment::class.java.simpleName
        private val MODE = PairingMode.WIFI
        /**
         * STEP and MODE together select the content, and each view model getter in init receives
         * this same pair.
         */
        private const val STEP = 6
    }

    private var _binding: FragmentSpsPairingTutorialStepBinding? = null
    /**
     * This non-null accessor throws if it is read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private val viewModel: SpsPairingStepDetailsViewModel by viewModels()

    private fun init() {
        val context = requireContext()
        // The getter is bound to the description view, so images referenced in the description
        // HTML are loaded through it.
        val imageGetter = LedImageGetter(context, binding.spsPairingTutorialStepDescription)
        binding.spsPairingTutorialStepTitle.text = viewModel.getTitleText(requireContext(), MODE)
        binding.spsPairingTutorialStepImage.setImageResource(
            viewModel.getImageResourceForStep(
                STEP, MODE
            )
        )
        binding.spsPairingTutorialStepSubtitle.text =
            viewModel.getSubtitleForStep(requireContext(), STEP, MODE)
        // FROM_HTML_MODE_LEGACY puts blank lines between block elements, and the null tag handler
        // leaves unknown tags unhandled.
        binding.spsPairingTutorialStepDescription.text =
            Html.fromHtml(
                viewModel.getDescriptionForStep(requireContext(), STEP, MODE),
                Html.FROM_HTML_MODE_LEGACY,
                imageGetter,
                null
            )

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
    ): View? {
        _binding = FragmentSpsPairingTutorialStepBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(
            MyTelnotor.getGlobalContext().getString(R.string.sps_pairing_title),
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.white)
        )
        (mBaseView as? MenuView)?.let { menuView ->
            menuView.showToolbarButtons(true)
            menuView.showBottomNavView(false)
            menuView.expandToolbar()
        }
        // init runs last, after onCreateView has set the binding and the toolbar is configured.
        init()
    }
}
