/*
 * Asks which LED colour the booster shows, green or red, and opens the matching confirmation
 * dialog with this fragment as its callback. Listeners on the two radio buttons keep them mutually
 * exclusive. The select button reads which one is checked and shows the green or red dialog.
 * Confirming green navigates to the installation process step. Confirming red calls
 * startNexxtBoosterGetPolling on mBaseView with the MAC address from the arguments, shows the
 * toolbar and bottom navigation hidden at start again, and goes home.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.bl.AnalyticsManager
import it.telnotor.myfastweb.databinding.LayoutBoosterInstallationLedFragmentBinding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.getTrackScreenName

class BoosterInstallationLedFragment : BackNavigationFragment(),
    BoosterLedManualGreenDialog.BoosterLedManualGreenDialogCallback,
    BoosterLedManualRedDialog.BoosterLedManualRedDialogCallback {

    private var _binding: LayoutBoosterInstallationLedFragmentBinding? = null
    private val binding get() = _binding!!

    private var mGreenDialog: BoosterLedManualGreenDialog? = null
    private var mRedDialog: BoosterLedManualRedDialog? = null

    private var macAddress: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutBoosterInstallationLedFragmentBinding
            .inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The MAC address is optional; without arguments or the key it stays null and the red path
        // skips polling.
        arguments?.let { macAddress = it.getString(ARG_MAC_ADDRESS, null) }
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(
            MyTelnotor.getGlobalContext().getString(R.string.booster_installation_led_title),
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.toolbarText)
        )
        // Only a MenuView host hides its toolbar buttons and bottom navigation here;
        // onManualRedDialogForward shows them again.
        val baseView = mBaseView
        if (baseView is MenuView) {
            baseView.showToolbarButtons(false)
            baseView.showBottomNavView(false)
            baseView.expandToolbar()
        }
        init()
    }

    override fun onResume() {
        super.onResume()
        // The screen view is tracked on every resume while visible to the user, so each return to
        // this fragment tracks it again.
        if (userVisibleHint && isResumed) {
            AnalyticsManager.trackScreenViewBooster(
                getTrackScreenName(
                    "Installazione Booster - Selezione Led",
                    arguments
                )
            )
        }
    }

    private fun init() {
        val greenLedSpanned = HtmlCompat.fromHtml(
            MyTelnotor.getGlobalContext().getString(R.string.booster_installation_led_green),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.rbBoosterLedGreen.text = greenLedSpanned
        val redLedSpanned = HtmlCompat.fromHtml(
            MyTelnotor.getGlobalContext().getString(R.string.booster_installation_led_red),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.rbBoosterLedRed.text = redLedSpanned
        // Each listener sets the other button to the opposite state. Checking green sets red to
        // false, and red's listener then sets green to true; green is already true, so no further
        // callback fires and the chain stops.
        binding.rbBoosterLedGreen.setOnCheckedChangeListener { _, isChecked ->
            binding.rbBoosterLedRed.isChecked = !isChecked
        }
        binding.rbBoosterLedRed.setOnCheckedChangeListener { _, isChecked ->
            binding.rbBoosterLedGreen.isChecked = !isChecked
        }
        binding.btnBoosterManualLedSelect.setOnClickListener { onSelectClick() }
    }

    /**
     * Nothing happens if neither button is checked. The dialog is created and shown in
     * parentFragmentManager through pendingCode, so it waits while not visible, and the instance
     * is kept in mGreenDialog or mRedDialog.
     */
    private fun onSelectClick() {
        if (binding.rbBoosterLedGreen.isChecked) {
            pendingCode = {
                if (isVisible) {
                    mGreenDialog = BoosterLedManualGreenDialog.newInstance(this)
                    mGreenDialog?.show(
                        parentFragmentManager,
                        BoosterLedManualGreenDialog::class.java.simpleName
                    )
                    pendingCode = null
                }
            }
            pendingCode?.invoke()
        } else if (binding.rbBoosterLedRed.isChecked) {
            pendingCode = {
                if (isVisible) {
                    mRedDialog = BoosterLedManualRedDialog.newInstance(this)
                    mRedDialog?.show(
                        parentFragmentManager,
                        BoosterLedManualRedDialog::class.java.simpleName
                    )
                    pendingCode = null
                }
            }
            pendingCode?.invoke()
        }
    }

    /**
     * Polling starts only when a MAC address arrived. Restoring the toolbar and bottom navigation
     * and going home happen either way, but only for a MenuView host.
     */
    override fun onManualRedDialogForward() {
        macAddress?.let(mBaseView::startNexxtBoosterGetPolling)

        var menuActivity = (mBaseView as? MenuView)
        menuActivity?.showToolbarButtons(true)
        menuActivity?.showBottomNavView(true)
        menuActivity?.expandToolbar()
        menuActivity?.goToHome(null)
    }

    override fun onManualGreenDialogForward() {
        // Ignored unless green is still checked and the fragment is visible.
        if (binding.rbBoosterLedGreen.isChecked) {
            if (isVisible) {
                val dest = findNavController().currentDestination
                // The flow moves on only when the current destination offers the installation
                // step action. From any other destination, confirming the green dialog does nothing.
                if (dest != null && (dest.getAction(R.id.action_boosterInstallation_to_installationProcessStep) != null)) {
                    findNavController()
                        .navigate(R.id.action_boosterInstallation_to_installationProcessStep)
                }
            }
        }
    }

    companion object {
        private val TAG = BoosterInstallationLedFragment::class.simpleName

        const val ARG_MAC_ADDRESS = "arg_mac_address"
    }
}
