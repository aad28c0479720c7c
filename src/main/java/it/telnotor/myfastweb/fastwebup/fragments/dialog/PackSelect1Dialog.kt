/*
 * Shows a non-cancelable dialog with three choices: close, back to Upbox, or confirm. Each click
 * first records the choice in mAction and then dismisses. onDismiss reads mAction and calls the
 * matching callback method, so the parent is notified from the dismissal path, not from the click
 * itself. The callback and the already-selected flag live in the companion, are shared by the
 * whole process, and are set by newInstance before the instance is created.
 */
package it.telnotor.myfastweb.fastwebup.fragments.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import it.telnotor.myfastweb.databinding.DialogPackSelect1Binding
import it.telnotor.myfastweb.utils.DLog

class PackSelect1Dialog : DialogFragment() {

    companion object {

        private val TAG = PackSelect1Dialog::class.simpleName

        private lateinit var mCallback: PackSelect1DialogCallback
        /**
         * When true, onCreateView hides the description block.
         */
        private var mHasAlreadySelectedPackage = false

        /**
         * Guards the callback calls against UninitializedPropertyAccessException when newInstance
         * never ran in this process.
         */
        private fun hasCallback(): Boolean = ::mCallback.isInitialized

        fun newInstance(callback: PackSelect1DialogCallback, hasAlreadySelectedPackage: Boolean): PackSelect1Dialog {
            mCallback = callback
            mHasAlreadySelectedPackage = hasAlreadySelectedPackage

            return PackSelect1Dialog()
        }

    }

    interface PackSelect1DialogCallback {
        fun onBackToUpbox()
        fun onConfirm()
    }

    private enum class Action {
        // NONE = dialog closed without any further action
        NONE,
        BACK_TO_UPBOX,
        CONFIRM
    }

    /**
     * Per instance and starts as NONE, so a dismissal that no button caused triggers no callback.
     */
    private var mAction = Action.NONE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        DLog.d(TAG, "onCreateView")

        val binding = DialogPackSelect1Binding.inflate(inflater, container, false)

        setCancelable(false)

        if (mHasAlreadySelectedPackage) {
            binding.llDescriptions.visibility = View.GONE
        }

        binding.ivDialogClose.setOnClickListener {
            // Clicks are ignored once the fragment is no longer visible, so mAction is not
            // overwritten and dismiss is not repeated.
            if (isVisible) {
                mAction = Action.NONE
                dismiss()
            }
        }

        binding.tvBackToUpbox.setOnClickListener {
            if (isVisible) {
                mAction = Action.BACK_TO_UPBOX
                dismiss()
            }
        }

        binding.btnConfirm.setOnClickListener {
            if (isVisible) {
                mAction = Action.CONFIRM
                dismiss()
            }
        }

        return binding.root
    }

    /**
     * BACK_TO_UPBOX maps to onBackToUpbox and CONFIRM to onConfirm; NONE only logs. Each call is
     * skipped when no callback was ever set.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // When this dialog is dismissed, the fragment will notify the respective parent

        when (mAction) {
            Action.NONE -> DLog.d(TAG, "Nothing to do here")
            Action.BACK_TO_UPBOX -> if (hasCallback()) mCallback.onBackToUpbox()
            Action.CONFIRM -> if (hasCallback()) mCallback.onConfirm()
        }

        // The base dismissal runs only after the parent has been notified.
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Replaces the window background with a transparent drawable once the view exists.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

}
