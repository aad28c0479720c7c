/*
 * Stand-in for Huawei Mobile Services (HMS Core) Site Kit, which no registry serves: only the
 * classes and members the app calls. As on a device without HMS, every search ends in an error.
 */
package com.huawei.hms.site.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.site.api.model.SearchStatus;

public final class SearchServiceFactory {

    /** Site Kit's code for a missing HMS Core. */
    private static final String HMS_CORE_MISSING = "907135000";

    private SearchServiceFactory() {
    }

    public static SearchService create(Context context, String apiKey) {
        Handler handler = new Handler(Looper.getMainLooper());
        return (request, listener) -> handler.post(() ->
                listener.onSearchError(new SearchStatus(HMS_CORE_MISSING, "HMS Core is not installed")));
    }
}
