/*
 * Shows one fixed page of a USB pairing tutorial, drawing its title, image, subtitle and HTML
 * description from a view model keyed by a step number and pairing mode. onCreateView inflates the
 * binding first. onViewCreated then sets up the host toolbar and calls init, which reads that
 * binding.
 */
package it.telnotor.myfastweb.powercontrol.fragments.usb

import android.content.Context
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

class SpsPairingUsbStep4aFragment : BackNavigationFragment() {
    private var _binding: FragmentSpsPairingTutorialStepBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<SpsPairingStepDetailsViewModel>()

    companion object {
        // Passed with MODE to the image, subtitle and description lookups, so changing it changes
        // what those show.
        private const val STEP: Int = 7
        private val TAG: String? = SpsPairingUsbStep4aFragment::class.simpleName
        private val MODE: PairingMode = PairingMode.USB
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSpsPairingTutorialStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(
            MyTelnotor.getGlobalContext().getString(R.string.sps_pairing_toolbar_title),
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.lipstick))
        (mBaseView as? MenuView)?.apply {
            showToolbarButtons(true)
            showBottomNavView(false)
            expandToolbar()
        }
        init()
    }

    private fun init() {
        val mContext: Context = requireContext()
        // Bound to the description view so that images referenced in the description HTML are
        // loaded for that TextView.
        val imageGetter = LedImageGetter(mContext, binding.spsPairingTutorialStepDescription)
        binding.spsPairingTutorialStepTitle.text = viewModel.getTitleText(requireContext(), MODE)
        binding.spsPairingTutorialStepImage.setImageResource(viewModel.getImageResourceForStep(STEP, MODE))
        binding.spsPairingTutorialStepSubtitle.text = viewModel.getSubtitleForStep(requireContext(), STEP, MODE)
        // FROM_HTML_MODE_LEGACY with a null tag handler, so only tags Html already knows are
        // styled, and img tags go through imageGetter.
        binding.spsPairingTutorialStepDescription.text = Html.fromHtml(
            viewModel.getDescriptionForStep(requireContext(), STEP, MODE),
            Html.FROM_HTML_MODE_LEGACY, imageGetter, null
        )
        // Hides the LED info buttons, warning box and continue button, so this page offers none of
        // them.
        binding.clLedsInfoButtons.visibility = View.GONE
        binding.clWarningMessage.visibility = View.GONE
        binding.spsPairingStep1ContinueButton.visibility = View.GONE
    }
}
