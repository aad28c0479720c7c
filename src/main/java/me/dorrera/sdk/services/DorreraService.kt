/*
 * Runs automatic Wi-Fi joining as a background intent service, with every request arriving as an
 * intent action sent through the companion's dispatch helpers or forwarded system broadcasts. Scan
 * results are filtered, ranked, and the best one is handed with matching credentials to the shared
 * WifiConnectionHolder. Network-state, RSSI and Wi-Fi-state broadcasts then track whether that
 * held network connected, dropped or failed. ConnectionMonitor callbacks run an internet check or
 * an authenticator and end in onOnline or onError, and errors blacklist the BSSID. Fields are set
 * in onCreate before any intent is handled, and sp.state carries the last detailed network state
 * from one broadcast to the next.
 */
package me.dorrera.sdk.services

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.media.AudioManager
import android.net.Network
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import me.dorrera.sdk.WifiManagerEx
import me.dorrera.sdk.DorreraEventsReceiver
import me.dorrera.sdk.core.BlackList
import me.dorrera.sdk.core.ConfigRepository
import me.dorrera.sdk.core.ConnectionMonitor
import me.dorrera.sdk.core.Credentials.WifiCredentials
import me.dorrera.sdk.core.DisconnectRecorder
import me.dorrera.sdk.core.Logger
import me.dorrera.sdk.core.NotificationFactory
import me.dorrera.sdk.core.Preferences
import me.dorrera.sdk.core.ScanResultFilter
import me.dorrera.sdk.core.WifiConnectionHolder
import me.dorrera.sdk.database.SdkDatabase
import me.dorrera.sdk.models.Error
import me.dorrera.sdk.models.SupportedNetwork
import me.dorrera.sdk.models.DorreraNotification
import me.dorrera.sdk.models.DorreraWifi
import me.dorrera.sdk.receivers.LocationProvidersReceiver
import me.dorrera.sdk.receivers.WifiEventsReceiver
import me.dorrera.sdk.utils.CustomIntentService
import me.dorrera.sdk.utils.isFreeDorrera
import me.dorrera.sdk.utils.isWpa2Eap
import me.dorrera.sdk.utils.isWpa2Psk
import me.dorrera.sdk.utils.replaceColonsWithDashesToUpperCase

/**
 * MissingPermission is suppressed for the whole class, so permission checks are not enforced at
 * build time; findLastKnownLocation is the only method that catches SecurityException.
 */
@SuppressLint("MissingPermission")
internal class DorreraService : CustomIntentService("DorreraService", false), ConnectionMonitor.Listener {

