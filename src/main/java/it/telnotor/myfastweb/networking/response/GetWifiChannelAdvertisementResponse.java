/*
 * Gson fills the "data" key into a GetWifiChannelAdvertisementData; getData returns it under that
 * narrower type, and getType tags the response GET_WIFI_CHANNEL_ADVERTISEMENT.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetWifiChannelAdvertisementResponse extends BaseResponse {

    @Expose @SerializedName("data")
    private GetWifiChannelAdvertisementData data;

    @Override
    public GetWifiChannelAdvertisementData getData() {
        return data;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_WIFI_CHANNEL_ADVERTISEMENT;
    }
}
