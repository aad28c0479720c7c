/*
 * Holds the payload of a contest join reply, whose single "iwResult" object Gson maps onto the
 * field.
 */
package it.telnotor.myfastweb.livefast.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.livefast.model.IWResult;

public class JoinContestData {
    @Expose
    @SerializedName("iwResult")
    private IWResult iwResult;

    public IWResult getIwResult() {
        return iwResult;
    }
}
