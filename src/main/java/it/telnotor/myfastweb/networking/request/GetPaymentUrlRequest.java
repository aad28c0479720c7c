/*
 * Requests a payment URL for one invoice, identified by billing account, invoice number, issue
 * date, expiry date and amount, with GetPaymentUrlResponse as the reply class. Every value is a
 * String passed through as the caller formats it, and BaseFallbackCacheRequest does the rest.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetPaymentUrlResponse;

public class GetPaymentUrlRequest extends BaseFallbackCacheRequest {
    @Expose
    @SerializedName("billingAccountId")
    private String billingAccountId;

    @Expose
    @SerializedName("invoiceNumber")
    private String invoiceNumber;

    @Expose
    @SerializedName("invoiceIssueDate")
    private String invoiceIssueDate;

    /**
     * Like the issue date, it is passed on unchanged, with no format check.
     */
    @Expose
    @SerializedName("invoiceExpiryDate")
    private String invoiceExpiryDate;

    /**
     * Kept as a String, so its decimal format is whatever the caller supplies; no parsing or
     * rounding happens here.
     */
    @Expose
    @SerializedName("amount")
    private String amount;

    public GetPaymentUrlRequest(
        String billingAccountId,
        String invoiceNumber,
        String invoiceIssueDate,
        String invoiceExpiryDate,
        String amount,
        Response.Listener listener,
        Response.ErrorListener errorListener
    ) {
        super(
            Services.SERVICE_GET_PAYMENT_URL,
            GetPaymentUrlResponse.class,
            listener,
            errorListener
        );
        // All five values are assigned after the base constructor, so they are null while it runs.
        this.billingAccountId = billingAccountId;
        this.invoiceNumber = invoiceNumber;
        this.invoiceIssueDate = invoiceIssueDate;
        this.invoiceExpiryDate = invoiceExpiryDate;
        this.amount = amount;
    }
}
