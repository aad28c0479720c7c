/*
 * An immutable description of one scanned Wi-Fi network. The constructor stores its values
 * unchecked, exactly as given.
 */
package com.mitavan.smartagentpassivesdk.models;

/**
 * A Wi-Fi network seen in a scan, beside the one the device is connected to.
 */
public class NeighbourWifi {

    private final String bssid;
    private final String ssid;
    /**
     * rssi and freq are ints, so JSON carries them as numbers, while chan and bw stay text.
     */
    private final int rssi;
    private final int freq;
    private final String chan;
    private final String bw;

    public NeighbourWifi(String bssid, String ssid, int rssi, int freq, String chan, String bw) {
        this.bssid = bssid;
        this.ssid = ssid;
        this.rssi = rssi;
        this.freq = freq;
        this.chan = chan;
        this.bw = bw;
    }

    public String getBssid() {
        return bssid;
    }

    public String getSsid() {
        return ssid;
    }

    public int getRssi() {
        return rssi;
    }

    public int getFreq() {
        return freq;
    }

    public String getChan() {
        return chan;
    }

    public String getBw() {
        return bw;
    }
}
