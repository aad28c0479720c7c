/*
 * Gson fills the fields from the JSON keys latitude, longitude and address, and a missing key
 * leaves 0.0 or null. The constructor builds a centre in code without JSON.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Centre of a campaign's area: a point and its address.
 */
public class GeolocalCenter {

    /**
     * In degrees, like GpsLocation; 0.0 when the key is missing.
     */
    @Expose
    @SerializedName("latitude")
    private double latitude;

    @Expose
    @SerializedName("longitude")
    private double longitude;

    @Expose
    @SerializedName("address")
    private String address;

    public GeolocalCenter(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }
}
