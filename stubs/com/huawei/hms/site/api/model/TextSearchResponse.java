/*
 * Stand-in for Huawei Mobile Services (HMS Core) Site Kit, which no registry serves: only the
 * classes and members the app calls. As on a device without HMS, every search ends in an error.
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
