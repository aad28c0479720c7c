/*
 * Asks the user for an email address and hands it to a callback if it passes a regex check.
 * newInstance stores the callback in the companion object, so it is shared by all instances, and
 * then the send button reads it. The dialog cannot be cancelled by back press or outside touch; it
 * closes via cancel or a successful send.
 */
package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.DialogNexxtProfileInvitationEmailBinding
import java.util.regex.Pattern

class ProfileInvitationEmailDialog : DialogFragment() {
    /**
     * Callback to let parent know an invitation email was entered
     */
    interface UserPowersDialogCallback {
        /**
         * Receives the address exactly as typed, after it has matched the pattern.
         */
        fun onSendClicked(email: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogNexxtProfileInvitationEmailBinding.inflate(inflater)
        isCancelable = false
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.btnSend.setOnClickListener {
            val email = binding.etEmail.text.toString()
            val pattern =
                "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                    "(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
            val patternCompiled = Pattern.compile(pattern)
            // matches() requires the whole string to fit, so text around a valid address is
            // rejected.
            if (!patternCompiled.toRegex().matches(email)) {
                // On failure the error is shown on the input layout and the dialog stays open for
                // a retry.
                binding.tilEmail.error = MyTelnotor.getGlobalContext().getString(R.string.validation_email_err)
            } else {
                // If no listener was set, the address is dropped but the dialog still closes.
                mListener?.onSendClicked(email)
                this.dismiss()
            }
        }
        if (SessionManager.getInstance().isNexxtOne) {
            binding.tvEditDspProfileDescription.text = MyTelnotor.getGlobalContext()
                .getString(R.string.profile_edit_description_nexxt_one)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        /**
         * Static, so the last listener given to newInstance is the one every instance calls.
         */
        private var mListener: UserPowersDialogCallback? = null
        fun newInstance(listener: UserPowersDialogCallback): ProfileInvitationEmailDialog {
            mListener = listener
            return ProfileInvitationEmailDialog()
        }
    }
}
