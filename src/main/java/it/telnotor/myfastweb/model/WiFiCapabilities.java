/*
 * Holds one set of Wi-Fi link values that Gson binds to the JSON keys shown: radio, class, bit
 * rate, spatial stream, RSSI, SNR, bandwidth, mcs and GIms. The constructor takes them in field
 * order, and nothing changes them afterwards.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WiFiCapabilities {

    @Expose @SerializedName("radio") private String radio;
    @Expose @SerializedName("class") private String clazz;
    /**
     * This and the other numeric fields are Integer rather than int, so an absent value stays
     * null. Unboxing a getter result into an int then throws NullPointerException.
     */
    @Expose @SerializedName("maxBitRateKBitPerSec") private Integer  maxBitRateKBitPerSec;
    @Expose @SerializedName("spatialStream") private String spatialStream;
    @Expose @SerializedName("rssiDbm") private Integer rssiDbm;
    @Expose @SerializedName("snrDb") private Integer snrDb;
    @Expose @SerializedName("bandwidthMHz") private Integer bandwidthMHz;
    @Expose @SerializedName("mcs") private Integer mcs;
    @Expose @SerializedName("GIms") private Integer GIms;

    public WiFiCapabilities(String radio, String clazz, Integer maxBitRateKBitPerSec, String spatialStream, Integer rssiDbm, Integer snrDb, Integer bandwidthMHz, Integer mcs, Integer GIms) {
        this.radio = radio;
        this.clazz = clazz;
        this.maxBitRateKBitPerSec = maxBitRateKBitPerSec;
        this.spatialStream = spatialStream;
        this.rssiDbm = rssiDbm;
        this.snrDb = snrDb;
        this.bandwidthMHz = bandwidthMHz;
        this.mcs = mcs;
        this.GIms = GIms;
    }

    public Integer getBandwidthMHz() {
        return bandwidthMHz;
    }

    public String getClazz() {
        return clazz;
    }

    public Integer getGIms() {
        return GIms;
    }

    public Integer getMaxBitRateKBitPerSec() {
        return maxBitRateKBitPerSec;
    }

    public Integer getMcs() {
        return mcs;
    }

    public String getRadio() {
        return radio;
    }

    public Integer getRssiDbm() {
        return rssiDbm;
    }

    public Integer getSnrDb() {
        return snrDb;
    }

    public String getSpatialStream() {
        return spatialStream;
    }
}
