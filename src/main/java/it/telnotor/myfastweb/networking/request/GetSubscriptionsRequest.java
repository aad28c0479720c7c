package it.telnotor.myfastweb.networking.request;

import serialization.RequestField;
import serialization.RequestFieldName;

import com.android.volley.Response;

import it.telnotor.myfastweb.model.Line;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetSubscriptionsR3Data;
import it.telnotor.myfastweb.networking.response.GetSubscriptionsR3Response;

import java.util.List;

/**
 * Sends the same service, fields and response class as GetSubscriptionsR3Request; a change to one
 * does not reach the other.
 */
public class GetSubscriptionsRequest extends BaseFallbackCacheRequest<GetSubscriptionsR3Data> {

    public GetSubscriptionsRequest(String billingAccountId, String ownership, List<Line> fixedLinesList, List<Line> mobileLinesList,
                                   Response.Listener listener,
                                   Response.ErrorListener errorListener) {

        // Uses the same service constant and response class as GetSubscriptionsR3Request, so both
        // decode replies identically.
        super(Services.SERVICE_GET_SUBSCRIPTIONS, GetSubscriptionsR3Response.class, listener, errorListener);

        this.billingAccountId = billingAccountId;
        this.ownership = ownership;
        // The caller's list is kept by reference; changing it before the request is serialized
        // changes what is sent.
        this.fixedLines = fixedLinesList;
        this.mobileLines = mobileLinesList;
    }

    @RequestField
    @RequestFieldName("billingAccountId")
    private String           billingAccountId;

    @RequestField
    @RequestFieldName("ownership")
    private String           ownership;

    @RequestField
    @RequestFieldName("fixedLines")
    private List<Line> fixedLines;

    @RequestField
    @RequestFieldName("mobileLines")
    private List<Line> mobileLines;
}
