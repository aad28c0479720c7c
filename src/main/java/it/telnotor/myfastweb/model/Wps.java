/*
 * Serializable holder of one flag, the WPS state, which Gson reads and writes under the key
 * "enabled".
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * State of the router's WPS button function.
 */
public class Wps implements Serializable {

    @Expose
    @SerializedName("enabled")
    private boolean enabled;

    public Wps() {
    }

    /**
     * Copy constructor.
     */
    public Wps(Wps wps) {
        // Copies the flag so the copy can be edited apart from wps; a null wps throws
        // NullPointerException.
        this.enabled = wps.enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
