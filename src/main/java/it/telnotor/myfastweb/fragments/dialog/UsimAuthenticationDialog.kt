/*
 * Shows a popup that sends the user to the Wi-Fi settings screen and, on return, asks the host
 * activity to reload. The host must implement UsimAuthenticationDialogCallback, since onAttach
 * casts the context to it. The settings screen is opened through an activity result launcher whose
 * callback forwards the result code together with the fixed request code 400. A checkbox
 * separately stores a do-not-show preference.
 */
package it.telnotor.myfastweb.fragments.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.databinding.DialogUsimAuthenticationPopupBinding
import it.telnotor.myfastweb.utils.DLog

class UsimAuthenticationDialog: DialogFragment(){

    private var _binding: DialogUsimAuthenticationPopupBinding?= null
    private val binding get()= _binding!!
    private var mCallback: UsimAuthenticationDialogCallback? = null

    companion object{
        @JvmStatic
        val instance get() = UsimAuthenticationDialog()
        private val TAG = UsimAuthenticationDialog::class.java.simpleName
        private const val USIM_AUTH_RELOAD = 400
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement the callback
        // interface.
        mCallback = context as UsimAuthenticationDialogCallback
    }

    /**
     * Registered in a property initializer so that the launcher exists before the fragment reaches
     * the created state, as the Activity Result API requires.
     */
    private val usimAuth: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()){result: ActivityResult ->
        usimAuthCallback(USIM_AUTH_RELOAD, result.resultCode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onResume()
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        _binding = DialogUsimAuthenticationPopupBinding.inflate(inflater, container, false)
        binding.usimAuthenticationIgnore.setOnClickListener { dismissOnClick(it) }

        binding.usimAuthenticationGotosettings.setOnClickListener { launchSettingsOnClick(it) }
        // The preference mirrors the checkbox on every change and is written asynchronously
        // through apply.
        binding.usimAuthenticationCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) MyTelnotor.getSharedPrefs().edit().putBoolean("donotshow_usim_popup", true).apply()
            else MyTelnotor.getSharedPrefs().edit().putBoolean("donotshow_usim_popup", false).apply()
        }
        return binding.root
    }

    private fun usimAuthCallback(requestCode: Int, resultCode: Int) {
        // The request code passed in is always 400, so only the result code decides: a
        // RESULT_CANCELED return triggers the reload and dismissal, while any other result code
        // leaves the dialog open.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == USIM_AUTH_RELOAD) {
            // uscita dai menu impostazioni - ricarico
            DLog.d(TAG, "400, reload, dismiss")
            mCallback!!.reload()
            dismiss()
        }
    }

    private fun dismissOnClick(view: View) = dismiss()

    private fun launchSettingsOnClick(view: View){
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        usimAuth.launch(intent)
    }

    interface UsimAuthenticationDialogCallback{
        fun reload()
    }
}
