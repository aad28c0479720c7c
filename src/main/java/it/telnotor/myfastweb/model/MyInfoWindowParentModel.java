package it.telnotor.myfastweb.model;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

/**
 * One row of a shop's info window: an icon, its text, whether it opens a child list (the opening
 * hours) and what a tap on it does (null: nothing).
 */
public class MyInfoWindowParentModel {
    @DrawableRes
    private final int drawable;
    private final String textToShow;
    private final boolean openChild;
    @Nullable
    private final View.OnClickListener listener;

    public MyInfoWindowParentModel(@DrawableRes int drawable, String textToShow, boolean openChild, @Nullable View.OnClickListener listener) {
        this.drawable = drawable;
        this.textToShow = textToShow;
        this.openChild = openChild;
        this.listener = listener;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getTextToShow() {
        return textToShow;
    }

    public boolean isOpenChild() {
        return openChild;
    }

    @Nullable
    public View.OnClickListener getListener() {
        return listener;
    }
}
