package com.dynatrace.android.cloudevents.v1;

import androidx.annotation.NonNull;

import com.dynatrace.android.agent.Global;
import com.dynatrace.android.agent.util.Utility;
import com.dynatrace.android.internal.api.cloudevents.v1.CloudEvent;

import java.util.HashMap;
import java.util.Map;

public class CloudEventSerializer {
    private static final char JSON_STRING_PREFIX_AND_SUFFIX = '"';
    private static final String KEY_VALUE_SEPARATOR = ":";
    private static final String KEY_VALUE_PAIR_SEPARATOR = ",";
    private static final String CLOUD_EVENT_PREFIX = "{";
    private static final String CLOUD_EVENT_SUFFIX = "}";
    private static final String NULL_LITERAL = "null";
    private static final String BOOLEAN_TRUE_LITERAL = "true";
    private static final String BOOLEAN_FALSE_LITERAL = "false";

    @NonNull
    private static final String LOGTAG = Global.LOG_PREFIX + "CloudEventBuilder";

    private static final Map<Character, String> JSON_ESCAPED_CHARACTERS = new HashMap<Character, String>();

    static {
        JSON_ESCAPED_CHARACTERS.put('\"', "\\\"");
        JSON_ESCAPED_CHARACTERS.put('\\', "\\\\");
        JSON_ESCAPED_CHARACTERS.put('\b', "\\b");
        JSON_ESCAPED_CHARACTERS.put('\f', "\\f");
        JSON_ESCAPED_CHARACTERS.put('\n', "\\n");
        JSON_ESCAPED_CHARACTERS.put('\r', "\\r");
        JSON_ESCAPED_CHARACTERS.put('\t', "\\t");

        // Add the control characters from \u0000 to \u001F if they have not been added
        // above.
        for (char c = 0x00; c <= 0x1F; c++) {
            if (!JSON_ESCAPED_CHARACTERS.containsKey(c)) {
                JSON_ESCAPED_CHARACTERS.put(c, "\\u" + String.format("%04X", (int) c));
            }
        }
    }

    private final CloudEvent cloudEvent;

    public CloudEventSerializer(CloudEvent cloudEvent) {
        this.cloudEvent = cloudEvent;
    }

    private void appendJsonEscapedString(StringBuilder serializedCloudEvent, String value) {
        serializedCloudEvent.append(JSON_STRING_PREFIX_AND_SUFFIX);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (JSON_ESCAPED_CHARACTERS.containsKey(c)) {
                serializedCloudEvent.append(JSON_ESCAPED_CHARACTERS.get(c));
            } else {
                serializedCloudEvent.append(c);
            }
        }
        serializedCloudEvent.append(JSON_STRING_PREFIX_AND_SUFFIX);
    }

    private void appendKeyAndRawValue(StringBuilder serializedCloudEvent, String key, String rawValue) {
        if (serializedCloudEvent.length() > 0) {
            serializedCloudEvent.append(KEY_VALUE_PAIR_SEPARATOR);
        }
        appendJsonEscapedString(serializedCloudEvent, key);
        serializedCloudEvent.append(KEY_VALUE_SEPARATOR);
        serializedCloudEvent.append(rawValue);
    }

    private void appendKeyAndValue(StringBuilder serializedCloudEvent, String key, String value) {
        if (serializedCloudEvent.length() > 0) {
            serializedCloudEvent.append(KEY_VALUE_PAIR_SEPARATOR);
        }
        appendJsonEscapedString(serializedCloudEvent, key);
        serializedCloudEvent.append(KEY_VALUE_SEPARATOR);
        appendJsonEscapedString(serializedCloudEvent, value);
    }

    private void serializeContextAttributes(StringBuilder serializedCloudEvent) {
        for (CloudEvent.ExtensionContextAttribute extensionContextAttribute : cloudEvent.getExtensionContextAttributes()) {
            if (extensionContextAttribute.getValue() == null) {
                appendKeyAndRawValue(serializedCloudEvent, extensionContextAttribute.getName(), NULL_LITERAL);
            } else if (extensionContextAttribute.getValue() instanceof String) {
                String value = (String) extensionContextAttribute.getValue();
                appendKeyAndValue(serializedCloudEvent, extensionContextAttribute.getName(), value);
            } else if (extensionContextAttribute.getValue() instanceof Boolean) {
                boolean value = (Boolean) extensionContextAttribute.getValue();
                appendKeyAndRawValue(serializedCloudEvent, extensionContextAttribute.getName(), value ? BOOLEAN_TRUE_LITERAL : BOOLEAN_FALSE_LITERAL);
            } else if (extensionContextAttribute.getValue() instanceof Number) {
                Number value = (Number) extensionContextAttribute.getValue();
                boolean notFinite = (value instanceof Double || value instanceof Float)
                        && (Double.isNaN(value.doubleValue()) || Double.isInfinite(value.doubleValue()));
                appendKeyAndRawValue(serializedCloudEvent, extensionContextAttribute.getName(), notFinite ? NULL_LITERAL : value.toString());
            } else {
                if (Global.DEBUG) {
                    Utility.zlogD(LOGTAG, "Unsupported extension context attribute type " + extensionContextAttribute.getValue().getClass());
                }
            }
        }
    }

    private void serializeEventData(StringBuilder serializedCloudEvent) {
        if (cloudEvent.hasEventData()) {
            if ("application/json".equals(cloudEvent.getDataContentType())) {
                appendKeyAndRawValue(serializedCloudEvent, "data", cloudEvent.getEventData());
            } else {
                appendKeyAndValue(serializedCloudEvent, "data", cloudEvent.getEventData());
            }
        }
    }

    private void serializeMandatoryAttributes(StringBuilder serializedCloudEvent) {
        appendKeyAndValue(serializedCloudEvent, "id", cloudEvent.getId());
        appendKeyAndValue(serializedCloudEvent, "source", cloudEvent.getSource());
        appendKeyAndValue(serializedCloudEvent, "specversion", cloudEvent.getSpecVersion());
        appendKeyAndValue(serializedCloudEvent, "type", cloudEvent.getType());
    }

    private void serializeOptionalAttributes(StringBuilder serializedCloudEvent) {
        if (cloudEvent.hasDataContentType()) {
            appendKeyAndValue(serializedCloudEvent, "datacontenttype", cloudEvent.getDataContentType());
        }
        if (cloudEvent.hasDataSchema()) {
            appendKeyAndValue(serializedCloudEvent, "dataschema", cloudEvent.getDataSchema());
        }
        if (cloudEvent.hasSubject()) {
            appendKeyAndValue(serializedCloudEvent, "subject", cloudEvent.getSubject());
        }
        if (cloudEvent.hasTime()) {
            appendKeyAndValue(serializedCloudEvent, "time", cloudEvent.getTime());
        }
    }

    public String serialize() {
        StringBuilder stringBuilder = new StringBuilder();
        serializeMandatoryAttributes(stringBuilder);
        serializeOptionalAttributes(stringBuilder);
        serializeContextAttributes(stringBuilder);
        serializeEventData(stringBuilder);
        return CLOUD_EVENT_PREFIX + stringBuilder.toString() + CLOUD_EVENT_SUFFIX;
    }
}