    companion object {

        /**
         * Only START asks for a foreground start, and onHandleIntent answers it with
         * startForeground on Android O and later, as the platform requires after
         * startForegroundService.
         */
        fun start(context: Context) {
            dispatch(context, "me.dorrera.sdk.services.DorreraService.action.START", null, true)
        }

        fun stop(context: Context) {
            dispatch(context, "me.dorrera.sdk.services.DorreraService.action.STOP")
        }

        /**
         * The credentials travel as a Bundle and are rebuilt with WifiCredentials.fromBundle in
         * the ADD_NETWORK branch.
         */
        fun addNetwork(context: Context, credentials: WifiCredentials) {
            dispatch(context, "me.dorrera.sdk.services.DorreraService.action.ADD_NETWORK", credentials.toBundle())
        }

        /**
         * Forwards a broadcast received elsewhere with its own action and extras, so
         * onHandleIntent can switch on the system action strings; source only labels the log line.
         */
        fun dispatchIntent(context: Context, source: String, intent: Intent) {
            val action = intent.action
            if (action != null) {
                dispatch(context, action, intent.extras)
            } else {
                Logger.e("DorreraService", "$source: action is null")
            }
        }

        /**
         * Builds an explicit intent to this service; any exception from starting it, such as a
         * background start being refused on newer Android, is logged and swallowed, so callers get
         * no signal that the action was not delivered.
         */
        private fun dispatch(context: Context, action: String, extras: Bundle? = null, startForeground: Boolean = false) {
            val intent = Intent(action, null, context, DorreraService::class.java)
            if (extras != null) {
                intent.putExtras(extras)
            }

            try {
                if (startForeground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            } catch (e: Exception) {
                Logger.e("DorreraService", "$action dispatch failed", e)
            }
        }
    }

    private lateinit var wifiManagerEx: WifiManagerEx
    private lateinit var dorreraWifiHolder: WifiConnectionHolder
    private lateinit var locationManager: LocationManager
    private lateinit var audioManager: AudioManager

    private lateinit var blackList: BlackList
    private lateinit var configRepository: ConfigRepository
    private lateinit var db: SdkDatabase
    private lateinit var sp: Preferences

    private lateinit var locationProvidersReceiver: LocationProvidersReceiver
    private lateinit var wifiEventsReceiver: WifiEventsReceiver

    /**
     * Registered in onCreate and unregistered in onDestroy, so registration follows the service's
     * lifetime.
     */
    private val connectionMonitor = ConnectionMonitor(this)

    /**
     * Every lateinit field is assigned here before any intent reaches onHandleIntent; the
     * receivers registered here are released again in onDestroy.
     */
    override fun onCreate() {
        super.onCreate()

        // Runs before anything in this class can post the foreground notification.
        NotificationFactory.setup(this)

        wifiManagerEx = WifiManagerEx.getInstance(this)
        dorreraWifiHolder = WifiConnectionHolder.getInstance(this)

        // requireNotNull makes onCreate throw IllegalArgumentException if the system service is
        // unavailable, instead of leaving a null field.
        locationManager = requireNotNull(ContextCompat.getSystemService(this, LocationManager::class.java))
        audioManager = requireNotNull(ContextCompat.getSystemService(this, AudioManager::class.java))

        blackList = BlackList.getInstance(this)
        configRepository = ConfigRepository.getInstance(this)
        db = SdkDatabase.getInstance(this)
        sp = Preferences.getInstance(this)

        locationProvidersReceiver = LocationProvidersReceiver.register(this)
        wifiEventsReceiver = WifiEventsReceiver.register(this)

        connectionMonitor.register(this)
    }

    /**
     * Initialized at construction, before onCreate; high horizontal accuracy steers
     * getBestProvider in isLocationEnabled toward precise providers.
     */
    private val criteria = Criteria().apply {
        setHorizontalAccuracy(Criteria.ACCURACY_HIGH)
    }

    /**
     * A monitor timeout counts as a connectivity error, so onError blacklists the held network.
     */
    override fun onTimeout() {
        onError(Error.CONNECTIVITY, "timeout")
    }

    /**
     * Releases the monitor and both receivers registered in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()

        connectionMonitor.unregister(this)

        unregisterReceiver(wifiEventsReceiver)
        unregisterReceiver(locationProvidersReceiver)
    }

    override fun onHandleIntent(intent: Intent?) {
        // Intents that are null or have no action are ignored; past this line intent is non-null,
        // which is why later branches use intent!!.
        val action = intent?.action ?: return

        when (action) {
            "me.dorrera.sdk.services.DorreraService.action.START" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // currentNotificationType picks the content from the Wi-Fi, location and
                    // ownership state; updateNotification reuses the id 7415369 so later updates
                    // replace this notification.
                    startForeground(7415369, NotificationFactory.create(this, currentNotificationType()))
                }
            }
            "me.dorrera.sdk.services.DorreraService.action.STOP" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Passing true removes the notification as the service leaves the foreground,
                    // before stopSelf ends it.
                    stopForeground(true)
                }
                stopSelf()
            }
            "me.dorrera.sdk.services.DorreraService.action.ADD_NETWORK" -> {
                val network: DorreraWifi?
                val credentials = intent!!.extras?.let { WifiCredentials.fromBundle(it) }
                network = if (credentials != null) {
                    // findLastKnownLocation also refreshes the GPS notification as a side effect.
                    dorreraWifiHolder.add(credentials, findLastKnownLocation())
                } else {
                    null
                }
                DorreraEventsReceiver.sendAdded(this, network)
            }
            LocationManager.PROVIDERS_CHANGED_ACTION -> {
                updateGpsNotification(isLocationEnabled())
            }
            WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> {
                // A missing extra defaults to true and is processed; false means the scan failed
                // and the results are stale, so the pass is skipped.
                val resultsUpdated = intent!!.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, true)
                if (!resultsUpdated) {
                    return
                }

                val tag = action

                // Read once and reused both for the gating checks and for the final switch
                // decision.
                val connection = wifiManagerEx.getConnectionInfo()
                // The checks run in order and the first match wins; with Wi-Fi off and a call in
                // progress, only "wifi is not enabled" is logged. Only the Wi-Fi-off case and the
                // all-clear case touch the notification.
                val preventReason: String? = when {
                    !wifiManagerEx.isWifiEnabled() -> {
                        updateWifiNotification(false)
                        "wifi is not enabled"
                    }
                    audioManager.mode == AudioManager.MODE_IN_CALL -> {
                        "there is an ongoing call"
                    }
                    !sp.isAutoconnectEnabled() -> {
                        "autoconnect is not enabled"
                    }
                    // A live connection the holder does not own stops the pass, so this pass never
                    // switches away from a network it did not join.
                    connection != null && !dorreraWifiHolder.isOwned -> {
                        "connected to a wifi not owned by the sdk"
                    }
                    dorreraWifiHolder.isConnecting -> {
                        "connection to ${dorreraWifiHolder.current.ssid} already in progress"
                    }
                    else -> {
                        updateWifiNotification(true)
                        null
                    }
                }
                if (preventReason != null) {
                    Logger.d(tag, "$preventReason, aborting")
                    return
                }

                val config = configRepository.config
                val eapOptions = sp.getEapOptions()

                // Builds the network kinds allowed this pass: ENTERPRISE needs an enterprise SSID
                // and auth credentials, PASSWORD needs at least one row from networkDao, and every
                // other configured kind is kept.
                val supportedNetworks = ArrayList<SupportedNetwork>()
                for (it in config.supportedNetworksEnum) {
                    when (it) {
                        SupportedNetwork.ENTERPRISE -> {
                            if (eapOptions.ssid == null) {
                                Logger.d(tag, String.format("%s networks excluded: %s", it.name, "enterprise SSID is null"))
                            } else if (!eapOptions.hasAuthCredentials()) {
                                Logger.d(tag, String.format("%s networks excluded: %s", it.name, "enterprise credentials not provided"))
                            } else {
                                supportedNetworks.add(it)
                            }
                        }
                        SupportedNetwork.PASSWORD -> {
                            if (db.networkDao().getOne() == null) {
                                Logger.d(tag, String.format("%s networks excluded: %s", it.name, "database is empty"))
                            } else {
                                supportedNetworks.add(it)
                            }
                        }
                        else -> {
                            supportedNetworks.add(it)
                        }
                    }
                }

                Logger.d(tag, "supportedNetworks = $supportedNetworks")

                // With no allowed kinds, no result could pass inSupportedNetworks, so the pass
                // stops before any configured network is removed.
                if (supportedNetworks.isEmpty()) {
                    return
                }

                // Each configured network id for the enterprise SSID is removed unless it is the
                // current connection or the holder owns the current network; return@forEach only
                // skips to the next id.
                eapOptions.ssid?.let {
                    wifiManagerEx.findConfiguredNetworks(it).forEach {
                        if (wifiManagerEx.getConnectionInfo()?.networkId == it) {
                            return@forEach
                        }

                        if (!dorreraWifiHolder.isOwned) {
                            wifiManagerEx.removeNetwork(it)
                        }
                    }
                }

                // A result must meet the minimum RSSI, be supported, be of an allowed kind, match
                // the user id, a stored network or the enterprise SSID, and not be blacklisted.
                // The && chain short-circuits, so database lookups run only for results that pass
                // the earlier checks. distinctBy keeps the first result per BSSID.
                val filteredResults = wifiManagerEx.getScanResults()
                        .filter {
                            ScanResultFilter.meetsRssi(it, config.networkMinimumAllowedRssi) &&
                            ScanResultFilter.isSupported(it) &&
                            ScanResultFilter.inSupportedNetworks(it, supportedNetworks) &&
                            (ScanResultFilter.matchesUserId(it, sp.userId) ||
                                    ScanResultFilter.inDatabase(it, db.networkDao()) ||
                                    ScanResultFilter.matchesSsid(it, eapOptions.ssid)) &&
                            ScanResultFilter.notBlackListed(it, blackList)
                        }
                        .distinctBy { it.BSSID }

                // The sort is ascending, so the preferred result ends up last. Any free network
                // outranks a non-free one regardless of signal: a free one at -85 against a
                // non-free one at -50 gives 1 and is chosen. Two free results, or two with equal
                // priority, fall back to level, so the stronger one wins.
                val sortedResults = filteredResults
                        .sortedWith(Comparator<ScanResult> { s1, s2 ->
                            var comparison: Int = s1.level.compareTo(s2.level)

                            // Priority 1: any freeDorrera even if weak
                            if (s1.isFreeDorrera()) {
                                if (!s2.isFreeDorrera()) {
                                    comparison = 1
                                }
                            } else if (s2.isFreeDorrera()) {
                                comparison = -1
                            } else {
                                // Priority 2: supported networks if not freeDorrera
                                val priority = SupportedNetwork.comparePriority(s1, s2)
                                if (priority != 0) {
                                    comparison = priority
                                }
                            }

                            comparison
                        })

                Logger.d(tag, "sortedResults = $sortedResults")

                // lastOrNull takes the top-ranked result, or null when filtering left nothing.
                val bestResult = sortedResults.lastOrNull()

                Logger.d(tag, "bestResult = $bestResult")

                if (bestResult == null) {
                    return
                }

                // While connected, the current link is kept when the best result has the same
                // BSSID, is not stronger than the current RSSI, or is below networkSwitchRssi.
                // With current -70, best -65 and networkSwitchRssi -60, the second check passes
                // but -65 < -60 stops the switch.
                if (connection != null) {
                    if (bestResult.BSSID == connection.bssid) {
                        Logger.d(tag, "already connected to the best network")
                        return
                    } else if (bestResult.level <= connection.rssi) {
                        Logger.d(tag, "best network is weaker than the current network")
                        return
                    } else if (bestResult.level < config.networkSwitchRssi) {
                        Logger.d(tag, "best network is not strong enough to justify the switch")
                        return
                    }
                }

                // EAP uses AKA when enabled, otherwise it needs both username and password. PSK
                // looks up a password by the BSSID after replaceColonsWithDashesToUpperCase.
                // Anything else is treated as open. Null credentials mean no join and no event
                // this pass.
                val credentials: WifiCredentials? = when {
                    bestResult.isWpa2Eap() -> {
                        if (eapOptions.useAka) {
                            WifiCredentials.aka(bestResult)
                        } else {
                            val username = eapOptions.username
                            val password = eapOptions.password

                            if (username != null && password != null) {
                                WifiCredentials.eap(bestResult, username, password)
                            } else {
                                null
                            }
                        }
                    }
                    bestResult.isWpa2Psk() -> {
                        val BSSID = bestResult.BSSID.replaceColonsWithDashesToUpperCase()
                        val network = db.networkDao().get(BSSID)
                        val password = network?.password

                        if (password != null) {
                            WifiCredentials.psk(bestResult, password)
                        } else {
                            null
                        }
                    }
                    else -> {
                        WifiCredentials.open(bestResult)
                    }
                }
                if (credentials != null) {
                    // Unlike ADD_NETWORK, an event is sent here only when credentials were built.
                    DorreraEventsReceiver.sendAdded(this, dorreraWifiHolder.add(credentials, findLastKnownLocation()))
                }
            }
            WifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                // Without network info the broadcast is ignored, and sp.state keeps its previous
                // value.
                val networkInfo = intent!!.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO) ?: return

                // sp.state holds the detailed state from the previous broadcast, so transitions
                // can be seen across separate intents; it is overwritten at the end of this
                // branch.
                val oldState = sp.state
                when (networkInfo.detailedState) {
                    NetworkInfo.DetailedState.CONNECTED -> {
                        val connection = wifiManagerEx.getConnectionInfo()
                        // Only a change into CONNECTED is reported, and repeated CONNECTED
                        // broadcasts do nothing. A matching BSSID on the held network counts as
                        // its connection and resets the monitor; any other network is reported as
                        // connected-to-other.
                        if (oldState != NetworkInfo.DetailedState.CONNECTED && connection != null) {
                            val current = dorreraWifiHolder.current
                            // the held wifi's state is 1 while connecting and 2 once connected
                            if (current.getState() == DorreraWifi.STATE_ENABLED
                                    && current.bssid == connection.bssid) {
                                DorreraEventsReceiver.sendConnected(this, dorreraWifiHolder.connectedWifi())
                                connectionMonitor.reset()
                            } else {
                                DorreraEventsReceiver.sendConnectedToOther(this, connection)
                            }
                        }
                    }
                    NetworkInfo.DetailedState.DISCONNECTED -> {
                        val current = dorreraWifiHolder.current
                        // Losing an established held network goes through onDisconnect. A drop
                        // while it is still enabled is classed by the previous state: CONNECTING
                        // gives CONNECT, AUTHENTICATING gives AUTHENTICATION, and any other
                        // previous state reports nothing.
                        when (current.getState()) {
                            DorreraWifi.STATE_CONNECTED -> {
                                onDisconnect("DISCONNECTED from ${current.ssid}")
                            }
                            DorreraWifi.STATE_ENABLED -> {
                                if (oldState == NetworkInfo.DetailedState.CONNECTING) {
                                    onError(Error.CONNECT, "with ${current.ssid}")
                                } else if (oldState == NetworkInfo.DetailedState.AUTHENTICATING) {
                                    onError(Error.AUTHENTICATION, "with ${current.ssid}")
                                }
                            }
                        }
                    }
                    else -> {
                        // the other detailed states change nothing here
                    }
                }

                sp.state = networkInfo.detailedState
            }
            WifiManager.RSSI_CHANGED_ACTION -> {
                // A missing extra reads as -1. Only a connected held network is dropped: with
                // networkDisconnectRssi at -80, a reading of -85 calls onDisconnect while -75 does
                // nothing.
                val rssi = intent!!.getIntExtra(WifiManager.EXTRA_NEW_RSSI, -1)
                if (dorreraWifiHolder.current.getState() == DorreraWifi.STATE_CONNECTED) {
                    if (rssi < configRepository.config.networkDisconnectRssi) {
                        onDisconnect("LOW RSSI ($rssi)")
                    }
                }
            }
            WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                // Only DISABLED and ENABLED act; intermediate states and the -1 default fall
                // through.
                val wifiState = intent!!.getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1)
                when (wifiState) {
                    WifiManager.WIFI_STATE_DISABLED -> {
                        updateWifiNotification(false)

                        if (dorreraWifiHolder.current.getState() == DorreraWifi.STATE_CONNECTED) {
                            onDisconnect("WIFI DISABLED")
                        }
                    }
                    WifiManager.WIFI_STATE_ENABLED -> {
                        updateWifiNotification(true)
                    }
                }
            }
        }
    }

    /**
     * Only networks the holder owns are checked. SSIDs with the "FREEwiMAN@" prefix are
     * authenticated with sp.userId and all others get an internet check; either callback ends in
     * onOnline or onError.
     */
    override fun onNetworkAvailable(network: Network) {
        val ssid: String? = if (dorreraWifiHolder.isOwned) {
            dorreraWifiHolder.current.ssid
        } else {
            null
        }

        if (ssid != null) {
            if (ssid.startsWith("FREEwiMAN@")) {
                val userId = sp.userId
                if (userId != null) {
                    DorreraAuthenticator(userId, network) {
                        if (it) {
                            onOnline("$userId authenticated")
                        } else {
                            onError(Error.AUTHENTICATION, "failed dorrera auth")
                        }
                    }
                } else {
                    onError(Error.AUTHENTICATION, "dorreraUserId is null")
                }
            } else {
                InternetChecker(network) {
                    if (it) {
                        onOnline("InternetCheck OK")
                    } else {
                        onError(Error.CONNECTIVITY, "failed internet check")
                    }
                }
            }
        }
    }

    /**
     * Switches the notification to CONNECTED, reports the held network as online and enqueues
     * RetryRequestsJob.
     */
    private fun onOnline(reason: String) {
        Logger.d("DorreraService", "onOnline: $reason")

        updateNotification(DorreraNotification.Type.CONNECTED)
        DorreraEventsReceiver.sendOnline(this, dorreraWifiHolder.current)
        RetryRequestsJob.enqueue(this)
    }

    /**
     * Below Android O nothing is posted, matching START, which only goes foreground on O and
     * later.
     */
    private fun updateNotification(type: DorreraNotification.Type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationFactory.show(this, 7415369, NotificationFactory.create(this, type))
        }
    }

