/*
 * Asks the usage-info service for one line's usage under a billing account and customer segment.
 * The constructor gives the base class the service identifier and GetUsageInfoResponse. It then
 * fills the three exposed fields that make up the JSON body, and the result reaches the listener
 * as GetUsageInfoData.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.model.Line;
import it.telnotor.myfastweb.model.enums.Segment;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetUsageInfoData;
import it.telnotor.myfastweb.networking.response.GetUsageInfoResponse;

import java.util.HashMap;

public class GetUsageInfoRequest extends BaseFallbackCacheRequest<GetUsageInfoData> {

    public GetUsageInfoRequest(String billingAccountId, Line line, Segment segment,
                               Response.Listener listener,
                               Response.ErrorListener errorListener) {
        super(Services.SERVICE_GET_USAGE_INFO, GetUsageInfoResponse.class, listener, errorListener);

        this.billingAccountId = billingAccountId;
        this.line = line;
        this.segment = segment;
    }

    @Expose
    @SerializedName("billingAccountId")
    private String      billingAccountId;
    @Expose
    @SerializedName("line")
    private Line        line;
    /**
     * Segment is an enum, so Gson sends its constant name, or the value from a SerializedName on
     * that constant if it has one.
     */
    @Expose
    @SerializedName("segment")
    private Segment     segment;

    /**
     * mParams has no Expose annotation and is never assigned here, so it is not part of the
     * request body.
     */
    private HashMap<String, Object>     mParams;
}
