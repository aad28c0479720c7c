/*
 * Holds one WifiChannelAdvertisement per radio band, read from the JSON keys "2GHz" and "5GHz"; a
 * band missing from the response leaves its getter returning null.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.WifiChannelAdvertisement;

public class GetWifiChannelAdvertisementData {

    @Expose @SerializedName("2GHz")
    private WifiChannelAdvertisement advertisement2GHz;

    @Expose @SerializedName("5GHz")
    private WifiChannelAdvertisement advertisement5GHz;

    public WifiChannelAdvertisement getAdvertisement2GHz() {
        return advertisement2GHz;
    }

    public WifiChannelAdvertisement getAdvertisement5GHz() {
        return advertisement5GHz;
    }
}
