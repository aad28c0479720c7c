package it.telnotor.myfastweb.model;

import lombok.Getter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Lombok generates getters for the two fields below. The inherited Banner fields come from the
 * parent class.
 */
@Getter
public final class RemoteConfigBanner extends Banner {

    @Expose
    @SerializedName(value = "abTesting")
    private String abTesting;

    @Expose
    @SerializedName(value = "type")
    private String type;

    // Written out as well, for the Kotlin callers, which are compiled before Lombok runs.
    public String getAbTesting() {
        return abTesting;
    }

    public String getType() {
        return type;
    }
}
