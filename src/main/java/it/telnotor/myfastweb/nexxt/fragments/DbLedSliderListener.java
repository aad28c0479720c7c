/*
 * Adapts Material slider change events for one Node to DbLedFragment. onValueChange casts the
 * event source to Slider and passes the fragment, node, value and fromUser on to the static
 * onBrightnessSliderChanged.
 */
package it.telnotor.myfastweb.nexxt.fragments;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

import it.telnotor.myfastweb.nexxt.model.Node;

public final class DbLedSliderListener implements BaseOnChangeListener {
    public final DbLedFragment fragment;
    public final Node node;

    public DbLedSliderListener(DbLedFragment fragment, Node node) {
        this.fragment = fragment;
        this.node = node;
    }

    @Override
    public final void onValueChange(Object slider, float value, boolean fromUser) {
        // The cast throws ClassCastException if this listener is attached to a view other than a
        // Slider.
        onSliderValueChange((Slider) slider, value, fromUser);
    }

    public final void onSliderValueChange(Slider slider, float value, boolean fromUser) {
        DbLedFragment.onBrightnessSliderChanged(this.fragment, this.node, slider, value, fromUser);
    }
}
