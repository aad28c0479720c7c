/*
 * Drives the home-page Nexxt widgets: it routes a tap according to the widget id stored by setId,
 * loads DSP profiles, and shows a Wi-Fi QR code dialog. goToDirection applies its checks in a
 * fixed order: Wi-Fi and "my nexxt" first, then app version, then router reachability, and only
 * then navigation. When asked to skip the reachability check, it hands that check to the view and
 * returns. checkProfileData sends the all-profiles and single-profile requests through one
 * NexxtServiceBL; their callbacks store the results in DspManager and update the view. The widget
 * id and the cached Wi-Fi settings are the state shared between calls.
 */
package it.telnotor.myfastweb.nexxt.presenter

import android.net.Uri
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.WidgetsView
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.model.DspCpeProfileRole
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.model.enums.ProfilingKey
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.bl.NexxtServiceBL
import it.telnotor.myfastweb.nexxt.bl.SessionManagerFwa
import it.telnotor.myfastweb.nexxt.bl.callbacks.NexxtServiceCallbacks
import it.telnotor.myfastweb.nexxt.model.DeviceInfoData
import it.telnotor.myfastweb.nexxt.model.DspProfileBaseResponse
import it.telnotor.myfastweb.nexxt.model.GetAllProfilesData
import it.telnotor.myfastweb.nexxt.model.GetProfileData
import it.telnotor.myfastweb.nexxt.model.GetWifiSettingsData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.DspUserRole
import it.telnotor.myfastweb.nexxt.utils.NexxtReachability
import it.telnotor.myfastweb.nexxt.view.WidgetNexxtView
import it.telnotor.myfastweb.presenter.SessionManagementPresenterImpl
import it.telnotor.myfastweb.utils.checkKeyNexxt
import it.telnotor.myfastweb.utils.goToUpdateApplication
import it.telnotor.myfastweb.utils.isRightAppVersion

import java.util.ArrayList

