package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import it.telnotor.myfastweb.databinding.DialogSevenDeleteAllRulesConfirmBinding

class SevenDeleteAllRulesConfirmDialog: DialogFragment() {
    private var mListener: DeleteAllRulesConfirmDialogItf? = null

    companion object {
        private val TAG = SevenDeleteAllRulesConfirmDialog::class.simpleName

        fun newInstance(listener: DeleteAllRulesConfirmDialogItf): SevenDeleteAllRulesConfirmDialog {
            return SevenDeleteAllRulesConfirmDialog().apply { mListener = listener }
        }
    }

    interface DeleteAllRulesConfirmDialogItf {
        fun onDeleteAll()

        fun onCancel()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogSevenDeleteAllRulesConfirmBinding.inflate(inflater, container, false)

        isCancelable = false

        binding.btnConfirm.setOnClickListener {
            mListener?.onDeleteAll()
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            mListener?.onCancel()
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
