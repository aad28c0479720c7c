package it.telnotor.myfastweb.networking.response;

import annotations.RequestField;
import annotations.RequestFieldName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class CheckMaintenanceResponse extends BaseResponse {

    @RequestField
    @RequestFieldName("data")
    private CheckMaintenanceData data;

    @Override
    public CheckMaintenanceData getData() {
        return data;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.CHECK_MAINTAINANCE;
    }
}
