package it.telnotor.myfastweb.networking.response;

import serialization.RequestField;
import serialization.RequestFieldName;

import it.telnotor.myfastweb.model.WifiChannelSaturation;

import java.util.List;

public class GetWifiChannelSaturationData {

    /**
     * Keyed by band like the advertisement data, but each band holds a list of saturation entries.
     */
    @RequestField @RequestFieldName("2GHz")
    private List<WifiChannelSaturation> saturation2GHz;

    @RequestField @RequestFieldName("5GHz")
    private List<WifiChannelSaturation> saturation5GHz;

    public List<WifiChannelSaturation> getSaturation2GHz() {
        return saturation2GHz;
    }

    public List<WifiChannelSaturation> getSaturation5GHz() {
        return saturation5GHz;
    }
}
