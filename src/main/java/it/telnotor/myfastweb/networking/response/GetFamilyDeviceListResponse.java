/*
 * Maps the family device list reply: Gson parses its "data" object into GetFamilyDeviceListData,
 * which getData returns, and the response reports the GET_FAMILY_DEVICE_LIST type.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetFamilyDeviceListResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private GetFamilyDeviceListData getFamilyDeviceListData;

    @Override
    public GetFamilyDeviceListData getData() {
        return getFamilyDeviceListData;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_FAMILY_DEVICE_LIST;
    }

}
