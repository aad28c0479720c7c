/*
 * Small dialog with two actions: one opens the system security settings, the other just closes the
 * dialog.
 */
package it.telnotor.myfastweb.fragments.dialog

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import it.telnotor.myfastweb.databinding.DialogBiometricGoToSettingsBinding

class BiometricGoToSettingsPopup : DialogFragment() {

    private var _binding: DialogBiometricGoToSettingsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The title feature is requested before the content is inflated, because window features
        // must be set before any content is added.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        _binding = DialogBiometricGoToSettingsBinding.inflate(inflater, container, false)
        binding.dialogBiometricGotosettings.setOnClickListener { onGoToSettingsClick(it) }
        binding.dialogBiometricGotosettingsClose.setOnClickListener { onCloseClick(it) }
        return binding.root
    }

    private fun onGoToSettingsClick(view: View) {
        // The dialog is dismissed first, so it does not remain on screen when the user returns
        // from Settings.
        dismiss()
        val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
        startActivity(intent)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
