/*
 * Turns the notifications flagged as geolocal into circular geofences registered with the Google
 * Play services geofencing client, and records an area status row and a notification status row
 * for each area in a Room database. init drives the flow in order: filter the notifications, set
 * up the geofence list, client and database, request GPS updates, build the geofences and status
 * rows, register them, then write the rows on an I/O thread. Transitions reach
 * GeofenceBroadcastReceiver through a shared broadcast PendingIntent. The private helpers rely on
 * the list, client and database that init creates.
 */
package it.telnotor.myfastweb.bl;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.room.Room;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.database.geofence.GeofenceAreaStatus;
import it.telnotor.myfastweb.database.geofence.GeofenceDB;
import it.telnotor.myfastweb.database.geofence.GeofenceNotificationStatus;
import it.telnotor.myfastweb.model.Notification;
import it.telnotor.myfastweb.receiver.GeofenceBroadcastReceiver;
import it.telnotor.myfastweb.utils.DLog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * It listens for location fixes only to stop them after the first one, and receives the result of
 * geofence registration, which it does not act on.
 */
public class GeofenceBL implements LocationListener, OnCompleteListener<Void> {

    private static final String TAG = GeofenceBL.class.getSimpleName();
    private PendingIntent mGeofencePendingIntent;

    private ArrayList<Geofence> mGeofenceList;
    private GeofencingClient mGeofencingClient;
    /**
     * Overwritten for each area in populateList; holds the last parsed validity end date.
     */
    private Date expiration;
    /**
     * Filled by filterNotifications from the constructor's list and read by populateList.
     */
    private ArrayList<Notification> filteredNotifications = new ArrayList<>();

    /**
     * Only when false does createDB run removeUnusedAreas after inserting the rows.
     */
    private boolean isPush;
    private GeofenceDB geofenceDB;

    /**
     * Built in step with geofenceNotificationStatuses: one entry per kept area, with the same id
     * in each list.
     */
    private List<GeofenceAreaStatus> geofenceAreaStatuses = new ArrayList<>();
    private List<GeofenceNotificationStatus> geofenceNotificationStatuses = new ArrayList<>();
    private List<Notification> notifications;

    public GeofenceBL(List<Notification> notifications, boolean isPush) {
        this.notifications = notifications;
        this.isPush = isPush;

    }

