/*
 * Shows a single-button information dialog whose title, description and button label come from
 * strings given to getDialog. getDialog stores the strings in the fragment arguments and keeps an
 * optional callback in a field. onCreateView reads the arguments back, fills the views and makes
 * the button dismiss the dialog and then call onDismiss. onViewCreated then clears the window
 * background.
 */
package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import it.telnotor.myfastweb.databinding.DialogNexxtGenericInfoOldBinding
import it.telnotor.myfastweb.utils.Utils

class GenericInfoDialog : DialogFragment() {

    /**
     * Set in onCreateView; reading binding before then throws.
     */
    private var _binding: DialogNexxtGenericInfoOldBinding? = null
    private val binding
        get() = _binding!!

    private var title: String? = null
    private var description: String? = null
    private var descriptionLink: String? = null
    private var btnText: String? = null
    /**
     * Not part of the arguments, so a recreated instance has no callback and the button only
     * dismisses.
     */
    private var callback: GenericInfoDialogCallback? = null

    companion object {
        val TAG: String? = GenericInfoDialog::class.simpleName
        private const val TITLE_ARGS = "TITLE_ARGS"
        private const val DESCRIPTION_ARGS = "DESCRIPTION_ARGS"
        private const val BTN_TEXT_ARGS = "BTN_TEXT_ARGS"
        private const val DESCRIPTION_LINK_ARGS = "DESCRIPTION_LINK_ARGS"

        fun getDialog(
            title: String?,
            description: String?,
            btnText: String?,
            descriptionLink: String? = null,
            callback: GenericInfoDialogCallback? = null
        ): GenericInfoDialog {
            val bundle = Bundle()
            bundle.putString(TITLE_ARGS, title)
            bundle.putString(DESCRIPTION_ARGS, description)
            bundle.putString(BTN_TEXT_ARGS, btnText)
            bundle.putString(DESCRIPTION_LINK_ARGS, descriptionLink)

            val dialog = GenericInfoDialog()
            dialog.arguments = bundle
            dialog.callback = callback

            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogNexxtGenericInfoOldBinding.inflate(inflater, container, false)
        // The texts are always read from the arguments, which survive recreation.
        val argument = arguments
        // A missing or null title becomes an empty string; description, link and label stay null
        // when absent, and a null label leaves the layout's button text.
        title = argument?.getString(TITLE_ARGS, "") ?: ""
        description = argument?.getString(DESCRIPTION_ARGS, null)
        btnText = argument?.getString(BTN_TEXT_ARGS, null)
        descriptionLink = argument?.getString(DESCRIPTION_LINK_ARGS, null)

        binding.tvDialogInfoTitle.text = title
        // Plain description text takes precedence; the link goes through Utils.setTextViewHTML
        // only when description is null and an activity is attached, otherwise the description
        // view keeps its layout content.
        description?.let {
            binding.tvDialogInfoDescription.text = description
        } ?: descriptionLink?.let { link ->
            activity?.let {
                Utils.setTextViewHTML(it, binding.tvDialogInfoDescription, link)
            }
        }
        btnText?.let {
            binding.btnGotIt.text = it
        }
        binding.btnGotIt.setOnClickListener {
            // Dismissal is requested first and onDismiss is called after, so the callback cannot
            // stop the dialog from closing.
            dismiss()
            callback?.onDismiss()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dialog and window are both checked for null; a transparent background leaves only the
        // layout's own drawing visible.
        dialog?.let { dialog ->
            dialog.window?.let {
                dialog.window
                    ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    interface GenericInfoDialogCallback {
        fun onDismiss()
    }
}
