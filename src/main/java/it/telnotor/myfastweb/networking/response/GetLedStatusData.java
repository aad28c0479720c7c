/*
 * Holds the LED flag read from the JSON key "enabled"; it stays false when the key is absent.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLedStatusData {

    @Expose @SerializedName("enabled")
    private boolean status;

    public boolean getLedStatus() {
        return status;
    }
}
