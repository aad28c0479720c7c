/*
 * Gson fills data from the JSON "data" field. The @Expose mark keeps that field when the Gson
 * instance only reads exposed fields. getType tags this reply as the eligibility response.
 */
package it.telnotor.myfastweb.powercontrol.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.ResponseType;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;

/**
 * Whether the customer's Smart Power meter is registered and online.
 */
public class GetSpsEligibilityResponse extends BaseResponse<SpsEligibilityData> {
    @Expose
    @SerializedName("data")
    private SpsEligibilityData data;

    @Override
    public SpsEligibilityData getData() {
        return data;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.SPC_GET_SPS_ELIGIBILITY;
    }
}
