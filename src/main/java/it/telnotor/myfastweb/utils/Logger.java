package it.telnotor.myfastweb.utils;

/**
 * Tagged log lines of some screens; they go through DLog, so they follow its release setting.
 */
public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String message) {
        DLog.i(tag, message);
    }

    public static void debug(String tag, String message) {
        DLog.d(tag, message);
    }

    public static void warning(String tag, String message) {
        DLog.w(tag, message);
    }

    public static void error(String tag, String message) {
        DLog.e(tag, message);
    }
}
