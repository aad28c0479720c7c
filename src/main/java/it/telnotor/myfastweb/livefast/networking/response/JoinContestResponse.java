/*
 * Wraps a contest join reply: Gson reads the JSON "data" object into JoinContestData, and getData
 * returns it typed so callers reach the result through getIwResult.
 */
package it.telnotor.myfastweb.livefast.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.ResponseType;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class JoinContestResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private JoinContestData joinContestData;

    @Override
    public JoinContestData getData() {
        return joinContestData;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.JOIN_CONTEST_FASE2;
    }
}
