/*
 * Shows a non-cancelable dialog that fills the screen. Its title, description, icon and up to four
 * buttons are switched on or off by flags and labels kept in the fragment arguments. newInstance
 * writes those values into a Bundle and stores the two callbacks in companion fields. onCreateView
 * reads the arguments back, sets visibility and text on the inflated binding, and wires each
 * visible button to a callback followed by dismiss. onViewCreated then makes the window
 * transparent and full size. Because the callbacks live in the companion, every instance uses
 * whichever ones the latest newInstance call set.
 */
package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import it.telnotor.myfastweb.databinding.DialogGenericConfirmBinding

class GenericConfirmDialog : DialogFragment() {

    /**
     * The confirm button calls onConfirmed, and both the cancel button and the close button call
     * onCancel, so a listener cannot tell those two apart.
     */
    interface GenericConfirmDialogItf {
        fun onConfirmed()
        fun onCancel()
    }

    companion object {

        /**
         * This field is shared by all instances and overwritten by each newInstance call, so an
         * open dialog reports to the listener that was set most recently.
         */
        private var mListener: GenericConfirmDialogItf? = null
        /**
         * Only the outlined button invokes this. When it is null, that button just dismisses the
         * dialog.
         */
        private var outlinedButtonListener: (() -> Unit)? = null

        private val TAG = GenericConfirmDialog::class.simpleName
        /**
         * newInstance writes these keys and onCreateView reads them, and each read there supplies
         * its own default for a missing value.
         */
        val EXTRA_TITLE = "extra_title"
        val EXTRA_ISDESCRIPTIONVISIBLE = "extra_isdescriptionvisible"
        val EXTRA_DESCRIPTION = "extra_description"
        val EXTRA_ISCANCELVISIBLE = "extra_iscancelvisible"
        val EXTRA_ISOKVISIBLE = "extra_isokvisible"
        val EXTRA_OKBUTTONLABEL = "extra_okbuttonlabel"
        val EXTRA_ISICONVISIBLE = "extra_isiconvisible"
        val EXTRA_ICONRESOURCEID = "extra_iconresourceid"
        val EXTRA_ISCLOSEBTNVISIBLE = "extra_isclosebtnvisible"
        val EXTRA_ISOUTLINEDBUTTONVISIBLE = "extra_isoutlinedbuttonvisible"
        val EXTRA_ISOUTLINEDBUTTONICONVISIBLE = "extra_isoutlinedbuttoniconvisible"
        val EXTRA_OUTLINEDBTNLABEL = "extra_outlinedbtnlabel"
        val EXTRA_BTNCANCEL_LABEL = "extra_btncancel_label"

        /**
         * Method to create a new instance of GenericConfirmDialog
         * @param title the dialog's title, rendered as HTML
         * @param description the dialog's description, rendered as HTML
         * @param isDescriptionVisible if it's false then the description's container is gone
         * @param isCancelVisible is the cancel button present
         * @param isOkVisible is the ok button present
         * @param isIconVisible is the icon to be shown
         * @param iconResourceId optional, the icon shown when isIconVisible is true
         * @param isCloseVisible is the close button present
         * @param isOutlinedVisible is the outlined button present
         * @param outlinedLabel the outlined button's label
         */
        fun newInstance(title: String, description: String, isDescriptionVisible: Boolean = true, isCancelVisible: Boolean = false,
                        cancelLabel: String? = null, isOkVisible: Boolean = true, okLabel: String? = null, isIconVisible: Boolean = false, @DrawableRes iconResourceId: Int? = null,
                        isCloseVisible: Boolean = true, isOutlinedVisible: Boolean = false,
                        isOutlinedIconVisible: Boolean = false,
                        outlinedLabel: String? = null,
                        outlinedListener: (() -> Unit)? = null,
                        listener: GenericConfirmDialogItf): GenericConfirmDialog {

            // The values go into arguments rather than fields so that a recreated fragment reads
            // the same flags. Only the two listeners are kept outside the Bundle.
            val fragment = GenericConfirmDialog()
            val args = Bundle()
            args.putString(EXTRA_TITLE, title)
            args.putBoolean(EXTRA_ISDESCRIPTIONVISIBLE, isDescriptionVisible)
            args.putString(EXTRA_DESCRIPTION, description)
            args.putBoolean(EXTRA_ISCANCELVISIBLE, isCancelVisible)
            args.putBoolean(EXTRA_ISOKVISIBLE, isOkVisible)
            args.putBoolean(EXTRA_ISICONVISIBLE, isIconVisible)

            // putInt needs a non-null Int, so the key is written only when an icon id is given;
            // okLabel below is handled the same way.
            if (iconResourceId != null) {
                args.putInt(EXTRA_ICONRESOURCEID, iconResourceId)
            }

            args.putBoolean(EXTRA_ISCLOSEBTNVISIBLE, isCloseVisible)
            args.putString(EXTRA_BTNCANCEL_LABEL, cancelLabel)
            args.putBoolean(EXTRA_ISOUTLINEDBUTTONVISIBLE, isOutlinedVisible)

            args.putBoolean(EXTRA_ISOUTLINEDBUTTONICONVISIBLE, isOutlinedIconVisible)
            args.putString(EXTRA_OUTLINEDBTNLABEL, outlinedLabel)

            if (okLabel != null) {
                args.putString(EXTRA_OKBUTTONLABEL, okLabel)
            }

            args.putString(EXTRA_BTNCANCEL_LABEL, cancelLabel)

            fragment.arguments = args
            mListener = listener
            outlinedButtonListener = outlinedListener
            return fragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val binding = DialogGenericConfirmBinding.inflate(inflater, container, false)

        // With this false, back presses and outside touches do not close the dialog, so it closes
        // only through its buttons.
        isCancelable = false

        /** Settings title **/
        arguments?.getString(EXTRA_TITLE)?.let { title ->
            binding.tvTitle.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        /** Setting description **/
        val isDescriptionVisible = arguments?.getBoolean(EXTRA_ISDESCRIPTIONVISIBLE, true) ?: true
        // If the flag is true but no description was stored, the view stays visible and keeps
        // whatever text the layout gives it.
        val description = arguments?.getString(EXTRA_DESCRIPTION)
        if (isDescriptionVisible) {
            binding.tvDescription.visibility = View.VISIBLE
            description?.let {
                binding.tvDescription.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

        } else {
            binding.tvDescription.visibility = View.GONE
        }


        val isCancelVisible = arguments?.getBoolean(EXTRA_ISCANCELVISIBLE, false) ?: false
        val cancelLabel = arguments?.getString(EXTRA_BTNCANCEL_LABEL)
        // A null cancelLabel keeps the layout's own button text. For example, isCancelVisible =
        // true with no cancelLabel shows the default label.
        if (isCancelVisible) {
            cancelLabel?.let {
                binding.btnCancel.text = it
            }
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnCancel.setOnClickListener {
                mListener?.onCancel()
                this@GenericConfirmDialog.dismiss()
            }
        } else {
            binding.btnCancel.visibility = View.GONE
        }

        val isOkVisible = arguments?.getBoolean(EXTRA_ISOKVISIBLE, true) ?: true
        val okLabel = arguments?.getString(EXTRA_OKBUTTONLABEL)
        // The ok button defaults to visible, matching the true default in newInstance. A null
        // okLabel means the key was never written, so the layout text stays.
        if (isOkVisible) {
            binding.btnConfirm.visibility = View.VISIBLE
            okLabel?.let {
                binding.btnConfirm.text = it
            }
            // The callback runs before dismiss. If mListener is null, the click still dismisses.
            binding.btnConfirm.setOnClickListener {
                mListener?.onConfirmed()
                this@GenericConfirmDialog.dismiss()
            }
        } else {
            binding.btnConfirm.visibility = View.GONE
        }

        val isIconVisible = arguments?.getBoolean(EXTRA_ISICONVISIBLE, false) ?: false
        val iconResourceId = arguments?.getInt(EXTRA_ICONRESOURCEID)
        if (isIconVisible) {
            binding.ivDialogIcon.visibility = View.VISIBLE
            iconResourceId?.let {
                binding.ivDialogIcon.setImageResource(it)
            }
        } else {
            binding.ivDialogIcon.visibility = View.GONE
        }

        // The close button is visible by default and reports onCancel, exactly like the cancel
        // button.
        val isCloseVisible = arguments?.getBoolean(EXTRA_ISCLOSEBTNVISIBLE, true) ?: true
        if (isCloseVisible) {
            binding.btnClose.visibility = View.VISIBLE
            binding.btnClose.setOnClickListener {
                mListener?.onCancel()
                this@GenericConfirmDialog.dismiss()
            }
        } else {
            binding.btnClose.visibility = View.GONE
        }

        val isOutlinedVisible = arguments?.getBoolean(EXTRA_ISOUTLINEDBUTTONVISIBLE, false) ?: false
        val isOutlinedIconVisible = arguments?.getBoolean(EXTRA_ISOUTLINEDBUTTONICONVISIBLE, false) ?: false
        val outlinedLabel = arguments?.getString(EXTRA_OUTLINEDBTNLABEL)
        if (isOutlinedVisible) {
            binding.btnSupport.visibility = View.VISIBLE
            // The icon flag is applied only when the outlined button itself is shown.
            if (isOutlinedIconVisible) {
                binding.ivBtnIcon.visibility = View.VISIBLE
            } else {
                binding.ivBtnIcon.visibility = View.GONE
            }
            // orEmpty turns a missing label into an empty string, so this button shows no text
            // rather than keeping its layout text as the other buttons do.
            binding.tvLabel.text = outlinedLabel.orEmpty()
            // This button uses the separate lambda, so neither onConfirmed nor onCancel fires for
            // it.
            binding.btnSupport.setOnClickListener {
                outlinedButtonListener?.invoke()
                this@GenericConfirmDialog.dismiss()
            }
        } else {
            binding.btnSupport.visibility = View.GONE
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The window is set up here, after the view exists, so the dialog window is already
        // created. Clearing the default background leaves only the inflated layout drawn, and
        // MATCH_PARENT in both directions makes the window cover the screen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

}
