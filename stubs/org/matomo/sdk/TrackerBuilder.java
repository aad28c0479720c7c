/*
 * Stand-in for the Matomo Android SDK (org.matomo.sdk), which no registry serves: only the classes
 * and members the app calls. The tracker keeps what it is given on the device and sends nothing.
 */
package org.matomo.sdk;

public class TrackerBuilder {

    private final String apiUrl;
    private final int siteId;
    private final String trackerName;

    public TrackerBuilder(String apiUrl, int siteId, String trackerName) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
        this.trackerName = trackerName;
    }

    /** As the app calls it: a site id given as text is read as a number, or 0 where it is none. */
    public TrackerBuilder(String apiUrl, String siteId, String trackerName) {
        this(apiUrl, parseSiteId(siteId), trackerName);
    }

    private static int parseSiteId(String siteId) {
        try {
            return Integer.parseInt(siteId.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static TrackerBuilder createDefault(String apiUrl, int siteId) {
        return new TrackerBuilder(apiUrl, siteId, "Default Tracker");
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public int getSiteId() {
        return siteId;
    }

    public String getTrackerName() {
        return trackerName;
    }

    public Tracker build(Matomo matomo) {
        return new Tracker(matomo, this);
    }
}
