/*
 * Shows a non-cancelable dialog with an HTML-formatted description and one button that closes it
 * and hands the stored MAC address to the caller's callback. newInstance fills the callback and
 * address fields, onCreateView inflates the binding, onViewCreated sets the text and wires the
 * button, and onResume reports a screen view. The binding exists only from onCreateView on, so
 * onViewCreated depends on that order.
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
import it.telnotor.myfastweb.databinding.BoosterLedAutoDialogBinding
import it.telnotor.myfastweb.utils.getTrackScreenName

class BoosterLedAutoDialog : DialogFragment() {
    /**
     * Set only by newInstance; a dialog built through the no-argument constructor keeps it null,
     * and the click then only dismisses.
     */
    private var mCallback: BoosterLedManualRedDialogCallback? = null
    /**
     * Passed unchanged to onLedAutoDialogForward and may be null.
     */
    private var macAddress: String? = null
    private var _binding: BoosterLedAutoDialogBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding: BoosterLedAutoDialogBinding get() = _binding!!

    companion object {
        fun newInstance(
            mCallback: BoosterLedManualRedDialogCallback,
            macAddress: String?): BoosterLedAutoDialog {
            val fragment = BoosterLedAutoDialog()
            fragment.mCallback = mCallback
            fragment.macAddress = macAddress

            // Back press and outside taps do not close the dialog, so the button is the only way
            // out.
            fragment.isCancelable = false

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // dialog is null when the fragment is not shown as a dialog, and the safe call then skips
        // the background change.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        _binding = BoosterLedAutoDialogBinding.inflate(inflater, container, false)
        return binding.root

    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen is reported again each time the dialog returns to
        // the foreground; newInstance sets no arguments, so arguments is null unless a caller adds
        // a bundle.
        if (userVisibleHint && isResumed) {
            AnalyticsManager.trackScreenView(getTrackScreenName("Installazione Booster - Attendi 10 minuti", arguments))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvBoosterLedAutoDesc.text =
            HtmlCompat.fromHtml(
                MyTelnotor.getGlobalContext().getString(R.string.booster_led_auto_dialog_desc),
                HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Dismissal is requested before the callback runs, so the callback acts after this dialog
        // has been asked to close.
        binding.btnBoosterLedAuto.setOnClickListener {
            this@BoosterLedAutoDialog.dismiss()
            this@BoosterLedAutoDialog.mCallback?.onLedAutoDialogForward(this@BoosterLedAutoDialog.macAddress)
        }
    }

    /**
     * This type is nested in this class, so it is distinct from
     * BoosterLedManualRedDialog.BoosterLedManualRedDialogCallback despite the same simple name.
     */
    interface BoosterLedManualRedDialogCallback {
        fun onLedAutoDialogForward(macAddress: String?)
    }
}
