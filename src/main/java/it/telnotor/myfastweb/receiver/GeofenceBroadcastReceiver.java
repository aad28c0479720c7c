/*
 * Handles geofence transition broadcasts. The event is parsed on the main thread, and goAsync
 * keeps the broadcast open while a background thread opens the Room database, updates the status
 * of each triggering area and, on entry, shows that area's notification if it was not already
 * sent. The database is built again for each broadcast; it is closed, and the pending result
 * finished, in a finally block. Areas with no stored row are ignored.
 */
package it.telnotor.myfastweb.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.room.Room;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.database.geofence.GeofenceAreaStatus;
import it.telnotor.myfastweb.database.geofence.GeofenceDB;
import it.telnotor.myfastweb.database.geofence.GeofenceNotificationStatus;
import it.telnotor.myfastweb.utils.DLog;

/**
 * Receives the transitions of the geofences GeofenceBL registers: entering an area marks it as
 * entered and shows its campaign notification once; leaving it marks it as left.
 */
public class GeofenceBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = GeofenceBroadcastReceiver.class.getSimpleName();
    /**
     * Id of the channel the notifications are posted on; showNotification creates the channel.
     */
    private static final String CHANNEL_ID = "geofence";

    @Override
    public void onReceive(Context context, Intent intent) {
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        // A null event, an event with an error, or one with no geofences is logged, with code -1
        // when there is no event, and nothing is stored.
        if (event == null || event.hasError() || event.getTriggeringGeofences() == null) {
            DLog.e(TAG, "geofence event error: " + (event != null ? event.getErrorCode() : -1));
            return;
        }
        int transition = event.getGeofenceTransition();
        Context appContext = context.getApplicationContext();
        // goAsync lets the thread below finish after onReceive returns; result.finish must run
        // once the work is done, so it is in the finally.
        PendingResult result = goAsync();
        new Thread(() -> {
            // Reads and writes the database named geofencedb. Multi-instance invalidation tells
            // other Room instances of that file about these writes.
            GeofenceDB db = Room.databaseBuilder(appContext, GeofenceDB.class, "geofencedb")
                    .enableMultiInstanceInvalidation()
                    .build();
            try {
                for (Geofence geofence : event.getTriggeringGeofences()) {
                    String id = geofence.getRequestId();
                    GeofenceAreaStatus area = db.geofenceAreaStatusDao().loadById(id);
                    // A geofence whose request id has no stored area changes nothing.
                    if (area == null) {
                        continue;
                    }
                    if (transition == Geofence.GEOFENCE_TRANSITION_ENTER) {
                        db.geofenceAreaStatusDao().setAreaStatus(id, true);
                        GeofenceNotificationStatus notification = db.geofenceNotificationStatusDao().loadById(id);
                        // sent comes from the row loaded before setAreaStatus. A notification is
                        // shown only when the area has a notification row and sent is false;
                        // marking it sent afterwards means later entries post nothing.
                        if (notification != null && !area.sent) {
                            showNotification(appContext, id, notification.notificationText);
                            db.geofenceAreaStatusDao().setNotificationSent(id, true);
                        }
                    } else if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                        db.geofenceAreaStatusDao().setAreaStatus(id, false);
                    }
                }
            } finally {
                // Runs even if a database call throws, so the database is closed and the broadcast
                // is released in every case.
                db.close();
                result.finish();
            }
        }).start();
    }

    private void showNotification(Context context, String id, String text) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only on Android O and later. Creating one with an existing id does not
        // add a second channel, so this runs on every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The hash of the area id is the request code, so each area has its own PendingIntent and
        // FLAG_UPDATE_CURRENT refreshes it. Without a launch intent, tapping the notification does
        // nothing.
        PendingIntent contentIntent = open == null ? null
                : PendingIntent.getActivity(context, id.hashCode(), open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_outline_24px)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        try {
            // The notification id is the same hash, so a new notification for the same area
            // replaces the previous one.
            NotificationManagerCompat.from(context).notify(id.hashCode(), builder.build());
        } catch (SecurityException e) {
            // A refused post is only logged; the caller still marks the area as sent.
            DLog.e(TAG, "notification not allowed: " + e.getMessage());
        }
    }
}
