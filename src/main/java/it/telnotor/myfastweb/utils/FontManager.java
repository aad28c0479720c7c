package it.telnotor.myfastweb.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

/**
 * Holds the app's regular and bold typefaces and makes the regular one the process default, so
 * views that name no font use it. Both are the platform sans-serif family, the app bundling no
 * font file of its own.
 */
public class FontManager {

    private static final String TAG = FontManager.class.getName();
    private static final String FAMILY = "sans-serif";

    private static FontManager instance;

    private final Typeface regular;
    private final Typeface bold;

    private FontManager(Context context) {
        regular = Typeface.create(FAMILY, Typeface.NORMAL);
        bold = Typeface.create(FAMILY, Typeface.BOLD);
    }

    public static synchronized FontManager getInstance(Context context) {
        if (instance == null) {
            instance = new FontManager(context.getApplicationContext());
        }
        return instance;
    }

    public Typeface getBold() {
        return bold;
    }

    /**
     * Replaces Typeface.DEFAULT and Typeface.SANS_SERIF with the regular typeface. Where the
     * runtime refuses to change those fields the platform default stays, which is only logged.
     */
    public void setDefaultFont() {
        replaceStaticTypeface("DEFAULT", regular);
        replaceStaticTypeface("SANS_SERIF", regular);
    }

    private static void replaceStaticTypeface(String fieldName, Typeface typeface) {
        try {
            Field field = Typeface.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (NoSuchFieldException | IllegalAccessException | RuntimeException e) {
            DLog.w(TAG, "Default font not replaced: " + e.getMessage());
        }
    }
}
