/*
 * Shows a blocking error dialog after a failed booster QR attempt. Its text and button depend on
 * how many errors have occurred so far. Callers must build it with newInstance, which stores the
 * error count and the callback and makes the dialog non-cancelable. The view then shows one of two
 * messages and reveals the matching button. That button dismisses the dialog and reports either
 * onError1 or onError2 to the callback.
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
import it.telnotor.myfastweb.databinding.BoosterQrErrorDialogBinding

class BoosterQrErrorDialog : DialogFragment() {
    private var _binding: BoosterQrErrorDialogBinding? = null
    private val binding get() = _binding!!

    /**
     * Both fields are set only by newInstance; with its default of 0 the count selects the first
     * branch.
     */
    private var errorCount: Int = 0
    private var mCallback: BoosterQrErrorDialogCallback? = null

    companion object {
        fun newInstance(
            errorCount: Int,
            mCallback: BoosterQrErrorDialogCallback
        ): BoosterQrErrorDialog {
            val fragment = BoosterQrErrorDialog()
            fragment.errorCount = errorCount
            fragment.mCallback = mCallback
            // Back presses and outside taps cannot close the dialog, so the user must leave
            // through the revealed button.
            fragment.isCancelable = false
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window background is made transparent so that only the inflated layout's own
        // background is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = BoosterQrErrorDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A count of 1 or 2 shows the first message and button one, which reports onError1. A
        // count of 3 or more shows the second message and button two, which reports onError2.
        if (errorCount <= 2) {
            binding.tvBoosterQrErrorDesc.text = HtmlCompat.fromHtml(
                MyTelnotor.getGlobalContext().getString(R.string.nexxt_booster_installation_error_1_desc),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            val button = binding.btnBoosterQrError1
            button.visibility = View.VISIBLE
            binding.btnBoosterQrError1.setOnClickListener {
                // The dialog dismisses itself before notifying the callback, so the callback runs
                // after the dismissal has been requested.
                dismiss()
                mCallback?.onError1()
            }
        } else {
            binding.tvBoosterQrErrorDesc.text = HtmlCompat.fromHtml(
                MyTelnotor.getGlobalContext().getString(R.string.nexxt_booster_installation_error_2_desc),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.btnBoosterQrError2.visibility = View.VISIBLE
            binding.btnBoosterQrError2.setOnClickListener {
                dismiss()
                mCallback?.onError2()
            }
        }
    }

    /**
     * The host implements this to choose what happens after each kind of error.
     */
    interface BoosterQrErrorDialogCallback {
        fun onError1()
        fun onError2()
    }
}
