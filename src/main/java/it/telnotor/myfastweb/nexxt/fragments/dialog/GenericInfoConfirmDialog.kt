/*
 * Shows a confirmation dialog with a title, a description and two buttons, all filled from strings
 * given to getDialog. getDialog stores the strings in the fragment arguments and keeps the
 * optional callback in a field. onCreateView reads the arguments back, fills the views and makes
 * each button dismiss the dialog and then report onConfirm or onDismiss. onViewCreated then clears
 * the window background. Create instances through getDialog, since one built with the plain
 * constructor has no arguments and shows an empty title.
 */
package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import it.telnotor.myfastweb.databinding.DialogNexxtGenericInfoConfirmBinding
import it.telnotor.myfastweb.utils.Utils

class GenericInfoConfirmDialog : DialogFragment() {

    /**
     * Set in onCreateView; the binding getter throws if it is read before then.
     */
    private var _binding: DialogNexxtGenericInfoConfirmBinding? = null
    private val binding
        get() = _binding!!

    private var title: String? = null
    private var description: String? = null
    private var descriptionLink: String? = null
    private var btnText: String? = null
    private var cancelText: String? = null
    /**
     * Held only in this field, not in the arguments, so an instance the system recreates has no
     * callback and its buttons only dismiss.
     */
    private var callback: GenericInfoDialogCallback? = null

    companion object {
        val TAG: String? = GenericInfoDialog::class.simpleName
        private const val TITLE_ARGS = "TITLE_ARGS"
        private const val DESCRIPTION_ARGS = "DESCRIPTION_ARGS"
        private const val BTN_TEXT_ARGS = "BTN_TEXT_ARGS"
        private const val CANCEL_TEXT_ARGS = "CANCEL_TEXT_ARGS"
        private const val DESCRIPTION_LINK_ARGS = "DESCRIPTION_LINK_ARGS"

        fun getDialog(
            title: String?,
            description: String?,
            btnText: String?,
            cancelText: String?,
            descriptionLink: String? = null,
            callback: GenericInfoDialogCallback? = null
        ): GenericInfoConfirmDialog {
            val bundle = Bundle()
            bundle.putString(TITLE_ARGS, title)
            bundle.putString(DESCRIPTION_ARGS, description)
            bundle.putString(BTN_TEXT_ARGS, btnText)
            bundle.putString(CANCEL_TEXT_ARGS, cancelText)
            bundle.putString(DESCRIPTION_LINK_ARGS, descriptionLink)

            val dialog = GenericInfoConfirmDialog()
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
        _binding = DialogNexxtGenericInfoConfirmBinding.inflate(inflater, container, false)
        // The texts are always read from the arguments, which are kept when the fragment is
        // recreated.
        val argument = arguments
        // A missing or null title becomes an empty string, so the title view is always
        // overwritten; the other texts stay null when absent and leave the layout defaults.
        title = argument?.getString(TITLE_ARGS, "") ?: ""
        description = argument?.getString(DESCRIPTION_ARGS, null)
        btnText = argument?.getString(BTN_TEXT_ARGS, null)
        cancelText = argument?.getString(CANCEL_TEXT_ARGS, null)
        descriptionLink = argument?.getString(DESCRIPTION_LINK_ARGS, null)

        binding.tvDialogInfoTitle.text = title
        // A non-null description wins over the link: with description "Terms" and a link both
        // given, only "Terms" is shown; the link is used only when description is null and an
        // activity is attached.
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
        // Dismissal is requested before the callback runs, so both buttons close the dialog
        // whatever the callback does.
        binding.btnGotIt.setOnClickListener {
            dismiss()
            callback?.onConfirm()
        }

        cancelText?.let {
            binding.btnCancel.text = it
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
            callback?.onDismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let { dialog ->
            dialog.window?.let {
                dialog.window
                    ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    interface GenericInfoDialogCallback {
        fun onDismiss()

        fun onConfirm()
    }
}
