/*
 * Shows a simple information dialog with a title, a description and one button that closes it.
 * getDialog is the entry point: it packs the four texts into the fragment arguments, and
 * onCreateView reads them back and fills the views. The description comes either from HTML text
 * or, if none was given, from a link text handed to Utils. onViewCreated then clears the window
 * background after the view exists.
 */
package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import it.telnotor.myfastweb.databinding.DialogNexxtGenericInfoOldBinding
import it.telnotor.myfastweb.utils.Utils

class NexxtWifiInfoDialog : DialogFragment() {
    private var _binding: DialogNexxtGenericInfoOldBinding? = null
    /**
     * Non-null view of _binding; it throws if used before onCreateView has assigned it.
     */
    private val binding get() = _binding!!

    // Dialog basic info
    private var title: String? = null
    private var description: String? = null
    private var descriptionLink: String? = null
    private var btnText: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogNexxtGenericInfoOldBinding.inflate(inflater, container, false)
        // The arguments are kept across re-creation, so they are read even when a saved state
        // bundle is present.
        val actualArgs = arguments

        // Read all the arguments received
        title = actualArgs?.getString(TITLE_ARGS, "") ?: ""
        // The title resolves to a non-null string even when the caller passed null, while the
        // other three values stay nullable and drive the fallbacks below.
        description = actualArgs?.getString(DESCRIPTION_ARGS)
        btnText = actualArgs?.getString(BTN_TEXT_ARGS)
        descriptionLink = actualArgs?.getString(DESCRIPTION_LINK_ARGS)

        // Assign basic info to TextViews and buttons
        binding.tvDialogInfoTitle.text = title
        // Plain description wins: if it is non-null it is parsed as HTML and the link is ignored.
        // Only when it is null is descriptionLink passed to Utils.setTextViewHTML, and that step
        // is skipped when the fragment has no activity.
        description?.let { binding.tvDialogInfoDescription.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) } ?: descriptionLink?.let { Utils.setTextViewHTML(activity ?: return@let, binding.tvDialogInfoDescription, it) }
        // When btnText is null the button keeps the text from the layout.
        btnText?.let { binding.btnGotIt.text = it }
        binding.btnGotIt.setOnClickListener { dismiss() }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background lets the layout's own background and shape show without
        // the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        // Generator TAG
        val TAG = NexxtWifiInfoDialog::class.simpleName

        // Args
        private const val TITLE_ARGS = "TITLE_ARGS"
        private const val DESCRIPTION_ARGS = "DESCRIPTION_ARGS"
        private const val BTN_TEXT_ARGS = "BTN_TEXT_ARGS"
        private const val DESCRIPTION_LINK_ARGS = "DESCRIPTION_LINK_ARGS"

        /**
         * Use this factory rather than the constructor so the values travel in the arguments
         * bundle, which is the only place onCreateView reads them from.
         */
        fun getDialog(
            title: String?,
            description: String?,
            btnText: String?,
            descriptionLink: String? = null
        ): NexxtWifiInfoDialog {
            // Create bundle with all necessary info
            val bundle = Bundle()
            bundle.putString(TITLE_ARGS, title)
            bundle.putString(DESCRIPTION_ARGS, description)
            bundle.putString(BTN_TEXT_ARGS, btnText)
            bundle.putString(DESCRIPTION_LINK_ARGS, descriptionLink)

            // Instantiate dialog and return
            val dialog = NexxtWifiInfoDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
