/*
 * Binds the "data" object to a GetWifiChannelSaturationData, which getData returns with the
 * narrower type; getType labels the response GET_WIFI_CHANNEL_SATURATION.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetWifiChannelSaturationResponse extends BaseResponse {

    @Expose @SerializedName("data")
    private GetWifiChannelSaturationData data;

    @Override
    public GetWifiChannelSaturationData getData() {
        return data;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_WIFI_CHANNEL_SATURATION;
    }
}
