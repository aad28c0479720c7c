/*
 * Static logging helper with the same method names as android.util.Log, taking a tag, a message
 * and optionally a Throwable. The private LOG helper prints one message at a given priority
 * through Log.println, cutting it at BUFFER_LIMIT characters.
 */
package it.telnotor.myfastweb.utils;

import android.util.Log;

/**
 * Wrapper for Android logging calls.
 * In this build the public logging methods do nothing.
 */
public class DLog {

    /**
     * A 12000-character message is printed as its first 10000 characters, and the remaining 2000
     * are dropped.
     */
    private static final int BUFFER_LIMIT = 10000;

    /**
     * type is a Log priority constant such as Log.DEBUG. A null message throws
     * NullPointerException at length().
     */
    private static void LOG(final int type, final String tag, final String message) {
        if (message.length() > BUFFER_LIMIT) {
            Log.println(type, tag, message.substring(0, BUFFER_LIMIT));
        }
        else {
            Log.println(type, tag, message);
        }
    }

    /**
     * The arguments are ignored, so calls produce no output and throw no exception, even with null
     * values.
     */
    public static final void v(final String tag, final String message) {
    }

    public static final void d(final String tag, final String message) {
    }

    public static final void i(final String tag, final String message) {
    }

    public static final void w(final String tag, final String message) {
    }

    public static void v(final String tag, final String message, final Throwable t) {
    }

    public static void d(final String tag, final String message, final Throwable t) {
    }

    public static void i(final String tag, final String message, final Throwable t) {
    }

    public static void w(final String tag, final String message, final Throwable t) {
    }

    public static void e(final String tag, final String message, final Throwable t) {
    }
    
    public static void wtf(final String tag, final String message, final Throwable t) {
    }
    
    public static final void wtf(final String tag, final String message) {
    }
    
    public static final void e(final String tag, final String message) {
    }
    
    public static void w(final String tag, final Throwable t) {
    }

    public static void wtf(final String tag, final Throwable t) {
    }
}
