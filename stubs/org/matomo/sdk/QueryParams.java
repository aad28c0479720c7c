/*
 * Stand-in for the Matomo Android SDK (org.matomo.sdk), which no registry serves: only the classes
 * and members the app calls. The tracker keeps what it is given on the device and sends nothing.
 */
package org.matomo.sdk;

/** The tracking API's parameter names. */
public enum QueryParams {
    URL_PATH("url"),
    ACTION_NAME("action_name"),
    EVENT_CATEGORY("e_c"),
    EVENT_ACTION("e_a"),
    EVENT_NAME("e_n"),
    EVENT_VALUE("e_v");

    private final String value;

    QueryParams(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
