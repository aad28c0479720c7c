/*
 * Stand-in for the Matomo Android SDK (org.matomo.sdk), which no registry serves: only the classes
 * and members the app calls. The tracker keeps what it is given on the device and sends nothing.
 */
package org.matomo.sdk;

import android.content.Context;

public class Matomo {

    private static Matomo instance;

    private final Context context;

    private Matomo(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized Matomo getInstance(Context context) {
        if (instance == null) {
            instance = new Matomo(context);
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public synchronized Tracker newTracker(TrackerBuilder trackerBuilder) {
        return new Tracker(this, trackerBuilder);
    }
}
