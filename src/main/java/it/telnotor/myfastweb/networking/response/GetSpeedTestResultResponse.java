/*
 * Gson reads "data" into a GetSpeedTestResultData; with BaseResponse bound to that type, getData
 * returns it directly and getType tags it GET_SPEED_TEST_RESULTS.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetSpeedTestResultResponse extends BaseResponse<GetSpeedTestResultData> {

    @Expose @SerializedName("data")
    private GetSpeedTestResultData data;

    @Override
    public GetSpeedTestResultData getData() {
        return data;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_SPEED_TEST_RESULTS;
    }
}
