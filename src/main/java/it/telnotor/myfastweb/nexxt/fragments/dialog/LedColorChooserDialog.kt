/*
 * Shows a dialog in which the user picks whether a LED is azure or red, and reports the choice as
 * a BoosterInstallationLedColor. newInstance stores a booster flag in arguments. onAttach reads
 * the flag back to choose who receives the result: the parent fragment in booster mode when one
 * exists, the host activity otherwise. onCreateDialog inflates the layout, restyles it for the
 * non-booster case according to the SessionManager device flags, and wires two checkboxes that act
 * as a radio pair. The confirm button sends the current choice to the receiver and dismisses,
 * while a cancel is forwarded only to a parent fragment that listens for it.
 */
package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.OnCancelListener
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.app.Dialog
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.DialogNexxtBoosterInstallationLedColorChooserBinding
import it.telnotor.myfastweb.nexxt.itf.LedColorChooserCallback
import it.telnotor.myfastweb.nexxt.model.enums.BoosterInstallationLedColor

class LedColorChooserDialog : DialogFragment() {

    /**
     * Receiver of the chosen colour, resolved in onAttach; the confirm button skips the call while
     * this is null.
     */
    private var mCallback: LedColorChooserCallback? = null

    companion object {

        /**
         * Arguments key for the booster flag; when the key is missing, the shared flag keeps
         * whatever value it already had.
         */
        private const val IS_BOOSTER = "is_booster"

        /**
         * Shared by every instance and set in newInstance; onAttach and onCreateDialog restore the
         * per-instance value from arguments.
         */
        private var mIsBooster: Boolean = true

        @JvmStatic
        fun newInstance(isBooster: Boolean): LedColorChooserDialog {
            mIsBooster = isBooster

            val fragment = LedColorChooserDialog()

            val bundle = Bundle()
            bundle.putBoolean(IS_BOOSTER, isBooster)

            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Colours the first "rosso" in the text red and makes everything after it bold; text without
     * that word is returned unstyled. For "Led rosso fisso" the index is 4, so red covers 4 to 9
     * and bold covers 9 to 15.
     */
    private fun setStyleRedAndBold(text: String): SpannableString {
        val spannable = SpannableString(text)
        val startIndex = text.indexOf("rosso")
        if (startIndex != -1) {
            val endIndex = startIndex + 5 // "rosso".length
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.ff0000)),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The bold span starts where the red one ends, so the word itself is red but not bold.
            spannable.setSpan(StyleSpan(Typeface.BOLD), endIndex, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (arguments?.containsKey(IS_BOOSTER) == true) mIsBooster = arguments!!.getBoolean(IS_BOOSTER, true)
        try {
            // In booster mode the parent fragment receives the result when there is one; in every
            // other case, including booster mode with no parent, the host activity must implement
            // the callback.
            if (mIsBooster && parentFragment != null) {
                mCallback = parentFragment as LedColorChooserCallback
            } else {
                mCallback = activity as LedColorChooserCallback
            }
        } catch (e: ClassCastException) {
            // Rethrows with a message naming the host expected to implement the callback, so a
            // wrongly wired host fails at attach time instead of on confirm.
            if (mIsBooster) throw ClassCastException("$parentFragment must implement LedColorChooserCallback")
            else throw ClassCastException("$activity must implement LedColorChooserCallback")
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Only the parent fragment is told of a cancel, and only if it implements
        // OnCancelListener; an activity host gets no notice.
        val callback = parentFragment
        if (callback is OnCancelListener) {
            callback.onCancel(dialog)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val fragmentActivity = activity
        if (fragmentActivity == null) {
            throw IllegalStateException("Activity cannot be null")
        } else {
            // Reads the flag again because the companion value is shared and a later newInstance
            // call may have overwritten it.
            if (arguments?.containsKey(IS_BOOSTER) == true) {
                mIsBooster = arguments?.getBoolean(IS_BOOSTER, true)!!
            }

            val builder = AlertDialog.Builder(fragmentActivity)
            val alertView = DialogNexxtBoosterInstallationLedColorChooserBinding.inflate(fragmentActivity.layoutInflater)
            builder.setView(alertView.root)

            // Non-booster mode swaps in red-LED texts and images chosen by device, checking
            // isSeven first, then isNexxtOne, then falling back to the default. It also hides both
            // description lines and turns off cancelling, so back presses and outside taps do not
            // close the dialog.
            if (!mIsBooster) {
                alertView.tvBoosterInstallationLedColorTitle.text = MyTelnotor.getGlobalContext().getString(
                    if (SessionManager.getInstance().isSeven) R.string.blink_red_led_title
                    else if (SessionManager.getInstance().isNexxtOne) R.string.nexxt_one_dialog_blink_red_led_title
                    else R.string.nexxt_dialog_blink_red_led_title)
                if (SessionManager.getInstance().isSeven) {
                    alertView.btnBoosterInstallationLedColorConfirm.setTextAppearance(R.style.mff_round_red_wether_button_seven)
                    alertView.btnBoosterInstallationLedColorConfirm.setTextColor(ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.white))
                    alertView.btnBoosterInstallationLedColorConfirm.setBackgroundResource(R.drawable.shape_square_red_button_seven)
                    alertView.btnBoosterInstallationLedColorConfirm.isAllCaps = true
                    alertView.btnBoosterInstallationLedColorConfirm.text = MyTelnotor.getGlobalContext().getString(R.string.nexxt_screen_diagnosis_boosters_confirm_ok)
                } else {
                    alertView.tvBoosterInstallationLedColorTitle.gravity = Gravity.CENTER
                }
                alertView.ivBoosterInstallationLedColorChooser.setImageResource(
                    if (SessionManager.getInstance().isSeven) R.drawable.ic_sad_booster_led
                    else if (SessionManager.getInstance().isNexxtOne) R.drawable.ic_nexxt_one_sad_booster_led
                    else R.drawable.ic_nexxt_sad_booster_led)
                // Only the Seven variant passes the label through setStyleRedAndBold; the other
                // devices get a plain string.
                alertView.cbBoosterInstallationLedColorChooserAzure.text = if (SessionManager.getInstance().isSeven) setStyleRedAndBold(MyTelnotor.getGlobalContext().getString(R.string.nexxt_booster_led_select_azure))
                else MyTelnotor.getGlobalContext().getString(R.string.nexxt_dialog_blink_red_led_azure)
                alertView.cbBoosterInstallationLedColorChooserAzureDescription.visibility = View.GONE
                alertView.cbBoosterInstallationLedColorChooserRed.text = if (SessionManager.getInstance().isSeven) setStyleRedAndBold(MyTelnotor.getGlobalContext().getString(R.string.nexxt_booster_led_select_red))
                else MyTelnotor.getGlobalContext().getString(R.string.nexxt_dialog_blink_red_led_red)
                alertView.cbBoosterInstallationLedColorChooserRedDescription.visibility = View.GONE
                isCancelable = false
            }

            // The two listeners keep the boxes opposite. Checking one unchecks the other, whose
            // listener then sets the first box to the value it already has, so the chain stops
            // there. Any change also enables the confirm button.
            alertView.cbBoosterInstallationLedColorChooserAzure.setOnCheckedChangeListener { _, isChecked ->
                run {
                    alertView.cbBoosterInstallationLedColorChooserRed.isChecked = !isChecked
                    alertView.btnBoosterInstallationLedColorConfirm.isEnabled = true
                }
            }

            alertView.cbBoosterInstallationLedColorChooserRed.setOnCheckedChangeListener { _, isChecked ->
                run {
                    alertView.cbBoosterInstallationLedColorChooserAzure.isChecked = !isChecked
                    alertView.btnBoosterInstallationLedColorConfirm.isEnabled = true
                }
            }

            alertView.btnBoosterInstallationLedColorConfirm.setOnClickListener {
                if (mCallback != null) {
                    // Reports AZURE when that box is checked and RED in every other case.
                    mCallback!!.onLedColorChosen(if (alertView.cbBoosterInstallationLedColorChooserAzure.isChecked) {
                        BoosterInstallationLedColor.AZURE
                    } else {
                        BoosterInstallationLedColor.RED
                    })
                }
                // Dismisses even when no callback was resolved.
                dismiss()
            }

            return builder.create()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Adds the fragment with commitAllowingStateLoss so that showing it after the host has
        // saved its state does not throw. An IllegalStateException from the transaction is
        // swallowed, and in that case the dialog is not shown.
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
        }
    }
}