class WidgetNexxtPresenterImpl(private val widgetsView: WidgetsView, private val widgetNexxtView: WidgetNexxtView) : SessionManagementPresenterImpl(widgetsView), WidgetNexxtPresenter,
        NexxtServiceCallbacks {


    /**
     * Widget resource id used by goToDirection. It stays 0 until setId is called.
     */
    private var mId: Int = 0
    /**
     * Cached Wi-Fi settings; once present, later Wi-Fi taps open the QR dialog without asking the
     * view to reload them.
     */
    private var wifiQRData: GetWifiSettingsData? = null
    private var hasDigitalServices: Boolean = false
    /**
     * A single instance serves both profile requests, and each reports back to this presenter.
     */
    private val nexxtServiceBL: NexxtServiceBL
    

    init {
        nexxtServiceBL = NexxtServiceBL(this)

    }


    override fun setId(id: Int) {
        this.mId = id
    }

    /**
     * Storing the data also opens the QR dialog right away.
     */
    override fun setWifiQRData(data: GetWifiSettingsData) {
        this.wifiQRData = data
        openQRdialog()
    }

    /**
     * The device-info and generic callbacks leave the widgets unchanged.
     */
    override fun onDeviceInfoSuccess(data: DeviceInfoData) {

    }

    override fun onDeviceInfoFailed(retry: Boolean, errorMessage: String) {

    }

    override fun onDeviceInfoFailedErrorResponse(errorMessage: String) {

    }

    override fun onGenericSuccess(nexxtData: NexxtData) {

    }

    override fun onGenericError(errorMessage: String) {

    }

    override fun onGetProfileSuccess(getProfilesData: GetProfileData) {
        // The profile is stored in DspManager before the view shows it; a null name is shown as an
        // empty string.
        val profile = getProfilesData.profile
        DspManager.setProfile(profile)
        widgetNexxtView.setProfile(profile.profileIcon, profile.name ?: "")
    }

    override fun onGetAllProfilesSuccess(getAllProfilesData: GetAllProfilesData) {
        // The list is stored first, so it is already available when the profiles button becomes
        // enabled.
        DspManager.setProfilesList(getAllProfilesData.profiles as ArrayList<DspProfileBaseResponse>)
        widgetNexxtView.enableProfilesButton()
    }

    override fun checkProfileData() {
        if (SessionManager.getInstance().isFwaUser) {
            this.handleFwaUser()
        } else {
            this.handleNormalUser()
        }
    }

    /**
     * The early returns set the precedence. For example, with mId == R.id.nexxt_wifi the version
     * and reachability checks never run.
     */
    override fun goToDirection(checkReachable: Boolean) {

        if (mId == R.id.nexxt_wifi) {
            if (wifiQRData == null) {
                widgetNexxtView.loadWifiData()
            } else {
                openQRdialog()
            }
            return
        }

        if (mId == R.id.my_nexxt_button) {
            widgetsView.goToNexxt(Uri.parse("mfapp://nexxt/content").buildUpon().appendQueryParameter("fromHp", "true").toString())
            return
        }

        // The version check comes before reachability, so an outdated app shows the update dialog
        // without contacting the router.
        if (!checkNexxtAppVersion()) {
            showAppVersionDialog()
            return
        }

        // With checkReachable false, the view performs the reachability check itself and nothing
        // is navigated here.
        if (!checkReachable) {
            widgetNexxtView.checkNexxtReachable()
            return
        }

        if (NexxtReachability.isNexxtReachable()) {

            when (mId) {
                R.id.nexxt_diagnostic -> widgetsView.goToNexxt(Uri.parse("mfapp://nexxt/speedtest").buildUpon().appendQueryParameter("fromHp", "true").toString())
                // Digital services opens security when isNewDigitalServicesCb is set, otherwise
                // the profiles dialog.
                R.id.digital_services_button -> if (SessionManager.getInstance().isNewDigitalServicesCb) widgetNexxtView.goToSecurity() else widgetNexxtView.showProfilesDialog()
                R.id.nexxt_meteo -> widgetsView.goToNexxt(Uri.parse("mfapp://seven/ecomode_mode").buildUpon().appendQueryParameter("fromHp", "true").toString())
                R.id.nexxt_connection_test -> widgetNexxtView.goToNetworkCheck()
                R.id.nexxt -> widgetsView.goToNexxt(null)
                R.id.my_nexxt_button -> widgetsView.goToNexxt(Uri.parse("mfapp://nexxt/content").buildUpon().appendQueryParameter("fromHp", "true").toString())
            }
        } else {
            // The unreachable-router text differs for FWA users; the dialog has only an OK button.
            var message: String
            if (SessionManager.getInstance().isFwaUser) {
                message = MyTelnotor.getGlobalContext().getString(R.string.cb_no_reachable_router_fwa)
            } else {
                message = MyTelnotor.getGlobalContext().getString(R.string.cb_no_reachable_router)
            }
            widgetNexxtView.showMessage(null, message, null, null, MyTelnotor.getGlobalContext().getString(R.string.btn_ok), null)
        }
    }

    /**
     * NEXXT_ONE takes precedence over SEVEN, and NEXXT is the fallback. A missing menu item gives
     * an empty minimum version, which is passed to isRightAppVersion unchanged.
     */
    private fun checkNexxtAppVersion(): Boolean {
        val id: MyMenuItemId
        if (SessionManager.getInstance().isNexxtOne) {
            id = MyMenuItemId.NEXXT_ONE
        } else if (SessionManager.getInstance().isSeven) {
            id = MyMenuItemId.SEVEN
        } else {
            id = MyMenuItemId.NEXXT
        }

        val menuItem = if (SessionManager.getInstance().isFwaUser) SessionManagerFwa.menuItemsMap.get(id) else SessionManager.getInstance().getMenuItemsMap().get(id)
        val minVersion = menuItem?.getAndroidMinSupportedVersion() ?: ""

        return isRightAppVersion(minVersion)
    }


    private fun handleFwaUser() {
        // Both requests are sent only when the N_P_PROFILES key is enabled. They go out back to
        // back, and each callback handles its own result.
        if (checkKeyNexxt(SessionManagerFwa.menuItemsMap, ProfilingKey.N_P_PROFILES)) {
            nexxtServiceBL.doGetAllProfiles(SessionManagerFwa.getCpeBoxId())
            nexxtServiceBL.doGetProfile(SessionManagerFwa.getProfileUuid())
        }
    }

    private fun handleNormalUser() {

        if (checkKeyNexxt(SessionManager.getInstance().getMenuItemsMap(), ProfilingKey.N_P_PROFILES)) {
            // With no current billing account or no CPE box list, the method returns without
            // sending any request.
            val cpeBoxesArray = SessionManager.getInstance().currentBillingAccount?.cpeBoxId ?: return

            // The first entry whose role is admin supplies the box id. If there is no admin entry,
            // an empty id is still sent.
            val cpeAdmin = cpeBoxesArray.firstOrNull { cpeBox: DspCpeProfileRole? -> cpeBox!!.userRole == DspUserRole.admin }?.cpeBoxId ?: ""
            //Recovery cpeAdminId
            nexxtServiceBL.doGetAllProfiles(cpeAdmin)

            // The same first admin entry supplies the profile UUID, with an empty string when none
            // matches.
            val profileAdmin = cpeBoxesArray.firstOrNull { cpeBox: DspCpeProfileRole? -> cpeBox!!.userRole == DspUserRole.admin }?.profileUuid ?: ""
            //get Profile
            nexxtServiceBL.doGetProfile(profileAdmin)

        }

    }

    private fun openQRdialog() {
        // With no cached data the dialog is not shown.
        wifiQRData ?: return
        val qrData = wifiQRData

        val ssidToConnect: String?
        val passwordToConnect: String?
        if (wifiQRData!!.joinNetwork) {
            ssidToConnect = qrData!!.twoPointFourGHz?.ssid
            passwordToConnect = qrData.twoPointFourGHz?.password
        } else {
            ssidToConnect = qrData!!.fiveGHz?.ssid
            passwordToConnect = qrData.fiveGHz?.password
        }
        widgetNexxtView.showQrCodeDialog(ssidToConnect, passwordToConnect)
    }

    /**
     * The texts come from the session configuration. Only the store button has a listener, which
     * opens the configured Android store URL.
     */
    private fun showAppVersionDialog() {
        val config = SessionManager.getInstance().getConfiguration()
        widgetsView.showMessage(
                config.getSuggestedUpdateTitle(),
                config.getSuggestedUpdateBody(),
                config.getSkipUpdateButtonText(),
                null,
                config.getGotoStoreButtonText()
        ) { _, _ ->
            val androidStoreUrl = config.androidStoreUrl
            goToUpdateApplication(widgetsView, androidStoreUrl)
        }
    }

    private fun showCourtesyDialogForSeven() {
        widgetsView.showMessage("", MyTelnotor.getGlobalContext().getString(R.string.hp_nexxt_services_courtesy), MyTelnotor.getGlobalContext().getString(R.string.understand), null, null, null)
    }

}
