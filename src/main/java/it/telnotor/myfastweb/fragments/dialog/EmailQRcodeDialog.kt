/*
 * Shows an email address as a 500 by 500 QR code. Instances come from getDialog, which stores the
 * email in the arguments and makes the dialog non-cancelable, so the close icon is the only way to
 * leave it. On an encoding failure the error is logged and the dialog closes.
 */
package it.telnotor.myfastweb.fragments.dialog

import com.google.zxing.BarcodeFormat

import com.journeyapps.barcodescanner.BarcodeEncoder

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import it.telnotor.myfastweb.databinding.DialogEmailQrcodeBinding
import it.telnotor.myfastweb.utils.DLog

class EmailQRcodeDialog : DialogFragment() {

    private var _binding: DialogEmailQrcodeBinding? = null
    private val binding get() = _binding!!

    private lateinit var email: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A transparent window background means only the inflated layout draws the dialog's shape.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = DialogEmailQrcodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The value comes from the arguments, which are kept across recreation.
        // An absent or null email becomes an empty string.
        email = arguments?.getString(EMAIL_ARGS, "") ?: ""

        binding.icClose.setOnClickListener { onCloseClick(it) }

        try {
            val mWriter = BarcodeEncoder()
            // Any exception from the encoder is caught below, so a failed encoding never reaches
            // the image view.
            val mMatrix = mWriter.encodeBitmap(email, BarcodeFormat.QR_CODE, 500, 500)
            binding.ivBarcode.setImageBitmap(mMatrix)
        } catch (e: Exception) {
            DLog.d(TAG, e.stackTraceToString())
            // Closing here means a failed encoding never shows an empty dialog.
            dismiss()
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object {
        val TAG = EmailQRcodeDialog::class.simpleName

        private const val EMAIL_ARGS = "EMAIL_ARGS"

        /**
         * A null email is stored as is and is read back as an empty string in onViewCreated.
         */
        fun getDialog(email: String?): EmailQRcodeDialog {

            val args = Bundle()
            args.putString(EMAIL_ARGS, email)

            val fragment = EmailQRcodeDialog()
            fragment.arguments = args

            // With cancelable off, the back button and taps outside the dialog do not dismiss it.
            fragment.isCancelable = false

            return fragment
        }
    }
}
