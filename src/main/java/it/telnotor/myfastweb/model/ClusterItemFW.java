/*
 * Adapts a Google Maps MarkerOptions into a ClusterItem for the maps-utils clustering library,
 * copying the position, title, snippet and icon when it is constructed. Later changes to the
 * MarkerOptions are not seen. Position and icon can be replaced through setters, and a
 * shouldCluster flag, true by default, is kept for callers to read.
 */
package it.telnotor.myfastweb.model;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.maps.android.clustering.ClusterItem;

public class ClusterItemFW implements ClusterItem {

    private boolean shouldCluster = true;
    private LatLng latLng;
    private BitmapDescriptor icon;
    private String title;
    private String snippet;

    public ClusterItemFW(MarkerOptions o) {

        latLng = o.getPosition();
        title = o.getTitle();
        snippet = o.getSnippet();
        icon = o.getIcon();
    }

    public BitmapDescriptor getIcon() {

        return icon;
    }

    @Override
    public LatLng getPosition() {

        return latLng;
    }

    @Override
    public String getSnippet() {

        return snippet;
    }

    @Override
    public String getTitle() {

        return title;
    }

    /**
     * Returning null tells the clustering library that no z-index is set for this item.
     */
    @Override
    @Nullable
    public Float getZIndex() {

        return null;
    }

    public boolean isShouldCluster() {
        return shouldCluster;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setShouldCluster(boolean shouldCluster) {
        this.shouldCluster = shouldCluster;
    }
}
