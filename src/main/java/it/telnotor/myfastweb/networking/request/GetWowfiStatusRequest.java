/*
 * Requests WOWFI status for a billing account, sending the account id and the is4GFullMvno flag to
 * the WOWFI status service. The reply is parsed with GetWowfiStatusResponse and delivered as
 * WowFiStatusData.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetWowfiStatusResponse;
import it.telnotor.myfastweb.networking.response.WowFiStatusData;

public class GetWowfiStatusRequest extends BaseFallbackCacheRequest<WowFiStatusData> {

    public GetWowfiStatusRequest(String billingAccountId, boolean is4GFullMvno, Response.Listener listener,
                                 Response.ErrorListener errorListener) {
        super(Services.SERVICE_GET_WOWFI_STATUS, GetWowfiStatusResponse.class, listener, errorListener);

        this.billingAccountId = billingAccountId;
        this.is4GFullMvno = is4GFullMvno;
    }

    @Expose
    @SerializedName("billingAccountId")
    private String billingAccountId;

    /**
     * As a primitive boolean, the flag is always written, false included; it is never dropped the
     * way a null object field can be.
     */
    @Expose
    @SerializedName("is4GFullMvno")
    private boolean is4GFullMvno;
}
