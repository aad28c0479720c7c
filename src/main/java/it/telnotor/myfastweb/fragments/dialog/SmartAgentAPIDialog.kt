/*
 * Shows a non-cancelable pop-up with an optional title and an HTML description taken from the
 * fragment arguments. It reports the user's choice through SmartAgentAPIDialogCallback. The OK
 * button calls trackingPopupRequestOk and the dismiss button calls trackingPopupRequestKo, then
 * each button closes the dialog.
 */
package it.telnotor.myfastweb.fragments.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment

import it.telnotor.myfastweb.databinding.DialogSmartAgentApiBinding

class SmartAgentAPIDialog: DialogFragment() {

    interface SmartAgentAPIDialogCallback {
        fun trackingPopupRequestOk()
        fun trackingPopupRequestKo()
    }

    /**
     * Set only by getDialog; if it is null, the buttons still close the dialog but report nothing.
     */
    private var callback: SmartAgentAPIDialogCallback? = null

    private var _binding: DialogSmartAgentApiBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogSmartAgentApiBinding.inflate(inflater, container, false)

        // Missing arguments or keys leave the layout's own title and description text in place.
        arguments?.let {
            it.getString(ARG_TITLE)?.let { title ->
                binding.tvDialogInfoTitle.text = title
            }
            it.getString(ARG_DESC)?.let { description ->
                binding.tvDialogInfoDescription.text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }

        binding.btnOk.setOnClickListener {
            callback?.trackingPopupRequestOk()
            dismiss()
        }

        binding.btnDismiss.setOnClickListener {
            callback?.trackingPopupRequestKo()
            dismiss()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps are ignored, so one of the two buttons has to be used to
        // leave the dialog.
        isCancelable = false

        if (dialog != null) {
            if (dialog?.window != null) {
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    companion object {
        val TAG = SmartAgentAPIDialog::class.simpleName
        const val ARG_TITLE = "arg_title"
        const val ARG_DESC = "arg_desc"

        /**
         * Either string may be null; getString then returns null in onCreateView, and that text
         * view is left unchanged.
         */
        fun getDialog(title: String?, body: String?, callback: SmartAgentAPIDialogCallback): SmartAgentAPIDialog {
            return SmartAgentAPIDialog().also {
                val bundle = Bundle()
                bundle.putString(ARG_TITLE, title)
                bundle.putString(ARG_DESC, body)
                it.arguments = bundle
                it.callback = callback
            }
        }
    }
}
