/*
 * Hosts the Wi-Fi settings screen: a data-bound layout with main and guest network sections, plus
 * two child fragments, one for the network map and one for Wi-Fi scheduling. User edits flow from
 * switches and text fields to the view model nested in each include, and LiveData flows back to
 * drive the loader and navigation. Back handling is shared by the toolbar home button and the
 * system back button through one callback. That callback is registered in onStart and removed in
 * onStop, while the host activity is told in the same steps whether this fragment owns back
 * navigation. Loading starts in onViewCreated, after listeners are attached.
 */
package it.telnotor.myfastweb.fragments.sevendashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.fragment.findNavController

import ui.KeyboardHider

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.FwWebViewActivity
import it.telnotor.myfastweb.activities.GuestsInfoActivity
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentSevenWifiBinding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.nexxt.activities.WifiQrcodeActivity
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.fragments.NetworkSettingsBaseTopologyFragment
import it.telnotor.myfastweb.nexxt.fragments.WifiSchedulingSettingsFragment
import it.telnotor.myfastweb.nexxt.fragments.dialog.NexxtWifiInfoDialog
import it.telnotor.myfastweb.presenter.SevenWifiViewModel
import it.telnotor.myfastweb.utils.DLog

class SevenWifiFragment : BaseFragment() {

    /**
     * Created with the fragment instance itself, so the view model exists before any view does and
     * lives as long as this fragment object, not its view.
     */
    private val viewModel : SevenWifiViewModel = SevenWifiViewModel(this)

    private var _binding: FragmentSevenWifiBinding? = null
    /**
     * Throws if read before onCreateView or from a callback that outlives the view; every listener
     * and observer below reads it at call time, so they always use the most recently inflated
     * binding.
     */
    private val binding get() = _binding!!

    /**
     * Stays null when the activity does not implement BackNavigationHost, and every use checks for
     * null first.
     */
    private var host: BackNavigationHost? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The observers set up next only capture the binding getter, so replacing this binding in
        // initializeBinding does not leave them pointing at this instance.
        _binding = FragmentSevenWifiBinding.inflate(inflater, container, false)

        initObservers()

