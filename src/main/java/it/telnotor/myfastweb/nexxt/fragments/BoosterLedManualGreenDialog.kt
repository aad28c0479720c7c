/*
 * Shows a non-cancelable dialog with an HTML-formatted description and one button that closes it
 * and notifies the caller through a callback with no arguments. newInstance stores the callback,
 * onCreateView inflates the binding, onViewCreated sets the text and wires the button, and
 * onResume reports a screen view through trackScreenViewBooster.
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
import it.telnotor.myfastweb.databinding.BoosterLedManualGreenDialogBinding
import it.telnotor.myfastweb.utils.getTrackScreenName

class BoosterLedManualGreenDialog : DialogFragment() {
    /**
     * Held only in this field; if it is null, the safe call in the click handler skips the forward
     * and the button just dismisses.
     */
    private var mCallback: BoosterLedManualGreenDialogCallback? = null
    private var _binding: BoosterLedManualGreenDialogBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding: BoosterLedManualGreenDialogBinding get() = _binding!!

    companion object {
        fun newInstance(mCallback: BoosterLedManualGreenDialogCallback): BoosterLedManualGreenDialog {
            val fragment = BoosterLedManualGreenDialog()
            fragment.mCallback = mCallback

            // Back press and outside taps cannot close the dialog, so the callback is only reached
            // through the button.
            fragment.isCancelable = false

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Skipped by the safe call when no dialog window exists.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        _binding = BoosterLedManualGreenDialogBinding.inflate(inflater, container, false)
        return binding.root

    }


    override fun onResume() {
        super.onResume()
        // Repeats on every resume; arguments stays null unless a caller sets a bundle, because
        // newInstance sets none.
        if (userVisibleHint && isResumed) {
            AnalyticsManager.trackScreenViewBooster(getTrackScreenName("Installazione Booster - Riavvia Internet Box", arguments))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvBoosterManualGreenDesc.text =
            HtmlCompat.fromHtml(
                MyTelnotor.getGlobalContext().getString(R.string.booster_led_manual_green_dialog_desc),
                HtmlCompat.FROM_HTML_MODE_LEGACY)

        // The dialog is asked to close before the caller is told to continue.
        binding.btnBoosterManualGreen.setOnClickListener {
            this@BoosterLedManualGreenDialog.dismiss()
            this@BoosterLedManualGreenDialog.mCallback?.onManualGreenDialogForward()
        }
    }

    /**
     * Single method called with no data, after dismissal of the dialog is requested.
     */
    interface BoosterLedManualGreenDialogCallback {
        fun onManualGreenDialogForward()
    }
}
