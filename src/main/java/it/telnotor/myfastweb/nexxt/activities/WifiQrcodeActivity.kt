/*
 * Shows WifiQrCodeDialog inside the generic container layout when the intent carries both
 * qr_code_dialog_ssid and qr_code_dialog_password, handing it the full extras bundle as arguments.
 * Otherwise the activity finishes immediately. Every exit path (finish, back press, onDestroy)
 * plays the same fade-out transition.
 */
package it.telnotor.myfastweb.nexxt.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.ActivityGenericCustomDialogBinding
import it.telnotor.myfastweb.nexxt.fragments.dialog.WifiQrCodeDialog
import it.telnotor.myfastweb.utils.DLog

class WifiQrcodeActivity : AppCompatActivity() {

    /**
     * Non-null only after onCreate inflates the layout; reading it earlier throws.
     */
    private val binding: ActivityGenericCustomDialogBinding
        get() = _binding!!
    private var _binding: ActivityGenericCustomDialogBinding? = null

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_none, R.anim.anim_fade_out)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.anim_none, R.anim.anim_fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        _binding = ActivityGenericCustomDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.extras?.also {

            // Both keys must be present, but their values are not checked here, so a key mapped to
            // null still passes.
            if (it.containsKey("qr_code_dialog_ssid") && it.containsKey("qr_code_dialog_password")) {

                val dialog = WifiQrCodeDialog().apply { arguments = it }
                // Deferred until the lifecycle reaches RESUMED, so the dialog is added after
                // onCreate returns.
                lifecycleScope.launchWhenResumed {
                    supportFragmentManager.beginTransaction().apply {
                        replace(R.id.container, dialog)
                        commit()
                    }
                }
            } else finish()

        } ?: finish()

    }

    companion object {
        private val TAG = WifiQrcodeActivity::class.simpleName
    }

    override fun onDestroy() {
        super.onDestroy()
        overridePendingTransition(R.anim.anim_none, R.anim.anim_fade_out)
    }
}
