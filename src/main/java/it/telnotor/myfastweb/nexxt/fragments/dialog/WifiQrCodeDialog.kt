/*
 * Shows a Wi-Fi network's name, a QR code that encodes its credentials, a show/hide toggle for the
 * password and a share button. onCreateView inflates the binding into _binding. onViewCreated then
 * calls init, which reads the SSID and password from the arguments and wires up every view. The QR
 * content is a WIFI: payload whose fields pass through escapeWifiField and is rendered by ZXing's
 * BarcodeEncoder. Both the close icon and a failed QR encoding finish the hosting activity instead
 * of only dismissing the dialog.
 */
package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.DialogNexxtWifiQrcodeBinding
import it.telnotor.myfastweb.utils.DLog

class WifiQrCodeDialog : DialogFragment() {

    private var _binding: DialogNexxtWifiQrcodeBinding? = null
    /**
     * Non-null access to the binding; it throws if used before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private var ssid: String = ""
    private var password: String = ""
    /**
     * Starts false, and each tap on the show/hide button flips it. Until the first tap, the
     * password view shows whatever text the layout defines.
     */
    private var isPasswordShown = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {

        super.onCreateView(inflater, container, savedInstanceState);


        _binding = DialogNexxtWifiQrcodeBinding.inflate(inflater, container, false)
        return binding.root;

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init(){
        // With no arguments, nothing is set up: there is no QR code and there are no click
        // listeners.
        arguments?.let {
            // A missing key falls back to the empty string for both the SSID and the password.
            ssid = it.getString(QR_CODE_DIALOG_SSID,"")
            password = it.getString(QR_CODE_DIALOG_PASSWORD,"")
            DLog.d(TAG, "SSID: $ssid")

            binding.icClose.setOnClickListener {
                activity?.finish()
            }
            binding.tvNetworkName.text = ssid
            try {
                // Standard Wi-Fi network QR payload
                val bitMap = BarcodeEncoder().encodeBitmap("WIFI:S:${escapeWifiField(ssid)};T:WPA;P:${escapeWifiField(password)};;", BarcodeFormat.QR_CODE, 500, 500)
                    binding.ivQrcode.setImageBitmap(bitMap)
            } catch (error: Exception) {
                DLog.d(TAG, error.stackTraceToString())
                activity?.finish()
            }

            binding.ibShowHide.setOnClickListener {
                isPasswordShown = !isPasswordShown
                if (isPasswordShown) {
                    binding.tvNetworkPassword.text = password
                    binding.ibShowHide.setImageResource(R.drawable.baseline_visibility_24)
                } else {
                    binding.tvNetworkPassword.text = MyTelnotor.getGlobalContext().getString(R.string.password_not_visible)
                    binding.ibShowHide.setImageResource(R.drawable.baseline_visibility_off_24)
                }
            }

            binding.btnShareWifi.setOnClickListener {
                // The shared text always contains the plaintext password, whatever the toggle
                // state.
                val shareText = getString(R.string.share_wifi_text, ssid, password)
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, shareText)
                    type = "text/plain"
                }

                val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_wifi_title))
                startActivity(shareIntent)

            }


        }
    }
    /**
     * Backslashes are escaped first so that the backslashes added by the later replacements are
     * not doubled. For example, a;b\ becomes a;b\\ and then a\;b\\.
     */
    private fun escapeWifiField(value: String): String =
        value.replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,")
            .replace(":", "\\:").replace("\"", "\\\"")

    companion object {
        const val QR_CODE_DIALOG_SSID = "qr_code_dialog_ssid"
        const val QR_CODE_DIALOG_PASSWORD = "qr_code_dialog_password"
        private val TAG = WifiQrCodeDialog::class.simpleName
    }
}
