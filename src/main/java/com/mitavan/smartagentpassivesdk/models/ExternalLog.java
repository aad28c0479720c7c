/*
 * An immutable record of one app-written log message, with the user name, time and tag it was
 * written with. The constructor stores its four values unchecked, null included.
 */
package com.mitavan.smartagentpassivesdk.models;

/**
 * A message the app wrote with SmartAgentAPI.writeLog, kept until the next login sends it.
 */
public class ExternalLog {

    private final String username;
    private final String timestamp;
    private final String tag;
    private final String message;

    public ExternalLog(String username, String timestamp, String tag, String message) {
        this.username = username;
        this.timestamp = timestamp;
        this.tag = tag;
        this.message = message;
    }

    public String getUsername() {
        return username;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTag() {
        return tag;
    }

    public String getMessage() {
        return message;
    }
}