    private fun updateWifiNotification(on: Boolean) {
        // When on, the full type is derived again, so Wi-Fi coming back while location is off
        // shows GPS_OFF rather than DEFAULT.
        updateNotification(if (on) currentNotificationType() else DorreraNotification.Type.WIFI_OFF)
    }

    private fun updateGpsNotification(on: Boolean) {
        updateNotification(if (on) currentNotificationType() else DorreraNotification.Type.GPS_OFF)
    }

    /**
     * Location counts as enabled when the best enabled provider for the criteria is not the
     * passive provider.
     */
    private fun isLocationEnabled(): Boolean {
        val providerName = locationManager.getBestProvider(criteria, true)
        return providerName != LocationManager.PASSIVE_PROVIDER
    }

    /**
     * Picks the newest fix across enabled providers by time; fixes at times 1000 and 5000 give the
     * 5000 one. Having no fix shows GPS_OFF, and a SecurityException yields null with GPS_OFF.
     */
    private fun findLastKnownLocation(): Location? {
        return try {
            val location =
                    locationManager.getProviders(true)
                            .mapNotNull { locationManager.getLastKnownLocation(it) }
                            .maxByOrNull { it.time }

            updateGpsNotification(location != null)
            location
        } catch (e: SecurityException) {
            updateGpsNotification(false)
            null
        }
    }

