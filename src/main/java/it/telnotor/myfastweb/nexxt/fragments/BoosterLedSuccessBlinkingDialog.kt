/*
 * Shows a non-cancelable success dialog with an HTML-formatted description and one button that
 * only dismisses it; nothing is passed back to the caller. onCreateView clears the window
 * background and inflates the binding, onViewCreated sets the text and wires the button, and
 * onResume sends a tracking event.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.AnalyticsManager
import it.telnotor.myfastweb.databinding.BoosterLedSuccessBlinkingDialogBinding

class BoosterLedSuccessBlinkingDialog : DialogFragment() {
    private var _binding: BoosterLedSuccessBlinkingDialogBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding: BoosterLedSuccessBlinkingDialogBinding get() = _binding!!

    companion object {
        fun newInstance(): BoosterLedSuccessBlinkingDialog {
            val fragment = BoosterLedSuccessBlinkingDialog()

            // Turning off cancel leaves the button as the only way to close the dialog.
            fragment.isCancelable = false

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Skipped by the safe call when the fragment is not hosted in a dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        _binding = BoosterLedSuccessBlinkingDialogBinding.inflate(inflater, container, false)
        return binding.root

    }


    override fun onResume() {
        super.onResume()
        // Sent on every resume with an empty third argument, so a dialog that returns to the
        // foreground sends the event again.
        if (userVisibleHint && isResumed) {
            AnalyticsManager.sendEventTrackingBooster("Installazione Booster", "Installazione OK Ottimizza", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolved through the application context and parsed in legacy mode, so HTML tags in the
        // resource become styled text.
        binding.tvBoosterDialogDesc.text =
            HtmlCompat.fromHtml(
                MyTelnotor.getGlobalContext().getString(R.string.booster_led_success_blinking_dialog_desc),
                HtmlCompat.FROM_HTML_MODE_LEGACY)

        binding.btnBoosterDialog.setOnClickListener {
            this@BoosterLedSuccessBlinkingDialog.dismiss()
        }
    }
}