        return initializeBinding(inflater, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Observers were tied to viewLifecycleOwner; this also lets the view model drop any it
        // holds itself.
        viewModel.removeObservers()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (activity is BackNavigationHost) {

            host = activity as BackNavigationHost?
        }

        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when(item.itemId) {

            android.R.id.home -> {

                // Routes the toolbar up button through the same logic as the system back button,
                // so both reset the toolbar, hide the keyboard and choose the same destination.
                callback.handleOnBackPressed()

                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Created enabled, so while registered it always intercepts back presses instead of letting
     * the activity handle them.
     */
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (activity is BaseToolbarActivity) {
                (activity as BaseToolbarActivity).resetToolbarCollapse()
            }
            // Back navigation is handed back to the activity before leaving, so the next screen
            // does not inherit this fragment's claim on it.
            if (host != null) {
                host!!.setFragmentHandlesBackNavigation(false)
            }
            KeyboardHider.hideKeyboard(view, MyTelnotor.getGlobalContext())

            // Navigation runs only while visible; a back press arriving after the fragment is
            // hidden just resets state and does nothing else.
            if (isVisible) {
                if (arguments != null) {
                    // When the caller passed backHome=true and the activity is a MenuView, the
                    // user goes to home instead of the previous destination; in every other case,
                    // including null arguments, the back stack is popped.
                    if (arguments!!.getBoolean("backHome", false)) {
                        if (activity is MenuView) {
                            (activity as MenuView?)!!.goToHome(null)
                        } else {
                            findNavController().popBackStack()
                        }
                    } else {
                        findNavController().popBackStack()
                    }
                } else {
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        if (host != null) {
            host!!.setFragmentHandlesBackNavigation(true)
        }
        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, callback
        )
    }

    override fun onStop() {
        super.onStop()

        if (host != null) {
            host!!.setFragmentHandlesBackNavigation(false)
        }

        callback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title is left empty but the toolbar colour is still set to the primary colour.
        setPageTitle("", ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.colorPrimary))

        setListeners()

        // Runs after setListeners, so data arriving from loading already finds the listeners
        // attached.
        viewModel.loadData()

        addFragments(arguments)
    }

    /**
     * Each child container is filled only when it is empty. After recreation, childFragmentManager
     * restores its fragments, and findFragmentById then returns them, so no duplicates are added.
     */
    private fun addFragments(args: Bundle?) {
        if (args != null) {

            // Only logs the argument count; the arguments are not otherwise passed to the child
            // fragments.
            DLog.d(TAG, "args: ${args.size()}")
        }

        var fragment: Fragment? = null

        var fragmentManager: FragmentManager? = childFragmentManager
        var fragmentTransaction: FragmentTransaction? = null
        val fragmentFactory = fragmentManager!!.fragmentFactory

        fragment =
            fragmentManager.findFragmentById(binding.networkMappingContainer.id)

        if (fragment == null) {
            fragment = fragmentFactory.instantiate(
                NetworkSettingsBaseTopologyFragment::class.java.classLoader,
                NetworkSettingsBaseTopologyFragment::class.java.name
            )

            fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.add(binding.networkMappingContainer.id, fragment, null)

            // Commits asynchronously, so the child fragment is not attached yet when this method
            // returns.
            fragmentTransaction.commit()
        }

        fragment =
            fragmentManager.findFragmentById(binding.wifiProgrammingContainer.id)

        if (fragment == null) {
            var wifiFragmentClass: Class<*>? = null

            // Seven sessions get the Seven-specific scheduling screen and all other sessions get
            // the generic one, decided once when the container is first filled.
            wifiFragmentClass =
                if (SessionManager.getInstance().isSeven) SevenWifiSchedulingSettingsFragment::class.java
                else WifiSchedulingSettingsFragment::class.java

            fragment = fragmentFactory.instantiate(
                wifiFragmentClass.classLoader,
                wifiFragmentClass.name
            )

            fragmentTransaction = fragmentManager.beginTransaction()

            fragmentTransaction.add(binding.wifiProgrammingContainer.id, fragment, null)

            fragmentTransaction.commit()
        }
    }

    private fun initObservers() {
        // The loader overlay is shown exactly while isLoading is true; false hides it with GONE,
        // so it takes no space.
        viewModel.isLoading.observe(viewLifecycleOwner, fun (isLoading: Boolean) {
            if (isLoading) {

                binding.loader.root.visibility = View.VISIBLE
            }
            else {

                binding.loader.root.visibility = View.GONE
            }
        })
        viewModel.onOptimizeWifiRequested.observe(viewLifecycleOwner, fun (bundle: Bundle?) {
            // A null bundle, or an event arriving while the fragment is hidden, is ignored, so the
            // web view is opened only for a real request on screen.
            if (bundle != null && isVisible) {

                goToActivity(FwWebViewActivity::class.java, 0, bundle, false)
            }
        })
        viewModel.isAdvancedWifiRequested.observe(viewLifecycleOwner, fun (shouldShowAdvancedWifi: Boolean?) {
            if (shouldShowAdvancedWifi != null && isVisible && shouldShowAdvancedWifi) {

                // Navigation only accepts this action from this destination; the check stops a
                // repeated or late event from navigating again once the advanced screen is already
                // on top.
                if (findNavController().currentDestination?.id == R.id.SevenWifiFragment) {

                    findNavController().navigate(R.id.action_SevenWifiFragment_to_nexxtAdvancedWifiFragment)
                }
            }
        })
    }

    private fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentSevenWifiBinding.inflate(inflater, container, false)

        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun getScreenName(): String {
        return "Seven - Impostazioni di Rete"
    }

    private fun setListeners() {
        // Visibility is toggled before the icon, because toggleImage picks the icon from the new
        // visibility.
        binding.incMyNetwork.rlWifiSettingsExpandCollapse.setOnClickListener(View.OnClickListener { v: View? ->
            toggleVisibility(binding.incMyNetwork.layoutExtraContent)
            toggleImage(binding.incMyNetwork.layoutExtraContent, binding.incMyNetwork.ivNexxtWifiSettingsCollapse)
        })
        binding.incMyNetwork.tvUnifiedWifi.setOnClickListener(
            View.OnClickListener { view: View? ->
                NexxtWifiInfoDialog.getDialog(
                    MyTelnotor.getGlobalContext().getString(R.string.nexxt_settings_wifi_unification_help_intro),
                    MyTelnotor.getGlobalContext().getString(R.string.nexxt_settings_wifi_unification_help_text),
                    null
                ).show(childFragmentManager, null)
            })

        // binding.incMyNetwork.viewModel is the variable bound on the include; while it is null,
        // the safe call makes every change a no-op.
        binding.incMyNetwork.incNetworkStandardParametersContainer24ghz.wifiSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.incMyNetwork.viewModel?.onMainNetwork24GhzSwitchChanged(isChecked)
        }
        binding.incMyNetwork.incNetworkStandardParametersContainer24ghz.tvSsid.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Fires on every keystroke, including text set programmatically by data binding; a
                // null sequence is sent as an empty name.
                binding.incMyNetwork.viewModel?.onMainNetwork24GhzNameChanged(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.incMyNetwork.incNetworkStandardParametersContainer24ghz.nexxtCombinedPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                binding.incMyNetwork.viewModel?.onMainNetwork24GhzPwdChanged(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Reads the fields' current text, so the QR code shows unsaved edits rather than the last
        // saved values.
        binding.incMyNetwork.incNetworkStandardParametersContainer24ghz.rootQrButton.setOnClickListener {

            showQrCodeDialog(
                binding.incMyNetwork.incNetworkStandardParametersContainer24ghz.tvSsid.text.toString(),
                binding.incMyNetwork.incNetworkStandardParametersContainer24ghz.nexxtCombinedPwd.text.toString()
            )
        }
        binding.incMyNetwork.incNetworkStandardParametersContainer5ghz.wifiSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.incMyNetwork.viewModel?.onMainNetwork5GhzSwitchChanged(isChecked)
        }
        binding.incMyNetwork.incNetworkStandardParametersContainer5ghz.tvSsid.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                binding.incMyNetwork.viewModel?.onMainNetwork5GhzNameChanged(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.incMyNetwork.incNetworkStandardParametersContainer5ghz.nexxtCombinedPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                binding.incMyNetwork.viewModel?.onMainNetwork5GhzPwdChanged(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.incMyNetwork.incNetworkStandardParametersContainer5ghz.rootQrButton.setOnClickListener {

            showQrCodeDialog(
                binding.incMyNetwork.incNetworkStandardParametersContainer5ghz.tvSsid.text.toString(),
                binding.incMyNetwork.incNetworkStandardParametersContainer5ghz.nexxtCombinedPwd.text.toString()
            )
        }
        // Nothing is sent to the device while the user edits; only this button commits the
        // collected main network changes.
        binding.incMyNetwork.btnSaveWifiSettings.setOnClickListener { binding.incMyNetwork.viewModel?.onSaveNetworkData() }

        // Same expand and collapse pattern as the main network section: visibility first, then the
        // icon.
        binding.incGuestsNetwork.rlWifiSettingsExpandCollapse.setOnClickListener {
            toggleVisibility(binding.incGuestsNetwork.layoutExtraContent)
            toggleImage(binding.incGuestsNetwork.layoutExtraContent, binding.incGuestsNetwork.ivNexxtWifiSettingsCollapse)
        }
        // Tapping the guest section title opens an info screen rather than toggling the section.
        binding.incGuestsNetwork.tvWifiSettingsTitle.setOnClickListener {
            if (activity != null) {
                val intent = Intent(activity, GuestsInfoActivity::class.java)
                if (isVisible) {
                    startActivity(intent)
                    activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }
        }
        // The guest network has only the 2.4 GHz parameter container, and its switch enables or
        // disables the guest network as a whole.
        binding.incGuestsNetwork.incNetworkStandardParametersContainer24ghz.wifiSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.incGuestsNetwork.viewModel?.onGuestNetworkEnabledChanged(isChecked)
        }
        binding.incGuestsNetwork.incNetworkStandardParametersContainer24ghz.tvSsid.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                binding.incGuestsNetwork.viewModel?.onGuestNetwork24GhzNameChanged(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.incGuestsNetwork.incNetworkStandardParametersContainer24ghz.nexxtCombinedPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // A null sequence is sent as an empty password, as for the other fields.
                binding.incGuestsNetwork.viewModel?.onGuestNetwork24GhzPwdChanged(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.incGuestsNetwork.incNetworkStandardParametersContainer24ghz.rootQrButton.setOnClickListener {

            showQrCodeDialog(
                binding.incGuestsNetwork.incNetworkStandardParametersContainer24ghz.tvSsid.text.toString(),
                binding.incGuestsNetwork.incNetworkStandardParametersContainer24ghz.nexxtCombinedPwd.text.toString()
            )
        }
    }

    // Expanded sections show the collapse icon, collapsed ones the expand icon
    private fun toggleImage(layoutDetails: View, v: ImageView) {
        // Example: a section that was VISIBLE becomes GONE after toggleVisibility, so it gets
        // ic_expand here.
        if (layoutDetails.visibility == View.VISIBLE) v.setImageDrawable(MyTelnotor.getGlobalContext().getDrawable(R.drawable.ic_collapse)) else v.setImageDrawable(
            MyTelnotor.getGlobalContext().getDrawable(R.drawable.ic_expand)
        )
    }

    /**
     * Only switches between VISIBLE and GONE; a view that starts INVISIBLE becomes VISIBLE on the
     * first tap.
     */
    private fun toggleVisibility(layoutDetails: View) {
        layoutDetails.visibility = if (layoutDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * Despite its name, this starts WifiQrcodeActivity with the network name and password under
     * two fixed extra keys, using the same slide transition as the guest info screen.
     */
    fun showQrCodeDialog(ssid: String, pwd: String) {
        if (activity != null) {
            val intent = Intent(activity, WifiQrcodeActivity::class.java)
            intent.putExtras(
                bundleOf(
                    "qr_code_dialog_ssid" to ssid,
                    "qr_code_dialog_password" to pwd
                )
            )
            // The intent is built while an activity exists but is started only if the fragment is
            // still visible.
            if (isVisible) {
                startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }

    companion object {

        /**
         * Used only as the log tag in addFragments.
         */
        private val TAG = SevenWifiFragment::class.simpleName
    }
}
