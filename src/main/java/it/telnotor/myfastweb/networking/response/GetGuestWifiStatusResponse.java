/*
 * Maps the guest Wi-Fi status reply: its "data" object is parsed into GetGuestWifiStatusData,
 * which getData returns, and the response reports the GET_GUEST_WIFI_STATUS type.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetGuestWifiStatusResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private GetGuestWifiStatusData getGuestWifiStatusData;

    @Override
    public GetGuestWifiStatusData getData() {
        return getGuestWifiStatusData;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_GUEST_WIFI_STATUS;
    }
}
