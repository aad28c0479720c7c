/*
 * Maps the device list reply: its "data" object is parsed into GetDeviceListData, which getData
 * returns, and the response reports the GET_DEVICE_LIST type.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetDeviceListResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private GetDeviceListData getDeviceListData;

    @Override
    public GetDeviceListData getData() {
        return getDeviceListData;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_DEVICE_LIST;
    }
}
