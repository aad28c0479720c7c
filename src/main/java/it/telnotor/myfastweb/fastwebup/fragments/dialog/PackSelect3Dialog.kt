/*
 * Shows a non-cancelable dialog whose description and buttons send the user's choice to a callback
 * and then close it. newInstance stores its arguments in companion fields instead of fragment
 * arguments. Every instance therefore reads the values from the latest call, and that call must
 * happen before onCreateView runs. onCreateView picks the description text, hides the continue
 * button when only the advantages path is offered, and wires the three taps. onViewCreated then
 * clears the window background.
 */
package it.telnotor.myfastweb.fastwebup.fragments.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.DialogPackSelect3Binding
import it.telnotor.myfastweb.utils.Utils

class PackSelect3Dialog : DialogFragment() {

    interface PackSelect3DialogCallback {
        fun onGoToAdvantagesClicked()
        fun onChooseUpBoxClicked()
    }

    /**
     * These fields are shared by all instances and are never put in a Bundle. A dialog the system
     * recreates sees whatever values are left here.
     */
    companion object {
        private var isCompose = false
        private var shouldOnlyShowGoToAdvantages = false
        private var callback: PackSelect3DialogCallback? = null
        fun newInstance(
            compose: Boolean,
            onlyGoToAdvantages: Boolean,
            listener: PackSelect3DialogCallback,
        ): PackSelect3Dialog {
            isCompose = compose
            shouldOnlyShowGoToAdvantages = onlyGoToAdvantages
            callback = listener
            return PackSelect3Dialog()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPackSelect3Binding.inflate(inflater, container, false)
        isCancelable = false
        if(isCompose) {
            Utils.setTextViewHTML(
                activity, binding.tvDescription, MyTelnotor.getGlobalContext().getString(
                    R.string.fastwebup_from_compose_package_dialog_description)
            )
        }
        // Checked after isCompose, so when both flags are true this text replaces the compose
        // description.
        if (shouldOnlyShowGoToAdvantages) {
            Utils.setTextViewHTML(
                activity, binding.tvDescription, MyTelnotor.getGlobalContext().getString(
                    R.string.fastwebup_from_compose_no_upbox_package_dialog_description)
            )
            binding.btnContinue.visibility = View.GONE
        }
        binding.btnContinue.setOnClickListener {
            callback?.onChooseUpBoxClicked()
            dismiss()
        }
        binding.tvBack.setOnClickListener {
            callback?.onGoToAdvantagesClicked()
            dismiss()
        }
        // The close icon reports the same choice as the continue button.
        binding.ivDialogClose.setOnClickListener {
            callback?.onChooseUpBoxClicked()
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background leaves only the inflated layout visible instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
