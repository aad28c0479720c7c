/*
 * Shows a confirmation dialog whose title, message, button labels and the visibility of the
 * attention icon, close cross and cancel button are carried in the fragment's arguments Bundle,
 * filled by newInstance and read back in onCreateView. The title and message are rendered as HTML,
 * and the message may embed images whose src is "tick" or "cross". The callback listener is not
 * put in the Bundle but in a companion-level field, so it is shared by every instance and holds
 * whatever the latest newInstance call passed. Confirm triggers onConfirmed, while the cross and
 * cancel buttons trigger onCancel, each followed by dismiss.
 */
package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.DialogEcomodemodeConfirmBinding

class EcomodeModeConfirmDialog : DialogFragment() {

    interface GenericConfirmDialogItf {
        fun onCancel()
        fun onConfirmed()
    }

    companion object {
        val EXTRA_TITLE: String = "extra_title"
        val EXTRA_DESCRIPTION: String = "extra_description"
        val EXTRA_IS_CROSSBTN_VISIBLE: String = "extra_is_crossbtn_visible"
        val EXTRA_BTNCANCEL_LABEL = "extra_btncancel_label"
        val EXTRA_OKBUTTONLABEL="extra_okbuttonlabel"
        val EXTRA_ISCANCELVISIBLE = "extra_iscancelvisible"
        val EXTRA_ISATTENTIONICONVISIBLE="extra_isattentioniconvisible"


        /**
         * Set by newInstance and read by the click handlers; a dialog built through the plain
         * constructor uses whichever listener the last newInstance call stored, or none.
         */
        private var mListener: GenericConfirmDialogItf? = null

        private val TAG = EcomodeModeConfirmDialog::class.simpleName

        fun newInstance(
            title: String,
            description: String,
            isCancelVisible: Boolean = false,
            btnCancelLabel: String? = null,
            okButtonLabel: String? = null,
            isAttentionIconVisible: Boolean = false,
            isCrossBtnVisible: Boolean = true,
            listener: GenericConfirmDialogItf
        ): EcomodeModeConfirmDialog {
            val dialog = EcomodeModeConfirmDialog()
            val args = Bundle()
            args.putString(EXTRA_TITLE, title)
            args.putString(EXTRA_DESCRIPTION, description)
            args.putBoolean(EXTRA_ISCANCELVISIBLE, isCancelVisible)
            args.putBoolean(EXTRA_ISATTENTIONICONVISIBLE, isAttentionIconVisible)
            args.putBoolean(EXTRA_IS_CROSSBTN_VISIBLE, isCrossBtnVisible)
            args.putString(EXTRA_BTNCANCEL_LABEL, btnCancelLabel)
            // Only a non-null label is stored, so the layout's own confirm text stays when none is
            // given; the cancel label above is stored even when null and checked at read time
            // instead.
            okButtonLabel?.let { args.putString(EXTRA_OKBUTTONLABEL, it) }
            dialog.arguments = args
            mListener = listener
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogEcomodemodeConfirmBinding.inflate(inflater, container, false)
        // Back presses and touches outside do not close the dialog, so it ends only through one of
        // its buttons.
        isCancelable = false

        val title = arguments?.getString(EXTRA_TITLE)
        val description = arguments?.getString(EXTRA_DESCRIPTION)
        val isCancelVisible = arguments?.getBoolean(EXTRA_ISCANCELVISIBLE, false) ?: false
        val btnCancelLabel = arguments?.getString(EXTRA_BTNCANCEL_LABEL)
        val okButtonLabel = arguments?.getString(EXTRA_OKBUTTONLABEL)
        val isIconAttentionVisible = (arguments?.getBoolean(EXTRA_ISATTENTIONICONVISIBLE, false) ?: false)
        // These defaults match newInstance's: the cross shows unless explicitly turned off, while
        // the cancel button and attention icon stay hidden unless turned on.
        val isCrossBtnVisible = arguments?.getBoolean(EXTRA_IS_CROSSBTN_VISIBLE, true) ?: true


        okButtonLabel?.let {
            binding.btnConfirm.text = it
        }

        // The listener is notified before the dialog is dismissed.
        binding.btnConfirm.setOnClickListener {
            mListener?.onConfirmed()

            dismiss()
        }

        if(isIconAttentionVisible)
            binding.ivIconAttention.visibility = View.VISIBLE
        else
            binding.ivIconAttention.visibility = View.GONE

        // A click handler is attached only when the cross is shown; a hidden cross gets none.
        if(isCrossBtnVisible){
            binding.btnClose.visibility = View.VISIBLE

            binding.btnClose.setOnClickListener {
                mListener?.onCancel()
                dismiss()
            }
        }
        else
            binding.btnClose.visibility = View.GONE

        if (isCancelVisible) {
            // Without a label the cancel button keeps the text from the layout.
            btnCancelLabel?.let { it ->
                binding.btnCancel.text = it
                }
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnCancel.setOnClickListener {
                mListener?.onCancel()
                dismiss()
            }

        } else {
            binding.btnCancel.visibility = View.GONE
        }

        title?.let { binding.tvTitle.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

        description?.let {

            // Inline images "tick" and "cross" are sized to the description's line height
            binding.tvDescription.text = Html.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, object: Html.ImageGetter{

                override fun getDrawable(s: String?): Drawable? {
                    val drawable: Drawable?

                    var id: Int? = null;
                    // Any other src, or a missing one, maps to no resource, so null is returned
                    // for that image.
                    when(s){
                        "cross" -> id = R.drawable.ic_cross
                        "tick" -> id = R.drawable.ic_tick_dialog
                    }

                    if(id == null)
                        return null

                    drawable = ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), id)
                    // Width and height are both the line height, so a line height of 48 px gives a
                    // 48 x 48 px square that fits within one text line.
                    drawable?.setBounds(0, 0, binding.tvDescription.lineHeight, binding.tvDescription.lineHeight)

                    return drawable
                }

            },null)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing the window background leaves only the inflated layout visible, without the
        // dialog window's default background around it.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

}
