/*
 * Stand-in for Huawei Mobile Services (HMS Core) Map Kit, which no registry serves: only the
 * classes and members the app calls. A plain map without tiles: it keeps its markers, camera and
 * listeners, and draws nothing of its own.
 */
package com.huawei.hms.maps.model;

import android.content.Context;

public final class BitmapDescriptorFactory {

    private static Context context;

    private BitmapDescriptorFactory() {
    }

    public static void setContext(Context ctx) {
        context = ctx != null ? ctx.getApplicationContext() : null;
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }

    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(0);
    }
}
