/*
 * Lists the mesh network nodes, lets the user rename a node and offers a confirmed reset of the
 * device. The presenter is built with the fragment and sends node data back through loadData. A
 * rename tap in the adapter opens a dialog that carries the node as JSON. The fragment's own
 * onDeviceRename sends the EDIT request. The reset button opens a confirmation dialog whose
 * onResetConfirmed sends a RESET request. onSettingsSaved shows a success toast, and after an EDIT
 * it updates that node in place.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.google.gson.Gson

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentNexxtConnectionDevicesBinding
import it.telnotor.myfastweb.nexxt.adapters.ConnectionDeviceAdapter
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.nexxt.fragments.dialog.RenameConnectionDeviceDialog
import it.telnotor.myfastweb.nexxt.fragments.dialog.ResetNexxtDialog
import it.telnotor.myfastweb.nexxt.itf.ConnectionDeviceRenameCallback
import it.telnotor.myfastweb.nexxt.itf.ResetNexxtCallback
import it.telnotor.myfastweb.nexxt.model.GetEasyMeshNodesData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.NexxtEasyMeshNode
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenter
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenterImpl
import it.telnotor.myfastweb.nexxt.view.NetworkSettingsView

class ConnectionDevicesFragment : BackNavigationFragment(), NetworkSettingsView, ConnectionDeviceRenameCallback,
    ResetNexxtCallback {
    private var _binding: FragmentNexxtConnectionDevicesBinding? = null
    private val binding: FragmentNexxtConnectionDevicesBinding get() = _binding!!

    /**
     * Created when the field is initialized, so it exists before onViewCreated calls
     * doFirstRequests.
     */
    private val mPresenter: NetworkSettingsBasePresenter =
        NetworkSettingsBasePresenterImpl(FragmentType.CONNECTION_DEVICES, this)
    /**
     * This callback only opens the rename dialog; the fragment's own onDeviceRename, which sends
     * the request, is a separate callback.
     */
    private val mAdapter = ConnectionDeviceAdapter(object : ConnectionDeviceRenameCallback {
        override fun onDeviceRename(device: NexxtEasyMeshNode) {
            RenameConnectionDeviceDialog().apply {
                arguments = Bundle().apply {
                    // The node is serialized with Gson under the key arg_device, which the dialog
                    // has to read back.
                    putString("arg_device", Gson().toJson(device))
                }
            }.run {
                // The dialog opens only while this fragment is visible; otherwise the tap is
                // ignored.
                if (this@ConnectionDevicesFragment.isVisible) {
                    show(this@ConnectionDevicesFragment.childFragmentManager, RenameConnectionDeviceDialog::class.simpleName)
                }
            }
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNexxtConnectionDevicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // NexxtOne and Seven sessions share the seven subtitle; every other session gets the nexxt
        // text.
        val baseString: String = if (SessionManager.getInstance().isNexxtOne()) {
            MyTelnotor.getGlobalContext().getString(R.string.nexxt_connection_devices_reset_subtitle_seven)
        } else if (SessionManager.getInstance().isSeven()) {
            MyTelnotor.getGlobalContext().getString(R.string.nexxt_connection_devices_reset_subtitle_seven)
        } else {
            MyTelnotor.getGlobalContext().getString(R.string.nexxt_connection_devices_reset_subtitle_nexxt)
        }
        val boldString = MyTelnotor.getGlobalContext().getString(R.string.nexxt_connection_devices_reset_bold)
        val spannable = SpannableString(baseString)
        // boldString must occur in baseString, or indexOf returns -1 and setSpan throws. Only its
        // first occurrence is bolded: for base "Press Reset now" and bold "Reset" the span covers
        // 6 to 11. Text typed at the span's end would also turn bold.
        spannable.setSpan(
            StyleSpan(android.graphics.Typeface.BOLD), baseString.indexOf(boldString),
            baseString.indexOf(boldString) + boldString.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        binding.tvNexxtConnectionDevicesResetSubtitle.text = spannable
        binding.rvNexxtConnectionDevicesList.adapter = mAdapter

        binding.btnNexxtReset.setOnClickListener {
            ResetNexxtDialog().run {
                if (this@ConnectionDevicesFragment.isVisible) {
                    show(this@ConnectionDevicesFragment.childFragmentManager, ResetNexxtDialog::class.simpleName)
                }
            }
        }

        // For other session types the title keeps the text set in the layout.
        if (SessionManager.getInstance().isNexxtOne()) {
            binding.tvNexxtConnectionDevicesTitle.text =
                MyTelnotor.getGlobalContext().getString(R.string.menu_item_nexxt_connection_devices_title_seven)
        } else if (SessionManager.getInstance().isSeven()) {
            binding.tvNexxtConnectionDevicesTitle.text =
                MyTelnotor.getGlobalContext().getString(R.string.menu_item_nexxt_connection_devices_title_seven)
        }
        // Runs after the adapter is attached, so loadData always has a list to fill.
        mPresenter.doFirstRequests()
    }

    override fun loadData(data: NexxtData) {
        // Throws ClassCastException if the payload is not mesh node data.
        val devices = data.data as GetEasyMeshNodesData
        mAdapter.setItems(devices.nodes)
    }

    override fun disableSaveBtn() {

    }

    override fun showLoader() {
        binding.lConnectionDevicesLoader.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        binding.lConnectionDevicesLoader.root.visibility = View.GONE
    }

    override fun enableSaveBtn() {
    }

    override fun onDeviceRename(device: NexxtEasyMeshNode) {
        mPresenter.doSettingsRequest(NexxtData(RequestType.EDIT, device))
    }

    override fun onResetConfirmed() {
        // A reset needs no payload, so it is sent as null.
        mPresenter.doSettingsRequest(NexxtData(RequestType.RESET, null))
    }

    override fun onSettingsFailed(message: String) {
        Toast.makeText(MyTelnotor.getGlobalContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onSettingsSaved(data: NexxtData) {
        // Shown for every successful save; only an EDIT changes the list afterwards.
        Toast.makeText(
            MyTelnotor.getGlobalContext(),
            MyTelnotor.getGlobalContext().getString(R.string.nexxt_settings_success_toast_text),
            Toast.LENGTH_SHORT
        ).show()

        if (data.type == RequestType.EDIT) {
            // Expects the saved payload to be the renamed node, which the adapter puts in place of
            // the matching entry.
            mAdapter.updateItem(data.data as NexxtEasyMeshNode)
        }
    }
}