    /**
     * The order sets precedence: Wi-Fi off beats location off, which beats connected, so with both
     * radios off the type is WIFI_OFF.
     */
    private fun currentNotificationType(): DorreraNotification.Type {
        return when {
            !wifiManagerEx.isWifiEnabled() -> {
                DorreraNotification.Type.WIFI_OFF
            }
            !isLocationEnabled() -> {
                DorreraNotification.Type.GPS_OFF
            }
            dorreraWifiHolder.isOwned -> {
                DorreraNotification.Type.CONNECTED
            }
            else -> {
                return DorreraNotification.Type.DEFAULT
            }
        }
    }

    /**
     * removeCurrent runs first, so the disconnect record, the notification type and the event all
     * see the holder after removal.
     */
    private fun onDisconnect(reason: String) {
        Logger.d("DorreraService", "onDisconnect: $reason")

        dorreraWifiHolder.removeCurrent()

        DisconnectRecorder.record(this, dorreraWifiHolder.current)
        updateNotification(currentNotificationType())
        DorreraEventsReceiver.sendDisconnected(this, dorreraWifiHolder.current)
    }

    /**
     * The removed network's BSSID is blacklisted with the error kind and an error event is sent.
     * When removeCurrent returns null, nothing is held and the error is only logged, so a check
     * that finishes after a disconnect blacklists nothing.
     */
    private fun onError(error: Error, reason: String) {
        Logger.e("DorreraService", "onError: ERROR ${error.name}(${error.ordinal}) $reason")

        val network = dorreraWifiHolder.removeCurrent()
        if (network != null) {
            blackList.add(network.bssid, error)
            DorreraEventsReceiver.sendError(this, network, error)
        } else {
            Logger.d("DorreraService", "error ignored since the network that generated it has been removed")
        }
    }
}
