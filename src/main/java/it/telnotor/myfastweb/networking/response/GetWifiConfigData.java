package it.telnotor.myfastweb.networking.response;

import serialization.RequestField;
import serialization.RequestFieldName;

import it.telnotor.myfastweb.model.WifiConfiguration;

public class GetWifiConfigData {

    /**
     * Wraps one WifiConfiguration found under the key "wifiConfiguration".
     */
    @RequestField @RequestFieldName("wifiConfiguration")
    private WifiConfiguration wifiConfiguration;

    public WifiConfiguration getWifiConfiguration() {
        return wifiConfiguration;
    }
}
