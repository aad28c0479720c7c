/*
 * Stand-in for Huawei Mobile Services (HMS Core) Map Kit, which no registry serves: only the
 * classes and members the app calls. A plain map without tiles: it keeps its markers, camera and
 * listeners, and draws nothing of its own.
 */
package com.huawei.hms.maps.model;

/** An icon for a marker: a drawable resource. */
public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
