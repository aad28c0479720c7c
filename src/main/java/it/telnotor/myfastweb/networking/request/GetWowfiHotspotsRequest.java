/*
 * Asks for hotspots within a radius of a GPS location for a billing account. The hotspots service
 * and GetWowfiHotspotsResponse are passed to the base class, and results are typed as
 * WowfiHotspotsData. It is the only request here that overrides shouldCallFromFallbackCache.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.model.GpsLocation;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetWowfiHotspotsResponse;
import it.telnotor.myfastweb.networking.response.WowfiHotspotsData;

public class GetWowfiHotspotsRequest extends BaseFallbackCacheRequest<WowfiHotspotsData> {

    public GetWowfiHotspotsRequest(String billingAccountId, GpsLocation gpsLocation, double radius,
                                   Response.Listener listener,
                                   Response.ErrorListener errorListener) {
        super(Services.SERVICE_GET_WOWFI_HOTSPOTS, GetWowfiHotspotsResponse.class, listener, errorListener);

        this.billingAccountId = billingAccountId;
        this.gpsLocation = gpsLocation;
        this.radius = radius;
    }

    @Expose
    @SerializedName("radius")
    private double radius;

    @Expose
    @SerializedName("billingAccountId")
    private String billingAccountId;

    @Expose
    @SerializedName("gpsLocation")
    private GpsLocation gpsLocation;

    /**
     * Returns false unconditionally, so whatever the base class does when this hook answers true
     * never happens for hotspot lookups.
     */
    @Override
    public boolean shouldCallFromFallbackCache() {
        return false;
    }
}
