package me.dorrera.sdk.core

import com.google.common.geometry.S1Angle
import com.google.common.geometry.S2Cap
import com.google.common.geometry.S2CellId
import com.google.common.geometry.S2CellUnion
import com.google.common.geometry.S2LatLng
import com.google.common.geometry.S2RegionCoverer

/**
 * S2 cells for places: a network's location is the id of its S2 cell (written unsigned), and a
 * circle around a point is covered by a few cells whose id ranges select the networks inside.
 */
object RegionCoverer {

    private const val EARTH_RADIUS_METERS = 6_371_010.0

    private val coverer: S2RegionCoverer = S2RegionCoverer.builder()
        .setMinLevel(8)
        .setMaxLevel(20)
        .setMaxCells(8)
        .build()

    val latLngParser = LatLngParser

    object LatLngParser {
        /** The centre of the cell whose unsigned decimal id is given. */
        fun parse(location: String?): S2LatLng =
            S2CellId(requireNotNull(location) { "no location" }.toULong().toLong()).toLatLng()
    }

    /** The cells covering the circle of radius meters around lat, lng. */
    fun cellUnion(lat: Double, lng: Double, radius: Int): S2CellUnion {
        val cap = S2Cap.fromAxisAngle(
            S2LatLng.fromDegrees(lat, lng).toPoint(),
            S1Angle.radians(radius / EARTH_RADIUS_METERS)
        )
        return coverer.getCovering(cap)
    }

    fun cover(cellUnion: S2CellUnion): List<S2CellId> = cellUnion.cellIds()
}
