/*
 * Packs device and app details into an object that Gson writes as JSON under the keys shown. There
 * are no getters, so the values are reachable only through reflection-based serialization.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WidgetTrackingData {
    @Expose @SerializedName("deviceImei") private String deviceImei;
    @Expose @SerializedName("os") private String os;
    @Expose @SerializedName("osVersion") private String osVersion;
    @Expose @SerializedName("appVersion") private String appVersion;
    @Expose @SerializedName("manufacturer") private String manufacturer;

    /**
     * All five values are fixed at construction, since no setter exists.
     */
    public WidgetTrackingData(String deviceImei, String os, String osVersion, String appVersion, String manufacturer) {
        this.deviceImei = deviceImei;
        this.os = os;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.manufacturer = manufacturer;
    }
}
