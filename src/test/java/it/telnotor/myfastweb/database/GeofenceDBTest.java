/*
 * Each test gets a fresh in-memory Room database, so no rows survive from one test to the next.
 * The test inserts two areas, marks one of them, inserts that same area again with its flags
 * cleared, adds a notification that refers to that area only, and then removes the unused areas.
 */
package it.telnotor.myfastweb.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import it.telnotor.myfastweb.database.geofence.GeofenceAreaStatus;
import it.telnotor.myfastweb.database.geofence.GeofenceAreaStatusDao;
import it.telnotor.myfastweb.database.geofence.GeofenceDB;
import it.telnotor.myfastweb.database.geofence.GeofenceNotificationStatus;

import java.util.Arrays;
import java.util.Collections;

/**
 * The place-bound campaigns' store as GeofenceBL uses it: areas received again keep the state
 * they had (a notification sent once stays sent), and an area no notification refers to any
 * more is dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GeofenceDBTest {

    private GeofenceDB db;

    @Before
    public void open() {
        // allowMainThreadQueries is needed because the DAOs are called straight from the test
        // thread, where Room would otherwise throw IllegalStateException.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GeofenceDB.class)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void close() {
        db.close();
    }

    private static GeofenceAreaStatus area(String id) {
        // Rows built here differ only in their id, and both trailing flags start false.
        return new GeofenceAreaStatus(id, "Via Roma 1", 45.46, 9.19, "Vieni a trovarci", 150f, false, false);
    }

    @Test
    public void receivedAgainAreasKeepTheirStateAndUnusedOnesAreDropped() {
        GeofenceAreaStatusDao areas = db.geofenceAreaStatusDao();
        areas.insertAll(Arrays.asList(area("shop-1"), area("shop-2")));
        areas.setAreaStatus("shop-1", true);
        areas.setNotificationSent("shop-1", true);

        // the next campaign download brings shop-1 again, with its flags cleared
        areas.insertAll(Collections.singletonList(area("shop-1")));
        // This notification refers to shop-1 only, so shop-2 is the one left without any
        // notification before the cleanup.
        db.geofenceNotificationStatusDao().insertAll(Collections.singletonList(
                new GeofenceNotificationStatus("shop-1", 7, "inst", 3L, 1, 42, "Vieni a trovarci", false)));
        areas.removeUnusedAreas();

        // Both flags still read true after the re-insert with cleared flags, so insertAll kept the
        // existing row's state.
        assertTrue(areas.getAreaStatus("shop-1"));
        assertTrue(areas.isNotificationSent("shop-1"));
        assertEquals(1, areas.getTableRowsCount());
        assertNull(areas.loadById("shop-2"));
        // 42 is the sixth constructor argument, read back as the stored contact id.
        assertEquals(42, db.geofenceNotificationStatusDao().loadById("shop-1").contactId);
    }
}
