/*
 * Room data-access interface for the GeofenceAreaStatus table, where each row is found by
 * geofenceId and carries a status flag and a sent flag that callers read and overwrite one at a
 * time. In this interface rows are added only by insertAll, and removeUnusedAreas prunes them
 * against the ids kept in GeofenceNotificationStatus.
 */
package it.telnotor.myfastweb.database.geofence;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * The watched areas of the place-bound campaigns.
 */
@Dao
public interface GeofenceAreaStatusDao {

    @Query("SELECT * FROM GeofenceAreaStatus")
    List<GeofenceAreaStatus> getAll();

    @Query("SELECT * FROM GeofenceAreaStatus WHERE geofenceId IS NOT NULL")
    List<GeofenceAreaStatus> listAllByIds();

    @Query("SELECT * FROM GeofenceAreaStatus WHERE geofenceId=?")
    GeofenceAreaStatus loadById(String geofenceId);

    @Query("SELECT status FROM GeofenceAreaStatus WHERE geofenceId=?")
    boolean getAreaStatus(String geofenceId);

    /**
     * An UPDATE never adds a row: for a geofenceId not yet stored nothing changes, so the row must
     * be inserted first.
     */
    @Query("UPDATE GeofenceAreaStatus SET status=:areaStatus WHERE geofenceId=:geofenceId")
    void setAreaStatus(String geofenceId, boolean areaStatus);

    @Query("SELECT sent FROM GeofenceAreaStatus WHERE geofenceId=?")
    boolean isNotificationSent(String geofenceId);

    /**
     * Like setAreaStatus, this only changes a row that already exists.
     */
    @Query("UPDATE GeofenceAreaStatus SET sent=:notificationSent WHERE geofenceId=:geofenceId")
    void setNotificationSent(String geofenceId, boolean notificationSent);

    @Query("SELECT COUNT (*) FROM GeofenceAreaStatus")
    int getTableRowsCount();

    /**
     * A row that clashes with a stored one is skipped, keeping its current status and sent flags.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(List<GeofenceAreaStatus> areaStatuses);

    @Delete
    void delete(GeofenceAreaStatus area);

    @Query("DELETE FROM GeofenceAreaStatus")
    void deleteAll();

    /**
     * Drops the areas no stored notification refers to any more.
     */
    @Query("DELETE FROM GeofenceAreaStatus WHERE geofenceId NOT IN (SELECT geofenceId FROM GeofenceNotificationStatus)")
    void removeUnusedAreas();
}
