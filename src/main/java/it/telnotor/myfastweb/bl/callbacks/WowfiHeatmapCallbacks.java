/*
 * Receives hotspot lists in two separate calls, hotspotsListAvailable and fwHotspotsListAvailable.
 * It has no failure callback of its own.
 */
package it.telnotor.myfastweb.bl.callbacks;

import it.telnotor.myfastweb.model.WowfiHotspot;
import java.util.List;

/**
 * The hotspots found around a point.
 */
public interface WowfiHeatmapCallbacks extends SessionManagementCallbacks {
    void hotspotsListAvailable(List<WowfiHotspot> hotspots);
    void fwHotspotsListAvailable(List<WowfiHotspot> fwHotspots);
}
