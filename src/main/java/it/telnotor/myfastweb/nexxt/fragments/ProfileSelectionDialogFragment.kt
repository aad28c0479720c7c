/*
 * Shows a dialog listing the profiles from DspManager and lets the user pick one to open. Tapping
 * a card toggles a single selection, and the confirm button is enabled only while a profile is
 * selected. Confirming stores the chosen profile in DspManager and asks the host activity, if it
 * is a WidgetsView, to open the nexxt content link with fromHp=true. The dialog then dismisses
 * itself.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import it.telnotor.myfastweb.activities.itf.WidgetsView
import it.telnotor.myfastweb.databinding.FragmentProfileSelectionDialogBinding
import it.telnotor.myfastweb.nexxt.adapters.ProfileSelectionDialogAdapter
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.model.DspProfileBaseResponse

class ProfileSelectionDialogFragment :
    DialogFragment(), ProfileSelectionDialogAdapter.ProfileSelectionDialogAdapterListener {

    /**
     * Built when the fragment object is created, so the profile list is read from DspManager only
     * once per instance, not on each view creation.
     */
    private val adapter = ProfileSelectionDialogAdapter(DspManager.getProfilesList(), this)

    private var _binding: FragmentProfileSelectionDialogBinding? = null
    /**
     * Throws if accessed before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    private var selectedItem: DspProfileBaseResponse? = null

    companion object {
        fun newInstance(): ProfileSelectionDialogFragment {
            val frag = ProfileSelectionDialogFragment()
            // Back presses and outside taps cannot close the dialog, so only the close button or a
            // confirmed selection dismisses it.
            frag.isCancelable = false
            return frag
        }
    }

    override fun onCardClicked(item: DspProfileBaseResponse) {
        // Clicking the selected card again clears the selection. For example, clicking A selects
        // A; clicking B moves the selection to B; clicking B again leaves nothing selected and
        // disables the button.
        if (selectedItem == item) {
            selectedItem = null
            binding.btnProfileSelected.isEnabled = false
        } else {
            selectedItem = item
            binding.btnProfileSelected.isEnabled = true
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = FragmentProfileSelectionDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        binding.btnProfileSelected.setOnClickListener {
            // A null selection does nothing, as a second check on top of the disabled button.
            selectedItem?.let {
                DspManager.setProfile(it)

                (activity as? WidgetsView)?.goToNexxt(
                    Uri.parse("mfapp://nexxt/content")
                        .buildUpon()
                        .appendQueryParameter("fromHp", "true")
                        .toString()
                )

                dismiss()
            }

        }


        binding.rvProfiles.adapter = adapter
    }


}
