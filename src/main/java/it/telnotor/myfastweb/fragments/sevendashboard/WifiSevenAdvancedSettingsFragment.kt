/*
 * Runs a settings screen with four expandable Wi-Fi cards: main, guest, compatible and custom
 * networks. Spinner picks, switch toggles and text edits all go into one
 * WifiSevenSettingsViewModel, whose loadData and onSaveNetworkData do the loading and saving.
 * onCreateView builds the binding and links the loader overlay to the view model's isLoading flag.
 * onViewCreated wires every card's listeners before asking the view model to load. Several views
 * feed the same view-model setter, so the last edit from any of them wins. Back handling is
 * claimed from a BackNavigationHost activity in onStart and released in onStop or on leaving.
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
import android.widget.AdapterView
import android.widget.CompoundButton

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.GuestsInfoActivity
import it.telnotor.myfastweb.databinding.CompWifiAdvancedCompatibleSettingsCardBinding
import it.telnotor.myfastweb.databinding.CompWifiAdvancedCustomSettingsCardBinding
import it.telnotor.myfastweb.databinding.CompWifiAdvancedGuestSettingsCardBinding
import it.telnotor.myfastweb.databinding.CompWifiAdvancedStandardSettingsCardBinding
import it.telnotor.myfastweb.databinding.FragmentSevenAdvancedWifiSettingsBinding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.fragments.dialog.GenericInfoConfirmDialog
import it.telnotor.myfastweb.nexxt.fragments.dialog.GenericInfoDialog
import it.telnotor.myfastweb.nexxt.fragments.dialog.NexxtWifiInfoDialog
import it.telnotor.myfastweb.presenter.WifiSevenSettingsViewModel

/**
 * Holds the binding, the single view model and the back callback. Every listener and observer
 * below reaches the view model through this instance's field, so they all share one instance of
 * it.
 */
class WifiSevenAdvancedSettingsFragment : BaseFragment() {

    /**
     * Set in onAttach only when the activity implements BackNavigationHost, and null otherwise.
     * Every use goes through ?., so without a host the flag updates are skipped and back handling
     * still works.
     */
    private var host: BackNavigationHost? = null

    /**
     * Backing field for the view binding; it stays null until onCreateView inflates the layout.
     */
    private var _binding: FragmentSevenAdvancedWifiSettingsBinding? = null
    /**
     * Non-null accessor. The !! throws if anything reads binding before onCreateView has assigned
     * _binding.
     */
    private val binding get() = _binding!!

    /**
     * Built once when the fragment instance is created, so every view this fragment creates uses
     * the same instance. It receives all edits and exposes isLoading to the observer and the
     * layout.
     */
    private val viewModelStandardSettings = WifiSevenSettingsViewModel(this)

    /**
     * Created enabled, but it only takes effect while registered between onStart and onStop.
     * onOptionsItemSelected also calls it directly, so the toolbar home button and the system back
     * press share one exit routine.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Releases the host flag before leaving, so the host does not keep routing back
            // presses to a fragment that is going away.
            host?.setFragmentHandlesBackNavigation(false)
            // Pops only while the fragment is visible. In any other state the call just releases
            // the host flag.
            if (isVisible) findNavController().popBackStack()
        }
    }

    /**
     * Maps the view model's isLoading LiveData onto the loader overlay. The observation is tied to
     * viewLifecycleOwner, so it ends with the view and is set up again for each new view.
     */
    private fun initObservers() {
        // The lambda reads binding each time a value arrives, so it acts on whatever _binding
        // holds at that moment. true shows the loader; false hides it with GONE, so it takes no
        // layout space.
        viewModelStandardSettings.isLoading.observe(viewLifecycleOwner) { loading ->
            if (loading) binding.loader.root.visibility = View.VISIBLE
            else binding.loader.root.visibility = View.GONE
        }
    }

    /**
     * Inflates the screen layout, stores it in _binding and gives each spinner a selection
     * listener that passes the chosen index to its own view-model method. Returns the root that
     * onCreateView hands to the framework.
     */
    private fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentSevenAdvancedWifiSettingsBinding.inflate(inflater, container, false)
        // Data-binding expressions that read LiveData refresh only when the binding has a
        // lifecycle owner. Using the view's owner stops those updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Gives the layout's binding expressions the same view-model instance that these listeners
        // write to.
        binding.viewModelStandardSettings = viewModelStandardSettings

