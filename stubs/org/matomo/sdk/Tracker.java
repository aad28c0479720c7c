/*
 * Stand-in for the Matomo Android SDK (org.matomo.sdk), which no registry serves: only the classes
 * and members the app calls. The tracker keeps what it is given on the device and sends nothing.
 */
package org.matomo.sdk;

import java.util.LinkedList;

/**
 * Takes tracking calls and keeps them on the device (the latest ones only); nothing is sent to
 * the tracker's server. Opted out, it keeps nothing.
 */
public class Tracker {

    private static final int MAX_KEPT = 500;

    private final Matomo matomo;
    private final String apiUrl;
    private final int siteId;
    private final String name;
    private final LinkedList<TrackMe> kept = new LinkedList<>();
    private boolean optOut;
    private boolean dispatchGzipped;

    protected Tracker(Matomo matomo, TrackerBuilder config) {
        this.matomo = matomo;
        this.apiUrl = config.getApiUrl();
        this.siteId = config.getSiteId();
        this.name = config.getTrackerName();
    }

    public Matomo getMatomo() {
        return matomo;
    }

    public String getAPIUrl() {
        return apiUrl;
    }

    public int getSiteId() {
        return siteId;
    }

    public String getName() {
        return name;
    }

    public synchronized void setOptOut(boolean optOut) {
        this.optOut = optOut;
        if (optOut) {
            kept.clear();
        }
    }

    public synchronized boolean isOptOut() {
        return optOut;
    }

    public synchronized void setDispatchGzipped(boolean gzipped) {
        dispatchGzipped = gzipped;
    }

    public synchronized boolean getDispatchGzipped() {
        return dispatchGzipped;
    }

    public synchronized Tracker track(TrackMe trackMe) {
        if (!optOut) {
            if (kept.size() >= MAX_KEPT) {
                kept.removeFirst();
            }
            kept.add(new TrackMe(trackMe));
        }
        return this;
    }

    /** There is no server to send to: the kept calls stay on the device. */
    public boolean dispatch() {
        return false;
    }
}
