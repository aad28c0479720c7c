/*
 * Adapts Material slider change events for one Node to NetworkTopologyDeviceDetailsFragment. Each
 * change is cast to Slider and passed, together with the captured fragment and node, to the static
 * onNodeSliderChanged.
 */
package it.telnotor.myfastweb.nexxt.fragments;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

import it.telnotor.myfastweb.nexxt.model.Node;

public final class NetworkTopologySliderListener implements BaseOnChangeListener {
    public final NetworkTopologyDeviceDetailsFragment fragment;
    public final Node node;

    public NetworkTopologySliderListener(NetworkTopologyDeviceDetailsFragment fragment, Node node) {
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
        // fromUser is passed through unchanged, so both user drags and programmatic value changes
        // reach onNodeSliderChanged.
        NetworkTopologyDeviceDetailsFragment.onNodeSliderChanged(this.fragment, this.node, slider, value, fromUser);
    }
}
