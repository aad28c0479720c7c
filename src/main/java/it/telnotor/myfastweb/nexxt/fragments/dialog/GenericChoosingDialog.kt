/*
 * Asks the user to confirm one of three operations on a profile or on stored data, choosing its
 * title and message from string resources by the EditMode passed to newInstance. Only the profile
 * name goes into the arguments Bundle; the mode and the listener sit in companion-level fields, so
 * they are shared by all instances and hold the values from the latest newInstance call.
 * onCreateView fills the texts and wires the buttons: cancel just dismisses, while the confirm
 * button calls onConfirmClicked and then dismisses.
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
import it.telnotor.myfastweb.databinding.DialogEditDspProfileBinding
import it.telnotor.myfastweb.utils.DLog

class GenericChoosingDialog : DialogFragment() {

    interface DspProfileDialogItf {
        fun onConfirmClicked()
    }

    enum class EditMode {
        DELETE_PROFILE, RESET_PROFILE, RESET_NEXXT_DATA
    }

    companion object {
        private val TAG = GenericChoosingDialog::class.simpleName
        /**
         * Read only by the confirm button's click handler; when it is null, confirming simply
         * dismisses.
         */
        private var mListener: DspProfileDialogItf? = null
        private var mEditMode: EditMode? = null
        private const val PROFILE_NAME = "profile_name"

        fun newInstance(
            profileName: String?,
            editMode: EditMode,
            listener: DspProfileDialogItf
        ): GenericChoosingDialog {
            val dialog = GenericChoosingDialog()
            mListener = listener
            mEditMode = editMode
            val args = Bundle()
            args.putString(PROFILE_NAME, profileName)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogEditDspProfileBinding.inflate(inflater, container, false)
        isCancelable = false
        val args = arguments
        if (args != null) {
            // Bundle.getString with a default falls back to "" both when the key is missing and
            // when a null name was stored, so newInstance(null, DELETE_PROFILE, l) formats the
            // description with an empty name.
            val profileName = args.getString(PROFILE_NAME, "") ?: ""
            DLog.d(TAG, "profileName -> $profileName")
            // Each mode picks its own title and description; DELETE_PROFILE and RESET_PROFILE
            // insert the profile name into the description, while RESET_NEXXT_DATA uses a fixed
            // one.
            when (mEditMode) {
                EditMode.DELETE_PROFILE -> {
                    binding.tvEditDspProfileTitle.text =
                        MyTelnotor.getGlobalContext()
                            .getString(R.string.cancellazione_profilo_dsp_confirm_title)
                    binding.tvEditDspProfileDescription.text =
                        MyTelnotor.getGlobalContext().getString(
                            R.string.cancellazione_profilo_dsp_confirm_description,
                            profileName
                        )
                }
                EditMode.RESET_PROFILE -> {
                    binding.tvEditDspProfileTitle.text =
                        MyTelnotor.getGlobalContext()
                            .getString(R.string.dsp_menu_option_reset_title)
                    binding.tvEditDspProfileDescription.text =
                        MyTelnotor.getGlobalContext().getString(
                            R.string.dsp_menu_option_reset_description,
                            profileName
                        )
                }
                EditMode.RESET_NEXXT_DATA -> {
                    binding.tvEditDspProfileTitle.text =
                        MyTelnotor.getGlobalContext()
                            .getString(R.string.nexxt_reset_wi_fi_pwd_dialog_title)

                    binding.tvEditDspProfileDescription.text =
                        MyTelnotor.getGlobalContext().getString(
                            R.string.dsp_menu_option_reset_nexxt_description
                        )
                }
                // Without a stored mode there is nothing to describe, so the dialog closes itself.
                null -> dismiss()
            }

            // Button handlers are attached only when arguments exist; cancel closes the dialog
            // without telling the listener.
            binding.tvCancel.setOnClickListener { v: View? -> dismiss() }
            binding.btnDelete.setOnClickListener { v: View? ->
                mListener?.onConfirmClicked()
                dismiss()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
