/*
 * Requests the last invoices of one billing account from SERVICE_GET_INVOICES, with
 * GetInvoicesResponse as the reply class. Sending, parsing and delivery are left to
 * BaseFallbackCacheRequest.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetInvoicesData;
import it.telnotor.myfastweb.networking.response.GetInvoicesResponse;

public class GetLastInvoicesRequest extends BaseFallbackCacheRequest<GetInvoicesData> {
    /**
     * The only parameter of this request, exposed to Gson as "billingAccountId".
     */
    @Expose
    @SerializedName("billingAccountId")
    private String billingAccountId;

    public GetLastInvoicesRequest(
        String billingAccountId,
        Response.Listener listener,
        Response.ErrorListener errorListener
    ) {
        super(
            Services.SERVICE_GET_INVOICES,
            GetInvoicesResponse.class,
            listener,
            errorListener
        );
        // Assigned after super returns, so the field is still null while the base constructor
        // runs.
        this.billingAccountId = billingAccountId;
    }
}
