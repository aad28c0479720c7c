/*
 * Gson-filled WowFi status made of an eligibility flag and a nested configuration; the
 * configuration has no setter or constructor here, so only deserialization fills it.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WowFiStatusData {

    @Expose
    @SerializedName("wowFiConfiguration")
    private WowFiConfiguration wowFiConfiguration;

    @Expose
    @SerializedName("wowfiEligible")
    private boolean wowfiEligible;

    /**
     * Null when the JSON has no "wowFiConfiguration" key, so check it before reading its flags.
     */
    public WowFiConfiguration getWowFiConfiguration() {
        return this.wowFiConfiguration;
    }

    public boolean isWowfiEligible() {
        return this.wowfiEligible;
    }

    public void setWowfiEligible(boolean wowfiEligible) {
        this.wowfiEligible = wowfiEligible;
    }

}
