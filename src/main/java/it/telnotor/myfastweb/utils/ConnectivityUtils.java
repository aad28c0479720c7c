package it.telnotor.myfastweb.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import it.telnotor.myfastweb.MyTelnotor;

/**
 * Display helpers: whether the system is in dark mode and how wide the screen is.
 */
public final class ConnectivityUtils {

    private ConnectivityUtils() {
    }

    /**
     * True when the app's current configuration is in night (dark) mode.
     */
    public static boolean isDarkMode() {
        int nightMode = MyTelnotor.getGlobalContext().getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * The dark theme follows the system's dark mode.
     */
    public static boolean isDarkTheme() {
        return isDarkMode();
    }

    /**
     * Width of the screen in pixels.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }
}
