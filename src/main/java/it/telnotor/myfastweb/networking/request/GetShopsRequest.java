/*
 * Requests shops from SERVICE_SHOPS, either near a GPS location or near an address, within radius
 * and of one shop type, with GetShopsResponse as the reply class. The three constructors differ
 * only in which location field they set and whether supportsVodafone is given; the unused location
 * field stays null. shouldCallFromFallbackCache is overridden to return false.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.model.GpsLocation;
import it.telnotor.myfastweb.model.enums.ShopType;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetShopsData;
import it.telnotor.myfastweb.networking.response.GetShopsResponse;

public class GetShopsRequest extends BaseFallbackCacheRequest<GetShopsData> {
    @Expose
    @SerializedName("billingAccountId")
    private String billingAccountId;

    @Expose
    @SerializedName("gpsLocation")
    private GpsLocation gpsLocation;

    /**
     * Defaults to false; only the second constructor sets it.
     */
    @Expose
    @SerializedName("supportsVodafone")
    private boolean supportsVodafone = false;

    @Expose
    @SerializedName("address")
    private String address;

    /**
     * Passed through unchanged; its unit and range are up to the caller, and this class does no
     * check.
     */
    @Expose
    @SerializedName("radius")
    private int radius;

    /**
     * Holds the ShopType's toString form; a null type throws NullPointerException in every
     * constructor.
     */
    @Expose
    @SerializedName("type")
    private String type;

    public GetShopsRequest(
        String billingAccountId,
        GpsLocation gpsLocation,
        int radius,
        ShopType type,
        Response.Listener listener,
        Response.ErrorListener errorListener
    ) {
        // GPS-based search: address stays null and supportsVodafone keeps its default of false.
        super(Services.SERVICE_SHOPS, GetShopsResponse.class, listener, errorListener);
        this.billingAccountId = billingAccountId;
        this.gpsLocation = gpsLocation;
        this.radius = radius;
        this.type = type.toString();
    }

    /**
     * Same as the first constructor, plus an explicit supportsVodafone value.
     */
    public GetShopsRequest(
        String billingAccountId,
        GpsLocation gpsLocation,
        int radius,
        ShopType type,
        Response.Listener listener,
        Response.ErrorListener errorListener,
        boolean supportsVodafone
    ) {
        super(Services.SERVICE_SHOPS, GetShopsResponse.class, listener, errorListener);
        this.billingAccountId = billingAccountId;
        this.gpsLocation = gpsLocation;
        this.radius = radius;
        this.type = type.toString();
        this.supportsVodafone = supportsVodafone;
    }

    /**
     * Address-based search: gpsLocation stays null and supportsVodafone stays false.
     */
    public GetShopsRequest(
        String billingAccountId,
        String address,
        int radius,
        ShopType type,
        Response.Listener listener,
        Response.ErrorListener errorListener
    ) {
        super(Services.SERVICE_SHOPS, GetShopsResponse.class, listener, errorListener);
        this.billingAccountId = billingAccountId;
        this.address = address;
        this.radius = radius;
        this.type = type.toString();
    }

    /**
     * Returns false for every instance, whichever constructor built it.
     */
    @Override
    public boolean shouldCallFromFallbackCache() {
        return false;
    }
}
