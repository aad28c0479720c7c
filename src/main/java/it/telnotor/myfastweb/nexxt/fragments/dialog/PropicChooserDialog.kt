/*
 * Lets the user pick a profile picture from a four-column grid and returns the choice to the
 * parent fragment. onAttach takes the parent fragment as the callback target before the dialog is
 * built. onCreateDialog then reads optional arguments: "dsp_profile_icon" sets the preview and the
 * adapter's current icon, and "dsp_profile_type" chooses which set of pictures the adapter lists.
 * Save sends the adapter's selection to the callback and dismisses; abort just dismisses.
 */
package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.DialogNexxtPersonNewProfileStep1PropicChooserBinding
import it.telnotor.myfastweb.nexxt.adapters.PropicChooserAdapter
import it.telnotor.myfastweb.nexxt.itf.PropicChooserCallback
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType
import it.telnotor.myfastweb.nexxt.model.enums.DspPropic
import it.telnotor.myfastweb.nexxt.model.enums.ProfileType

class PropicChooserDialog : DialogFragment() {

    /**
     * Created with the fragment and reused by the grid each time the dialog is built, so its
     * selection lives in this instance.
     */
    private val mAdapter = PropicChooserAdapter()
    private var mCallback: PropicChooserCallback? = null

    /**
     * The dialog must be shown as a child of a fragment implementing PropicChooserCallback;
     * otherwise a ClassCastException naming the parent is thrown here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mCallback = parentFragment as PropicChooserCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$parentFragment must implement PropicChooserCallback")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = this.activity ?: throw IllegalStateException("Activity cannot be null")
        val builder = AlertDialog.Builder(activity)
        val binding = DialogNexxtPersonNewProfileStep1PropicChooserBinding.inflate(activity.layoutInflater)
        builder.setView(binding.root)

        // Avatar RecyclerView
        val layoutManager = GridLayoutManager(MyTelnotor.getGlobalContext(), 4)
        binding.rvProfileSetupPersonPropicChooser.layoutManager = layoutManager
        binding.rvProfileSetupPersonPropicChooser.adapter = mAdapter
        // With no item animator, item updates in the grid are drawn at once without animation.
        binding.rvProfileSetupPersonPropicChooser.itemAnimator = null

        // Avatar ImageView
        arguments?.let {
            // The stored int is mapped by DspPropic.fromInt to a drawable for the preview, and the
            // raw int is given to the adapter as the current icon. If arguments exist but lack
            // this key, the preview keeps the layout image. Only when arguments are null does the
            // fallback after the block show fromInt(1).
            if (it.containsKey("dsp_profile_icon")) {
                it.getInt("dsp_profile_icon")
                    .let { propic ->
                        DspPropic.fromInt(propic)
                            .apply {
                                binding.ivProfileSetupPersonPropic.setImageDrawable(
                                    ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), this)
                                )
                                mAdapter.setCurrentIcon(propic)
                            }
                    }
            }
            // Gets the edited profile type and fills the adapter with the right data
            if (it.containsKey("dsp_profile_type")) {
                (it.getSerializable("dsp_profile_type")).let {
                    // PERSON lists the adult set and ENVIRONMENT the ambient set. Any other value,
                    // or a missing key, leaves setItems uncalled, so the grid shows whatever the
                    // adapter holds already.
                    when (it) {
                        ProfileType.PERSON -> mAdapter.setItems(DspPropic.fromType(DspProfileType.adult))
                        ProfileType.ENVIRONMENT -> mAdapter.setItems(DspPropic.fromType(DspProfileType.ambient))
                        else -> {}
                    }
                }
            }
        } ?: binding.ivProfileSetupPersonPropic.setImageDrawable(
            ContextCompat.getDrawable(
                MyTelnotor.getGlobalContext(),
                DspPropic.fromInt(1)
            )
        )

        // Buttons
        binding.btnSaveAvatar.setOnClickListener {
            // The parent receives whatever getSelectedIcon returns at click time; a null callback
            // just skips the call before dismissing.
            mCallback?.onPropicChosen(mAdapter.getSelectedIcon())
            dismiss()
        }
        binding.btnAvatarSetupAbort.setOnClickListener { dismiss() }
        if (SessionManager.getInstance().isNexxtOne) {
            binding.tvDialogPropicChooserDescription.text = MyTelnotor.getGlobalContext()
                .getString(R.string.dialog_profile_choose_propic_description_nexxt_one)
        }
        val dialog = builder.create()
        // A transparent window background lets only the inflated layout's own background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    companion object {
        // Generator TAG
        val PROPIC_CHOOSER_DIALOG = PropicChooserDialog::class.simpleName
    }
}
