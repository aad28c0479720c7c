package it.telnotor.myfastweb.networking.response;

import annotations.RequestField;
import annotations.RequestFieldName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetFamilyDeviceListResponse extends BaseResponse {

    @RequestField
    @RequestFieldName("data")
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
