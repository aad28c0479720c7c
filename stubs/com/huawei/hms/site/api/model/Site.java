/*
 * Stand-in for Huawei Mobile Services (HMS Core) Site Kit, which no registry serves: only the
 * classes and members the app calls. As on a device without HMS, every search ends in an error.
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
