/*
 * Wraps the Wi-Fi settings detail with the security methods and key lengths on offer and an
 * enabled flag, all bound to JSON by Gson.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WifiConfiguration {
    @Expose @SerializedName("availableSecurityKeyLengths") private List<String> availableSecurityKeyLenghts;
    @Expose @SerializedName("availableSecurityMethods") private List<String> availableSecurityMethods;
    @Expose @SerializedName("wifiConfiguration") private WifiConfigurationDetail wifiConfigurationDetail;
    @Expose @SerializedName("wifiEnabled") private boolean wifiEnabled;

    /**
     * Takes the security methods before the key lengths, the reverse of field order. Both are
     * List<String>, so swapped arguments still compile.
     */
    public WifiConfiguration(List<String> availableSecurityMethods, List<String> availableSecurityKeyLenghts, WifiConfigurationDetail wifiConfigurationDetail, boolean wifiEnabled) {
        this.availableSecurityKeyLenghts = availableSecurityKeyLenghts;
        this.availableSecurityMethods = availableSecurityMethods;
        this.wifiConfigurationDetail = wifiConfigurationDetail;
        this.wifiEnabled = wifiEnabled;
    }

    public List<String> getAvailableSecurityKeyLenghts() {
        return availableSecurityKeyLenghts;
    }

    public List<String> getAvailableSecurityMethods() {
        return availableSecurityMethods;
    }

    public WifiConfigurationDetail getWifiConfigurationDetail() {
        return wifiConfigurationDetail;
    }

    public boolean isWifiEnabled() {
        return wifiEnabled;
    }
}
