/*
 * Describes one page of usage details for a line of a billing account, filtered by service type
 * and query period. The constructor passes the usage-details service and GetUsageDetailsResponse
 * to the base class. It stores the remaining arguments in fields serialized under their
 * SerializedName keys, and replies arrive as GetUsageDetailsData through the Volley listener.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.model.Line;
import it.telnotor.myfastweb.model.enums.ServiceType;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetUsageDetailsData;
import it.telnotor.myfastweb.networking.response.GetUsageDetailsResponse;

public class GetUsageDetailsRequest extends BaseFallbackCacheRequest<GetUsageDetailsData> {

    public GetUsageDetailsRequest(String billingAccountId, Line line, ServiceType serviceType, int queryPeriod, int itemCount, int offset,
                                     Response.Listener listener, Response.ErrorListener errorListener) {

        super(Services.SERVICE_GET_USAGE_DETAILS, GetUsageDetailsResponse.class, listener,
                errorListener);
        this.billingAccountId = billingAccountId;
        this.line = line;
        this.queryPeriod = queryPeriod;
        this.itemCount = itemCount;
        this.offset = offset;
        this.serviceType = serviceType;
    }

    @Expose
    @SerializedName("billingAccountId")
    private String billingAccountId;

    @Expose
    @SerializedName("line")
    private Line line;

    /**
     * Gson writes an enum as its constant name unless that constant carries its own
     * SerializedName.
     */
    @Expose
    @SerializedName("serviceType")
    private ServiceType serviceType;

    /**
     * queryPeriod, itemCount and offset are primitives, so they always appear in the body (as 0
     * when the caller passes 0). A null line or serviceType may instead be left out, depending on
     * how Gson handles nulls.
     */
    @Expose
    @SerializedName("queryPeriod")
    private int queryPeriod;

    @Expose
    @SerializedName("itemCount")
    private int itemCount;

    @Expose
    @SerializedName("offset")
    private int offset;

}
