/*
 * Shows a non-cancelable dialog with two HTML-formatted description blocks and one button that
 * closes it and notifies the caller through a callback. newInstance stores the callback,
 * onCreateView inflates the binding, onViewCreated fills both text views and wires the button, and
 * onResume reports a screen view. Each text view is filled from its own string resource, so the
 * two blocks are changed separately.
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
import it.telnotor.myfastweb.databinding.BoosterLedManualRedDialogBinding
import it.telnotor.myfastweb.utils.getTrackScreenName

class BoosterLedManualRedDialog : DialogFragment() {
    /**
     * Held only in this field; when null the button still dismisses but forwards nothing.
     */
    private var mCallback: BoosterLedManualRedDialogCallback? = null
    private var _binding: BoosterLedManualRedDialogBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding: BoosterLedManualRedDialogBinding get() = _binding!!

    companion object {
        fun newInstance(mCallback: BoosterLedManualRedDialogCallback): BoosterLedManualRedDialog {
            val fragment = BoosterLedManualRedDialog()
            fragment.mCallback = mCallback

            // Back press and outside taps do nothing; only the button closes the dialog.
            fragment.isCancelable = false

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Skipped by the safe call when no dialog window exists.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        _binding = BoosterLedManualRedDialogBinding.inflate(inflater, container, false)
        return binding.root

    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume; arguments is null unless a caller supplies a bundle, since
        // newInstance sets none.
        if (userVisibleHint && isResumed) {
            AnalyticsManager.trackScreenView(getTrackScreenName("Installazione Booster - Attendi 15 minuti", arguments))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvBoosterManualRedDesc1.text =
            HtmlCompat.fromHtml(
                MyTelnotor.getGlobalContext().getString(R.string.booster_led_manual_red_dialog_desc1),
                HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Parsed in legacy mode like the first block, so HTML tags in this resource are styled the
        // same way.
        binding.tvBoosterManualRedDesc2.text =
            HtmlCompat.fromHtml(
                MyTelnotor.getGlobalContext().getString(R.string.booster_led_manual_red_dialog_desc2),
                HtmlCompat.FROM_HTML_MODE_LEGACY)

        binding.btnBoosterManualRed.setOnClickListener {
            // Dismissal is requested first, then the callback runs.
            this@BoosterLedManualRedDialog.dismiss()
            this@BoosterLedManualRedDialog.mCallback?.onManualRedDialogForward()
        }
    }

    /**
     * Declared inside this class, so it is distinct from the nested type of the same name in
     * BoosterLedAutoDialog.
     */
    interface BoosterLedManualRedDialogCallback {
        fun onManualRedDialogForward()
    }
}
