/*
 * Stand-in for Huawei Mobile Services (HMS Core) Site Kit, which no registry serves: only the
 * classes and members the app calls. A text search is answered by the device's own geocoder
 * (android.location.Geocoder): the places it finds for the query, none when it finds none.
 */
package com.huawei.hms.site.api;

import com.huawei.hms.site.api.model.SearchStatus;

public interface SearchResultListener<T> {

    void onSearchResult(T result);

    void onSearchError(SearchStatus status);
}
