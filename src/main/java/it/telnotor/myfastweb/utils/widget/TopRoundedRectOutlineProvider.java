package it.telnotor.myfastweb.utils.widget;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import it.telnotor.myfastweb.R;

/**
 * Outline with only the top corners rounded (by the detail card corner radius): the rounded
 * rectangle reaches one radius below the view, so its bottom corners fall outside and stay square.
 */
public class TopRoundedRectOutlineProvider extends ViewOutlineProvider {

    @Override
    public void getOutline(View view, Outline outline) {
        int radius = view.getResources().getDimensionPixelSize(R.dimen.detail_usage_corner_radius);
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + radius, radius);
    }
}
