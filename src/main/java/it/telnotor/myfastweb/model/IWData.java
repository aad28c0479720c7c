/*
 * Read-only JSON model with Gson key names: whether an attempt was made and whether it succeeded,
 * the maximum and remaining attempt counts, a GIF duration and an IwType. With no setters, values
 * come only from deserialization, so missing keys leave the ints at 0, the flags false and type
 * null.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.livefast.model.enums.IwType;

public class IWData {

    @Expose @SerializedName("attempted") private boolean attempted;
    @Expose @SerializedName("success") private boolean success;
    @Expose @SerializedName("maxAttempts") private int maxAttempts;
    @Expose @SerializedName("residualAttempts") private int residualAttempts;
    @Expose @SerializedName("gifDuration") private int gifDuration;
    @Expose @SerializedName("type") private IwType type;

    public IWData() {

    }

    public int getGifDuration() {
        return gifDuration;
    }

    public int getMaxAttempts() {
        return maxAttempts;
    }

    public int getResidualAttempts() {
        return residualAttempts;
    }

    public IwType getType() {
        return type;
    }

    public boolean isAttempted() {
        return attempted;
    }

    public boolean isSuccess() {
        return success;
    }
}
