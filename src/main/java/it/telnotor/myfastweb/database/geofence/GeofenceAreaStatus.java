package it.telnotor.myfastweb.database.geofence;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One watched area of a place-bound campaign: where it is, how wide, whether the user is inside it
 * (status) and whether its notification has been shown (sent).
 */
@Entity
public class GeofenceAreaStatus {

    @PrimaryKey
    @NonNull
    public String geofenceId;

    public int campaignId;

    public String instanceId;

    public long siteId;

    public int autoIncrementId;

    public int contactId;

    public String address;

    public double latitude;

    public double longitude;

    public String text;

    /**
     * In metres.
     */
    public float radius;

    public boolean status;

    public boolean sent;

    public GeofenceAreaStatus(@NonNull String geofenceId, String address, double latitude, double longitude, String text,
                              float radius, boolean status, boolean sent) {
        this.geofenceId = geofenceId;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.text = text;
        this.radius = radius;
        this.status = status;
        this.sent = sent;
    }
}
