/*
 * Pairs a Wi-Fi channel with a count of networks on it, as Gson reads them from JSON. Both are
 * ints, so missing keys give 0.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WifiChannelSaturation {
    @Expose @SerializedName("channel")private int channel;
    @Expose @SerializedName("networks")private int networks;

    public int getChannel() {
        return channel;
    }

    public int getNetworks() {
        return networks;
    }
}
