package it.telnotor.myfastweb.networking.response;

import serialization.RequestField;
import serialization.RequestFieldName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

/**
 * Reply for GET_SPEED_TEST_RESULTS; "data" is bound to GetSpeedTestResultData, which getData
 * returns.
 */
public class GetSpeedTestResultResponse extends BaseResponse<GetSpeedTestResultData> {

    @RequestField @RequestFieldName("data")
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
