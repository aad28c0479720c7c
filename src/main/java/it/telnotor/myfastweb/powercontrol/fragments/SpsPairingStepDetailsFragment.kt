/*
 * Shows one step of a device-pairing tutorial, chosen by a step number and a pairing mode read
 * from the fragment arguments in onCreate. onCreateView inflates the view binding. onViewCreated
 * then sets up the host's toolbar and calls init, which fills the image, subtitle and HTML
 * description from the view model. LED image tags in the description become small status-LED
 * drawables.
 */
package it.telnotor.myfastweb.powercontrol.fragments

import android.graphics.drawable.Drawable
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
import it.telnotor.myfastweb.utils.DLog

class SpsPairingStepDetailsFragment : BackNavigationFragment() {

    companion object {
        private val TAG = SpsPairingStepDetailsFragment::class.simpleName

        private const val ARG_STEP = "arg_step"
        private const val ARG_MODE = "arg_mode"
    }

    private var _binding: FragmentSpsPairingTutorialStepBinding? = null
    /**
     * Throws if read while _binding is null, so it may only be used after onCreateView has
     * assigned it.
     */
    private val binding get() = _binding!!

    private val viewModel: SpsPairingStepDetailsViewModel by viewModels()

    private var step: Int = 1
    /**
     * Must be set in onCreate before init reads it, or Kotlin raises an uninitialized-property
     * error.
     */
    private lateinit var mode: PairingMode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when there
        // is no arguments bundle at all.
        step = arguments?.getInt(ARG_STEP) ?: 1
        // The safe cast also falls back to USB when the stored value is missing or is not a
        // PairingMode.
        mode = arguments?.getSerializable(ARG_MODE) as? PairingMode ?: PairingMode.USB
        DLog.d(TAG, "onCreate - step = $step")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSpsPairingTutorialStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title colour is resolved through the application context, not this fragment's
        // context.
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(
            MyTelnotor.getGlobalContext().getString(R.string.sps_pairing_title),
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.color744)
        )

        (mBaseView as? MenuView)?.run {
            // These toolbar and navigation calls run only when the host view is a MenuView; other
            // hosts just get the icon and title settings above.
            showToolbarButtons(true)
            showBottomNavView(false)
            expandToolbar()
        }


        // Runs last, so the binding, step and mode are all ready when the views are filled.
        init()
    }

    private fun init() {
        // The image, subtitle and description all come from the view model for the same step and
        // mode pair.
        binding.spsPairingTutorialStepImage.setImageResource(viewModel.getImageResourceForStep(step, mode))
        binding.spsPairingTutorialStepSubtitle.text = viewModel.getSubtitleForStep(requireContext(), step, mode)

        binding.spsPairingTutorialStepDescription.text =
            Html.fromHtml(
                viewModel.getDescriptionForStep(requireContext(), step, mode),
                Html.FROM_HTML_MODE_LEGACY,
                // Resolves inline LED image tags to drawables sized to the description's line height
                object : Html.ImageGetter {
                    override fun getDrawable(source: String?): Drawable? {
                        // Matched against the img tag's src value; any other source, including
                        // null, gives no drawable for that image.
                        val resId =
                            when (source) {
                                "green_led"          -> R.drawable.ic_green_status_led_on
                                "green_blinking_led" -> R.drawable.ic_green_status_led_blinking
                                "orange_blinking_led"-> R.drawable.ic_orange_status_led_blinking
                                "red_led"            -> R.drawable.ic_red_status_led_on
                                "blue_led"           -> R.drawable.ic_blue_status_led_on
                                "blue_blinking_led"  -> R.drawable.ic_blue_status_led_blinking
                                else                 -> null
                            }

                        return resId?.let {
                            ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), it)?.apply {
                                // The icon is a square 20 px smaller than the text line, so a line
                                // height of 60 gives 40 by 40 bounds.
                                setBounds(
                                    0,
                                    0,
                                    binding.spsPairingTutorialStepDescription.lineHeight - 20,
                                    binding.spsPairingTutorialStepDescription.lineHeight - 20
                                )
                            }
                        }
                    }
                },
                null
            )
    }

    private fun goToStep(newStep: Int) {}

    private fun onGreenLedButtonClicked(step: Int) {
        goToStep(
            when (step) {
                3 -> 6
                4 -> 8
                else -> step
            }
        )
    }

    private fun onRedLedButtonClicked(step: Int) {
        goToStep(
            when (step) {
                3 -> 5
                4 -> 7
                else -> step
            }
        )
    }
}
