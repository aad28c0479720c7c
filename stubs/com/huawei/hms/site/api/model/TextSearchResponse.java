/*
 * Stand-in for Huawei Mobile Services (HMS Core) Site Kit, which no registry serves: only the
 * classes and members the app calls. A text search is answered by the device's own geocoder
 * (android.location.Geocoder): the places it finds for the query, none when it finds none.
 */
package com.huawei.hms.site.api.model;

import java.util.ArrayList;
import java.util.List;

public class TextSearchResponse {

    private int totalCount;
    private List<Site> sites = new ArrayList<>();

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<Site> getSites() {
        return sites;
    }

    public void setSites(List<Site> sites) {
        this.sites = sites;
    }
}
