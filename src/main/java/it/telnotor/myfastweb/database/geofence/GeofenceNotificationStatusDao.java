/*
 * Room data-access interface for GeofenceNotificationStatus rows, keyed by geofenceId, offering
 * reads, a row count, bulk insert and deletion.
 */
package it.telnotor.myfastweb.database.geofence;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * The notifications of the place-bound campaigns.
 */
@Dao
public interface GeofenceNotificationStatusDao {

    @Query("SELECT * FROM GeofenceNotificationStatus")
    List<GeofenceNotificationStatus> getAll();

    @Query("SELECT * FROM GeofenceNotificationStatus WHERE geofenceId IS NOT NULL")
    List<GeofenceNotificationStatus> loadAllByIds();

    /**
     * Returns null when no row has this geofenceId.
     */
    @Query("SELECT * FROM GeofenceNotificationStatus WHERE geofenceId=?")
    GeofenceNotificationStatus loadById(String id);

    @Query("SELECT COUNT (*) FROM GeofenceNotificationStatus")
    int getTableRowsCount();

    /**
     * A notification whose geofenceId is already stored is skipped, so its stored text and sent
     * flag are kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(List<GeofenceNotificationStatus> geofenceNotification);

    @Delete
    void delete(GeofenceNotificationStatus geofenceNotify);

    @Query("DELETE FROM GeofenceNotificationStatus")
    void deleteAll();
}
