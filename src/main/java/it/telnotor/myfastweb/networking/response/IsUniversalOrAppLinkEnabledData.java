/*
 * Holds two JSON values: the "enabled" flag, false if the key is missing, and a "message" string,
 * null if missing.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IsUniversalOrAppLinkEnabledData {
    @Expose
    @SerializedName("enabled")
    private boolean enabled;

    @Expose
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
