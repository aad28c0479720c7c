/*
 * Carries the Wi-Fi settings bound by Gson under the keys shown: channel, security key, key
 * length, method, SSID and broadcast flag. Gson fills the object through the implicit no-argument
 * constructor. Every field has a setter, so values can be changed in place on the same instance.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WifiConfigurationDetail {
    /**
     * The channel is a String here, so it must be parsed or formatted whenever it moves to or from
     * an int channel value.
     */
    @Expose @SerializedName("channel") private String channel;
    @Expose @SerializedName("securityKey") private String securityKey;
    @Expose @SerializedName("securityKeyLength") private String securityKeyLength;
    @Expose @SerializedName("securityMethod") private String securityMethod;
    @Expose @SerializedName("ssid") private String ssid;
    /**
     * A primitive boolean, so a missing key reads as false.
     */
    @Expose @SerializedName("ssidBroadcastEnabled") private boolean ssidBroadcastEnabled;

    public String getChannel() {
        return channel;
    }

    public String getSecurityKey() {
        return securityKey;
    }

    public String getSecurityKeyLength() {
        return securityKeyLength;
    }

    public String getSecurityMethod() {
        return securityMethod;
    }

    public String getSsid() {
        return ssid;
    }

    public boolean isSsidBroadcastEnabled() {
        return ssidBroadcastEnabled;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setSecurityKey(String securityKey) {
        this.securityKey = securityKey;
    }

    public void setSecurityKeyLength(String securityKeyLength) {
        this.securityKeyLength = securityKeyLength;
    }

    public void setSecurityMethod(String securityMethod) {
        this.securityMethod = securityMethod;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setSsidBroadcastEnabled(boolean ssidBroadcastEnabled) {
        this.ssidBroadcastEnabled = ssidBroadcastEnabled;
    }
}
