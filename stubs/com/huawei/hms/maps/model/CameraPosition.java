/*
 * Stand-in for Huawei Mobile Services (HMS Core) Map Kit, which no registry serves: only the
 * classes and members the app calls. A plain map without tiles: it keeps its markers, camera and
 * listeners, and draws nothing of its own.
 */
package com.huawei.hms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, zoom, 0f, 0f);
    }
}
