/*
 * Reads the JSON "data" object into IsCpeEnabledData and reports IS_CPE_ENABLED as its type.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class IsCpeEnabledResponse extends BaseResponse {
    @Expose
    @SerializedName("data")
    private IsCpeEnabledData data;

    @Override
    public IsCpeEnabledData getData() {
        // May be null, and the flag itself is only reachable through isCpeSupported on the
        // returned object.
        return data;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.IS_CPE_ENABLED;
    }
}
