/*
 * Gives typed, null-checked access to the views of the
 * fragment_nexxt_advanced_wifi_settings_container layout, whose root is a LinearLayout. The
 * inflate overloads create the tree and pass it to bind, which looks up seven required children by
 * id in a fixed order. bind either returns an instance holding them in final fields or throws a
 * NullPointerException naming the first id it did not find.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtAdvancedWifiSettingsContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout advancedSettingsCardMacFilter;

    @NonNull
    public final ConstraintLayout advancedSettingsCardWifi;

    @NonNull
    public final ImageView currentAdvancedSettingsCardMacFilter;

    @NonNull
    public final ImageView currentAdvancedSettingsCardWifi;

    @NonNull
    public final TextView tvAdvancedSettingsCardMacFilter;

    @NonNull
    public final TextView tvAdvancedSettingsCardWifi;

    @NonNull
    public final TextView tvWifiSettingsTitle;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private FragmentNexxtAdvancedWifiSettingsContainerBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout advancedSettingsCardMacFilter,
            @NonNull ConstraintLayout advancedSettingsCardWifi,
            @NonNull ImageView currentAdvancedSettingsCardMacFilter,
            @NonNull ImageView currentAdvancedSettingsCardWifi,
            @NonNull TextView tvAdvancedSettingsCardMacFilter,
            @NonNull TextView tvAdvancedSettingsCardWifi, @NonNull TextView tvWifiSettingsTitle) {
        this.rootView = rootView;
        this.advancedSettingsCardMacFilter = advancedSettingsCardMacFilter;
        this.advancedSettingsCardWifi = advancedSettingsCardWifi;
        this.currentAdvancedSettingsCardMacFilter = currentAdvancedSettingsCardMacFilter;
        this.currentAdvancedSettingsCardWifi = currentAdvancedSettingsCardWifi;
        this.tvAdvancedSettingsCardMacFilter = tvAdvancedSettingsCardMacFilter;
        this.tvAdvancedSettingsCardWifi = tvAdvancedSettingsCardWifi;
        this.tvWifiSettingsTitle = tvWifiSettingsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNexxtAdvancedWifiSettingsContainerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNexxtAdvancedWifiSettingsContainerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout parameters for that container.
        // attachToRoot false makes the call return the new root, and attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.fragment_nexxt_advanced_wifi_settings_container, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup so that a break out of the labelled block leaves it naming the
     * view that was missing. Lookups end at the first null, and a found view of the wrong class
     * throws ClassCastException rather than reaching the missing-view path.
     */
    @NonNull
    public static FragmentNexxtAdvancedWifiSettingsContainerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            id = R.id.advancedSettingsCardMacFilter;
            ConstraintLayout advancedSettingsCardMacFilter = ViewBindings.findChildViewById(rootView, id);
            if (advancedSettingsCardMacFilter == null) {
                break missingId;
            }

            id = R.id.advancedSettingsCardWifi;
            ConstraintLayout advancedSettingsCardWifi = ViewBindings.findChildViewById(rootView, id);
            if (advancedSettingsCardWifi == null) {
                break missingId;
            }

            id = R.id.currentAdvancedSettingsCardMacFilter;
            ImageView currentAdvancedSettingsCardMacFilter = ViewBindings.findChildViewById(rootView, id);
            if (currentAdvancedSettingsCardMacFilter == null) {
                break missingId;
            }

            id = R.id.currentAdvancedSettingsCardWifi;
            ImageView currentAdvancedSettingsCardWifi = ViewBindings.findChildViewById(rootView, id);
            if (currentAdvancedSettingsCardWifi == null) {
                break missingId;
            }

            id = R.id.tvAdvancedSettingsCardMacFilter;
            TextView tvAdvancedSettingsCardMacFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvAdvancedSettingsCardMacFilter == null) {
                break missingId;
            }

            id = R.id.tvAdvancedSettingsCardWifi;
            TextView tvAdvancedSettingsCardWifi = ViewBindings.findChildViewById(rootView, id);
            if (tvAdvancedSettingsCardWifi == null) {
                break missingId;
            }

            id = R.id.tvWifiSettingsTitle;
            TextView tvWifiSettingsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiSettingsTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new FragmentNexxtAdvancedWifiSettingsContainerBinding((LinearLayout) rootView, advancedSettingsCardMacFilter, advancedSettingsCardWifi, currentAdvancedSettingsCardMacFilter, currentAdvancedSettingsCardWifi, tvAdvancedSettingsCardMacFilter, tvAdvancedSettingsCardWifi, tvWifiSettingsTitle);
        }
        // For example, a layout without tvAdvancedSettingsCardWifi passes the first five lookups
        // and breaks on the sixth, so the message ends with the
        // package:id/tvAdvancedSettingsCardWifi name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
