/*
 * Gson reads "data" into a GetUsageInfoData, which getData returns with that narrower type;
 * getType tags the response GET_USAGE_INFO.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetUsageInfoResponse extends BaseResponse {

    @Expose @SerializedName("data")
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
