/*
 * Shows a non-cancelable success dialog whose only wired control is a button that dismisses it.
 * Unlike the other dialogs here, it sets no description text in code, so whatever it displays
 * comes from the inflated layout. onResume sends a tracking event.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import it.telnotor.myfastweb.bl.AnalyticsManager
import it.telnotor.myfastweb.databinding.BoosterLedSuccessDialogBinding

class BoosterLedSuccessDialog : DialogFragment() {
    private var _binding: BoosterLedSuccessDialogBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding: BoosterLedSuccessDialogBinding get() = _binding!!

    companion object {
        fun newInstance(): BoosterLedSuccessDialog {
            val fragment = BoosterLedSuccessDialog()

            // Back press and outside taps are ignored, so the button is the only way to close it.
            fragment.isCancelable = false

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The safe call skips this when no dialog window exists.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        _binding = BoosterLedSuccessDialogBinding.inflate(inflater, container, false)
        return binding.root

    }


    override fun onResume() {
        super.onResume()
        // Sent on every resume with an empty third argument, so it can fire more than once per
        // dialog.
        if (userVisibleHint && isResumed) {
            AnalyticsManager.sendEventTrackingBooster("Installazione Booster", "Installazione OK", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBoosterDialog.setOnClickListener {
            this@BoosterLedSuccessDialog.dismiss()
        }
    }
}
