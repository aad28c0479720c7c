/*
 * Holds one flag from the JSON key "isCpeSupported", which is false whenever the key is absent,
 * and the class is Serializable.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IsCpeEnabledData implements Serializable {
    @Expose
    @SerializedName("isCpeSupported")
    private boolean isCpeSupported;

    public boolean isCpeSupported() {
        return isCpeSupported;
    }
}
