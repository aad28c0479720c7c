/*
 * Stand-in for Huawei Mobile Services (HMS Core) Site Kit, which no registry serves: only the
 * classes and members the app calls. As on a device without HMS, every search ends in an error.
 */
package com.huawei.hms.site.api;

import com.huawei.hms.site.api.model.TextSearchRequest;
import com.huawei.hms.site.api.model.TextSearchResponse;

public interface SearchService {

    void textSearch(TextSearchRequest request, SearchResultListener<TextSearchResponse> listener);
}
