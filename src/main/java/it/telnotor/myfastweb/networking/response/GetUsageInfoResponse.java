package it.telnotor.myfastweb.networking.response;

import serialization.RequestField;
import serialization.RequestFieldName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

/**
 * The "data" object is read as GetUsageInfoData, and getType reports GET_USAGE_INFO.
 */
public class GetUsageInfoResponse extends BaseResponse {

    @RequestField @RequestFieldName("data")
    private GetUsageInfoData getUsageInfoData;

    @Override
    public GetUsageInfoData getData() {
        return getUsageInfoData;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_USAGE_INFO;
    }
}
