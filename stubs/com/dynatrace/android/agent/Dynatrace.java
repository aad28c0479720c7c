/*
 * Stand-in for the Dynatrace OneAgent for Android API, which no registry serves: only the classes
 * and members the app calls. It keeps what it is given in memory and sends nothing off the device.
 */
package com.dynatrace.android.agent;

import java.util.ArrayList;
import java.util.List;

/** Entry point of the agent's API: actions, errors and the user tag, all kept on the device. */
public final class Dynatrace {

    private static final int MAX_KEPT = 500;
    private static final List<String> reports = new ArrayList<>();
    private static String userTag;

    private Dynatrace() {
    }

    /**
     * Holds at most 500 reports and drops the oldest when full, so the 501st report pushes out the
     * first; the agent has no such list of reports.
     */
    static synchronized void keep(String report) {
        if (reports.size() >= MAX_KEPT) {
            reports.remove(0);
        }
        reports.add(report);
    }

    public static DTXAction enterAction(String actionName) {
        return new ActionImpl(actionName, null);
    }

    public static DTXAction enterAction(String actionName, DTXAction parentAction) {
        return new ActionImpl(actionName, parentAction);
    }

    public static void reportError(String errorName, int errorCode) {
        keep("error " + errorName + " " + errorCode);
    }

    public static void reportError(String errorName, Throwable throwable) {
        keep("error " + errorName + " " + throwable);
    }

    public static void identifyUser(String user) {
        synchronized (Dynatrace.class) {
            userTag = user;
        }
        keep("user " + user);
    }

    public static void endVisit() {
        synchronized (Dynatrace.class) {
            userTag = null;
        }
        keep("endVisit");
    }

    private static final class ActionImpl implements DTXAction {

        private final String name;
        private final String prefix;
        private boolean finished;

        ActionImpl(String name, DTXAction parent) {
            this.name = name;
            this.prefix = parent != null ? parent.getName() + " > " + name : name;
            keep("enter " + prefix);
        }

        private synchronized DTXAction add(String report) {
            if (!finished) {
                keep(prefix + ": " + report);
            }
            return this;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public DTXAction reportEvent(String eventName) {
            return add("event " + eventName);
        }

        @Override
        public DTXAction reportValue(String valueName, int value) {
            return add(valueName + "=" + value);
        }

        @Override
        public DTXAction reportValue(String valueName, long value) {
            return add(valueName + "=" + value);
        }

        @Override
        public DTXAction reportValue(String valueName, double value) {
            return add(valueName + "=" + value);
        }

        @Override
        public DTXAction reportValue(String valueName, String value) {
            return add(valueName + "=" + value);
        }

        @Override
        public DTXAction reportError(String errorName, int errorCode) {
            return add("error " + errorName + " " + errorCode);
        }

        @Override
        public DTXAction reportError(String errorName, Throwable throwable) {
            return add("error " + errorName + " " + throwable);
        }

        @Override
        public synchronized void leaveAction() {
            if (!finished) {
                keep("leave " + prefix);
                finished = true;
            }
        }

        @Override
        public synchronized void cancel() {
            if (!finished) {
                keep("cancel " + prefix);
                finished = true;
            }
        }

        @Override
        public synchronized boolean isFinished() {
            return finished;
        }
    }
}
