/*
 * Hosts the network settings screen as a vertical stack of child card fragments inside
 * llParentNetworkSettings. On the first onViewCreated, addFragments builds a single child
 * transaction. Which cards it holds depends on SessionManager flags, the simplified-dashboard
 * check and FWA menu profiling. handleArgs creates each card and marks the one named by the "card"
 * argument as opened. Both that commit and back navigation are deferred through pendingCode while
 * the fragment is not visible. As a WifiSettingsFragment callback, it mirrors the Wi-Fi switch
 * state and sends switch toggles as a broadcast limited to the app's own package.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.content.Intent
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentNexxtBaseNetworkSettingsBinding
import it.telnotor.myfastweb.model.enums.ProfilingKey
import it.telnotor.myfastweb.nexxt.bl.SessionManagerFwa
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.nexxt.utils.NexxtReachability
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.checkKeyNexxt
import kotlin.reflect.KClass
import ui.KeyboardHider

class NetworkSettingsFragment : BackNavigationFragment(), WifiSettingsFragment.WifiSettingsFragmentCallback {

    private var _binding: FragmentNexxtBaseNetworkSettingsBinding? = null
    private val binding get() = _binding!!

    companion object {
        private val TAG = NetworkSettingsFragment::class.java.simpleName
        /**
         * Broadcast action and extra key that enableWifiSwitch's listener sends when the user
         * toggles the switch.
         */
        const val ON_SWITCH_WIFI_CLICKED: String = "on_switch_wifi_clicked"
        const val SWITCH_ACTIVATE: String = "switch_activate"
        /**
         * The Wi-Fi guest card is the only card added with a tag, so it can be looked up by this
         * tag in the childFragmentManager.
         */
        private val WIFI_GUEST_FRAGMENT_TAG = WifiGuestSettingsFragment::class.java.simpleName
    }

    /**
     * Set from the "fromHp" argument. When true, back goes to the home screen through MenuView
     * instead of popping the back stack.
     */
    private var isFromHp: Boolean = false
    /**
     * onViewCreated can run again when the view is recreated on the same instance, while the child
     * manager keeps the cards it already holds. Adding them a second time would duplicate them, so
     * this flag makes sure they are added only once.
     */
    private var hasAlreadyLoadedFragments: Boolean = false

    override val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // When coming from the home screen, the method returns right after going home. If the
            // activity is not a MenuView, the back press does nothing.
            if (isFromHp) {
                val activity = activity
                if (activity != null && activity is MenuView) {
                    (activity as MenuView).goToHome(null)
                }
                return
            }
            if (activity is BaseToolbarActivity) {
                (activity as BaseToolbarActivity).resetToolbarCollapse()
            }
            // Tells the host that this fragment no longer handles back navigation, before popping.
            backNavigationHost?.setFragmentHandlesBackNavigation(false)
            KeyboardHider.hideKeyboard(view, MyTelnotor.getGlobalContext())
            if (isVisible) {
                findNavController().popBackStack()
            } else {
                pendingCode = {
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNexxtBaseNetworkSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With isNewDigitalServicesCb, the Wi-Fi switch, its status and its loader are hidden.
        // addFragments also leaves out WifiSettingsFragment in that case.
        if (SessionManager.getInstance().isNewDigitalServicesCb) {
            binding.enableWifi.visibility = View.GONE
            binding.tvWifiStatus.visibility = View.GONE
            binding.loaderWifiSwitch.root.visibility = View.GONE
        }

        if (!hasAlreadyLoadedFragments) {
            hasAlreadyLoadedFragments = true
            addFragments(arguments)
        }
        val args = arguments
        if (args != null) {
            // Read after addFragments; it only affects the back press.
            isFromHp = args.getBoolean("fromHp", false)
        }
    }

    /**
     * Creates the card through the child fragment factory from its qualified name. It falls back
     * to an empty Fragment when the class has no qualified name. Only the card that matches the
     * "card" argument gets a new Bundle with arg_opened true, and the others get no arguments.
     * Example: card="wifi" marks only WifiSettingsFragment.
     */
    private fun <T : Fragment> handleArgs(cls: KClass<T>, args: Bundle?): Fragment {
        val className = cls.qualifiedName
        var fragment: Fragment? = if (className != null) {
            childFragmentManager.fragmentFactory.instantiate(
                cls.java.classLoader,
                className
            )
        } else {
            null
        }
        if (fragment == null) {
            fragment = Fragment()
        }
        if (args != null) {
            val card: String? = args?.getString("card", null)
            if (isFragmentCorrespondingToArg(card, cls.simpleName)) {
                val b = Bundle()
                b.putBoolean("arg_opened", true)
                fragment?.setArguments(b)
            }
        }
        return fragment
    }

    private fun isFragmentCorrespondingToArg(argKey: String?, fragmentName: String?): Boolean {
        // Only "overview" and "wifi" are recognised; a null or any other key matches no card.
        if ("overview" == argKey) {
            return OverviewFragment::class.java.simpleName == fragmentName
        } else if ("wifi" == argKey) {
            return WifiSettingsFragment::class.java.simpleName == fragmentName
        } else {
            return false
        }
    }

    private fun addFragments(args: Bundle?) {
        if (args != null) {
            DLog.d(TAG, "args: ${args.size()}")
        }
        // A single transaction adds all cards at once, and the order of the add calls is the order
        // they stack in the container.
        val transaction = childFragmentManager.beginTransaction()
        val llParentNetworkSettings = binding.llParentNetworkSettings.id

        // The network status card is left out on the simplified dashboard. FWA users get it only
        // when their menu map holds N_P_TRAFFIC.
        if (!NexxtReachability.isSimplifiedDashboard()) {
            if (SessionManager.getInstance().isFwaUser) {
                if (checkKeyNexxt(SessionManagerFwa.menuItemsMap, ProfilingKey.N_P_TRAFFIC)) {
                    transaction.add(
                        llParentNetworkSettings,
                        handleArgs(NetworkStatusFragment::class, args),
                        null
                    )
                }
            } else {
                transaction.add(
                    llParentNetworkSettings,
                    handleArgs(NetworkStatusFragment::class, args),
                    null
                )
            }
        }
        transaction.add(
            llParentNetworkSettings,
            handleArgs(WifiSchedulingSettingsFragment::class, args),
            null
        )
            transaction.add(llParentNetworkSettings, handleArgs(WpsSettingsFragment::class, args), null)

        if (!SessionManager.getInstance().isNewDigitalServicesCb) {
            transaction.add(
                llParentNetworkSettings,
                handleArgs(WifiSettingsFragment::class, args),
                null
            )
        }
        transaction.add(
            llParentNetworkSettings,
            handleArgs(WifiGuestSettingsFragment::class, args),
            WIFI_GUEST_FRAGMENT_TAG
        )
        // This card and the one added after the topology card have opposite isNexxtOne conditions.
        // Exactly one of them is added, before the consumptions card or after the topology card.
        if (!SessionManager.getInstance().isNexxtOne) {
            transaction.add(
                llParentNetworkSettings,
                handleArgs(AlexaSettingsFragment::class, args),
                null
            )
        }
        // Created directly rather than through handleArgs, so this card never receives arg_opened;
        // the same holds for AdvancedSettingsCardFragment.
        transaction.add(llParentNetworkSettings, MonthlyConsumptionsCardFragment(), null)
        transaction.add(
            llParentNetworkSettings,
            handleArgs(UsbSettingsFragment::class, args),
            null
        )
        transaction.add(
            llParentNetworkSettings,
            handleArgs(NetworkSettingsBaseTopologyFragment::class, args),
            null
        )
        if (SessionManager.getInstance().isNexxtOne) {
            transaction.add(
                llParentNetworkSettings,
                handleArgs(AlexaSettingsFragment::class, args),
                null
            )
        }
        transaction.add(llParentNetworkSettings, AdvancedSettingsCardFragment(), null)
        // Commit only once the fragment is visible; otherwise retried later through pendingCode
        pendingCode = {
            if (isVisible) {
                transaction.commit()
                pendingCode = null
            }
        }
        // Runs at once, so the commit happens now if the fragment is already visible.
        pendingCode?.invoke()
    }

    override fun activateWifiSwitch(activate: Boolean) {
        // If enableWifiSwitch(true) has attached its listener and the checked state changes,
        // setting isChecked fires that listener and sends the broadcast.
        binding.enableWifi.isChecked = activate
        binding.tvWifiStatus.setText(
            if (activate) R.string.generic_active else R.string.generic_disabled
        )
    }

    override fun enableWifiSwitch(enable: Boolean) {
        // true hides the loader and installs a listener that broadcasts the new state. false shows
        // the loader and installs a listener that only gives haptic feedback, so toggles made
        // while loading are not reported.
        if (enable) {
            binding.loaderWifiSwitch.root.visibility = View.GONE
            binding.enableWifi.setOnCheckedChangeListener { compoundButton, activate ->
                compoundButton.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                val intent = Intent(ON_SWITCH_WIFI_CLICKED)
                intent.putExtra(SWITCH_ACTIVATE, activate)
                // setPackage limits the broadcast to receivers in this app's own package.
                intent.setPackage(MyTelnotor.getGlobalContext().packageName)
                MyTelnotor.getGlobalContext().sendBroadcast(intent)
            }
        } else {
            binding.loaderWifiSwitch.root.visibility = View.VISIBLE
            binding.enableWifi.setOnCheckedChangeListener { compoundButton, activate ->
                compoundButton.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
        }
    }

    /**
     * Screen name used for tracking; isGAScreenTrackable returning true marks this screen as one
     * to track.
     */
    override fun getScreenName(): String = "NeXXt - Impostazioni di Rete"

    override fun isGAScreenTrackable(): Boolean = true
}
