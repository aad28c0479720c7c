package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetBillingAccountsData;
import it.telnotor.myfastweb.networking.response.GetBillingAccountsResponse;

/**
 * Esegue la chiamata a {@link Services#SERVICE_GET_BILLING_ACCOUNTS}: the full data of one
 * billing account of the user, to switch to it.
 */
public class GetBillingAccountsRequest extends BaseFallbackCacheRequest<GetBillingAccountsData> {

    @Expose
    @SerializedName("billingAccountId")
    private final String billingAccountId;

    public GetBillingAccountsRequest(String billingAccountId, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Services.SERVICE_GET_BILLING_ACCOUNTS, GetBillingAccountsResponse.class, listener, errorListener);
        this.billingAccountId = billingAccountId;
    }
}
