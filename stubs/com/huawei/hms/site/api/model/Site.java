/*
 * Stand-in for Huawei Mobile Services (HMS Core) Site Kit, which no registry serves: only the
 * classes and members the app calls. A text search is answered by the device's own geocoder
 * (android.location.Geocoder): the places it finds for the query, none when it finds none.
 */
package com.huawei.hms.site.api.model;

public class Site {

    private String siteId;
    private String name;
    private String formatAddress;
    private Coordinate location;

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public void setFormatAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public Coordinate getLocation() {
        return location;
    }

    public void setLocation(Coordinate location) {
        this.location = location;
    }
}
