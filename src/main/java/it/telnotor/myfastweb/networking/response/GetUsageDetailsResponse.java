/*
 * Binds the "data" key to GetUsageDetailsData; getData returns it under that narrower type, and
 * getType marks the response GET_USAGE_DETAILS.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetUsageDetailsResponse extends BaseResponse {

    @Expose @SerializedName("data")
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
