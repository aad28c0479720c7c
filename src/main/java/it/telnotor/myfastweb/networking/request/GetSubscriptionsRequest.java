/*
 * Builds a subscriptions lookup body with the same service identifier, response class, keys and
 * constructor shape as GetSubscriptionsR3Request. Each argument is copied into a field that Gson
 * writes under its SerializedName key. The Volley listeners receive the parsed
 * GetSubscriptionsR3Data or the error.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.model.Line;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetSubscriptionsR3Data;
import it.telnotor.myfastweb.networking.response.GetSubscriptionsR3Response;

import java.util.List;

public class GetSubscriptionsRequest extends BaseFallbackCacheRequest<GetSubscriptionsR3Data> {

    public GetSubscriptionsRequest(String billingAccountId, String ownership, List<Line> fixedLinesList, List<Line> mobileLinesList,
                                   Response.Listener listener,
                                   Response.ErrorListener errorListener) {

        super(Services.SERVICE_GET_SUBSCRIPTIONS, GetSubscriptionsR3Response.class, listener, errorListener);

        this.billingAccountId = billingAccountId;
        this.ownership = ownership;
        // fixedLines and mobileLines hold the caller's own lists, not copies, so edits made to
        // those lists before serialization change the request body.
        this.fixedLines = fixedLinesList;
        this.mobileLines = mobileLinesList;
    }

    @Expose
    @SerializedName("billingAccountId")
    private String           billingAccountId;

    @Expose
    @SerializedName("ownership")
    private String           ownership;

    @Expose
    @SerializedName("fixedLines")
    private List<Line> fixedLines;

    @Expose
    @SerializedName("mobileLines")
    private List<Line> mobileLines;
}
