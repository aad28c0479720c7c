/*
 * Holds two WowFi flags as primitive booleans, so a key missing from the JSON reads as false
 * rather than null.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WowFiConfiguration {

    @Expose
    @SerializedName("isDirectAccessEnabled")
    private boolean isDirectAccessEnabled;

    @Expose
    @SerializedName("isWowFiEnabled")
    private boolean isWowFiEnabled;

    public WowFiConfiguration(boolean isWowFiEnabled, boolean isDirectAccessEnabled) {
        this.isWowFiEnabled = isWowFiEnabled;
        this.isDirectAccessEnabled = isDirectAccessEnabled;
    }

    public boolean isDirectAccessEnabled() {
        return this.isDirectAccessEnabled;
    }

    public boolean isWowFiEnabled() {
        return this.isWowFiEnabled;
    }

    /**
     * This constructor sets only the WowFi flag, so isDirectAccessEnabled stays at its default of
     * false.
     */
    public WowFiConfiguration(boolean isWowFiEnabled) {
        this.isWowFiEnabled = isWowFiEnabled;
    }

}
