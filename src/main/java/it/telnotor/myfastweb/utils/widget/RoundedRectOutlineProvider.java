package it.telnotor.myfastweb.utils.widget;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline with all four corners rounded by the given radius, so a view clipped to its outline
 * (and its elevation shadow) gets round corners.
 */
public class RoundedRectOutlineProvider extends ViewOutlineProvider {
    private final float radius;

    public RoundedRectOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