    private void addGeofences() {
        // Registration needs coarse, fine and background location; checkSelfPermission returns
        // only GRANTED or DENIED, so each must be granted. Without them nothing is registered and
        // no error is raised.
        if (ContextCompat.checkSelfPermission(MyTelnotor.getGlobalContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_DENIED &&
                ContextCompat.checkSelfPermission(MyTelnotor.getGlobalContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_DENIED &&
                ContextCompat.checkSelfPermission(MyTelnotor.getGlobalContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_DENIED) {
            // The outcome arrives in onComplete on this object.
            mGeofencingClient.addGeofences(getGeofencingRequest(), getGeofencePendingIntent()).addOnCompleteListener(this);
        }
    }

    private void createDB() {
        // Both lists are filled together in populateList, so this skips the write when no area was
        // kept; geofenceDB must already be open, which init ensures before calling this.
        if (!geofenceAreaStatuses.isEmpty() && !geofenceNotificationStatuses.isEmpty()) {
            Completable.fromAction(() -> {

                // Existing notification status rows are cleared before the new ones go in, while
                // area status rows are inserted without a prior delete.
                if (!geofenceDB.geofenceNotificationStatusDao().getAll().isEmpty()) {
                    geofenceDB.geofenceNotificationStatusDao().deleteAll();
                }
                geofenceDB.geofenceAreaStatusDao().insertAll(geofenceAreaStatuses);
                geofenceDB.geofenceNotificationStatusDao().insertAll(geofenceNotificationStatuses);
                if (!isPush)
                    geofenceDB.geofenceAreaStatusDao().removeUnusedAreas();

                DLog.d(TAG, "AreaStatus rows count: " + geofenceDB.geofenceAreaStatusDao().getTableRowsCount());
                DLog.d(TAG, "NotificationStatus rows count: " + geofenceDB.geofenceNotificationStatusDao().getTableRowsCount());
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onError(Throwable e) {
                    DLog.d(TAG, "onError" + e.getMessage());
                }
            });
        }
    }

    private void filterNotifications() {
        // Keeps only notifications whose isGeolocal is true, in their original order.
        for (int i = 0; i < notifications.size(); i++) {
            if (notifications.get(i).isGeolocal()) {
                filteredNotifications.add(notifications.get(i));
            }
        }
    }

    private PendingIntent getGeofencePendingIntent() {
        // Reuse the PendingIntent if we already have it.
        if (mGeofencePendingIntent != null) {
            return mGeofencePendingIntent;
        }
        Intent intent = new Intent(MyTelnotor.getGlobalContext(), GeofenceBroadcastReceiver.class);
        // Request code 0 with FLAG_UPDATE_CURRENT means every instance shares and updates the same
        // broadcast PendingIntent; it is mutable, as the geofencing service adds the event to it.
        mGeofencePendingIntent = PendingIntent.getBroadcast(MyTelnotor.getGlobalContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        return mGeofencePendingIntent;
    }

    private GeofencingRequest getGeofencingRequest() {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
        builder.addGeofences(mGeofenceList);
        return builder.build();
    }

    /**
     * The expiration duration is the gap from now to the end date, so an end one hour away gives
     * 3600000 ms; the radius is in metres, as the Geofence builder expects. Both entering and
     * leaving an area are reported.
     */
    private void populateGeofencesList(String id, double latitude, double longitude, float radius, Date expirationDate) {
        mGeofenceList.add(new Geofence.Builder()
                .setRequestId(id)
                .setCircularRegion(latitude, longitude, radius)
                .setExpirationDuration(expirationDate.getTime() - System.currentTimeMillis())
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                .build());
    }

    private void populateList() {
        if (!filteredNotifications.isEmpty()) {
            for (int i = 0; i < filteredNotifications.size(); i++) {
                // Each geolocal area of each notification becomes its own geofence and its own
                // pair of status rows.
                for (int j = 0; j < filteredNotifications.get(i).getGeolocalareas().size(); j++) {

                    // The id is the five notification ids followed by the area index: for string
                    // ids C1, I2, S3, 4 and K5 the first area gets C1I2S34K50, so areas of one
                    // notification differ only in the trailing index.
                    String id = filteredNotifications.get(i).getCampaignId() +
                            filteredNotifications.get(i).getInstanceId() +
                            filteredNotifications.get(i).getSiteId() +
                            filteredNotifications.get(i).getAutoincrementId() +
                            filteredNotifications.get(i).getContactId() + j;

                    // An area whose validity end date cannot be parsed is skipped.
                    DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ITALY);
                    try {
                        // The end date belongs to the notification, so every area of it gets the
                        // same expiration.
                        expiration = simpleDateFormat.parse(filteredNotifications.get(i).getValidityEndDate());
                    } catch (ParseException e) {
                        DLog.e(TAG, e.getMessage());
                        continue;
                    }
                    // The stored radius is multiplied by 1000 here and below, so an area radius of
                    // 0.5 becomes 500 metres for both the geofence and its status row.
                    DLog.d(TAG, "text: " + filteredNotifications.get(i).getGeolocalareas().get(j).getText() + " radius: " + filteredNotifications.get(i).getGeolocalareas().get(j).getRadius() * 1000);

                    populateGeofencesList(
                            id,
                            filteredNotifications.get(i).getGeolocalareas().get(j).getCenter().getLatitude(),
                            filteredNotifications.get(i).getGeolocalareas().get(j).getCenter().getLongitude(),
                            filteredNotifications.get(i).getGeolocalareas().get(j).getRadius() * 1000,
                            expiration
                    );

                    geofenceAreaStatuses.add(new GeofenceAreaStatus(
                            id,
                            filteredNotifications.get(i).getGeolocalareas().get(j).getCenter().getAddress(),
                            filteredNotifications.get(i).getGeolocalareas().get(j).getCenter().getLatitude(),
                            filteredNotifications.get(i).getGeolocalareas().get(j).getCenter().getLongitude(),
                            filteredNotifications.get(i).getGeolocalareas().get(j).getText(),
                            filteredNotifications.get(i).getGeolocalareas().get(j).getRadius() * 1000,
                            false,
                            false
                    ));

                    geofenceNotificationStatuses.add(new GeofenceNotificationStatus(
                            id,
                            filteredNotifications.get(i).getCampaignId(),
                            filteredNotifications.get(i).getInstanceId(),
                            filteredNotifications.get(i).getSiteId(),
                            filteredNotifications.get(i).getAutoincrementId(),
                            filteredNotifications.get(i).getContactId(),
                            filteredNotifications.get(i).getBody(),
                            false
                    ));

                }

            }
            // Geofences are registered once, after every area from every notification has been
            // added to the list, and only when at least one area was kept.
            if (!mGeofenceList.isEmpty())
                addGeofences();
        }
    }

    public void init() {
        filterNotifications();
        // With no geolocal notifications nothing is set up: no client, no location request and no
        // database.
        if (filteredNotifications.size() == 0) {
            return;
        }
        mGeofenceList = new ArrayList<>();
        // Clearing the cached PendingIntent makes getGeofencePendingIntent request it again; with
        // the same request code and intent the system hands back the same shared intent.
        mGeofencePendingIntent = null;
        mGeofencingClient = LocationServices.getGeofencingClient(MyTelnotor.getGlobalContext());
        LocationManager locationManager = (LocationManager) MyTelnotor.getGlobalContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null && ContextCompat.checkSelfPermission(MyTelnotor.getGlobalContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_DENIED &&
                ContextCompat.checkSelfPermission(MyTelnotor.getGlobalContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_DENIED &&
                ContextCompat.checkSelfPermission(MyTelnotor.getGlobalContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_DENIED) {
            // GPS updates (2 minutes or 30 metres apart) run on the main looper until the first
            // fix, which removes the listener; the location itself is not used.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2 * 60000, 30, this, Looper.getMainLooper());  // 2min between updates, 30m threshold distance
        }
        // An open database from an earlier init is reused; multi-instance invalidation lets Room
        // instances in other processes see the changes.
        if (geofenceDB == null || !geofenceDB.isOpen()) {
            geofenceDB = Room.databaseBuilder(MyTelnotor.getGlobalContext().getApplicationContext(), GeofenceDB.class, "geofencedb")
                    .enableMultiInstanceInvalidation()
                    .build();
        }
        DLog.i(TAG, "DB opened");

        // populateList must run before createDB, since it fills the status lists that createDB
        // writes.
        populateList();
        createDB();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * The manager is fetched again from the global context rather than kept from init.
     */
    @Override
    public void onLocationChanged(Location location) {
        ((LocationManager) MyTelnotor.getGlobalContext().getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
    }

    /**
     * Registration success or failure from addGeofences ends here and is not acted on.
     */
    @Override
    public void onComplete(@NonNull Task<Void> task) {

    }

}
