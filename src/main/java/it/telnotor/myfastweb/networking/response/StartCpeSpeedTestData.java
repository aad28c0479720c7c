/*
 * Serializable holder for the integer JSON value "waitTime", which reads as 0 when the key is
 * absent.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StartCpeSpeedTestData implements Serializable {

    @Expose
    @SerializedName("waitTime")
    private int waitTime;

    public int getWaitTime() {
        return waitTime;
    }
}
