/*
 * Holds a Wi-Fi channel setting as Gson maps it: an auto-scan flag, a channel number and a
 * bandwidth. The channel and the flag can change through setters, while the bandwidth is fixed at
 * construction. The copy constructor gives a caller a duplicate that can be edited without
 * touching the source.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WifiChannelAdvertisement {
    @Expose @SerializedName("isAutoScanEnabled") private boolean isAutoScanEnabled;
    /**
     * This is a primitive, so a missing JSON key yields channel 0.
     */
    @Expose @SerializedName("channel") private int channel;
    @Expose @SerializedName("bandwidth") private String bandwidth;

    public WifiChannelAdvertisement(boolean isAutoScanEnabled, int channel, String bandwidth) {
        this.isAutoScanEnabled = isAutoScanEnabled;
        this.channel = channel;
        this.bandwidth = bandwidth;
    }

    public String getBandwidth() {
        return bandwidth;
    }

    public int getChannel() {
        return channel;
    }

    public boolean isAutoScanEnabled() {
        return isAutoScanEnabled;
    }

    public void setAutoScanEnabled(boolean isAutoScanEnabled) {
        this.isAutoScanEnabled = isAutoScanEnabled;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    /**
     * Copies the fields one by one. The bandwidth String is shared but immutable, so calling
     * setters on the copy never changes the original.
     */
    public WifiChannelAdvertisement(WifiChannelAdvertisement wifiChannelAdvertisement) {
        this.isAutoScanEnabled = wifiChannelAdvertisement.isAutoScanEnabled;
        this.channel = wifiChannelAdvertisement.getChannel();
        this.bandwidth = wifiChannelAdvertisement.getBandwidth();
    }
}
