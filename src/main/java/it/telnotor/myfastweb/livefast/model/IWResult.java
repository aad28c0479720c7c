package it.telnotor.myfastweb.livefast.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an attempt result; fields missing from the JSON keep Java defaults, so
 * residualAttempts reads 0 and success reads false.
 */
public class IWResult {

    @SerializedName("residualAttempts")
    @Expose
    private int residualAttempts;
    @SerializedName("success")
    @Expose
    private boolean success;

    /**
     * Get residual attempts
     * @return residual attempts
     */
    public int getResidualAttempts() {
        return residualAttempts;
    }

    /**
     * Get success flag
     * @return true if success otherwise false
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Set success flag
     * @param success success flag to set
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

}
