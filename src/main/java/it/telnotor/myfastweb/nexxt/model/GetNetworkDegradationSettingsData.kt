/*
 * Wraps the network degradation settings that Gson maps from the JSON key networkMonitoring, with
 * data class equality.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetNetworkDegradationSettingsData (
        @Expose
        @SerializedName("networkMonitoring")
        /**
         * The network degradation settings
         */
        var networkMonitoring: NexxtBlackListNetworkDegradation
)
