/*
 * Pairs a GPS location with a numeric weight as Gson reads them. A missing weight key gives 0.0,
 * and a missing location gives null.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WowfiHotspot {
    @Expose @SerializedName("gpsLocation") private GpsLocation gpsLocation;
    @Expose @SerializedName("weight") private double weight;

    public GpsLocation getGpsLocation() {
        return gpsLocation;
    }

    public double getWeight() {
        return weight;
    }

}
