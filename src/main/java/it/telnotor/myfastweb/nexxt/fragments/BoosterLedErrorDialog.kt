/*
 * Shows a non-cancelable error dialog with an HTML-formatted description and one button that only
 * dismisses it, returning nothing to the caller. onCreateView clears the window background and
 * inflates the binding, onViewCreated sets the text and wires the button, and onResume sends a
 * tracking event.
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
import it.telnotor.myfastweb.databinding.BoosterLedErrorDialogBinding

class BoosterLedErrorDialog : DialogFragment() {
    private var _binding: BoosterLedErrorDialogBinding? = null
    private val binding: BoosterLedErrorDialogBinding get() = _binding!!

    companion object {
        fun newInstance(): BoosterLedErrorDialog {
            val fragment = BoosterLedErrorDialog()

            // With cancel turned off, back press and outside taps are ignored, so the button is
            // the only way out.
            fragment.isCancelable = false

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The safe call skips this when the fragment is not hosted in a dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        _binding = BoosterLedErrorDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the event is sent again each time the dialog comes back to the
        // foreground; the third argument is always empty.
        if (userVisibleHint && isResumed) {
            AnalyticsManager.sendEventTrackingBooster("Installazione Booster", "Installazione KO", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The string is resolved through the application context and parsed in legacy mode, so
        // HTML tags in the resource become styled text.
        binding.tvBoosterDialogDesc.text =
            HtmlCompat.fromHtml(
                MyTelnotor.getGlobalContext().getString(R.string.booster_led_error_dialog_desc),
                HtmlCompat.FROM_HTML_MODE_LEGACY)

        binding.btnBoosterDialog.setOnClickListener {
            this@BoosterLedErrorDialog.dismiss()
        }
    }
}
