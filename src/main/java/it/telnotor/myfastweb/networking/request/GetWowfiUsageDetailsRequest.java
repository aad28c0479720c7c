/*
 * Requests WOWFI usage details for a billing account and traffic type, along with the is4GFullMvno
 * flag. The constructor passes the usage-details service and GetWowfiUsageDetailsResponse to the
 * base class, and results arrive as WowfiUsageDetailsData.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.model.enums.WowfiTrafficType;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetWowfiUsageDetailsResponse;
import it.telnotor.myfastweb.networking.response.WowfiUsageDetailsData;

public class GetWowfiUsageDetailsRequest extends BaseFallbackCacheRequest<WowfiUsageDetailsData> {

    public GetWowfiUsageDetailsRequest(String billingAccountId, WowfiTrafficType type, boolean is4GFullMvno,
                                       Response.Listener listener,
                                       Response.ErrorListener errorListener) {
        super(Services.SERVICE_GET_WOWFI_USAGE_DETAILS, GetWowfiUsageDetailsResponse.class, listener, errorListener);

        this.billingAccountId = billingAccountId;
        // The type argument is stored as trafficType and written as the enum constant's name,
        // unless that constant carries its own SerializedName.
        this.trafficType = type;
        this.is4GFullMvno = is4GFullMvno;
    }

    @Expose
    @SerializedName("billingAccountId")
    private String billingAccountId;

    @Expose
    @SerializedName("trafficType")
    private WowfiTrafficType trafficType;

    @Expose
    @SerializedName("is4GFullMvno")
    private boolean is4GFullMvno;
}
