/*
 * Shows a single-button information dialog with no callback, whose button only dismisses it.
 * getDialog places the title, description, button label and optional link in the fragment
 * arguments. onCreateView reads them back and fills the views, after which onViewCreated makes the
 * window background transparent. Because every text is kept in the arguments, a recreated instance
 * shows the same content.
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

class GenericInfoOldDialog : DialogFragment() {

    /**
     * Assigned in onCreateView; the binding getter throws before that.
     */
    private var _binding: DialogNexxtGenericInfoOldBinding? = null
    private val binding
        get() = _binding!!

    private var title: String? = null
    private var description: String? = null
    private var descriptionLink: String? = null
    private var btnText: String? = null

    companion object {
        val TAG: String? = GenericInfoOldDialog::class.simpleName
        private const val TITLE_ARGS = "TITLE_ARGS"
        private const val DESCRIPTION_ARGS = "DESCRIPTION_ARGS"
        private const val BTN_TEXT_ARGS = "BTN_TEXT_ARGS"
        private const val DESCRIPTION_LINK_ARGS = "DESCRIPTION_LINK_ARGS"

        fun getDialog(
            title: String?,
            description: String?,
            btnText: String?,
            descriptionLink: String? = null
        ): GenericInfoOldDialog {
            val bundle = Bundle()
            bundle.putString(TITLE_ARGS, title)
            bundle.putString(DESCRIPTION_ARGS, description)
            bundle.putString(BTN_TEXT_ARGS, btnText)
            bundle.putString(DESCRIPTION_LINK_ARGS, descriptionLink)

            val dialog = GenericInfoOldDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogNexxtGenericInfoOldBinding.inflate(inflater, container, false)
        // Texts are read from the arguments, which survive recreation.
        val argument = arguments
        // The title falls back to an empty string when the arguments are missing or hold no title.
        title = argument?.getString(TITLE_ARGS, "") ?: ""
        description = argument?.getString(DESCRIPTION_ARGS, null)
        btnText = argument?.getString(BTN_TEXT_ARGS, null)
        descriptionLink = argument?.getString(DESCRIPTION_LINK_ARGS, null)

        binding.tvDialogInfoTitle.text = title
        // With both description and link given, only the description text is shown; the link is
        // rendered through Utils.setTextViewHTML only when description is null and the fragment
        // has an activity.
        description?.let {
            binding.tvDialogInfoDescription.text = description
        } ?: descriptionLink?.let { link ->
            activity?.let {
                Utils.setTextViewHTML(it, binding.tvDialogInfoDescription, link)
            }
        }
        // A null label keeps the button text from the layout.
        btnText?.let {
            binding.btnGotIt.text = it
        }
        binding.btnGotIt.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing happens when the dialog or its window is absent; otherwise a transparent
        // background leaves only the layout's drawing visible.
        dialog?.let { dialog ->
            dialog.window?.let {
                dialog.window
                    ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }
}
