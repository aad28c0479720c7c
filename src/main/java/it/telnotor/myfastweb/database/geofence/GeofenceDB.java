package it.telnotor.myfastweb.database.geofence;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The place-bound campaigns' areas and notifications (schema version 1; GeofenceDB_Impl is its
 * Room implementation).
 */
@Database(entities = {GeofenceNotificationStatus.class, GeofenceAreaStatus.class}, version = 1, exportSchema = false)
public abstract class GeofenceDB extends RoomDatabase {

    public abstract GeofenceAreaStatusDao geofenceAreaStatusDao();

    public abstract GeofenceNotificationStatusDao geofenceNotificationStatusDao();
}
