/*
 * Shows a non-cancellable dialog for renaming a mode and picking its icon from a grid of codes 201
 * to 219. newInstance puts the current name and icon code in arguments and keeps the listener in
 * the companion. onCreateView fills the name field and a preview image, and records the last icon
 * clicked in the grid. Saving requires a non-empty name and sends the name and icon to the stored
 * listener, or else to a parent fragment that implements the interface. The icon sent is the one
 * last clicked, or the initial one if none was clicked.
 */
package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.DialogModifyModeIconBinding
import it.telnotor.myfastweb.nexxt.adapters.ModifyModeIconAdapter
import it.telnotor.myfastweb.nexxt.model.enums.DspPropic
import it.telnotor.myfastweb.utils.DLog

class ModifyModeIconDialog: DialogFragment() {

    companion object {

        /**
         * Held in the companion, not in arguments, so it is shared by all instances; the latest
         * newInstance call wins. Cleared when the dialog is destroyed, so a recreated dialog
         * reports to its parent fragment.
         */
        private var mListener: ModifyModeIconItf? = null
        private const val MODE_NAME = "mode_name"
        private const val MODE_ICON = "selected_icon"
        val TAG: String = ModifyModeIconDialog::class.java.simpleName

        fun newInstance(listener: ModifyModeIconItf, modeName: String?, selectedIcon: Int): ModifyModeIconDialog {

            mListener = listener

            val bundle = Bundle().apply {
                putString(MODE_NAME, modeName)
                putInt(MODE_ICON, selectedIcon)
            }
            return ModifyModeIconDialog().apply {
                arguments = bundle
            }
        }
    }

    interface ModifyModeIconItf {
        /**
         * icon is nullable in the signature, but this dialog always passes a value.
         */
        fun onSaveClicked(name: String, icon: Int?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val alertView = DialogModifyModeIconBinding.inflate(inflater, container, false)
        // Back presses and outside taps do not close the dialog; only the save and not-now buttons
        // do.
        isCancelable = false

        arguments?.let { args ->
            val modeName = args.getString(MODE_NAME)
            // getInt yields 0 when the key is missing.
            val mSelectedIcon = args.getInt(MODE_ICON)
            DLog.d(TAG, "modeName -> $modeName, selectedIcon -> $mSelectedIcon")

            // Last icon clicked in the grid; stays null until the user clicks one.
            var iconSelected: Int? = null
            alertView.ivModeIcon.setImageResource(DspPropic.fromInt(mSelectedIcon))

            alertView.etModeName.setText(modeName)

            //DEFINED LAYOUT MANAGER
            val icons = GridLayoutManager(MyTelnotor.getGlobalContext(),4)
            alertView.rvModeIcons.layoutManager = icons

            val data: MutableList<Int> = mutableListOf()
            // Candidate icon codes 201 through 219 inclusive, 19 entries laid out four per row.
            for (i in 201..219) {
                data.add(i)
            }

            // The adapter receives the initial code and reports each click through the callback,
            // which only updates iconSelected and leaves the preview image unchanged.
            alertView.rvModeIcons.adapter = ModifyModeIconAdapter(data, mSelectedIcon, object: ModifyModeIconAdapter.ModifyModeIconAdapterCallback {
                override fun onIconClicked(icon: Int) {
                    DLog.d(TAG, "iconSelected -> $icon")
                    iconSelected = icon
                }
            })

            alertView.btnSaveSettings.setOnClickListener {
                run {
                    // An empty name sets an error on the field and keeps the dialog open.
                    if(alertView.etModeName.text.toString().isEmpty()){
                        alertView.etModeName.error = MyTelnotor.getGlobalContext().getString(R.string.nexxt_screen_home_dhcp_condition_empty_name)
                    }else{
                        (mListener ?: parentFragment as? ModifyModeIconItf)?.onSaveClicked(alertView.etModeName.text.toString(), iconSelected ?: mSelectedIcon) //If no icon was selected because user pressed the actual one I will return the selected one, otherwise the last one clicked
                        dismiss()
                    }
                }
            }
            alertView.tvNotNow.setOnClickListener {
                run {
                    dismiss()
                }
            }
        }
        return alertView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the window background so that only the inflated layout's own background is
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDestroy() {
        mListener = null
        super.onDestroy()
    }
}