        // Spinner listeners send only the adapter position, never the item itself. The view model
        // must map indexes onto its own option list, so both must keep the same order. A Spinner
        // can also report its initial selection after layout, so this path can run without a user
        // tap.
        binding.incMyNetwork.incAdvanced24ghzNetwork.spChannels.spinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    viewModelStandardSettings.onSelectedChannel24gChanged(position)
                }

                // Losing the selection leaves the view model untouched, so the last reported index
                // stays in effect.
                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }

        // Same pattern for the 2.4 GHz bandwidth spinner, reported by position through
        // onSelectedBandwidth24gChanged.
        binding.incMyNetwork.incAdvanced24ghzNetwork.spBandwidth.spinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    viewModelStandardSettings.onSelectedBandwidth24gChanged(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }

        // The 5 GHz channel spinner sits in the 5 GHz advanced block of the main card and reports
        // through its own 5 GHz setter.
        binding.incMyNetwork.incAdvanced5ghzNetwork.spChannels.spinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    viewModelStandardSettings.onSelectedChannel5gChanged(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }

        binding.incMyNetwork.incAdvanced5ghzNetwork.spBandwidth.spinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    viewModelStandardSettings.onSelectedBandwidth5gChanged(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }

        // Protection spinner of the main card's basic 2.4 GHz container.
        binding.incMyNetwork.incNetworkStandardParametersContainer24ghz.protectionSpinnerCombinedWifi.spinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    viewModelStandardSettings.onSelectedProtection24gChanged(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }

        // The 5 GHz protection spinner sits one level deeper, inside the advanced 5 GHz block's
        // own parameters container.
        binding.incMyNetwork.incAdvanced5ghzNetwork.incNetworkStandardParametersContainer.protectionSpinnerCombinedWifi.spinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    viewModelStandardSettings.onSelectedProtection5gChanged(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }

        // The guest card has a single protection spinner, reported through the guest 2.4 GHz
        // setter.
        binding.incGuestsNetwork.incNetworkStandardParametersContainer24ghz.protectionSpinnerCombinedWifi.spinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    viewModelStandardSettings.onSelectedProtectionGuest24gChanged(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }

        // The custom card's joined container and its 2.4 GHz container both report through
        // onSelectedProtectionCustom24GhzChanged, so whichever spinner changed last sets the
        // value. The 5 GHz container uses a separate setter below.
        binding.incCustomNetwork.incNetworkStandardParametersContainerJoined.protectionSpinnerCombinedWifi.spinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    viewModelStandardSettings.onSelectedProtectionCustom24GhzChanged(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }

        binding.incCustomNetwork.incNetworkStandardParametersContainer24ghz.protectionSpinnerCombinedWifi.spinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    viewModelStandardSettings.onSelectedProtectionCustom24GhzChanged(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }

        binding.incCustomNetwork.incNetworkStandardParametersContainer5ghz.protectionSpinnerCombinedWifi.spinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    viewModelStandardSettings.onSelectedProtectionCustom5GhzChanged(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }

        // The compatible card has one protection spinner, in its 2.4 GHz container.
        binding.incCompatibleNetwork.incNetworkStandardParametersContainer24ghz.protectionSpinnerCombinedWifi.spinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    viewModelStandardSettings.onSelectedProtectionCompatible24GhzChanged(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }

        // Returns the root of the binding inflated at the top of this method, which is the one
        // that carries the listeners above.
        return binding.root
    }

    /**
     * Wires the four cards in turn. Each card gets an expand/collapse toggle, a title tap, switch
     * and text listeners that feed the view model, and a save button. Runs from onViewCreated,
     * after the binding exists.
     */
    private fun setListeners() {
        // Main network card. Its basic 2.4 GHz container and its advanced 2.4 GHz block call the
        // same main 2.4 GHz setters, so both views write one shared value.
        binding.incMyNetwork.let { incMyNetworkBinding: CompWifiAdvancedStandardSettingsCardBinding ->
            incMyNetworkBinding.rlWifiSettingsExpandCollapse.setOnClickListener {
                // The toggle is keyed on the current visibility. VISIBLE collapses to GONE and
                // shows a right chevron; any other state, GONE or INVISIBLE, expands and shows an
                // up chevron.
                if (incMyNetworkBinding.layoutExtraContent.visibility == View.VISIBLE) {
                    incMyNetworkBinding.ivNexxtWifiSettingsCollapse.setImageDrawable(
                        AppCompatResources.getDrawable(
                            MyTelnotor.getGlobalContext(),
                            R.drawable.ic_chevron_right
                        )
                    )
                    incMyNetworkBinding.layoutExtraContent.visibility = View.GONE
                } else {
                    incMyNetworkBinding.layoutExtraContent.visibility = View.VISIBLE
                    incMyNetworkBinding.ivNexxtWifiSettingsCollapse.setImageDrawable(
                        AppCompatResources.getDrawable(
                            MyTelnotor.getGlobalContext(),
                            R.drawable.ic_chevron_up
                        )
                    )
                }
            }

            // Info dialogs go to childFragmentManager, so they belong to this fragment. Their
            // strings come from the application context rather than the fragment's.
            incMyNetworkBinding.tvUnifiedWifi.setOnClickListener {
                NexxtWifiInfoDialog.getDialog(
                    MyTelnotor.getGlobalContext().getString(R.string.myfastweb_seven_dashboard_main_network_unified_wifi_dialog_title),
                    MyTelnotor.getGlobalContext()
                        .getString(R.string.myfastweb_seven_dashboard_main_network_unified_wifi_dialog_content),
                    null
                ).show(childFragmentManager, null)
            }

            // A title tap opens the 2.4 GHz network info dialog.
            incMyNetworkBinding.tvWifiSettingsTitle.setOnClickListener {
                NexxtWifiInfoDialog.getDialog(
                    MyTelnotor.getGlobalContext()
                        .getString(R.string.myfastweb_seven_dashboard_main_network_2_4_network_title_first_info_dialog),
                    MyTelnotor.getGlobalContext()
                        .getString(R.string.myfastweb_seven_dashboard_main_network_2_4_ssid_first_info_dialog_content),
                    null
                ).show(childFragmentManager, null)
            }

            // A CompoundButton listener fires on programmatic setChecked calls as well as on taps,
            // so any code that sets this switch also updates the view model.
            incMyNetworkBinding.incNetworkStandardParametersContainer24ghz.wifiSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModelStandardSettings.onMainNetwork24GhzSwitchChanged(
                    isChecked
                )
            }
            // A TextWatcher fires for every change, whether typed or set by code. Only
            // onTextChanged does work, and it sends the whole current text, so the view model
            // holds the full field content rather than a delta.
            incMyNetworkBinding.incNetworkStandardParametersContainer24ghz.tvSsid.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // A null sequence is sent as an empty string, so the setter never receives
                        // null.
                        viewModelStandardSettings.onMainNetwork24GhzNameChanged(
                            s?.toString() ?: ""
                        )
                    }

                    override fun afterTextChanged(s: Editable?) {}

                })

            // The password field follows the same pattern and always passes the full current text.
            incMyNetworkBinding.incNetworkStandardParametersContainer24ghz.nexxtCombinedPwd.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        viewModelStandardSettings.onMainNetwork24GhzPwdChanged(
                            s?.toString() ?: ""
                        )
                    }

                    override fun afterTextChanged(s: Editable?) {}

                }
            )

            // The broadcast switch of the basic 2.4 GHz container feeds the main 2.4 GHz broadcast
            // setter.
            incMyNetworkBinding.incNetworkStandardParametersContainer24ghz.broadcastSsidSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModelStandardSettings.onMainNetwork24GhzBroadcastSwitchChanged(
                    isChecked
                )
            }

            // The advanced 2.4 GHz block repeats the basic container's switch, name and password
            // wiring with the same setters. Its broadcast switch is not wired here.
            incMyNetworkBinding.incAdvanced24ghzNetwork.incNetworkStandardParametersContainer.wifiSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModelStandardSettings.onMainNetwork24GhzSwitchChanged(
                    isChecked
                )
            }
            incMyNetworkBinding.incAdvanced24ghzNetwork.incNetworkStandardParametersContainer.tvSsid.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        viewModelStandardSettings.onMainNetwork24GhzNameChanged(
                            s?.toString() ?: ""
                        )
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            incMyNetworkBinding.incAdvanced24ghzNetwork.incNetworkStandardParametersContainer.nexxtCombinedPwd.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        viewModelStandardSettings.onMainNetwork24GhzPwdChanged(
                            s?.toString() ?: ""
                        )
                    }

                    override fun afterTextChanged(s: Editable?) {}

                }
            )

            // On the main card, the 5 GHz parameters exist only inside the advanced block, and
            // they use the 5 GHz setters.
            incMyNetworkBinding.incAdvanced5ghzNetwork.incNetworkStandardParametersContainer.wifiSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModelStandardSettings.onMainNetwork5GhzSwitchChanged(
                    isChecked
                )
            }
            incMyNetworkBinding.incAdvanced5ghzNetwork.incNetworkStandardParametersContainer.tvSsid.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        viewModelStandardSettings.onMainNetwork5GhzNameChanged(
                            s?.toString() ?: ""
                        )
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            incMyNetworkBinding.incAdvanced5ghzNetwork.incNetworkStandardParametersContainer.nexxtCombinedPwd.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        viewModelStandardSettings.onMainNetwork5GhzPwdChanged(
                            s?.toString() ?: ""
                        )
                    }

                    override fun afterTextChanged(s: Editable?) {}

                }
            )

            // The 5 GHz broadcast switch goes to its own setter, separate from the 2.4 GHz one.
            incMyNetworkBinding.incAdvanced5ghzNetwork.incNetworkStandardParametersContainer.broadcastSsidSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModelStandardSettings.onMainNetwork5GhzBroadcastSwitchChanged(
                    isChecked
                )
            }

            // The main-card save runs a check first. When checkIfNetworkAIChannelChanged returns
            // true the user must answer a dialog; otherwise the data is saved at once.
            incMyNetworkBinding.btnSaveWifiSettings.setOnClickListener {
                if (viewModelStandardSettings.checkIfNetworkAIChannelChanged()) {
                    // This confirm dialog goes to the activity's fragment manager, tagged with the
                    // dialog class name, unlike the info dialogs, which use childFragmentManager.
                    GenericInfoConfirmDialog.getDialog(
                        MyTelnotor.getGlobalContext()
                            .getString(R.string.myfastweb_dashboard_wifi_settings_confirm_disable_ailb_title),
                        MyTelnotor.getGlobalContext()
                            .getString(R.string.myfastweb_dashboard_wifi_settings_confirm_disable_ailb_message),
                        getString(R.string.myfastweb_button_no_dot_capital_letter),
                        getString(R.string.myfastweb_button_yes),
                        null,
                        object : GenericInfoConfirmDialog.GenericInfoDialogCallback {
                            // Confirming saves the current edits through the same call as the
                            // unconditional path.
                            override fun onConfirm() {
                                viewModelStandardSettings.onSaveNetworkData()
                            }

                            // Dismissing skips the save and calls resetChannelsMyNetwork on the
                            // view model instead.
                            override fun onDismiss() {
                                viewModelStandardSettings.resetChannelsMyNetwork()
                            }
                        }
                    ).show(
                        requireActivity().supportFragmentManager,
                        GenericInfoConfirmDialog::class.java.simpleName
                    )
                } else viewModelStandardSettings.onSaveNetworkData()
            }
        }

        // Guest card: one 2.4 GHz container and no advanced block. Its switch goes to
        // onGuestNetworkEnabledChanged.
        binding.incGuestsNetwork.let { incGuestsNetworkBinding: CompWifiAdvancedGuestSettingsCardBinding ->
            incGuestsNetworkBinding.rlWifiSettingsExpandCollapse.setOnClickListener {
                if (incGuestsNetworkBinding.layoutExtraContent.visibility == View.VISIBLE) {
                    incGuestsNetworkBinding.ivNexxtWifiSettingsCollapse.setImageDrawable(
                        AppCompatResources.getDrawable(
                            MyTelnotor.getGlobalContext(),
                            R.drawable.ic_chevron_right
                        )
                    )
                    incGuestsNetworkBinding.layoutExtraContent.visibility = View.GONE
                } else {
                    incGuestsNetworkBinding.layoutExtraContent.visibility = View.VISIBLE
                    incGuestsNetworkBinding.ivNexxtWifiSettingsCollapse.setImageDrawable(
                        AppCompatResources.getDrawable(
                            MyTelnotor.getGlobalContext(),
                            R.drawable.ic_chevron_up
                        )
                    )
                }
            }

            // A title tap opens GuestsInfoActivity instead of a dialog. activity?.let skips this
            // while the fragment is detached.
            incGuestsNetworkBinding.tvWifiSettingsTitle.setOnClickListener {
                activity?.let { fragmentActivity ->
                    val intent = Intent(fragmentActivity, GuestsInfoActivity::class.java)
                    // The intent is always built, but it is only started while the fragment is
                    // visible.
                    if (isVisible) {
                        startActivity(intent)
                        // overridePendingTransition must follow startActivity directly to apply,
                        // and it swaps in the slide animations for this launch only.
                        activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                    }
                }
            }

            // The guest switch goes to the guest enabled setter; the name, password and broadcast
            // fields below have guest-specific setters.
            incGuestsNetworkBinding.incNetworkStandardParametersContainer24ghz.wifiSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModelStandardSettings.onGuestNetworkEnabledChanged(
                    isChecked
                )
            }
            incGuestsNetworkBinding.incNetworkStandardParametersContainer24ghz.tvSsid.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        viewModelStandardSettings.onGuestNetwork24GhzNameChanged(
                            s?.toString() ?: ""
                        )
                    }

                    override fun afterTextChanged(s: Editable?) {}

                })
            incGuestsNetworkBinding.incNetworkStandardParametersContainer24ghz.nexxtCombinedPwd.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        viewModelStandardSettings.onGuestNetwork24GhzPwdChanged(
                            s?.toString() ?: ""
                        )
                    }

                    override fun afterTextChanged(s: Editable?) {}

                }
            )

            incGuestsNetworkBinding.incNetworkStandardParametersContainer24ghz.broadcastSsidSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModelStandardSettings.onGuestNetwork24GhzBroadcastSwitchChanged(
                    isChecked
                )
            }

            // The guest, compatible and custom saves skip the channel check and save directly.
            incGuestsNetworkBinding.btnSaveWifiSettings.setOnClickListener {
                viewModelStandardSettings.onSaveNetworkData()
            }
        }

        // Compatible card: a 2.4 GHz container plus a WPS switch and a WPS trigger button.
        binding.incCompatibleNetwork.let { incCompatibleNetworkBinding: CompWifiAdvancedCompatibleSettingsCardBinding ->
            incCompatibleNetworkBinding.rlWifiSettingsExpandCollapse.setOnClickListener {
                if (incCompatibleNetworkBinding.layoutExtraContent.visibility == View.VISIBLE) {
                    incCompatibleNetworkBinding.ivNexxtWifiSettingsCollapse.setImageDrawable(
                        AppCompatResources.getDrawable(
                            MyTelnotor.getGlobalContext(),
                            R.drawable.ic_chevron_right
                        )
                    )
                    incCompatibleNetworkBinding.layoutExtraContent.visibility = View.GONE
                } else {
                    incCompatibleNetworkBinding.layoutExtraContent.visibility = View.VISIBLE
                    incCompatibleNetworkBinding.ivNexxtWifiSettingsCollapse.setImageDrawable(
                        AppCompatResources.getDrawable(
                            MyTelnotor.getGlobalContext(),
                            R.drawable.ic_chevron_up
                        )
                    )
                }
            }

            // A title tap shows the compatible-network info dialog.
            incCompatibleNetworkBinding.tvWifiSettingsTitle.setOnClickListener {
                NexxtWifiInfoDialog.getDialog(
                    MyTelnotor.getGlobalContext()
                        .getString(R.string.myfastweb_seven_dashboard_main_network_compatible_network_title),
                    MyTelnotor.getGlobalContext()
                        .getString(R.string.myfastweb_seven_dashboard_main_network_compatible_network_dialog_message),
                    null
                ).show(childFragmentManager, null)
            }

            // This switch feeds onCompatibleNetworkSwitchChanged; the card has no broadcast switch
            // listener.
            incCompatibleNetworkBinding.incNetworkStandardParametersContainer24ghz.wifiSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModelStandardSettings.onCompatibleNetworkSwitchChanged(
                    isChecked
                )
            }

            incCompatibleNetworkBinding.incNetworkStandardParametersContainer24ghz.tvSsid.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        viewModelStandardSettings.onCompatibleNetwork24GhzNameChanged(
                            s?.toString() ?: ""
                        )
                    }

                    override fun afterTextChanged(s: Editable?) {}

                }
            )

            incCompatibleNetworkBinding.incNetworkStandardParametersContainer24ghz.nexxtCombinedPwd.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        viewModelStandardSettings.onCompatibleNetwork24GhzPwdChanged(
                            s?.toString() ?: ""
                        )
                    }

                    override fun afterTextChanged(s: Editable?) {}

                }
            )

            // The listener is stored as a view tag under id_tag_nexxt_wps_on_checked_change and,
            // through also, installed as the switch's listener. Because also returns the same
            // object, the tag and the active listener are one instance, so code holding the switch
            // can get it back from the tag.
            incCompatibleNetworkBinding.incWps.wpsSwitch.setTag(
                R.id.id_tag_nexxt_wps_on_checked_change,
                (CompoundButton.OnCheckedChangeListener { _, isChecked ->
                    viewModelStandardSettings.onCompatibleNetworkWPSSwitchChanged(
                        isChecked
                    )
                    // This runs after the view model has the new WPS state, so the save that
                    // switchWPSClicked triggers includes it.
                    switchWPSClicked(isChecked)
                }).also {
                    incCompatibleNetworkBinding.incWps.wpsSwitch.setOnCheckedChangeListener(it)
                }
            )

            // The button asks the view model to start WPS without saving first.
            incCompatibleNetworkBinding.incWps.btnWps.setOnClickListener {
                viewModelStandardSettings.triggerWPS()
            }

            incCompatibleNetworkBinding.btnSaveWifiSettings.setOnClickListener {
                viewModelStandardSettings.onSaveNetworkData()
            }
        }

        // Custom card: a joined container, separate 2.4 GHz and 5 GHz containers, and its own WPS
        // controls.
        binding.incCustomNetwork.let { incCustomNetworkBinding: CompWifiAdvancedCustomSettingsCardBinding ->
            incCustomNetworkBinding.rlWifiSettingsExpandCollapse.setOnClickListener {
                if (incCustomNetworkBinding.layoutExtraContent.visibility == View.VISIBLE) {
                    incCustomNetworkBinding.ivNexxtWifiSettingsCollapse.setImageDrawable(
                        AppCompatResources.getDrawable(
                            MyTelnotor.getGlobalContext(),
                            R.drawable.ic_chevron_right
                        )
                    )
                    incCustomNetworkBinding.layoutExtraContent.visibility = View.GONE
                } else {
                    incCustomNetworkBinding.layoutExtraContent.visibility = View.VISIBLE
                    incCustomNetworkBinding.ivNexxtWifiSettingsCollapse.setImageDrawable(
                        AppCompatResources.getDrawable(
                            MyTelnotor.getGlobalContext(),
                            R.drawable.ic_chevron_up
                        )
                    )
                }
            }

            // Shows the same unified Wi-Fi info dialog as the main card.
            incCustomNetworkBinding.tvUnifiedWifi.setOnClickListener {
                NexxtWifiInfoDialog.getDialog(
                    MyTelnotor.getGlobalContext().getString(R.string.myfastweb_seven_dashboard_main_network_unified_wifi_dialog_title),
                    MyTelnotor.getGlobalContext()
                        .getString(R.string.myfastweb_seven_dashboard_main_network_unified_wifi_dialog_content),
                    null
                ).show(childFragmentManager, null)
            }

            // A title tap shows the personal-network info dialog.
            incCustomNetworkBinding.tvWifiSettingsTitle.setOnClickListener {
                NexxtWifiInfoDialog.getDialog(
                    MyTelnotor.getGlobalContext().getString(R.string.myfastweb_seven_dashboard_network_personal_cell_network_title_dialog),
                    MyTelnotor.getGlobalContext()
                        .getString(R.string.myfastweb_seven_dashboard_network_personal_cell_network_message_dialog),
                    null
                ).show(childFragmentManager, null)
            }

            // The joined container has no switch listener. Its name, password and broadcast edits
            // go to the personal 2.4 GHz setters, the same ones the 2.4 GHz container below uses.
            incCustomNetworkBinding.incNetworkStandardParametersContainerJoined.tvSsid.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        viewModelStandardSettings.onPersonalNetwork24GhzNameChanged(
                            s?.toString() ?: ""
                        )
                    }

                    override fun afterTextChanged(s: Editable?) {}

                })
            incCustomNetworkBinding.incNetworkStandardParametersContainerJoined.nexxtCombinedPwd.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        viewModelStandardSettings.onPersonalNetwork24GhzPwdChanged(
                            s?.toString() ?: ""
                        )
                    }

                    override fun afterTextChanged(s: Editable?) {}

                }
            )
            incCustomNetworkBinding.incNetworkStandardParametersContainerJoined.broadcastSsidSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModelStandardSettings.onPersonalNetwork24GhzBroadcastSwitchChanged(
                    isChecked
                )
            }

            // Only the 2.4 GHz container's switch feeds onPersonalNetwork24GhzSwitchChanged.
            incCustomNetworkBinding.incNetworkStandardParametersContainer24ghz.wifiSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModelStandardSettings.onPersonalNetwork24GhzSwitchChanged(
                    isChecked
                )
            }
            incCustomNetworkBinding.incNetworkStandardParametersContainer24ghz.tvSsid.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        viewModelStandardSettings.onPersonalNetwork24GhzNameChanged(
                            s?.toString() ?: ""
                        )
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            incCustomNetworkBinding.incNetworkStandardParametersContainer24ghz.nexxtCombinedPwd.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        viewModelStandardSettings.onPersonalNetwork24GhzPwdChanged(
                            s?.toString() ?: ""
                        )
                    }

                    override fun afterTextChanged(s: Editable?) {}

                }
            )

            incCustomNetworkBinding.incNetworkStandardParametersContainer24ghz.broadcastSsidSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModelStandardSettings.onPersonalNetwork24GhzBroadcastSwitchChanged(
                    isChecked
                )
            }

            // The custom card's 5 GHz container uses the personal 5 GHz setters for its switch,
            // name, password and broadcast.
            incCustomNetworkBinding.incNetworkStandardParametersContainer5ghz.wifiSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModelStandardSettings.onPersonalNetwork5GhzSwitchChanged(
                    isChecked
                )
            }
            incCustomNetworkBinding.incNetworkStandardParametersContainer5ghz.tvSsid.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        viewModelStandardSettings.onPersonalNetwork5GhzNameChanged(
                            s?.toString() ?: ""
                        )
                    }

                    override fun afterTextChanged(s: Editable?) {}

                })
            incCustomNetworkBinding.incNetworkStandardParametersContainer5ghz.nexxtCombinedPwd.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        viewModelStandardSettings.onPersonalNetwork5GhzPwdChanged(
                            s?.toString() ?: ""
                        )
                    }

                    override fun afterTextChanged(s: Editable?) {}

                }
            )

            incCustomNetworkBinding.incNetworkStandardParametersContainer5ghz.broadcastSsidSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModelStandardSettings.onPersonalNetwork5GhzBroadcastSwitchChanged(
                    isChecked
                )
            }

            // Same tagged-listener setup as the compatible card, but the WPS state goes to
            // onCustomNetworkWPSSwitchChanged.
            incCustomNetworkBinding.incWps.wpsSwitch.setTag(
                R.id.id_tag_nexxt_wps_on_checked_change,
                (CompoundButton.OnCheckedChangeListener { _, isChecked ->
                    viewModelStandardSettings.onCustomNetworkWPSSwitchChanged(
                        isChecked
                    )
                    switchWPSClicked(isChecked)
                }).also {
                    incCustomNetworkBinding.incWps.wpsSwitch.setOnCheckedChangeListener(it)
                }
            )

            // Starts WPS on the view model with the current state; no save is involved.
            incCustomNetworkBinding.incWps.btnWps.setOnClickListener {
                viewModelStandardSettings.triggerWPS()
            }

            incCustomNetworkBinding.btnSaveWifiSettings.setOnClickListener {
                viewModelStandardSettings.onSaveNetworkData()
            }
        }
    }

    /**
     * Saves after a WPS toggle, and both WPS switches call it only after updating the view model.
     * Turning WPS on first shows a guide dialog and saves only when that dialog is dismissed.
     * Turning it off saves immediately.
     */
    private fun switchWPSClicked(isChecked: Boolean) {
        if (isChecked) GenericInfoDialog.getDialog(
            MyTelnotor.getGlobalContext().getString(R.string.myfastweb_wps_guide_dialog_active_title),
            MyTelnotor.getGlobalContext().getString(R.string.myfastweb_wps_guide_dialog_active_message),
            MyTelnotor.getGlobalContext().getString(R.string.gotit),
            null,
            object : GenericInfoDialog.GenericInfoDialogCallback {
                // Dismissing the guide is the only way the save runs on the enable path.
                override fun onDismiss() {
                    viewModelStandardSettings.onSaveNetworkData()
                }
            }).show(childFragmentManager, null)
        else viewModelStandardSettings.onSaveNetworkData()
    }

    companion object {
        private val TAG = WifiSevenAdvancedSettingsFragment::class.simpleName
    }

    /**
     * Stores the host only if the activity implements BackNavigationHost. The cast to
     * AppCompatActivity is unchecked and throws if the activity is not one. A null up indicator
     * makes the action bar use the theme's default.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is BackNavigationHost) host = activity as BackNavigationHost
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onOptionsItemSelected receives the toolbar home item.
        setHasOptionsMenu(true)
    }

    /**
     * The first inflate sets _binding for initObservers. initializeBinding then inflates the view
     * that is returned and leaves it in _binding, where the observer finds it each time it fires.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSevenAdvancedWifiSettingsBinding.inflate(inflater, container, false)
        initObservers()
        return initializeBinding(inflater, container)
    }

    /**
     * Asks the view model to drop its observers once the view is gone. The next onCreateView calls
     * initObservers again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModelStandardSettings.removeObservers()
    }

    /**
     * The toolbar home button runs the same routine as a system back press and reports the item as
     * handled; other items go to the superclass.
     */
    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            callback.handleOnBackPressed()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Each start claims back handling from the host and registers the callback against the view
     * lifecycle. onStop undoes both, so repeated start/stop cycles never leave two registrations.
     */
    override fun onStart() {
        super.onStart()
        host?.setFragmentHandlesBackNavigation(true)
        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }

    /**
     * Releases the host flag and unregisters the callback, so back presses are not intercepted
     * while the fragment is stopped.
     */
    override fun onStop() {
        super.onStop()
        host?.setFragmentHandlesBackNavigation(false)
        callback.remove()
    }

    /**
     * Clears the page title with the welcomeGrey color, installs the listeners, then loads data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageTitle("", ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.welcomeGrey))
        setListeners()
        // The listeners are already in place here, so field and switch changes that happen while
        // loading also reach the view model.
        viewModelStandardSettings.loadData()
    }

    /**
     * Returns a fixed screen name to BaseFragment.
     */
    override fun getScreenName(): String {
        return "Seven - Imp. Rete - Imp. Avanzate - Wi-Fi - Rete Wi-Fi"
    }
}
