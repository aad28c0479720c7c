/*
 * Shows whether UPnP is enabled on the router in a single switch and saves each change as soon as
 * the user flips it. The presenter is built with this fragment as its view and is started from
 * init(). The overrides such as loadData and showLoader are how results come back to this
 * fragment. While the fragment is started, its back callback and the host flag take over system
 * back and the toolbar home button, so both pop this screen.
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
import androidx.navigation.fragment.findNavController

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentNexxtAdvancedUpnpSettingsBinding
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.fragments.base.NetworkSettingsBaseFragment
import it.telnotor.myfastweb.nexxt.model.GetUPnPSettingsData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.NexxtUPnP
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenter
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenterImpl
import it.telnotor.myfastweb.utils.DLog

class UpnpSettingsFragment : NetworkSettingsBaseFragment() {

    companion object {
        private val TAG = UpnpSettingsFragment::class.simpleName
    }

    /**
     * Backing field for binding; the binding getter throws if it is read before onCreateView has
     * set this.
     */
    private var _binding: FragmentNexxtAdvancedUpnpSettingsBinding? = null
    private val binding get() = _binding!!

    /**
     * Set only when the activity implements BackNavigationHost; otherwise it stays null and the
     * host?. calls do nothing.
     */
    private var host: BackNavigationHost? = null

    /**
     * Created enabled, so once registered it catches every back press. It first returns back
     * handling to the host and only pops the nav stack while the fragment is visible.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            host?.setFragmentHandlesBackNavigation(false)
            if (isVisible)
                findNavController().popBackStack()
        }
    }

    private var mPresenter: NetworkSettingsBasePresenter = NetworkSettingsBasePresenterImpl(FragmentType.UPNP, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        // Needed so onOptionsItemSelected is called for the toolbar home button.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentNexxtAdvancedUpnpSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is BackNavigationHost) host = activity as BackNavigationHost
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
    }

    override fun onStart() {
        super.onStart()
        host?.setFragmentHandlesBackNavigation(true)
        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onStop() {
        super.onStop()
        host?.setFragmentHandlesBackNavigation(false)
        callback.remove()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            callback.handleOnBackPressed()
            true
        } else super.onOptionsItemSelected(item)

    private fun init() {
        // The description depends on the device type; if it is neither NeXXt One nor Seven, the
        // layout's default text stays.
        if (SessionManager.getInstance().isNexxtOne)
            binding.tvNexxtAdvancedUpnpDescription.text = MyTelnotor.getGlobalContext().getString(R.string.nexxt_upnp_description)
        else if (SessionManager.getInstance().isSeven)
            binding.tvNexxtAdvancedUpnpDescription.text = MyTelnotor.getGlobalContext().getString(R.string.seven_upnp_description)
        mPresenter.doFirstRequests()
    }

    override fun loadData(data: NexxtData) {
        // The cast throws if the presenter delivers data of any other type.
        val settings: GetUPnPSettingsData = data.data as GetUPnPSettingsData
        // The switch is set before the listener is attached, so loading the current state does not
        // trigger a save request.
        binding.enableUpnp.isChecked = settings.upnp.enabled
        setChangesListener(settings.upnp)
    }

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
        binding.llSettingsContainer.visibility = View.GONE
    }

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
        binding.llSettingsContainer.visibility = View.VISIBLE
    }

    override fun onSettingsSaved(data: NexxtData) {
        showSuccessToast()
    }

    override fun onSettingsFailed(message: String?) {
        Toast.makeText(MyTelnotor.getGlobalContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * No-op: there is no save button here, because each toggle saves at once.
     */
    override fun enableSaveBtn() {}

    override fun disableSaveBtn() {}

    override fun isGAScreenTrackable(): Boolean {
        return true
    }

    private fun setChangesListener(upnp: NexxtUPnP) {
        // Each toggle writes the new state into this one upnpCopy and sends it as a SET request,
        // so later toggles reuse the same object.
        val upnpCopy: NexxtUPnP = upnp.copy()
        binding.enableUpnp.setOnCheckedChangeListener { _, isChecked ->
            upnpCopy.enabled = isChecked
            mPresenter.onSaveSettings(NexxtData(RequestType.SET, upnpCopy))
        }
    }

    override fun getScreenName(): String {
        // The analytics screen name uses the Seven label when isSeven is true and the NeXXt label
        // in every other case.
        return if (SessionManager.getInstance().isSeven) {
            "Seven - Imp. Rete - Imp. Avanzate - Dispositivi Locali - UPnP"
        } else {
            "NeXXt - Imp. Rete - Imp. Avanzate - Dispositivi Locali - UPnP"
        }
    }

}
