/*
 * Stand-in for the Dynatrace OneAgent for Android API, which no registry serves: only the classes
 * and members the app calls. It keeps what it is given in memory and sends nothing off the device.
 */
package com.dynatrace.android.agent;

/** A user action: values, events and errors are kept with it until it is left. */
public interface DTXAction {

    String getName();

    DTXAction reportEvent(String eventName);

    DTXAction reportValue(String valueName, int value);

    DTXAction reportValue(String valueName, long value);

    DTXAction reportValue(String valueName, double value);

    DTXAction reportValue(String valueName, String value);

    DTXAction reportError(String errorName, int errorCode);

    DTXAction reportError(String errorName, Throwable throwable);

    void leaveAction();

    void cancel();

    boolean isFinished();
}
