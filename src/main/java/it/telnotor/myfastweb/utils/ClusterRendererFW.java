package it.telnotor.myfastweb.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import it.telnotor.myfastweb.model.ClusterItemFW;

/**
 * Draws the hotspot markers with their own icons and titles; markers are grouped into clusters
 * only while clustering is on (the map turns it off when zoomed in close) and only items that
 * allow it are grouped.
 */
public class ClusterRendererFW extends DefaultClusterRenderer<ClusterItemFW> {

    private boolean markersToCluster = true;

    public ClusterRendererFW(Context context, GoogleMap map, ClusterManager<ClusterItemFW> clusterManager) {
        super(context, map, clusterManager);
    }

    public void setMarkersToCluster(boolean markersToCluster) {
        this.markersToCluster = markersToCluster;
    }

    @Override
    protected void onBeforeClusterItemRendered(@NonNull ClusterItemFW item, @NonNull MarkerOptions markerOptions) {
        if (item.getIcon() != null) {
            markerOptions.icon(item.getIcon());
        }
        markerOptions.title(item.getTitle()).snippet(item.getSnippet());
    }

    @Override
    protected boolean shouldRenderAsCluster(@NonNull Cluster<ClusterItemFW> cluster) {
        if (!markersToCluster) {
            return false;
        }
        for (ClusterItemFW item : cluster.getItems()) {
            if (!item.isShouldCluster()) {
                return false;
            }
        }
        return super.shouldRenderAsCluster(cluster);
    }
}
