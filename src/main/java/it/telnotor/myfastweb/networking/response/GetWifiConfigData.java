/*
 * Wraps the single WifiConfiguration object under "wifiConfiguration"; the getter returns it as
 * Gson built it, or null if absent.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.WifiConfiguration;

public class GetWifiConfigData {

    @Expose @SerializedName("wifiConfiguration")
    private WifiConfiguration wifiConfiguration;

    public WifiConfiguration getWifiConfiguration() {
        return wifiConfiguration;
    }
}
