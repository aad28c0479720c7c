/*
 * Keeps two hotspot lists, read from the JSON keys "fwWowfiHotspots" and "wowfiHotspots", separate
 * from each other. Neither list has a setter, and a list is null when its key is missing from the
 * JSON.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.WowfiHotspot;

import java.util.List;

public class WowfiHotspotsData {

    @Expose
    @SerializedName("fwWowfiHotspots")
    private List<WowfiHotspot> fwWowfiHotspots;

    @Expose
    @SerializedName("wowfiHotspots")
    private List<WowfiHotspot> wowfiHotspots;

    public List<WowfiHotspot> getFwWowfiHotspots() {
        return this.fwWowfiHotspots;
    }

    public List<WowfiHotspot> getWowfiHotspots() {
        return this.wowfiHotspots;
    }

}
