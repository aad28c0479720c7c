/*
 * Builds the body of a subscriptions lookup for a billing account. The constructor passes the
 * subscriptions service identifier and GetSubscriptionsR3Response to the base class as the type to
 * parse. It then copies its arguments into four fields, which Gson writes under the keys given by
 * SerializedName. The parsed GetSubscriptionsR3Data or the error goes to the two Volley listeners
 * passed in.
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

public class GetSubscriptionsR3Request extends BaseFallbackCacheRequest<GetSubscriptionsR3Data> {

    public GetSubscriptionsR3Request(String billingAccountId, String ownership, List<Line> fixedLinesList, List<Line> mobileLinesList,
                                     Response.Listener listener,
                                     Response.ErrorListener errorListener) {

        super(Services.SERVICE_GET_SUBSCRIPTIONS, GetSubscriptionsR3Response.class, listener, errorListener);

        this.billingAccountId = billingAccountId;
        this.ownership = ownership;
        // The line lists are stored by reference, not copied, so any change the caller makes to
        // them before the body is serialized is what gets sent.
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
    private List<Line>       fixedLines;

    @Expose
    @SerializedName("mobileLines")
    private List<Line>       mobileLines;
}
