package it.telnotor.myfastweb.networking.response;

import serialization.RequestField;
import serialization.RequestFieldName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

/**
 * The "data" object is read as GetUsageDetailsData, and getType reports GET_USAGE_DETAILS.
 */
public class GetUsageDetailsResponse extends BaseResponse {

    @RequestField @RequestFieldName("data")
    private GetUsageDetailsData getUsageDetailsData;

    @Override
    public GetUsageDetailsData getData() {
        return getUsageDetailsData;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_USAGE_DETAILS;
    }
}
