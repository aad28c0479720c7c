/*
 * Holds a LinearLayout root containing a 2.4 GHz SSID broadcast switch and its label, which are
 * looked up by id rather than through data binding. Both inflate overloads finish in bind, which
 * finds each required child and builds the holder only if all of them exist; otherwise it throws,
 * naming the first id it could not find.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class CompWifiSettingsBroadcastSsidBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwitchCompat broadcastSwitch2ghz;

    @NonNull
    public final TextView broadcastTxt2ghz;

    private CompWifiSettingsBroadcastSsidBinding(@NonNull LinearLayout rootView,
            @NonNull SwitchCompat broadcastSwitch2ghz, @NonNull TextView broadcastTxt2ghz) {
        this.rootView = rootView;
        this.broadcastSwitch2ghz = broadcastSwitch2ghz;
        this.broadcastTxt2ghz = broadcastTxt2ghz;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompWifiSettingsBroadcastSsidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompWifiSettingsBroadcastSsidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachment off and then added explicitly, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.comp_wifi_settings_broadcast_ssid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompWifiSettingsBroadcastSsidBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this labeled block leaves
        // id holding the view that was not found; for example, if the switch exists but the text
        // is missing, the error names broadcastTxt2ghz.
        missingId: {
            id = R.id.broadcastSwitch2ghz;
            SwitchCompat broadcastSwitch2ghz = ViewBindings.findChildViewById(rootView, id);
            if (broadcastSwitch2ghz == null) {
                break missingId;
            }

            id = R.id.broadcastTxt2ghz;
            TextView broadcastTxt2ghz = ViewBindings.findChildViewById(rootView, id);
            if (broadcastTxt2ghz == null) {
                break missingId;
            }

            // The cast assumes that the layout's root is a LinearLayout.
            return new CompWifiSettingsBroadcastSsidBinding((LinearLayout) rootView,
                    broadcastSwitch2ghz, broadcastTxt2ghz);
        }
        // The resource name gives a readable id for the exception message, instead of a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
