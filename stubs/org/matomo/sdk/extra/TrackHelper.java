/*
 * Stand-in for the Matomo Android SDK (org.matomo.sdk), which no registry serves: only the classes
 * and members the app calls. The tracker keeps what it is given on the device and sends nothing.
 */
package org.matomo.sdk.extra;

import org.matomo.sdk.QueryParams;
import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;

/** Builds tracking calls: dimensions first, then a screen or an event, then with(tracker). */
public class TrackHelper {

    protected final TrackMe mBaseTrackMe;

    private TrackHelper() {
        this(null);
    }

    private TrackHelper(TrackMe baseTrackMe) {
        mBaseTrackMe = baseTrackMe != null ? baseTrackMe : new TrackMe();
    }

    public static TrackHelper track() {
        return new TrackHelper();
    }

    public static TrackHelper track(TrackMe base) {
        return new TrackHelper(base);
    }

    public TrackHelper dimension(int id, String value) {
        CustomDimension.setDimension(mBaseTrackMe, id, value);
        return this;
    }

    public Screen screen(String path) {
        return new Screen(this, path);
    }

    public EventBuilder event(String category, String action) {
        return new EventBuilder(this, category, action);
    }

    abstract static class BaseEvent {

        private final TrackHelper mBaseBuilder;

        BaseEvent(TrackHelper baseBuilder) {
            mBaseBuilder = baseBuilder;
        }

        TrackMe getBaseTrackMe() {
            return mBaseBuilder.mBaseTrackMe;
        }

        public abstract TrackMe build();

        public void with(Tracker tracker) {
            tracker.track(build());
        }
    }

    public static class Screen extends BaseEvent {

        private final String mPath;
        private String mTitle;

        Screen(TrackHelper baseBuilder, String path) {
            super(baseBuilder);
            mPath = path;
        }

        public Screen title(String title) {
            mTitle = title;
            return this;
        }

        public Screen dimension(int index, String value) {
            CustomDimension.setDimension(getBaseTrackMe(), index, value);
            return this;
        }

        @Override
        public TrackMe build() {
            if (mPath == null) {
                throw new IllegalArgumentException("Screen tracking requires a non-empty path");
            }
            return new TrackMe(getBaseTrackMe())
                    .set(QueryParams.URL_PATH, mPath)
                    .set(QueryParams.ACTION_NAME, mTitle);
        }
    }

    public static class EventBuilder extends BaseEvent {

        private final String mCategory;
        private final String mAction;
        private String mPath;
        private String mName;
        private Float mValue;

        EventBuilder(TrackHelper builder, String category, String action) {
            super(builder);
            mCategory = category;
            mAction = action;
        }

        public EventBuilder path(String path) {
            mPath = path;
            return this;
        }

        public EventBuilder name(String name) {
            mName = name;
            return this;
        }

        public EventBuilder value(Float value) {
            mValue = value;
            return this;
        }

        @Override
        public TrackMe build() {
            TrackMe trackMe = new TrackMe(getBaseTrackMe())
                    .set(QueryParams.URL_PATH, mPath)
                    .set(QueryParams.EVENT_CATEGORY, mCategory)
                    .set(QueryParams.EVENT_ACTION, mAction)
                    .set(QueryParams.EVENT_NAME, mName);
            if (mValue != null) {
                trackMe.set(QueryParams.EVENT_VALUE, mValue);
            }
            return trackMe;
        }
    }
}
