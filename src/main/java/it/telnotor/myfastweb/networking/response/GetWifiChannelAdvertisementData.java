package it.telnotor.myfastweb.networking.response;

import serialization.RequestField;
import serialization.RequestFieldName;

import it.telnotor.myfastweb.model.WifiChannelAdvertisement;

public class GetWifiChannelAdvertisementData {

    /**
     * The JSON keys are "2GHz" and "5GHz"; Java names cannot start with a digit, so the field
     * names differ.
     */
    @RequestField @RequestFieldName("2GHz")
    private WifiChannelAdvertisement advertisement2GHz;

    @RequestField @RequestFieldName("5GHz")
    private WifiChannelAdvertisement advertisement5GHz;

    public WifiChannelAdvertisement getAdvertisement2GHz() {
        return advertisement2GHz;
    }

    public WifiChannelAdvertisement getAdvertisement5GHz() {
        return advertisement5GHz;
    }
}
