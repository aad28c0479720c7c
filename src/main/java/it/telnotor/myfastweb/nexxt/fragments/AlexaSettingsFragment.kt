/*
 * Lists devices with their Alexa connection state in a collapsible card and forwards connect and
 * disconnect requests to a presenter, which reports back through the AlexaDeviceInfoView methods.
 * onViewCreated sets up the list and calls initLWASdk, then asks the presenter for its first
 * requests; loadData fills the adapter and hides the loader. On NeXXt One the whole view starts
 * hidden and appears only if loadData receives a non-empty list. If a device connects while the
 * fragment is not visible, the navigation to its details is stored in pendingCode rather than run.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.LayoutNexxtAlexaBinding
import it.telnotor.myfastweb.nexxt.adapters.AlexaSettingsAdapter
import it.telnotor.myfastweb.nexxt.adapters.DividerDecoration
import it.telnotor.myfastweb.nexxt.bl.callbacks.AlexaSettingsCallbacks
import it.telnotor.myfastweb.nexxt.fragments.base.NetworkSettingsBaseFragment
import it.telnotor.myfastweb.nexxt.model.AlexaDeviceInfoData
import it.telnotor.myfastweb.nexxt.model.AlexaDeviceInfoListData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.NexxtExtender
import it.telnotor.myfastweb.nexxt.presenter.AlexaExtenderDevicePresenter
import it.telnotor.myfastweb.nexxt.presenter.AlexaExtenderDevicePresenterImpl
import it.telnotor.myfastweb.nexxt.view.AlexaDeviceInfoView
import it.telnotor.myfastweb.utils.DLog

class AlexaSettingsFragment :
    NetworkSettingsBaseFragment(), AlexaSettingsCallbacks, AlexaDeviceInfoView {

    companion object {
        private val TAG = AlexaSettingsFragment::class.java.simpleName
    }

    private var _binding: LayoutNexxtAlexaBinding? = null
    private val binding get() = _binding!!
    /**
     * The presenter gets this fragment as its view, and the adapter gets it as
     * AlexaSettingsCallbacks. Row taps therefore come back to onConnectAlexa and
     * onDisconnectAlexa, which pass them to the presenter.
     */
    private val mPresenter: AlexaExtenderDevicePresenter = AlexaExtenderDevicePresenterImpl(this)
    private val mAdapter = AlexaSettingsAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DLog.d(TAG, "onCreate")
        // Opts this fragment into options menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutNexxtAlexaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On NeXXt One the view stays hidden until loadData shows it for a non-empty device list.
        if (SessionManager.getInstance().isNexxtOne()) {
            view.visibility = View.GONE
        }

        init()
        mPresenter.doFirstRequests()
    }

    private fun init() {
        binding.rvNexxtAlexaDevicesContainer.setHasFixedSize(true)
        binding.rvNexxtAlexaDevicesContainer.adapter = mAdapter
        binding.rvNexxtAlexaDevicesContainer.layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
        val divider: DividerDecoration = DividerDecoration(MyTelnotor.getGlobalContext(), 1, false)
        // The divider gets the gray drawable only if the resource resolves; otherwise it keeps its
        // own default.
        ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.line_divider_gray_80)?.let {
            divider.setDrawable(it)
        }
        binding.rvNexxtAlexaDevicesContainer.addItemDecoration(divider)

        // Expanding or collapsing the card and rotating its arrow are left to the presenter.
        binding.rlNexxtAlexaExpandCollapse.setOnClickListener {
            mPresenter.expandeOrCollapseCardNewUX(binding.subcardAlexa, binding.ivNexxtAlexaExpandCollapse)
        }

        // initLWASdk runs only if the fragment is attached to a context; otherwise it is skipped
        // silently.
        context?.let {
            mPresenter.initLWASdk(it)
        }
    }

    override fun onConnectAlexa(node: AlexaDeviceInfoData) {
        mPresenter.authorize(node)
    }

    override fun onDisconnectAlexa(node: AlexaDeviceInfoData) {
        mPresenter.disconnect(node)
    }

    /**
     * Refreshes the device's row, then opens its details with the device under "device_args". The
     * destination check restricts this to nexxtSettings. When the fragment is hidden, the action
     * is kept in pendingCode instead of navigating at once.
     */
    override fun onDeviceConnected(device: AlexaDeviceInfoData) {
        mAdapter.updateItem(device)
        val safeAction: () -> Unit = {
            if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.nexxtSettings) {
                findNavController().navigate(R.id.action_alexaSettings_to_devicesDetails, bundleOf("device_args" to device))
            }
        }
        if(isVisible){
            safeAction()
        }else{
            pendingCode = safeAction
        }
    }

    override fun onDeviceDisconnected(device: AlexaDeviceInfoData) {
        mAdapter.updateItem(device)
    }

    override fun goToVocalAssistant() {
    }

    /**
     * Expects data.data to be an AlexaDeviceInfoListData; any other payload throws
     * ClassCastException. Null entries are dropped before the adapter receives the list.
     */
    override fun loadData(data: NexxtData) {
        val list = (data.data as AlexaDeviceInfoListData).alexaDeviceInfoList

        if (SessionManager.getInstance().isNexxtOne() && list.isNotEmpty()) {
            view?.visibility = View.VISIBLE
        }

        mAdapter.setItems(list.filterNotNull())

        dismissLoader()
    }

    override fun showLoader() {
        // Posting to the UI thread lets the presenter call this from any thread. If no activity is
        // attached, nothing is posted.
        activity?.runOnUiThread {
            binding.loader.root.visibility = View.VISIBLE
        }
    }

    override fun dismissLoader() {
        activity?.runOnUiThread {
            // Besides hiding the loader, this reveals the settings container, which stays hidden
            // until the first dismiss.
            binding.settings.visibility = View.VISIBLE
            binding.loader.root.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        mPresenter.onResume()
    }

    override fun onSettingsFailed(message: String?) {
        Toast.makeText(MyTelnotor.getGlobalContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onSettingsSaved(data: NexxtData) {
        showSuccessToast()
    }

    override fun disableSaveBtn() {

    }

    /**
     * Overload for extender nodes; it forwards to the presenter's matching authorize overload, as
     * the disconnect overload below does.
     */
    override fun onConnectAlexa(node: NexxtExtender) {
        mPresenter.authorize(node)
    }

    override fun onDisconnectAlexa(node: NexxtExtender) {
        mPresenter.disconnect(node)
    }

    override fun enableSaveBtn() {

    }
}
