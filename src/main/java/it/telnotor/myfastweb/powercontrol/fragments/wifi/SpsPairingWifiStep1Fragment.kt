/*
 * Shows the first step of a Wi-Fi pairing tutorial, filling a shared tutorial layout from
 * SpsPairingStepDetailsViewModel and moving on to a generic step screen. onCreateView inflates the
 * binding, and onViewCreated sets up the host toolbar before calling init. init fills the title,
 * image, subtitle and description, turns an icon placeholder inside the description into a
 * tappable icon that opens an info dialog, hides the sections this step does not use, and wires
 * the continue button to navigation.
 */
package it.telnotor.myfastweb.powercontrol.fragments.wifi

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.databinding.FragmentSpsPairingTutorialStepBinding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.nexxt.fragments.dialog.GenericConfirmDialog
import it.telnotor.myfastweb.nexxt.fragments.dialog.GenericConfirmDialogRoundedIcon
import it.telnotor.myfastweb.powercontrol.SpsPairingStepDetailsViewModel
import it.telnotor.myfastweb.powercontrol.fragments.PairingMode

/**
 * [SpsPairingWifiStep1Fragment], extending [BackNavigationFragment], handles
 * first step of SPS instruction in pairing mode [PairingMode.WIFI]
 */
class SpsPairingWifiStep1Fragment : BackNavigationFragment() {

    companion object {
        private val TAG = SpsPairingWifiStep1Fragment::class.simpleName
        /**
         * STEP and MODE are passed to every view-model lookup in init, so together they choose
         * which title, image, subtitle and description appear.
         */
        private const val STEP = 1
        private val MODE = PairingMode.WIFI
    }

    private var _binding: FragmentSpsPairingTutorialStepBinding? = null
    /**
     * Throws IllegalStateException while _binding is null, so any binding access must come after
     * onCreateView has run.
     */
    private val binding: FragmentSpsPairingTutorialStepBinding get() = checkNotNull(_binding)

    private val viewModel: SpsPairingStepDetailsViewModel by viewModels()

    /**
     * Assigned only when the info icon is tapped; onConfirmed reads it, which works because the
     * dialog is assigned before it is shown.
     */
    lateinit var dialog : GenericConfirmDialogRoundedIcon


    private fun init() {
        binding.spsPairingTutorialStepTitle.text = viewModel.getTitleText(requireContext(), MODE)
        binding.spsPairingTutorialStepImage.setImageResource(viewModel.getImageResourceForStep(STEP, MODE))
        binding.spsPairingTutorialStepSubtitle.text = viewModel.getSubtitleForStep(requireContext(), STEP, MODE)
        binding.spsPairingTutorialStepDescription.apply {
            // If the parsed description lacks the literal placeholder, the text is shown unchanged
            // with no icon and no click handler.
            setClickableImage(
                rawHtmlText = viewModel.getDescriptionForStep(requireContext(), STEP, MODE),
                placeholder = "[ic_info_circle]",
                drawableRes = R.drawable.ic_info_circle
            ) {
                val dialogTitle =
                    getString(R.string.sps_power_check_monochrome_info_title)

                val dialogContent =
                    getString(R.string.sps_power_check_monochrome_info_content)

                val continueButton = getString(R.string.ok)

                val dialogItf = object : GenericConfirmDialog.GenericConfirmDialogItf {
                    override fun onCancel() {

                    }

                    override fun onConfirmed() {
                        dialog.dismiss()

                    }

                }

                // Each tap builds a new dialog and overwrites the field, so onConfirmed dismisses
                // the most recently created one.
                dialog = GenericConfirmDialogRoundedIcon.newInstance(
                    title = dialogTitle,
                    description = dialogContent,
                    okLabel = continueButton,
                    isRoundedIconVisible = true,
                    roundedIconRes = R.drawable.ic_info_circle,
                    listener = dialogItf
                )
                dialog.show(parentFragmentManager, "InfoDialog")
            }
        }
        // The layout is shared with other steps, so the warning and LED sections are hidden here.
        binding.clWarningMessage.isGone = true
        binding.clLedsInfoButtons.isGone = true

        binding.spsPairingStep1ContinueButton.apply {
            isVisible = true
            setOnClickListener {
                findNavController().navigate(R.id.action_spsPairingWifiStep1Fragment_to_spsPairingGenericStepFragment)

            }
        }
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
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.PureWhite)
        )

        // The toolbar and bottom navigation calls are skipped when the host does not implement
        // MenuView.
        val menuView = mBaseView as? MenuView

        if (menuView != null) {
            menuView.showToolbarButtons(true)
            menuView.showBottomNavView(false)
            menuView.expandToolbar()
        }

        // Runs after inflation and header setup, so binding is non-null here.
        init()
    }

    fun TextView.setClickableImage(
        rawHtmlText: String,
        placeholder: String,
        @DrawableRes drawableRes: Int,
        onClick: () -> Unit
    ) {
        val spanned = HtmlCompat.fromHtml(rawHtmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val ssb = SpannableStringBuilder(spanned)
        // The placeholder is searched after HTML parsing, so markup does not shift the offsets.
        // Only the first occurrence is replaced.
        val start = ssb.indexOf(placeholder)
        if (start < 0) {
            text = ssb
            return
        }

        // The non-null assertion throws if the drawable cannot be loaded.
        val d = ContextCompat.getDrawable(context, drawableRes)!!
        // The icon is sized as a square matching the line height, for example 48 px by 48 px when
        // lineHeight is 48.
        val h = lineHeight
        d.setBounds(0, 0, h, h)
        val imageSpan = ImageSpan(d, DynamicDrawableSpan.ALIGN_BOTTOM)

        // The image and click spans cover the same range; for example, start 10 with the
        // 16-character placeholder gives 10 to 26. EXCLUSIVE_EXCLUSIVE keeps text inserted at
        // either edge outside the spans.
        ssb.setSpan(imageSpan, start, start + placeholder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
        }, start, start + placeholder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        text = ssb
        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        movementMethod = LinkMovementMethod.getInstance()
    }
}
