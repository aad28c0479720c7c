/*
 * Stand-in for the Matomo Android SDK (org.matomo.sdk), which no registry serves: only the classes
 * and members the app calls. The tracker keeps what it is given on the device and sends nothing.
 */
package org.matomo.sdk.extra;

import org.matomo.sdk.TrackMe;

public class CustomDimension {

    private final int id;
    private final String value;

    public CustomDimension(int id, String value) {
        this.id = id;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    /** Sets dimension id (from 1) on the call; false where the id or value is not fit. */
    public static boolean setDimension(TrackMe trackMe, int dimensionId, String value) {
        if (dimensionId < 1) {
            return false;
        }
        if (value != null && value.length() > 255) {
            value = value.substring(0, 255);
        }
        if (value != null && value.length() == 0) {
            value = null;
        }
        trackMe.set("dimension" + dimensionId, value);
        return true;
    }
}
