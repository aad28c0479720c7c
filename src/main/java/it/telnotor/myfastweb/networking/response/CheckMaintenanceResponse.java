/*
 * Maps the maintenance check reply: its "data" object is parsed into CheckMaintenanceData, which
 * getData returns, and the response reports the CHECK_MAINTAINANCE type.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class CheckMaintenanceResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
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
