/*
 * Stand-in for Huawei Mobile Services (HMS Core) Site Kit, which no registry serves: only the
 * classes and members the app calls. A text search is answered by the device's own geocoder
 * (android.location.Geocoder): the places it finds for the query, none when it finds none.
 */
package com.huawei.hms.site.api;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.site.api.model.Coordinate;
import com.huawei.hms.site.api.model.SearchStatus;
import com.huawei.hms.site.api.model.Site;
import com.huawei.hms.site.api.model.TextSearchResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SearchServiceFactory {

    /** The most places one search answers. */
    private static final int MAX_RESULTS = 20;

    private SearchServiceFactory() {
    }

    /** A search service whose results come to the listener on the main thread. */
    public static SearchService create(Context context, String apiKey) {
        Handler handler = new Handler(Looper.getMainLooper());
        return (request, listener) -> {
            try {
                List<Address> found = request.getQuery() != null && Geocoder.isPresent()
                        ? new Geocoder(context).getFromLocationName(request.getQuery(), MAX_RESULTS) : null;
                List<Site> sites = new ArrayList<>();
                for (Address address : found != null ? found : Collections.<Address>emptyList()) {
                    Site site = new Site();
                    site.setName(address.getFeatureName());
                    site.setFormatAddress(address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null);
                    site.setLocation(new Coordinate(address.getLatitude(), address.getLongitude()));
                    sites.add(site);
                }
                TextSearchResponse response = new TextSearchResponse();
                response.setSites(sites);
                response.setTotalCount(sites.size());
                handler.post(() -> listener.onSearchResult(response));
            } catch (IOException e) {
                handler.post(() -> listener.onSearchError(new SearchStatus("GEOCODER_FAILED", String.valueOf(e.getMessage()))));
            }
        };
    }
}
