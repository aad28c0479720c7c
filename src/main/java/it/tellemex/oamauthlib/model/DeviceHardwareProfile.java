/*
 * Gson model that writes two fixed string values under the claim names shown; it has no accessors,
 * so it is only read through serialization.
 */
package it.tellemex.oamauthlib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DeviceHardwareProfile {
    @Expose
    @SerializedName("oracle:idm:claims:client:udid")
    private final String udid = "android_id";
    @Expose
    @SerializedName("oracle:idm:claims:client:macaddress")
    private final String macAddress = "02:00:00:00:00:00";
}
