/*
 * Lists voice-assistant devices and lets the user link or unlink Alexa on each one. onCreate hands
 * the context to the presenter's LWA SDK setup, onViewCreated attaches the adapter and fires the
 * first requests, and loadData fills the list and hides the loader. Adapter clicks come back
 * through the connect and disconnect callbacks, which pass the node to the presenter. A confirmed
 * connection opens the device detail page, or is stored in pendingCode while the fragment is
 * hidden, and a disconnection reloads the list. Between onStart and onStop the fragment takes over
 * back navigation through its host and callback.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentNexxtVocalAssistantSettingsBinding
import it.telnotor.myfastweb.nexxt.adapters.VocalAssistantSettingsAdapter
import it.telnotor.myfastweb.nexxt.bl.callbacks.AlexaSettingsCallbacks
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.fragments.base.NetworkSettingsBaseFragment
import it.telnotor.myfastweb.nexxt.model.AlexaDeviceInfoData
import it.telnotor.myfastweb.nexxt.model.AlexaDeviceInfoListData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.NexxtExtender
import it.telnotor.myfastweb.nexxt.presenter.AlexaExtenderDevicePresenter
import it.telnotor.myfastweb.nexxt.presenter.AlexaExtenderDevicePresenterImpl
import it.telnotor.myfastweb.nexxt.view.AlexaDeviceInfoView
import it.telnotor.myfastweb.utils.DLog

class VocalAssistantSettingsFragment : NetworkSettingsBaseFragment(), AlexaSettingsCallbacks,
    AlexaDeviceInfoView {

    companion object {
        private val TAG = VocalAssistantSettingsFragment::class.simpleName
    }

    private var _binding: FragmentNexxtVocalAssistantSettingsBinding? = null
    private val binding get() = _binding!!

    /**
     * Set only when the activity implements BackNavigationHost, so every use is null-safe.
     */
    private var host: BackNavigationHost? = null
    private val mPresenter: AlexaExtenderDevicePresenter = AlexaExtenderDevicePresenterImpl(this)
    private val mAdapter = VocalAssistantSettingsAdapter(this)

    /**
     * On back, it releases the host flag first and pops the stack only while the fragment is
     * visible, so a press while hidden just returns control to the host.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            host?.setFragmentHandlesBackNavigation(false)
            if (this@VocalAssistantSettingsFragment.isVisible) {
                findNavController().popBackStack()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast to AppCompatActivity below needs the hosting activity to be one, or attaching
        // throws ClassCastException.
        if (activity is BackNavigationHost) {
            host = activity as BackNavigationHost
        }
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DLog.d(TAG, "onCreate")
        setHasOptionsMenu(true)
        context?.let {
            mPresenter.initLWASdk(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentNexxtVocalAssistantSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The callback is tied to viewLifecycleOwner and removed again in onStop, so each start
     * registers it once more.
     */
    override fun onStart() {
        super.onStart()
        host?.setFragmentHandlesBackNavigation(true)
        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }

    override fun onStop() {
        super.onStop()
        host?.setFragmentHandlesBackNavigation(false)
        callback.remove()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow goes through the same path as a hardware back press.
            android.R.id.home -> {
                callback.handleOnBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before the first requests go out, so loadData always has a list
        // to fill.
        init()
        mPresenter.doFirstRequests()
    }

    private fun init() {
        binding.rvNexxtVocalAssistantSettingsList.apply {
            setHasFixedSize(true)
            adapter = mAdapter
            layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
        }
    }

    override fun onConnectAlexa(node: AlexaDeviceInfoData) {
        mPresenter.authorize(node)
    }

    override fun onDisconnectAlexa(node: AlexaDeviceInfoData) {
        mPresenter.disconnect(node)
    }

    /**
     * The item is updated in the list first. Navigation then passes the device under
     * "device_args", but only while the fragment is visible; otherwise the action is kept in
     * pendingCode rather than run.
     */
    override fun onDeviceConnected(device: AlexaDeviceInfoData) {
        mAdapter.updateItem(device)
        val action: () -> Unit = {
            findNavController().navigate(
                R.id.goToAlexaDeviceInfo,
                bundleOf(
                    "device_args" to device
                )
            )
        }
        if (isVisible) {
            action.invoke()
        } else {
            pendingCode = action
        }
    }

    override fun onDeviceDisconnected(device: AlexaDeviceInfoData) {
        // Shows the loader and asks for the whole list again. The loader is hidden when loadData
        // receives the reply.
        showLoader()
        mPresenter.doFirstRequests()
        mAdapter.updateItem(device)
    }

    override fun enableSaveBtn() {
        //no-ops
    }

    override fun disableSaveBtn() {
        //no-ops
    }

    override fun loadData(data: NexxtData) {
        // Assumes the payload is an AlexaDeviceInfoListData. Null entries are dropped before the
        // list reaches the adapter.
        val list = data.data as AlexaDeviceInfoListData
        DLog.d(TAG, "Received list unordered -> $list")
        mAdapter.setItems(list.alexaDeviceInfoList.filterNotNull())
        dismissLoader()
    }

    override fun onResume() {
        super.onResume()
        mPresenter.onResume()
    }

    override fun showLoader() {
        // Posting to the UI thread lets the presenter call this from any thread. Nothing happens
        // if the fragment has no activity.
        activity?.let {
            it.runOnUiThread {
                binding.lVocalAssistantSettingsLoader.root.isVisible = true
            }
        }
    }

    override fun dismissLoader() {
        activity?.let {
            it.runOnUiThread {
                binding.lVocalAssistantSettingsLoader.root.isVisible = false
            }
        }
    }

    /**
     * Extender nodes take the same authorize and disconnect path as device entries.
     */
    override fun onConnectAlexa(node: NexxtExtender) {
        mPresenter.authorize(node)
    }

    override fun onDisconnectAlexa(node: NexxtExtender) {
        mPresenter.disconnect(node)
    }

    override fun onSettingsFailed(message: String) {
        Toast.makeText(MyTelnotor.getGlobalContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onSettingsSaved(data: NexxtData) {
        // The saved data is ignored; any save only shows the success toast.
        showSuccessToast()
    }

    override fun goToVocalAssistant() {
        //no-ops
    }

    /**
     * Fixed name reported for screen tracking, and isGAScreenTrackable turns that tracking on.
     */
    override fun getScreenName(): String {
        return "NeXXt - Assistente vocale"
    }

    override fun isGAScreenTrackable(): Boolean {
        return true
    }
}
