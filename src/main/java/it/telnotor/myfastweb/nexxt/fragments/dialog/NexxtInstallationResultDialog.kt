/*
 * Shows a non-cancelable dialog describing an installation outcome as one of three statuses, each
 * drawn in a Seven or non-Seven variant depending on SessionManager. newInstance stores the status
 * name in the arguments; onCreateDialog parses it back into the enum, fills icon, description and
 * button, and wires the button to report the status to the host activity before dismissing. The
 * host only optionally implements NexxtInstallationResultLedCallback, and show adds the fragment
 * allowing state loss.
 */
package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.DialogNexxtInstallationResultBinding
import it.telnotor.myfastweb.nexxt.itf.NexxtInstallationResultLedCallback

class NexxtInstallationResultDialog : DialogFragment() {

    private var mCallback: NexxtInstallationResultLedCallback? = null

    /**
     * Assigned in onCreateDialog and read in the button listener, which can only fire after that
     * assignment.
     */
    private lateinit var status: STATUS

    companion object {

        private const val ARG_STATUS = "arg_status"

        @JvmStatic
        fun newInstance(status: String): NexxtInstallationResultDialog {
            val fragment = NexxtInstallationResultDialog()

            val args = Bundle()

            // Stored as the enum's name string, which onCreateDialog converts back with valueOf.
            args.putString(ARG_STATUS, status)

            fragment.arguments = args

            return fragment
        }

        enum class STATUS {
            AZURE,
            RED1,
            RED2
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast: a host that does not implement the callback leaves mCallback null, and the
        // button then only dismisses.
        mCallback = activity as? NexxtInstallationResultLedCallback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        activity?.let {

            // A missing argument falls back to AZURE; a present string must match an enum name
            // exactly, so newInstance("RED1") gives RED1 while "red1" makes valueOf throw
            // IllegalArgumentException.
            val argStatus = arguments?.getString(ARG_STATUS) ?: STATUS.AZURE.name
            status = STATUS.valueOf(argStatus)

            isCancelable = false

            val builder = AlertDialog.Builder(it)
            val binding = DialogNexxtInstallationResultBinding.inflate(it.layoutInflater)

            builder.setView(binding.root)

            // Each branch sets icon, description and button text; the Seven variants also restyle
            // the button, while the other variants keep the layout's button style.
            when (status) {
                STATUS.AZURE -> {
                    if (SessionManager.getInstance().isSeven) {
                        binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.icon_boosterlenovo_green_small))
                        binding.tvDescription.text = HtmlCompat.fromHtml(MyTelnotor.getGlobalContext().getString(R.string.install_nexxt_seven_result_v1_5_azure), HtmlCompat.FROM_HTML_MODE_LEGACY)
                        binding.btnConfirm.setText(R.string.confirm)

                        // Blue background with white bold all-caps text; RED1 on Seven uses the
                        // same styling.
                        binding.btnConfirm.setTextAppearance(R.style.white_bold_text)
                        binding.btnConfirm.setBackgroundResource(R.drawable.button_blue)
                        binding.btnConfirm.isAllCaps = true
                    } else {
                        binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.icon_boosterlenovo_green_amaranth_small))
                        binding.tvDescription.text = HtmlCompat.fromHtml(MyTelnotor.getGlobalContext().getString(R.string.nexxtone_boosterinstallation_green_ok_description), HtmlCompat.FROM_HTML_MODE_LEGACY)
                        binding.btnConfirm.setText(R.string.nexxt_installation_result_confirm)
                    }
                }
                STATUS.RED1 -> {
                    if (SessionManager.getInstance().isSeven){
                        binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.icon_boosterlenovo_fixed_small))
                        binding.tvDescription.text = HtmlCompat.fromHtml(MyTelnotor.getGlobalContext().getString(R.string.install_nexxt_seven_result_v2_flashing), HtmlCompat.FROM_HTML_MODE_LEGACY)
                        binding.btnConfirm.setText(R.string.init_wifi_connection)
                    
                        binding.btnConfirm.setTextAppearance(R.style.white_bold_text)
                        binding.btnConfirm.setBackgroundResource(R.drawable.button_blue)
                        binding.btnConfirm.isAllCaps = true
                    } else {
                        binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.icon_boosterlenovo_red_opened_small))
                        binding.tvDescription.text = HtmlCompat.fromHtml(MyTelnotor.getGlobalContext().getString(R.string.nexxtone_boosterinstallation_red_result_1_description), HtmlCompat.FROM_HTML_MODE_LEGACY)
                        binding.btnConfirm.setText(R.string.init_wifi_connection)
                    }
                }
                STATUS.RED2 -> {
                    if (SessionManager.getInstance().isSeven) {
                        binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.icon_boosterlenovo_fixed_not_update_small))
                        binding.btnConfirm.setText(R.string.retry)
                        // setCompoundDrawables draws with the drawable's own bounds, so this icon
                        // gets a 20dp square via setBounds before being placed left of the button
                        // text.
                        val img = ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.icon_boosterlenovo_fixed_not_update_small)

                        img?.setBounds(
                            0,
                            0,
                            MyTelnotor.getGlobalContext().resources.getDimensionPixelSize(R.dimen.w20dp),
                            MyTelnotor.getGlobalContext().resources.getDimensionPixelSize(R.dimen.w20dp)
                        )
                        binding.btnConfirm.setCompoundDrawables(img, null, null, null)

                        // Gap of 8dp between the left icon and the button text.
                        binding.btnConfirm.compoundDrawablePadding =
                            MyTelnotor.getGlobalContext().resources.getDimensionPixelSize(R.dimen.w8dp)

                        // RED2 on Seven is the only case that sets a white button with black text.
                        binding.btnConfirm.setTextAppearance(R.style.black_bold_text)
                        binding.btnConfirm.setBackgroundResource(R.drawable.button_white)
                        binding.btnConfirm.isAllCaps = true
                    } else {
                        binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.icon_boosterlenovo_red_stopped_small))
                        binding.btnConfirm.setText(R.string.try_again)
                    }


                    // Applied after the if/else, so both RED2 variants show the same description,
                    // unlike AZURE and RED1 whose texts differ by product.
                    binding.tvDescription.text = HtmlCompat.fromHtml(MyTelnotor.getGlobalContext().getString(R.string.nexxtone_boosterinstallation_red_result_2_description), HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            }

            binding.btnConfirm.setOnClickListener {
                // Passes back the same status the dialog was drawn for, before dismissing.
                mCallback?.onButtonPressed(status)
                dismiss()
            }

            return builder.create()


        } ?: run { error("Activity cannot be null") }
    }

    /**
     * Open a non-dismissable dialog.
     * */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Same show override as the other installation dialogs: a plain add committed with
            // state loss allowed, with IllegalStateException swallowed so a failed show is silent.
            val transaction : FragmentTransaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e : IllegalStateException) {

        }
    }
}
