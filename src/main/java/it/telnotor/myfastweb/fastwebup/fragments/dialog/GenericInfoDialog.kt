/*
 * Shows a non-cancelable info dialog. Its title, subtitle, description, image, button text and
 * arrow link are each filled in and made visible only when the matching value was supplied.
 * newInstance stores the callback and the data in companion fields shared by the whole process
 * before it returns a new instance. onCreateDialog then reads those fields, so the most recent
 * newInstance call decides the content of any dialog built after it. The action button and the
 * arrow pass the Dialog to the callback and then dismiss; the close icon only dismisses.
 */
package it.telnotor.myfastweb.fastwebup.fragments.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.DialogFastwebupGenericInfoBinding
import it.telnotor.myfastweb.fastwebup.models.GenericInfoDialogData
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

class GenericInfoDialog : DialogFragment() {

    companion object {

        private val TAG = GenericInfoDialog::class.simpleName

        /**
         * These fields are shared by every instance: newInstance writes them and onCreateDialog
         * reads them. A null value leaves its view untouched.
         */
        private var mTitle: String? = null
        private var mSubTitle: String? = null
        private var mDescription: String? = null
        private var mImageRes: Int? = null
        private var mBtnText: String? = null
        private var mActionArrowText: String? = null
        private var mShowButton: Boolean? = null

        /**
         * lateinit: may be unset if newInstance has never run in this process, so clicks read it
         * through callbackOrNull.
         */
        private lateinit var mCallback: GenericInfoDialogCallback

        /**
         * Returns null instead of throwing UninitializedPropertyAccessException when mCallback was
         * never assigned.
         */
        private fun callbackOrNull(): GenericInfoDialogCallback? =
            if (::mCallback.isInitialized) mCallback else null

        /**
         * A null data sets every field to null, so onCreateDialog fills in no view and changes no
         * visibility.
         */
        fun newInstance(callback: GenericInfoDialogCallback, data: GenericInfoDialogData?): GenericInfoDialog {
            mCallback = callback

            mTitle = data?.title
            mSubTitle = data?.subTitle
            mDescription = data?.description
            mImageRes = data?.imageRes
            mBtnText = data?.btnText
            mActionArrowText = data?.actionArrowText
            mShowButton = data?.showButton

            return GenericInfoDialog()
        }

    }

    interface GenericInfoDialogCallback {
        fun onButtonActionClicked(dialog: Dialog)
        fun onActionArrowClicked(dialog: Dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        DLog.d(TAG, "onCreateDialog")

        // Throws when the fragment is not attached, because the Dialog is built on the activity as
        // its Context.
        val activity = activity ?: throw IllegalStateException("Activity cannot be null")

        val binding = DialogFastwebupGenericInfoBinding.inflate(layoutInflater)

        val dialog = Dialog(activity, R.style.GenericInfoDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        // Back presses and outside touches cannot close the dialog; only the close, button and
        // arrow listeners dismiss it.
        setCancelable(false)

        /*
         * Set up the view based on the data passed to newInstance
         */

        mTitle?.let {
            binding.tvTitle.text = it
            binding.tvTitle.visibility = View.VISIBLE
        }

        mSubTitle?.let {
            // The subtitle is rendered as HTML through Utils.setTextViewHTML, while the title and
            // description are set as plain text.
            Utils.setTextViewHTML(
                activity,
                binding.tvSubtitle,
                it
            )
            binding.tvSubtitle.visibility = View.VISIBLE
        }

        mDescription?.let {
            binding.tvDescription.text = it
            binding.tvDescription.visibility = View.VISIBLE
        }

        mImageRes?.let {
            binding.ivImage.setImageResource(it)
            binding.ivImage.visibility = View.VISIBLE
        }

        // Only the label is set here. Button visibility comes from mShowButton, and a null
        // mShowButton leaves it as inflated.
        mBtnText?.let {
            binding.btnAction.text = it
        }

        mShowButton?.let { show ->
            binding.btnAction.visibility = when {
                show -> View.VISIBLE
                else -> View.GONE
            }
        }

        mActionArrowText?.let {
            binding.tvActionArrow.text = it
            binding.tvActionArrow.visibility = View.VISIBLE
        }

        /*
         * Declare all click listener
         */

        binding.ivDialogClose.setOnClickListener {
            dismiss()
        }
        binding.btnAction.setOnClickListener {
            // The callback gets the Dialog before dismiss runs. If no callback was ever set, the
            // click only dismisses.
            callbackOrNull()?.onButtonActionClicked(dialog)
            dismiss()
        }
        binding.tvActionArrow.setOnClickListener {
            callbackOrNull()?.onActionArrowClicked(dialog)
            dismiss()
        }

        dialog.show()

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Replaces the window background with a transparent drawable once the dialog exists.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

}
