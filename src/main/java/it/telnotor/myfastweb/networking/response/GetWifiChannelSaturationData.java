/*
 * Holds a list of WifiChannelSaturation entries for each band.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.WifiChannelSaturation;

import java.util.List;

public class GetWifiChannelSaturationData {

    @Expose @SerializedName("2GHz")
    private List<WifiChannelSaturation> saturation2GHz;

    @Expose @SerializedName("5GHz")
    private List<WifiChannelSaturation> saturation5GHz;

    public List<WifiChannelSaturation> getSaturation2GHz() {
        return saturation2GHz;
    }

    public List<WifiChannelSaturation> getSaturation5GHz() {
        return saturation5GHz;
    }
}
