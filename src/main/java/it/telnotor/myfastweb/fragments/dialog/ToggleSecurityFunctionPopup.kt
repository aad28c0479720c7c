/*
 * Shows a confirmation dialog for switching one of two security functions on or off and reports
 * the choice back through the fragment result API. newInstance stores the current state and
 * function type both in the companion fields and in the arguments. onCreateDialog reloads them
 * from the arguments, inflates the layout and then calls setView, which picks the description text
 * and wires both buttons. Either button posts a result under REQUEST_TOGGLE_SECURITY and then
 * dismisses the dialog.
 */
package it.telnotor.myfastweb.fragments.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.DialogTouchidToggleBinding
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.setButtonRole

class ToggleSecurityFunctionPopup: DialogFragment() {
    companion object{
        /**
         * State lives in the companion, so every instance shares the values set by the latest
         * newInstance call; it is also kept in arguments and read back when the dialog is created.
         */
        private var isActivated = false
        private var toggleType = 0
        private val TAG = ToggleSecurityFunctionPopup::class.simpleName

        const val REQUEST_TOGGLE_SECURITY = "request_toggle_security"
        const val ARG_TOGGLE_TYPE = "arg_toggle_type"
        const val ARG_IS_ACTIVATED = "arg_is_activated"
        const val ARG_BTN_STATE = "arg_btn_state"
        const val BTN_STATE_OK = 1
        const val BTN_STATE_KO = 0

        const val TOGGLE_SMARTLOCK = 0
        const val TOGGLE_TOUCHID = 1
        @JvmStatic
        fun newInstance( activated: Boolean,
                         type: Int): ToggleSecurityFunctionPopup {
            isActivated = activated
            toggleType = type
            return ToggleSecurityFunctionPopup().apply {
                arguments = bundleOf(Pair(ARG_IS_ACTIVATED, activated), Pair(ARG_TOGGLE_TYPE, type))
            }
        }
    }

    private var _binding: DialogTouchidToggleBinding?= null
    /**
     * Throws if read before onCreateDialog inflates the layout, so setView must run only after
     * that step.
     */
    private val binding get() = _binding!!

    private fun setView(){
        // Type 0 selects the touchid_* strings, and any other value, including TOGGLE_TOUCHID,
        // falls to the biometric_* strings; the dismiss text is shown when the function is already
        // on.
        if (toggleType == TOGGLE_SMARTLOCK) {
            binding.dialogFingerprintToggleDescription.text =
                if (isActivated) MyTelnotor.getGlobalContext().getString(R.string.touchid_toggle_description_dismiss)
                else MyTelnotor.getGlobalContext().getString(R.string.touchid_toggle_description_activate)
        } else {
            binding.dialogFingerprintToggleDescription.text =
                if (isActivated) MyTelnotor.getGlobalContext().getString(R.string.biometric_toggle_description_dismiss)
                else MyTelnotor.getGlobalContext().getString(R.string.biometric_toggle_description_activate)
        }

        binding.dialogFingerprintToggleOk.setOnClickListener(View.OnClickListener { onOkResult() })
        setButtonRole(binding.dialogFingerprintToggleOk)

        binding.dialogFingerprintToggleClose.setOnClickListener(View.OnClickListener { onCloseResult() })
        setButtonRole(binding.dialogFingerprintToggleClose)
    }

    private fun onOkResult(){
        // Confirming reports the flipped state: with isActivated true, the result carries
        // ARG_IS_ACTIVATED false and ARG_BTN_STATE 1.
        setFragmentResult(REQUEST_TOGGLE_SECURITY, bundleOf(
            Pair(ARG_IS_ACTIVATED, !isActivated),
            Pair(ARG_TOGGLE_TYPE, toggleType),
            Pair(ARG_BTN_STATE, BTN_STATE_OK)
        ))
        dismiss()
    }

    private fun onCloseResult(){
        // Closing reports the unchanged state with ARG_BTN_STATE 0, so the listener can tell a
        // cancel from a confirm.
        setFragmentResult(REQUEST_TOGGLE_SECURITY, bundleOf(
            Pair(ARG_IS_ACTIVATED, isActivated),
            Pair(ARG_TOGGLE_TYPE, toggleType),
            Pair(ARG_BTN_STATE, BTN_STATE_KO)
        ))
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        DLog.d(TAG,"onCreateDialog")
        arguments?.let {
            // The companion values serve as defaults, so a missing key keeps whatever newInstance
            // last set.
            isActivated = it.getBoolean(ARG_IS_ACTIVATED, isActivated)
            toggleType = it.getInt(ARG_TOGGLE_TYPE, toggleType)
        }
        _binding = DialogTouchidToggleBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(requireActivity())
        val res = builder.setView(binding.root).create()
        res.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Runs after the inflate and create steps because it writes to the binding's views.
        setView()
        return res
    }

}
