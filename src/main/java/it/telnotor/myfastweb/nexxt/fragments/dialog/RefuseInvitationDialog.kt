package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.DialogRefuseInvitationBinding

class RefuseInvitationDialog : DialogFragment() {
    companion object {
        fun newInstance(profileName: String): RefuseInvitationDialog {
            return RefuseInvitationDialog().apply { arguments = Bundle().apply { putString(ARG_PROFILE_NAME, profileName) } }
        }

        private const val ARG_PROFILE_NAME = "arg_profile_name"
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = this.activity ?: throw IllegalStateException("Activity cannot be null")
        val inflater = activity.layoutInflater
        val binding = DialogRefuseInvitationBinding.inflate(inflater)

        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        isCancelable = false
        binding.tvRefuseInvitationDescription.text = MyTelnotor.getGlobalContext().getString(R.string.nexxt_refuse_invitation_message, requireArguments().getString(ARG_PROFILE_NAME))

        binding.tvRefuseInvitationCancel.setOnClickListener {
            dismiss()
        }

        binding.btnRefuseInvitationConfirm.setOnClickListener {
        }

        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        val drawable = ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.dialog_background)
        dialog.window?.setBackgroundDrawable(drawable)

        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val drawable = ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.dialog_background)
        dialog?.window?.setBackgroundDrawable(drawable)
    }
}
