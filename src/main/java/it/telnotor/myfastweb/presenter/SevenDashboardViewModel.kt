/*
 * Backs a dashboard showing a carousel of cards for a gateway. It holds LiveData state and
 * one-shot navigation events for the view, and sends requests through four NetworkSettingsBaseBL
 * instances, a WifiSettingsBL and a SevenServiceBL, each wired to its own callback object. The
 * flow starts with loadCarouselCards: the mesh-node response reaches onBoosterInstallation, which
 * fills _items with card type ids, marks rvCardLoaded and only then requests LED status and the
 * speed-test result. Those callbacks write LiveData and refresh one card through
 * adapter.notifyItemChanged(getItemPosition(type)), with type 0 for the speed test and 1 for the
 * LED card. newLedEnabled and newBrightness hold the user's choices until a LED SET response
 * confirms them, and session, WAF and auth-level events from every callback go to the handlers
 * inherited from SessionManagementPresenterImpl.
 */
package it.telnotor.myfastweb.presenter

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.base.BaseView
import it.telnotor.myfastweb.adapters.SevenDashboardAdapter
import it.telnotor.myfastweb.bl.SessionManagementBL
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.model.enums.SpeedTestType
import it.telnotor.myfastweb.networking.response.GetSpeedTestResultData
import it.telnotor.myfastweb.nexxt.bl.NetworkSettingsBaseBL
import it.telnotor.myfastweb.nexxt.bl.SessionManagerFwa
import it.telnotor.myfastweb.nexxt.bl.SevenServiceBL
import it.telnotor.myfastweb.nexxt.bl.WifiSettingsBL
import it.telnotor.myfastweb.nexxt.bl.callbacks.NetworkSettingsBaseCallbacks
import it.telnotor.myfastweb.nexxt.bl.callbacks.SevenServiceCallbacks
import it.telnotor.myfastweb.nexxt.bl.callbacks.WifiSettingsCallbacks
import it.telnotor.myfastweb.nexxt.model.CpeScheduleRuleData
import it.telnotor.myfastweb.nexxt.model.EcoSettingsData
import it.telnotor.myfastweb.nexxt.model.GetEasyMeshNodesData
import it.telnotor.myfastweb.nexxt.model.GetWifiSettingsData
import it.telnotor.myfastweb.nexxt.model.LedStatusData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.EasyMeshRole
import it.telnotor.myfastweb.nexxt.model.enums.EcoMode
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.DashboardPresenterImpl
import it.telnotor.myfastweb.utils.Constants
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.SingleLiveEvent
import it.telnotor.myfastweb.utils.Utils

/**
 * Implements SevenServiceCallbacks because sevenServiceBL is built with this instance, so
 * eco-settings results come back through the overrides near the end of the class.
 */
