/*
 * Describes a maintenance notice: a code and a message from JSON, plus a local timestamp set by
 * the caller that limits how long the notice counts.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.utils.DLog;

public class Maintenance {

    private static final String TAG = "Maintenance";

    @Expose
    @SerializedName("code")
    int code;
    @Expose
    @SerializedName("message")
    String message;
    /**
     * Not read from JSON. Set it with setInitTime, in the same time base as the currentTime later
     * passed to isStillValid, before calling that method.
     */
    private long initTime;

    public Maintenance(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public long getInitTime() {
        return initTime;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Manuntenzione presente da meno di 3 minuti
     */
    public boolean isStillValid(long currentTime) {
        DLog.d(TAG, "initTime: " + initTime + "; currentTime: " + currentTime + "; difference: " + (currentTime - initTime));
        DLog.d(TAG, "code: " + getCode());
        // Maintenance is active only while less than 180000 ms have passed and the code is
        // positive. For example, initTime 10000 and currentTime 100000 give 90000, so a code of 5
        // yields true and a code of 0 yields false.
        if (currentTime - initTime < 3 * 60 * 1000 && getCode() > 0) {
            DLog.d(TAG, "checkMaintenance is ON");
            return true;
        }
        DLog.d(TAG, "checkMaintenance is OFF");
        return false;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setInitTime(long initTime) {
        this.initTime = initTime;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
