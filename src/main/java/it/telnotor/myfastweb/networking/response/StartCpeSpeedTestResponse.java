/*
 * Reads the JSON "data" object into StartCpeSpeedTestData and answers START_CPE_SPEED_TEST from
 * getType.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class StartCpeSpeedTestResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private StartCpeSpeedTestData data;

    @Override
    public StartCpeSpeedTestData getData() {
        // Returns null if "data" was missing, so calling getWaitTime on the result would then
        // throw NullPointerException.
        return data;
    }


    @Override
    public ResponseType getType() {
        return ResponseType.START_CPE_SPEED_TEST;
    }
}