class SevenDashboardViewModel(val view: BaseView)
    : SessionManagementPresenterImpl(view), SevenServiceCallbacks {

    /**
     * Navigation events: each one is set to true by the matching goTo…/onRebootRequested method
     * below, for the observing view to act on.
     */
    val onRebootRequested by lazy { SingleLiveEvent<Boolean>() }
    val onSevenEcomodeRequested by lazy { SingleLiveEvent<Boolean>() }
    val onTelephoneRequested by lazy { SingleLiveEvent<Boolean>() }
    val onModemRequested by lazy { SingleLiveEvent<Boolean>() }
    val onWifiRequested by lazy { SingleLiveEvent<Boolean>() }
    val onAdvancedSettingsRequested by lazy { SingleLiveEvent<Boolean>() }
    val onSpeedTestRequested by lazy { SingleLiveEvent<Boolean>() }
    /**
     * A plain MutableLiveData starting at false, unlike the SingleLiveEvent fields above. It keeps
     * the last value set, which LiveData hands to every observer that attaches later, and
     * goToInstallBooster is the only writer in this class.
     */
    val installBoosterRequested by lazy { MutableLiveData(false) }
    /**
     * Label, color int and dot icon for the eco mode. All three stay null until
     * onEcoSettingsSuccess writes them together.
     */
    val ecoModeInUse by lazy { MutableLiveData<String?>(null) }
    val ecoModeInUseColor by lazy { MutableLiveData<Int?>(null) }
    val ecoModeInUseIcon by lazy { MutableLiveData<Drawable?>(null) }
    /**
     * Mirrors the gateway LED switch. It changes only when a LED response arrives, not when the
     * user flips the switch.
     */
    val isLedEnabled by lazy { MutableLiveData(false) }
    /**
     * Starts at 20, the same fallback the LED callback uses when the reported brightness is null.
     */
    val ledBrightness by lazy { MutableLiveData(20) }
    /**
     * True once the slider moves to a value different from ledBrightness. Every LED response, GET
     * or SET, sets it back to false.
     */
    val isApplyBrightnessEnabled by lazy { MutableLiveData(false) }
    /**
     * False until a CPE speed-test result arrives. It drops back to false when no such result
     * exists or the request fails.
     */
    val isSpeedTestAvailable by lazy { MutableLiveData(false) }
    val downloadSpeed by lazy { MutableLiveData<String?>(null) }
    val uploadSpeed by lazy { MutableLiveData<String?>(null) }
    val speedTestDescription by lazy { MutableLiveData<String?>(null) }
    /**
     * Starts at the light gray used for any semaphore value other than 0 or 1, so the card is
     * neutral before a result arrives.
     */
    val speedTestColor by lazy { MutableLiveData(MyTelnotor.getGlobalContext().let {
        ContextCompat.getColor(
            it,
            R.color.vodafoneLightGray
        )
    }) }
    /**
     * Holds no value until applyLedBrightness sets it to true. Both the LED success and failure
     * callbacks set it to false.
     */
    val loadingLedEnabled by lazy { MutableLiveData<Boolean>() }
    val isWifiEnabled by lazy { MutableLiveData(false) }

    /**
     * Set to false by loadCarouselCards and to true by onBoosterInstallation once _items holds the
     * card list. A failed node request leaves it false.
     */
    val rvCardLoaded = MutableLiveData(false)

    /**
     * Pending LED values chosen by onLedEnabledChanged and onLedBrightnessChanged. The LED
     * callback copies them into LiveData when a SET response comes back with no payload.
     */
    private var newLedEnabled: Boolean? = null
    private var newBrightness: Int? = null

    /**
     * Gets this view model so it can read the card list through getCarouselCardsCount and
     * getItemType.
     */
    var adapter = SevenDashboardAdapter((this))

    /**
     * Ordered card type ids, where the list index is the adapter position and the value is the
     * card type. It is null until the first mesh-node response, then either [3, 0, 1, 2] or [0, 1,
     * 2].
     */
    val _items = MutableLiveData<List<Int>>()

    /**
     * Sends the brightness chosen on the slider, written as a percent string, so newBrightness 45
     * goes out as "45%", together with the current isLedEnabled value. The card refresh is posted
     * to the main looper, so it runs after this call returns rather than inside it.
     */
    fun applyLedBrightness() {
        loadingLedEnabled.value = true
        Handler(Looper.getMainLooper()).post { adapter.notifyItemChanged(getItemPosition(1)) }

        networkSettingsBaseBLLed.doSettingsRequest(NexxtData(
            RequestType.SET,
            LedStatusData(
                enabled = isLedEnabled.value,
                brightness = "$newBrightness%"
            )
        ))
    }

    /**
     * Returns 0 while _items is unset, so the carousel shows no cards before the node list
     * arrives.
     */
    fun getCarouselCardsCount(): Int {
        _items.value?.let {
            return it.size
        } ?: run {
            return 0
        }
    }

    /**
     * Despite the parameter name, this takes a card type and returns its index in _items, or -1
     * when the type is absent or the list is unset. For example, type 1 maps to index 2 in [3, 0,
     * 1, 2] and to index 1 in [0, 1, 2].
     */
    fun getItemPosition(position: Int): Int {
        _items.value?.let {
            return it.indexOf(position)
        } ?: run {
            return -1
        }
    }

    /**
     * The reverse of getItemPosition: maps an adapter index to a card type, so index 0 in [3, 0,
     * 1, 2] gives 3. It returns 0 while the list is unset, and the index must be below
     * getCarouselCardsCount(), because List.get throws otherwise.
     */
    fun getItemType(position: Int): Int {
        _items.value?.let {
            return it[position]
        } ?: run {
            return 0
        }
    }

    /**
     * Entry point of the dashboard load. The GET goes out through the installation BL, and its
     * response, handled by networkSettingsCallbackForSevenInstallation, is what later starts the
     * LED and speed-test requests.
     */
    fun loadCarouselCards() {
        rvCardLoaded.value = false
        networkSettingsBaseBLSevenInstallation.doSettingsRequest(NexxtData(
            RequestType.GET, null))
    }

    /**
     * FWA users are identified by billingAccountId and imsi with no CPE IP. Other users send the
     * current billing account id and its ctpOrder cpeIp, with an empty third argument. When any of
     * these ids is null, no request is sent and the eco LiveData fields keep their values.
     */
    fun loadEcomodeSettings() {
        if (SessionManager.getInstance().isFwaUser) {
            val sessionManagerFwa = SessionManagerFwa
            sessionManagerFwa.billingAccountId?.let {
                sevenServiceBL.doGetEcoSettings(it, null, sessionManagerFwa.imsi)
            }
        } else {
            SessionManager.getInstance().currentBillingAccount?.let { billingAccount ->
                billingAccount.ctpOrder?.let { order ->
                    sevenServiceBL.doGetEcoSettings(billingAccount.id, order.cpeIp, "")
                }
            }
        }
    }

    /**
     * The response goes to wifiSettingsCallback, which updates isWifiEnabled only for a GET that
     * carries GetWifiSettingsData.
     */
    fun loadWifiStatus() {
        mWifiSettingsBL.doSettingsRequest(NexxtData(
            RequestType.GET, null))
    }

    /**
     * Handles the mesh-node request. Only a GetEasyMeshNodesData payload leads on to
     * onBoosterInstallation; any other payload is only logged.
     */
    private val networkSettingsCallbackForSevenInstallation = object : NetworkSettingsBaseCallbacks {
        override fun getType(): FragmentType {
            return FragmentType.BOOSTER_INSTALLATION_CARD
        }

        override fun incrementCounter() {}

        override fun onPdfDownloadFailed(message: String?) {}

        override fun onPdfDownloaded(message: String?) {}

        // Session, WAF and auth-level events are not handled in the callback objects. They are
        // passed to the same-named methods this class inherits, so every request shares one
        // handling path.
        override fun onSessionExpired(message: String?, details: String?) {
            this@SevenDashboardViewModel.onSessionExpired(message, details)
        }

        override fun onSettingsLoadingFailed(message: String?) {
            // Shows an error dialog with the server message and an OK label. rvCardLoaded stays
            // false, so the carousel is not marked loaded.
            view.showMessage(MyTelnotor.getGlobalContext().getString(R.string.error),
                message,
                MyTelnotor.getGlobalContext().getString(R.string.https_error_code_500_ok),
                null, null, null)
        }

        override fun onSettingsReceived(data: NexxtData) {
            DLog.d(TAG, "onSettingsReceived: $data")
            data.let {
                when (it.data) {
                    is GetEasyMeshNodesData -> {
                        onBoosterInstallation(it)
                    }

                    else -> {}
                }
            }
        }

        override fun onWafException(message: String?, wafBlocked: Boolean) {
            this@SevenDashboardViewModel.onWafException(message, wafBlocked)
        }

        override fun onSessionExpired(message: String?) {
            this@SevenDashboardViewModel.onSessionExpired(message)
        }

        override fun onAuthLevelUpgradeFailed(message: String?) {
            this@SevenDashboardViewModel.onAuthLevelUpgradeFailed(message)
        }

        override fun onAuthLevelUpgradeRequired(
            message: String?,
            sessionBL: SessionManagementBL?
        ) {
            this@SevenDashboardViewModel.onAuthLevelUpgradeRequired(message, sessionBL)
        }

        override fun onAuthLevelUpgradeSuccess() {
            this@SevenDashboardViewModel.onAuthLevelUpgradeSuccess()
        }

        override fun onFirstMaintenanceError(message: String?) {
            this@SevenDashboardViewModel.onFirstMaintenanceError(message)
        }
    }

    /**
     * Handles the reboot TRIGGER. A reply is only logged and no LiveData changes; a failure shows
     * the same error dialog as the other callbacks.
     */
    private val networkSettingsCallbackForReboot = object : NetworkSettingsBaseCallbacks {
        override fun getType(): FragmentType {
            return FragmentType.REBOOT
        }

        override fun incrementCounter() {}

        override fun onPdfDownloadFailed(message: String?) {}

        override fun onPdfDownloaded(message: String?) {}

        override fun onSessionExpired(message: String?, details: String?) {
            this@SevenDashboardViewModel.onSessionExpired(message, details)
        }

        override fun onSettingsLoadingFailed(message: String?) {
            view.showMessage(MyTelnotor.getGlobalContext().getString(R.string.error),
                message,
                MyTelnotor.getGlobalContext().getString(R.string.https_error_code_500_ok),
                null, null, null)
        }

        override fun onSettingsReceived(data: NexxtData) {
            DLog.d(TAG, "onSettingsReceived: $data")
        }

        override fun onWafException(message: String?, wafBlocked: Boolean) {
            this@SevenDashboardViewModel.onWafException(message, wafBlocked)
        }

        override fun onSessionExpired(message: String?) {
            this@SevenDashboardViewModel.onSessionExpired(message)
        }

        override fun onAuthLevelUpgradeFailed(message: String?) {
            this@SevenDashboardViewModel.onAuthLevelUpgradeFailed(message)
        }

        override fun onAuthLevelUpgradeRequired(
            message: String?,
            sessionBL: SessionManagementBL?
        ) {
            this@SevenDashboardViewModel.onAuthLevelUpgradeRequired(message, sessionBL)
        }

        override fun onAuthLevelUpgradeSuccess() {
            this@SevenDashboardViewModel.onAuthLevelUpgradeSuccess()
        }

        override fun onFirstMaintenanceError(message: String?) {
            this@SevenDashboardViewModel.onFirstMaintenanceError(message)
        }
    }

    /**
     * Handles both LED GET and SET replies. Every path ends by refreshing the card of type 1.
     */
    private val networkSettingsCallbackForLed = object : NetworkSettingsBaseCallbacks {
        override fun getType(): FragmentType {
            return FragmentType.LED
        }

        override fun incrementCounter() {}

        override fun onPdfDownloadFailed(message: String?) {}

        override fun onPdfDownloaded(message: String?) {}

        override fun onSessionExpired(message: String?, details: String?) {
            this@SevenDashboardViewModel.onSessionExpired(message, details)
        }

        override fun onSettingsLoadingFailed(message: String?) {
            view.showMessage(MyTelnotor.getGlobalContext().getString(R.string.error),
                message,
                MyTelnotor.getGlobalContext().getString(R.string.https_error_code_500_ok),
                null, null, null)

            // Stops the loading state and refreshes the LED card after a failure.
            // isApplyBrightnessEnabled is not touched here, unlike on success.
            loadingLedEnabled.value = false
            Handler(Looper.getMainLooper()).post { adapter.notifyItemChanged(getItemPosition(1)) }
        }

        override fun onSettingsReceived(data: NexxtData) {
            DLog.d(TAG, "onSettingsReceived: $data")

            if (data.data != null) {
                // Any non-null payload is assumed to be LedStatusData; a payload of another type
                // throws ClassCastException.
                val ledStatusData = data.data as LedStatusData

                isLedEnabled.value = ledStatusData.enabled ?: false
                // Takes the text before the first "%": "45%" splits into ["45", ""] and gives 45,
                // and a null brightness gives 20. Non-numeric text before the "%" makes toInt
                // throw NumberFormatException.
                val brightness = ledStatusData.brightness?.split("%")?.let { if (it.isEmpty()) 20 else it.first().toInt() } ?: 20
                ledBrightness.value = brightness
            } else if (data.type === RequestType.SET) {
                newLedEnabled?.let { isLedEnabled.value = it }
                newBrightness?.let { ledBrightness.value = it }
            }

            // Runs for every reply, so the loading state and the apply button are reset whichever
            // branch above ran.
            loadingLedEnabled.value = false
            isApplyBrightnessEnabled.value = false
            Handler(Looper.getMainLooper()).post { adapter.notifyItemChanged(getItemPosition(1)) }
        }

        override fun onWafException(message: String?, wafBlocked: Boolean) {
            this@SevenDashboardViewModel.onWafException(message, wafBlocked)
        }

        override fun onSessionExpired(message: String?) {
            this@SevenDashboardViewModel.onSessionExpired(message)
        }

        override fun onAuthLevelUpgradeFailed(message: String?) {
            this@SevenDashboardViewModel.onAuthLevelUpgradeFailed(message)
        }

        override fun onAuthLevelUpgradeRequired(
            message: String?,
            sessionBL: SessionManagementBL?
        ) {
            this@SevenDashboardViewModel.onAuthLevelUpgradeRequired(message, sessionBL)
        }

        override fun onAuthLevelUpgradeSuccess() {
            this@SevenDashboardViewModel.onAuthLevelUpgradeSuccess()
        }

        override fun onFirstMaintenanceError(message: String?) {
            this@SevenDashboardViewModel.onFirstMaintenanceError(message)
        }
    }

    /**
     * Reads the last speed-test result for the card of type 0. Unlike the LED callback, it
     * refreshes the card directly instead of posting to the main looper.
     */
    private val networkSettingsCallbackForSpeedTest = object : NetworkSettingsBaseCallbacks {
        override fun getType(): FragmentType {
            return FragmentType.NETWORK_STATUS_SPEEDTEST
        }

        override fun incrementCounter() {}

        override fun onPdfDownloadFailed(message: String?) {}

        override fun onPdfDownloaded(message: String?) {}

        override fun onSessionExpired(message: String?, details: String?) {
            this@SevenDashboardViewModel.onSessionExpired(message, details)
        }

        override fun onSettingsLoadingFailed(message: String?) {
            // On failure, the card shows the placeholder text. The download and upload values are
            // left as they were.
            isSpeedTestAvailable.value = false
            speedTestDescription.value = MyTelnotor.getGlobalContext().getString(R.string.number_card_value_placeholder_no_backslash)
            adapter.notifyItemChanged(getItemPosition(0))
        }

        override fun onSettingsReceived(data: NexxtData) {
            DLog.d(TAG, "onSettingsReceived: $data")

            // Picks the first result whose type string equals SpeedTestType.CPE.toString(). Other
            // results are ignored, and a payload of another type changes nothing and refreshes
            // nothing.
            when (data.data) {
                is GetSpeedTestResultData -> {
                    (data.data as GetSpeedTestResultData).speedTestResults?.firstOrNull(
                        predicate = { it.type == SpeedTestType.CPE.toString() }
                    )?.let { result ->
                        val description = MyTelnotor.getGlobalContext().getString(
                            R.string.speedtest_executed_on,
                            Utils.getFormattedDate(Constants.formatSpeedtestCardDate, result.executedOn)
                        )
                        // Both speeds use the same format resource, with the number as text and
                        // measureUnit as the second argument.
                        val downlinkSpeed = MyTelnotor.getGlobalContext().getString(R.string.number_card_value_string,
                            result.downlink.toString(), result.measureUnit)
                        val uplinkSpeed = MyTelnotor.getGlobalContext().getString(R.string.number_card_value_string,
                            result.uplink.toString(), result.measureUnit)

                        // Semaphore 0 gives red, 1 gives yellow, and any other value gives the
                        // same light gray that speedTestColor starts with.
                        val color = when (result.semaphore) {
                            0 ->  ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.appRed)
                            1 -> ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.thinYellow)
                            else -> ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.vodafoneLightGray)
                        }

                        speedTestDescription.value = description
                        downloadSpeed.value = downlinkSpeed
                        uploadSpeed.value = uplinkSpeed
                        speedTestColor.value = color

                        isSpeedTestAvailable.value = true
                    } ?: run {
                        // Used when speedTestResults is null or has no CPE entry. Only the
                        // availability flag and the description change.
                        isSpeedTestAvailable.value = false
                        speedTestDescription.value = MyTelnotor.getGlobalContext().getString(R.string.number_card_value_placeholder_no_backslash)
                    }
                    // Refreshes the card whether or not a CPE result was found.
                    adapter.notifyItemChanged(getItemPosition(0))
                }
            }
        }

        override fun onWafException(message: String?, wafBlocked: Boolean) {
            this@SevenDashboardViewModel.onWafException(message, wafBlocked)
        }

        override fun onSessionExpired(message: String?) {
            this@SevenDashboardViewModel.onSessionExpired(message)
        }

        override fun onAuthLevelUpgradeFailed(message: String?) {
            this@SevenDashboardViewModel.onAuthLevelUpgradeFailed(message)
        }

        override fun onAuthLevelUpgradeRequired(
            message: String?,
            sessionBL: SessionManagementBL?
        ) {
            this@SevenDashboardViewModel.onAuthLevelUpgradeRequired(message, sessionBL)
        }

        override fun onAuthLevelUpgradeSuccess() {
            this@SevenDashboardViewModel.onAuthLevelUpgradeSuccess()
        }

        override fun onFirstMaintenanceError(message: String?) {
            this@SevenDashboardViewModel.onFirstMaintenanceError(message)
        }
    }

    /**
     * Only a GET reply carrying GetWifiSettingsData updates isWifiEnabled. The WPS and PDF
     * callbacks do nothing in this class.
     */
    private val wifiSettingsCallback = object : WifiSettingsCallbacks {
        override fun onSettingsReceived(data: NexxtData) {
            DLog.d(TAG, "onSettingsReceived: $data")

            data.let {
                when (data.data) {
                    is GetWifiSettingsData -> {
                        if (data.type === RequestType.GET) {
                            (data.data as GetWifiSettingsData).let {
                                isWifiEnabled.value = it.wifiEnabled
                            }
                        }
                    }
                }
            }
        }

        override fun onSettingsLoadingFailed(message: String?) {
            view.showMessage(MyTelnotor.getGlobalContext().getString(R.string.error),
                    message,
                    MyTelnotor.getGlobalContext().getString(R.string.https_error_code_500_ok),
                    null, null, null)
        }

        override fun getType(): FragmentType {
            return FragmentType.WIFI_SETTINGS
        }

        override fun incrementCounter() {}

        override fun onWafException(message: String?, wafBlocked: Boolean) {
            this@SevenDashboardViewModel.onWafException(message, wafBlocked)
        }

        override fun onSessionExpired(message: String?) {
            this@SevenDashboardViewModel.onSessionExpired(message)
        }

        override fun onWpsSettingsReceived(data: NexxtData) {}

        override fun onPdfDownloadFailed(message: String?) {}

        override fun onPdfDownloaded(message: String?) {}

        override fun onSetWpsSettingsFailed(errorMessage: String?) {}

        override fun onSessionExpired(message: String?, details: String?) {
            this@SevenDashboardViewModel.onSessionExpired(message, details)
        }

        override fun onAuthLevelUpgradeFailed(message: String?) {
            this@SevenDashboardViewModel.onAuthLevelUpgradeFailed(message)
        }

        override fun onAuthLevelUpgradeRequired(
            message: String?,
            sessionBL: SessionManagementBL?
        ) {
            this@SevenDashboardViewModel.onAuthLevelUpgradeRequired(message, sessionBL)
        }

        override fun onAuthLevelUpgradeSuccess() {
            this@SevenDashboardViewModel.onAuthLevelUpgradeSuccess()
        }

        override fun onFirstMaintenanceError(message: String?) {
            this@SevenDashboardViewModel.onFirstMaintenanceError(message)
        }
    }

    /**
     * These BL properties must stay below the callback objects. Kotlin runs property initializers
     * from top to bottom, so declaring them earlier would pass uninitialized callbacks into the
     * constructors.
     */
    private val sevenServiceBL = SevenServiceBL(this)

    private val networkSettingsBaseBLSevenInstallation =
        NetworkSettingsBaseBL(networkSettingsCallbackForSevenInstallation)
    private val networkSettingsBaseBLLed =
        NetworkSettingsBaseBL(networkSettingsCallbackForLed)
    /**
     * Each BL gets its own callback, so a response is routed by the instance that sent the
     * request. This is why four separate NetworkSettingsBaseBL instances are kept.
     */
    private val networkSettingsBaseBLSpeedTest = NetworkSettingsBaseBL(networkSettingsCallbackForSpeedTest)
    private val networkSettingsBaseBLReboot =
        NetworkSettingsBaseBL(networkSettingsCallbackForReboot)

    private val mWifiSettingsBL = WifiSettingsBL(wifiSettingsCallback)

    override fun onCpeAddScheduleRuleDataSuccess() {

    }

    override fun onCpeAddScheduleRuleFailed(errorCode: Int, errorMessage: String) {

    }

    override fun onCpeAddScheduleRuleFailedErrorResponse(errorCode: Int, errorMessage: String) {

    }

    override fun onCpeDeleteScheduleRuleDataSuccess() {

    }

    override fun onCpeDeleteScheduleRuleFailed(errorMessage: String) {

    }

    override fun onCpeDeleteScheduleRuleFailedErrorResponse(errorMessage: String) {

    }

    override fun onCpeEditScheduleRuleDataSuccess() {

    }

    override fun onCpeEditScheduleRuleFailed(errorCode: Int, errorMessage: String) {

    }

    override fun onCpeEditScheduleRuleFailedErrorResponse(errorCode: Int, errorMessage: String) {

    }

    override fun onCpeScheduleRuleDataSuccess(cpeScheduleRuleData: CpeScheduleRuleData) {

    }

    override fun onCpeScheduleRuleFailed(errorMessage: String) {

    }

    override fun onCpeScheduleRuleFailedErrorResponse(errorMessage: String) {

    }

    override fun onEcoSetSettingsFailed(errorMessage: String) {

    }

    override fun onEcoSetSettingsFailedErrorResponse(errorMessage: String) {

    }

    override fun onEcoSetSettingsSuccess() {

    }

    /**
     * Both eco-settings failure paths show the same error dialog and leave the eco LiveData fields
     * unchanged.
     */
    override fun onEcoSettingsFailed(errorMessage: String) {
        view.showMessage(MyTelnotor.getGlobalContext().getString(R.string.error),
            errorMessage, MyTelnotor.getGlobalContext().getString(R.string.https_error_code_500_ok), null, null, null)
    }

    override fun onEcoSettingsFailedErrorResponse(errorMessage: String) {
        view.showMessage(MyTelnotor.getGlobalContext().getString(R.string.error),
            errorMessage, MyTelnotor.getGlobalContext().getString(R.string.https_error_code_500_ok), null, null, null)
    }

    /**
     * A disabled setting or a null mode shows the off label, color and plain dot. deep shows
     * eco_deep with a green dot, and light shows eco_medium with an orange dot. Any other EcoMode
     * value matches no branch and leaves all three fields as they were.
     */
    override fun onEcoSettingsSuccess(ecoSettingsData: EcoSettingsData) {
        ecoSettingsData.let {
            if (it.enabled) {
                it.mode?.let { ecoMode ->
                    when(ecoMode){
                        EcoMode.deep -> {
                            ecoModeInUse.value = MyTelnotor.getGlobalContext().getString(R.string.eco_deep)
                            ecoModeInUseColor.value = ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.ecoDeep)
                            ecoModeInUseIcon.value = AppCompatResources.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.button_dot_green)
                        }
                        EcoMode.light -> {
                            ecoModeInUse.value = MyTelnotor.getGlobalContext().getString(R.string.eco_medium)
                            ecoModeInUseColor.value = ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.ecoMedium)
                            ecoModeInUseIcon.value = AppCompatResources.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.button_dot_orange)
                        }
                    }
                } ?: run{
                    ecoModeInUse.value = MyTelnotor.getGlobalContext().getString(R.string.eco_off)
                    ecoModeInUseColor.value = ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.ecoOff)
                    ecoModeInUseIcon.value = AppCompatResources.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.button_dot)
                }
            } else {
                ecoModeInUse.value = MyTelnotor.getGlobalContext().getString(R.string.eco_off)
                ecoModeInUseColor.value = ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.ecoOff)
                ecoModeInUseIcon.value = AppCompatResources.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.button_dot)
            }
        }
    }

    /**
     * The slider float is truncated, so 45.9 becomes 45. Apply is enabled only when this differs
     * from the shown value; the value is stored as pending either way. Nothing is sent until
     * applyLedBrightness runs.
     */
    fun onLedBrightnessChanged(position: Float) {
        val newBrightness = position.toInt()

        if (ledBrightness.value == null || newBrightness != ledBrightness.value) {
            isApplyBrightnessEnabled.value = true
            ledBrightness.value = newBrightness
        }

        Handler(Looper.getMainLooper()).post { adapter.notifyItemChanged(getItemPosition(1)) }
        this.newBrightness = newBrightness
    }

    /**
     * Sends a SET only when the flag differs from the gateway state, and the request carries only
     * the enabled field. isLedEnabled itself changes only when the LED callback handles the reply.
     */
    fun onLedEnabledChanged(flag: Boolean) {
        if (isLedEnabled.value != flag) {
            newLedEnabled = flag
            networkSettingsBaseBLLed.doSettingsRequest(NexxtData(
                RequestType.SET,
                LedStatusData(
                    enabled = flag
                )
            ))
        }
     }

    /**
     * Only raises the event read through the property of the same name. The reboot request itself
     * is sent by requestReboot.
     */
    fun onRebootRequested() {
        onRebootRequested.value = true
    }

    fun goToSettings() {
        onAdvancedSettingsRequested.value = true
    }

    fun goToSevenModem() {
        onModemRequested.value = true
    }

    fun goToSevenEcomode() {
        onSevenEcomodeRequested.value = true
    }

    fun goToSevenTelefono() {
        onTelephoneRequested.value = true
    }

    fun goToSevenReteWifi() {
        onWifiRequested.value = true
    }

    fun goToInstallBooster() {
        installBoosterRequested.value = true
    }

    fun gotoSpeedTest() {
        onSpeedTestRequested.value = true
    }

    /**
     * Sends a TRIGGER with no payload. The reply only reaches the reboot callback, which logs it
     * or shows an error.
     */
    fun requestReboot() {
        networkSettingsBaseBLReboot.doSettingsRequest(NexxtData(
            RequestType.TRIGGER, null))
    }

    /**
     * deploymentCount counts nodes whose role is Agent or Repeater, so a list holding one node of
     * each plus a node of another role gives 2.
     */
    private fun onBoosterInstallation(data: NexxtData) {
        val getEasyMeshNodesData = data.data as GetEasyMeshNodesData
        val deploymentCount = if (getEasyMeshNodesData.nodes.isNotEmpty()) getEasyMeshNodesData.nodes.count {
            it.role == EasyMeshRole.Agent || it.role == EasyMeshRole.Repeater
        } else 0

        // Taken from SessionManagerFwa for FWA users, otherwise from the current account ctpOrder.
        // It is 0 when either of those is null.
        val extendersCount = if (SessionManager.getInstance().isFwaUser) SessionManagerFwa.extendersCount else SessionManager.getInstance().currentBillingAccount?.ctpOrder?.extendersCount ?: 0

        // card type 3 (booster installation) is shown only while no booster is installed
        if (!DashboardPresenterImpl.isBoosterInstalled(extendersCount, deploymentCount)) {
            _items.value = listOf(3, 0, 1, 2)
        } else {
            _items.value = listOf(0, 1, 2)
        }

        // A full refresh is needed because the list can change length (3 or 4) and order, so
        // positions computed before this point may no longer match.
        rvCardLoaded.value = true
        adapter.notifyDataSetChanged()

        // These GETs are sent only after _items is set, so when their replies arrive,
        // getItemPosition can find the LED and speed-test cards.
        networkSettingsBaseBLLed.doSettingsRequest(NexxtData(
            RequestType.GET, null))

        networkSettingsBaseBLSpeedTest.doSettingsRequest(NexxtData(
            RequestType.GET, null))
    }

    companion object {
        /**
         * Log tag for the DLog.d calls in the callbacks.
         */
        private val TAG = SevenDashboardViewModel::class.simpleName
    }
}
