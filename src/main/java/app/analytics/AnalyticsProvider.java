package app.analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
import androidx.annotation.WorkerThread;

import java.util.List;
import java.util.Map;

/**
 * Provider of analytics events and user properties.
 */
public interface AnalyticsProvider {
    /**
     * Conditional user property.
     */
    class ConditionalProperty {
        public long creationTime;
        public long lastActiveTime;
        @NonNull
        public String name;
        @NonNull
        public String origin;
        @Nullable
        public String triggerEventName;
        @Nullable
        public Object value;
        public long timeToLive;
    }

    /**
     * Gets the maximum number of user properties for the given origin.
     *
     * @param origin The origin of the conditional user property.
     *
     * @return Maximum number of properties.
     */
    @WorkerThread
    int getMaxUserProperties(@NonNull @Size(min = 1) String origin);

    /**
     * Gets a list of the conditional user properties.
     *
     * @param origin         The origin of the conditional user properties.
     * @param propertyFilter A filter on the property name, or {@code null} for any.
     */
    @NonNull
    @WorkerThread
    List<AnalyticsProvider.ConditionalProperty> getConditionalUserProperties(
            @NonNull String origin,
            @Nullable @Size(max = 23, min = 1) String propertyFilter);

    /**
     * Gets the user properties.
     *
     * @param includeInternal A boolean flag for including internal properties in the result or not.
     *
     * @return A map of properties.
     */
    @NonNull
    @WorkerThread
    Map<String, Object> getUserProperties(boolean includeInternal);

    /**
     * Logs an event.
     *
     * @param origin The event's origin.
     * @param name   The event's name.
     * @param bundle Optional event parameters.
     */
    void logEvent(@NonNull String origin, @NonNull String name, @Nullable Bundle bundle);

    /**
     * Registers the given conditional property.
     *
     * @param property The conditional property.
     */
    void registerListener(@NonNull ConditionalProperty property);

    /**
     * Sets a user property.
     *
     * @param origin The property's origin.
     * @param name   The name of the user property to set.
     * @param value  The property's value.
     */
    void setUserProperty(@NonNull String origin, @NonNull String name, @NonNull Object value);

    /**
     * Clears a conditional user property.
     *
     * @param name   The property's name, 1 to 24 characters.
     * @param origin The property's origin.
     * @param bundle Additional parameters.
     */

    void clearConditionalUserProperty(
            @NonNull @Size(max = 24, min = 1) String name,
            @Nullable String origin,
            @Nullable Bundle bundle);
}
