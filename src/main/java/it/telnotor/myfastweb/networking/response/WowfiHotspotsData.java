package it.telnotor.myfastweb.networking.response;

import b3.Expose;
import b3.SerializedName;

import it.telnotor.myfastweb.model.WowfiHotspot;

import java.util.List;

/**
 * Holds two separate hotspot lists from distinct JSON keys. Either list may be null if its key is
 * absent.
 */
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
