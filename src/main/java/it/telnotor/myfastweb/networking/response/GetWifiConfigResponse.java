/*
 * Gson maps "data" onto a GetWifiConfigData; getData returns it under that narrower type, and
 * getType reports GET_WIFI_CONFIG.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetWifiConfigResponse extends BaseResponse {

    @Expose @SerializedName("data")
    private GetWifiConfigData getWifiConfigData;

    @Override
    public GetWifiConfigData getData() {
        return getWifiConfigData;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_WIFI_CONFIG;
    }
}
