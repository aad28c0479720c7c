package it.telnotor.myfastweb.database.geofence;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The notification of a place-bound campaign to show when the user enters one of its areas, and
 * whether it has been shown.
 */
@Entity
public class GeofenceNotificationStatus {

    @PrimaryKey
    @NonNull
    public String geofenceId;

    public int campaignId;

    public String instanceId;

    public long siteId;

    public int autoIncrementId;

    public int contactId;

    public String notificationText;

    public boolean sent;

    public GeofenceNotificationStatus(@NonNull String geofenceId, int campaignId, String instanceId, long siteId,
                                      int autoIncrementId, int contactId, String notificationText, boolean sent) {
        this.geofenceId = geofenceId;
        this.campaignId = campaignId;
        this.instanceId = instanceId;
        this.siteId = siteId;
        this.autoIncrementId = autoIncrementId;
        this.contactId = contactId;
        this.notificationText = notificationText;
        this.sent = sent;
    }
}
