/*
 * Collects CloudEvent attributes through chained with* setters and, in buildOrNull, checks them in
 * a fixed order (required attributes, optional attribute values, extension attributes, then data),
 * returning null at the first failure or else passing the builder itself to CloudEventImpl. The
 * public getters expose the stored state, with getDataContentType filling in a default. Most
 * string setters turn empty strings into null, so empty and absent look the same to validation.
 * The time is stored as already formatted RFC 3339 text, produced by a formatter chosen by the
 * device API level.
 */
package com.dynatrace.android.internal.api.cloudevents.v1;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.dynatrace.android.agent.Global;
import com.dynatrace.android.agent.util.Utility;
import com.dynatrace.android.cloudevents.v1.CloudEventImpl;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CloudEventBuilder {

    public static final String DEFAULT_SPEC_VERSION = "1.0";
    /**
     * Extension attribute names that appear here are rejected at build time, so an extension can
     * never produce a key that collides with a core attribute key.
     */
    public static final Set<String> RESERVED_ATTRIBUTE_NAMES =
            Collections.unmodifiableSet(
                    new HashSet<String>(
                            Arrays.asList(
                                    "id",
                                    "source",
                                    "specversion",
                                    "type",
                                    "datacontenttype",
                                    "dataschema",
                                    "subject",
                                    "time",
                                    "data",
                                    "dtcontext"
                            )
                    )
            );

    @NonNull
    private static final String LOGTAG = Global.LOG_PREFIX + "CloudEventBuilder";

    /**
     * Fixed at the default; no setter changes it.
     */
    private final String specVersion = DEFAULT_SPEC_VERSION;

    private String data;
    private String dataContentType;
    private String dataSchema;
    /**
     * Insertion order is kept, so extensions come out in the order they were first added; setting
     * the same name again replaces the value but keeps its first position.
     */
    private final Map<String, Object> extensionContextAttributes = new LinkedHashMap<>();
    private String id;
    private String source;
    private String subject;
    private String time;
    private String type;

    /**
     * The \p{C} category covers control, format, private-use, surrogate and unassigned code
     * points, so a tab or newline anywhere in a checked value makes validation fail.
     */
    private final Pattern controlCharacterPattern = Pattern.compile("\\p{C}");

    /**
     * Only these three optional attributes are checked; null means absent and passes. The time is
     * not checked here because it comes from a formatter.
     */
    private boolean attributeValuesAreValid() {
        if (dataContentType != null) {
            Matcher matcher = controlCharacterPattern.matcher(dataContentType);
            if (matcher.find()) {
                if (Global.DEBUG) {
                    Utility.zlogD(LOGTAG, "attribute `dataContentType` contains illegal characters");
                }
                return false;
            }
        }

        if (dataSchema != null) {
            Matcher matcher = controlCharacterPattern.matcher(dataSchema);
            if (matcher.find()) {
                if (Global.DEBUG) {
                    Utility.zlogD(LOGTAG, "attribute `dataSchema` contains illegal characters");
                }
                return false;
            }
        }

        if (subject != null) {
            Matcher matcher = controlCharacterPattern.matcher(subject);
            if (matcher.find()) {
                if (Global.DEBUG) {
                    Utility.zlogD(LOGTAG, "attribute `subject` contains illegal characters");
                }
                return false;
            }
        }

        return true;
    }

    /**
     * JSON parsing happens only when the effective content type is application/json, which
     * includes the default that getDataContentType supplies for non-empty data. The data must
     * parse as an object or as an array; a bare scalar such as 42 fails both. Null or empty data
     * always passes.
     */
    private boolean dataIsValid() {
        if (data != null && !data.isEmpty()) {
            if ("application/json".equals(getDataContentType())) {
                try {
                    new JSONObject(data);
                } catch (JSONException e1) {
                    try {
                        new JSONArray(data);
                    } catch (JSONException e2) {
                        if (Global.DEBUG) {
                            Utility.zlogD(LOGTAG, "event data is not valid JSON data");
                        }
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Checks run in this order for each name: reserved, longer than 20 characters, then only a-z
     * and 0-9 allowed. For example "user_id" fails on the underscore. An empty name passes all
     * three checks.
     */
    private boolean extensionContextAttributesAreValid() {
        for (String contextAttributeName : extensionContextAttributes.keySet()) {
            // Check whether the extension context attribute name is reserved.
            if (RESERVED_ATTRIBUTE_NAMES.contains(contextAttributeName)) {
                if (Global.DEBUG) {
                    Utility.zlogD(LOGTAG, "extension context attribute \"" + contextAttributeName + "\" is reserved");
                }
                return false;
            }

            // Check whether the extension context attribute name exceeds the max length.
            if (contextAttributeName.length() > 20) {
                if (Global.DEBUG) {
                    Utility.zlogD(LOGTAG, "extension context attribute \"" + contextAttributeName + "\" exceeds the max length of 20 characters");
                }
                return false;
            }

            // Check whether the extension context attribute name contains valid characters.
            for (int i = 0; i < contextAttributeName.length(); i++) {
                char c = contextAttributeName.charAt(i);
                if (!isLowerCaseAsciiLetter(c) && !isAsciiDigit(c)) {
                    if (Global.DEBUG) {
                        Utility.zlogD(LOGTAG, "extension context attribute \"" + contextAttributeName + "\" contains invalid characters");
                    }
                    return false;
                }
            }

            // Check whether the extension context attribute value contains valid characters.
            Object value = extensionContextAttributes.get(contextAttributeName);
            // Only String values are scanned. Numbers, booleans and null pass, and this failure is
            // not logged.
            if (value instanceof String && controlCharacterPattern.matcher((String) value).find()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Because the setters turn "" into null, an empty id, source or type fails here as null.
     */
    private boolean requiredAttributesAreValid() {
        if (id == null || controlCharacterPattern.matcher(id).find()) {
            if (Global.DEBUG) {
                Utility.zlogD(LOGTAG, "attribute `id` is null or contains illegal characters");
            }
            return false;
        }

        if (source == null || controlCharacterPattern.matcher(source).find()) {
            if (Global.DEBUG) {
                Utility.zlogD(LOGTAG, "attribute `source` is null or contains illegal characters");
            }
            return false;
        }

        if (type == null || controlCharacterPattern.matcher(type).find()) {
            if (Global.DEBUG) {
                Utility.zlogD(LOGTAG, "attribute `type` is null or contains illegal characters");
            }
            return false;
        }

        return true;
    }

    /**
     * Shared by the string setters so that "" and null are stored the same way.
     */
    private String valueOrNull(String value) {
        return (value == null || value.isEmpty()) ? null : value;
    }

    @Nullable
    public CloudEvent buildOrNull() {
        // Returns null at the first failing check; in debug builds the log says which attribute
        // was rejected, except for an extension value that contains control characters.
        if (!requiredAttributesAreValid()) {
            return null;
        }

        if (!attributeValuesAreValid()) {
            return null;
        }

        if (!extensionContextAttributesAreValid()) {
            return null;
        }

        if (!dataIsValid()) {
            return null;
        }

        return new CloudEventImpl(this);
    }

    @RequiresApi(24)
    String formatTime(Calendar calendar) {
        // RFC 3339 timestamp; the XXX pattern emits the zone offset as "Z" or "+hh:mm".
        DateFormat rfc3339DateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        // Using the calendar's own zone makes the printed offset match the calendar rather than
        // the device default zone.
        rfc3339DateFormat.setTimeZone(calendar.getTimeZone());
        return rfc3339DateFormat.format(calendar.getTime());
    }

    @Deprecated
    String formatTimePreAPI24(Calendar calendar) {
        // The pattern omits the zone because the XXX letter is not available below API 24; the
        // offset is added by hand below.
        final DateFormat rfc3339DateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        rfc3339DateFormat.setTimeZone(calendar.getTimeZone());
        StringBuilder formattedTime = new StringBuilder(rfc3339DateFormat.format(calendar.getTime()));

        // The raw offset plus daylight saving at the calendar's time, in milliseconds. For example
        // UTC+05:30 gives 19800000 ms, which is 330 minutes and prints "+05:30".
        int timeZoneOffset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
        if (timeZoneOffset == 0) {
            formattedTime.append('Z');
        } else {
            // A negative offset is printed with '-' and then made positive so that division and
            // remainder give positive parts, for example -210 minutes prints "-03:30".
            int offsetInMinutes = timeZoneOffset / 60000;
            if (offsetInMinutes >= 0) {
                formattedTime.append('+');
            } else {
                formattedTime.append('-');
                offsetInMinutes = -offsetInMinutes;
            }
            formattedTime.append(String.format("%02d:%02d", offsetInMinutes / 60, offsetInMinutes % 60));
        }

        return formattedTime.toString();
    }

    @Nullable
    public String getData() {
        return data;
    }

    @Nullable
    public String getDataContentType() {
        // An explicit type always wins. Otherwise non-empty data defaults to application/json, so
        // plain text given through withData without a type is rejected by dataIsValid.
        if (dataContentType != null) {
            return dataContentType;
        }

        if (data != null && !data.isEmpty()) {
            return "application/json";
        }

        return null;
    }

    @Nullable
    public String getDataSchema() {
        return dataSchema;
    }

    @NonNull
    public Map<String, Object> getExtensionContextAttributes() {
        // A read-only view of the live map, so later setter calls remain visible through it.
        return Collections.unmodifiableMap(extensionContextAttributes);
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getSource() {
        return source;
    }

    @Nullable
    public String getSpecVersion() {
        return specVersion;
    }

    @Nullable
    public String getSubject() {
        return subject;
    }

    @Nullable
    public String getTime() {
        return time;
    }

    @Nullable
    public String getType() {
        return type;
    }

    private boolean isAsciiDigit(char c) {
        return '0' <= c && c <= '9';
    }

    private boolean isLowerCaseAsciiLetter(char c) {
        return 'a' <= c && c <= 'z';
    }

    @NonNull
    public CloudEventBuilder withData(@Nullable String data) {
        // Unlike the other string setters this keeps "" as given; empty data is treated as absent
        // by getDataContentType and dataIsValid.
        this.data = data;
        return this;
    }

    @NonNull
    public CloudEventBuilder withDataContentType(@Nullable String dataContentType) {
        this.dataContentType = valueOrNull(dataContentType);
        return this;
    }

    @NonNull
    public CloudEventBuilder withDataSchema(@Nullable String dataSchema) {
        this.dataSchema = valueOrNull(dataSchema);
        return this;
    }

    @NonNull
    public CloudEventBuilder withExtensionContextAttribute(@NonNull String name, @Nullable String value) {
        // The name is not checked here; reserved, overlong or badly formed names are rejected only
        // by buildOrNull.
        extensionContextAttributes.put(name, value);
        return this;
    }

    @NonNull
    public CloudEventBuilder withId(@Nullable String id) {
        this.id = valueOrNull(id);
        return this;
    }

    @NonNull
    public CloudEventBuilder withJsonData(@Nullable String jsonData) {
        // Sets application/json even when jsonData is null, leaving an explicit content type with
        // no data.
        return this.withDataContentType("application/json").withData(jsonData);
    }

    @NonNull
    public CloudEventBuilder withSource(@Nullable String source) {
        this.source = valueOrNull(source);
        return this;
    }

    @NonNull
    public CloudEventBuilder withSubject(@Nullable String subject) {
        this.subject = valueOrNull(subject);
        return this;
    }

    @NonNull
    public CloudEventBuilder withTime(@Nullable Calendar time) {
        if (time == null) {
            this.time = null;
        } else {
            // Build.VERSION_CODES.N is API 24, the first level where formatTime's XXX pattern can
            // be used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                this.time = formatTimePreAPI24(time);
            } else {
                this.time = formatTime(time);
            }
        }
        return this;
    }

    @NonNull
    public CloudEventBuilder withType(@Nullable String type) {
        this.type = valueOrNull(type);
        return this;
    }

    // CONVENIENCE POLYMORPHIC METHODS

    @NonNull
    public CloudEventBuilder withExtensionContextAttribute(@NonNull String name, @Nullable Number value) {
        // Stores the Number object as given; whether it is valid is decided only when the event is
        // built.
        extensionContextAttributes.put(name, value);
        return this;
    }

    @NonNull
    public CloudEventBuilder withExtensionContextAttribute(@NonNull String name, @Nullable Boolean value) {
        extensionContextAttributes.put(name, value);
        return this;
    }

    @NonNull
    public CloudEventBuilder withJsonData(@NonNull JSONObject jsonData) {
        // The string from toString is checked again by dataIsValid when the event is built.
        return withJsonData(jsonData.toString());
    }

    @NonNull
    public CloudEventBuilder withJsonData(@NonNull JSONArray jsonData) {
        return withJsonData(jsonData.toString());
    }
}
