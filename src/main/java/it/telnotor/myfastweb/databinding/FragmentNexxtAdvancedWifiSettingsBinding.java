/*
 * Gives typed, null-checked access to the views of the fragment_nexxt_advanced_wifi_settings
 * layout. The inflate overloads build the view tree and pass its root to bind. bind searches for
 * each required child by id in a fixed order, hands the six included sub-layouts and the loader to
 * their own binding classes, and stores everything in final fields. If any required view cannot be
 * found, bind stops at the first one and throws a NullPointerException naming its resource id, so
 * a caller never receives a partly filled instance.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtAdvancedWifiSettingsBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns; it is the same object that is later
     * stored in parentNetworkSettings.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSaveWifiAdvancedSettings;

    /**
     * Holds a nested binding, not a view: bind finds the included layout's root and binds it, so
     * this binding's own fields reach the widgets inside. The other five layout fields and loader
     * are filled the same way.
     */
    @NonNull
    public final LayoutNexxtWifi24ghzAdvancedSettingsBinding layoutWifi24ghzAdvancedSettings;

    @NonNull
    public final LayoutNexxtWifiGuest24ghzAdvancedSettingsBinding layoutWifi24ghzGuestAdvancedSettings;

    @NonNull
    public final LayoutNexxtWifi5ghzAdvancedSettingsBinding layoutWifi5ghzAdvancedSettings;

    @NonNull
    public final LayoutNexxtWifiGuest5ghzAdvancedSettingsBinding layoutWifi5ghzGuestAdvancedSettings;

    @NonNull
    public final LayoutNexxtWifiCombinedAdvancedSettingsBinding layoutWifiCombinedAdvancedSettings;

    @NonNull
    public final LayoutNexxtWifiGuestCombinedAdvancedSettingsBinding layoutWifiCombinedGuestAdvancedSettings;

    @NonNull
    public final LinearLayout llSettingsContainer;

    @NonNull
    public final LinearLayout llWifiSettingsEnabledContainer;

    @NonNull
    public final LayoutNexxtItemLoaderBinding loader;

    /**
     * Filled by casting the root rather than by an id lookup, so it always refers to the same
     * ConstraintLayout as rootView.
     */
    @NonNull
    public final ConstraintLayout parentNetworkSettings;

    @NonNull
    public final SwitchCompat switchWifi24ghz;

    @NonNull
    public final SwitchCompat switchWifi24ghzGuest;

    @NonNull
    public final SwitchCompat switchWifiSettingsJoinNetwork;

    @NonNull
    public final SwitchCompat switchWifiSettingsWifiEnabled;

    @NonNull
    public final TextView tvUnifiedWifi;

    @NonNull
    public final TextView tvWifiSettingsTitle;

    /**
     * Private, so instances only come from bind, after every argument has passed its null check;
     * each field is final and assigned exactly once here.
     */
    private FragmentNexxtAdvancedWifiSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnSaveWifiAdvancedSettings,
            @NonNull LayoutNexxtWifi24ghzAdvancedSettingsBinding layoutWifi24ghzAdvancedSettings,
            @NonNull LayoutNexxtWifiGuest24ghzAdvancedSettingsBinding layoutWifi24ghzGuestAdvancedSettings,
            @NonNull LayoutNexxtWifi5ghzAdvancedSettingsBinding layoutWifi5ghzAdvancedSettings,
            @NonNull LayoutNexxtWifiGuest5ghzAdvancedSettingsBinding layoutWifi5ghzGuestAdvancedSettings,
            @NonNull LayoutNexxtWifiCombinedAdvancedSettingsBinding layoutWifiCombinedAdvancedSettings,
            @NonNull LayoutNexxtWifiGuestCombinedAdvancedSettingsBinding layoutWifiCombinedGuestAdvancedSettings,
            @NonNull LinearLayout llSettingsContainer,
            @NonNull LinearLayout llWifiSettingsEnabledContainer,
            @NonNull LayoutNexxtItemLoaderBinding loader,
            @NonNull ConstraintLayout parentNetworkSettings,
            @NonNull SwitchCompat switchWifi24ghz, @NonNull SwitchCompat switchWifi24ghzGuest,
            @NonNull SwitchCompat switchWifiSettingsJoinNetwork,
            @NonNull SwitchCompat switchWifiSettingsWifiEnabled, @NonNull TextView tvUnifiedWifi,
            @NonNull TextView tvWifiSettingsTitle) {
        this.rootView = rootView;
        this.btnSaveWifiAdvancedSettings = btnSaveWifiAdvancedSettings;
        this.layoutWifi24ghzAdvancedSettings = layoutWifi24ghzAdvancedSettings;
        this.layoutWifi24ghzGuestAdvancedSettings = layoutWifi24ghzGuestAdvancedSettings;
        this.layoutWifi5ghzAdvancedSettings = layoutWifi5ghzAdvancedSettings;
        this.layoutWifi5ghzGuestAdvancedSettings = layoutWifi5ghzGuestAdvancedSettings;
        this.layoutWifiCombinedAdvancedSettings = layoutWifiCombinedAdvancedSettings;
        this.layoutWifiCombinedGuestAdvancedSettings = layoutWifiCombinedGuestAdvancedSettings;
        this.llSettingsContainer = llSettingsContainer;
        this.llWifiSettingsEnabledContainer = llWifiSettingsEnabledContainer;
        this.loader = loader;
        this.parentNetworkSettings = parentNetworkSettings;
        this.switchWifi24ghz = switchWifi24ghz;
        this.switchWifi24ghzGuest = switchWifi24ghzGuest;
        this.switchWifiSettingsJoinNetwork = switchWifiSettingsJoinNetwork;
        this.switchWifiSettingsWifiEnabled = switchWifiSettingsWifiEnabled;
        this.tvUnifiedWifi = tvUnifiedWifi;
        this.tvWifiSettingsTitle = tvWifiSettingsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and does not attach, so the root's layout parameters are not resolved against
     * any container.
     */
    @NonNull
    public static FragmentNexxtAdvancedWifiSettingsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNexxtAdvancedWifiSettingsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root.
        // attachToRoot stays false so the call returns the new root instead of the parent, and
        // attaching is then done by hand below.
        View root = inflater.inflate(R.layout.fragment_nexxt_advanced_wifi_settings, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null one fails here
            // with a NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step writes the id it is about to search for before calling findChildViewById, so when
     * a lookup returns null the break leaves id naming exactly that view. Lookups stop at the
     * first absence, so only one missing view is ever reported. The typed locals rely on the
     * generic return of findChildViewById, so a view of the wrong class throws ClassCastException
     * instead of taking the missing-view path.
     */
    @NonNull
    public static FragmentNexxtAdvancedWifiSettingsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            id = R.id.btnSaveWifiAdvancedSettings;
            Button btnSaveWifiAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveWifiAdvancedSettings == null) {
                break missingId;
            }

            id = R.id.layoutWifi24ghzAdvancedSettings;
            // Included layouts are fetched as plain Views and then passed to the matching
            // binding's bind. That call checks the included layout's own children and can throw
            // its own missing-view exception before this method continues.
            View layoutWifi24ghzAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
            if (layoutWifi24ghzAdvancedSettings == null) {
                break missingId;
            }
            LayoutNexxtWifi24ghzAdvancedSettingsBinding binding_layoutWifi24ghzAdvancedSettings = LayoutNexxtWifi24ghzAdvancedSettingsBinding.bind(layoutWifi24ghzAdvancedSettings);

            id = R.id.layoutWifi24ghzGuestAdvancedSettings;
            View layoutWifi24ghzGuestAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
            if (layoutWifi24ghzGuestAdvancedSettings == null) {
                break missingId;
            }
            LayoutNexxtWifiGuest24ghzAdvancedSettingsBinding binding_layoutWifi24ghzGuestAdvancedSettings = LayoutNexxtWifiGuest24ghzAdvancedSettingsBinding.bind(layoutWifi24ghzGuestAdvancedSettings);

            id = R.id.layoutWifi5ghzAdvancedSettings;
            View layoutWifi5ghzAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
            if (layoutWifi5ghzAdvancedSettings == null) {
                break missingId;
            }
            LayoutNexxtWifi5ghzAdvancedSettingsBinding binding_layoutWifi5ghzAdvancedSettings = LayoutNexxtWifi5ghzAdvancedSettingsBinding.bind(layoutWifi5ghzAdvancedSettings);

            id = R.id.layoutWifi5ghzGuestAdvancedSettings;
            View layoutWifi5ghzGuestAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
            if (layoutWifi5ghzGuestAdvancedSettings == null) {
                break missingId;
            }
            LayoutNexxtWifiGuest5ghzAdvancedSettingsBinding binding_layoutWifi5ghzGuestAdvancedSettings = LayoutNexxtWifiGuest5ghzAdvancedSettingsBinding.bind(layoutWifi5ghzGuestAdvancedSettings);

            id = R.id.layoutWifiCombinedAdvancedSettings;
            View layoutWifiCombinedAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
            if (layoutWifiCombinedAdvancedSettings == null) {
                break missingId;
            }
            LayoutNexxtWifiCombinedAdvancedSettingsBinding binding_layoutWifiCombinedAdvancedSettings = LayoutNexxtWifiCombinedAdvancedSettingsBinding.bind(layoutWifiCombinedAdvancedSettings);

            id = R.id.layoutWifiCombinedGuestAdvancedSettings;
            View layoutWifiCombinedGuestAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
            if (layoutWifiCombinedGuestAdvancedSettings == null) {
                break missingId;
            }
            LayoutNexxtWifiGuestCombinedAdvancedSettingsBinding binding_layoutWifiCombinedGuestAdvancedSettings = LayoutNexxtWifiGuestCombinedAdvancedSettingsBinding.bind(layoutWifiCombinedGuestAdvancedSettings);

            id = R.id.llSettingsContainer;
            LinearLayout llSettingsContainer = ViewBindings.findChildViewById(rootView, id);
            if (llSettingsContainer == null) {
                break missingId;
            }

            id = R.id.llWifiSettingsEnabledContainer;
            LinearLayout llWifiSettingsEnabledContainer = ViewBindings.findChildViewById(rootView, id);
            if (llWifiSettingsEnabledContainer == null) {
                break missingId;
            }

            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            LayoutNexxtItemLoaderBinding binding_loader = LayoutNexxtItemLoaderBinding.bind(loader);

            // The root is cast, not searched for, because findChildViewById looks among the root's
            // descendants; a root that is not a ConstraintLayout throws ClassCastException here.
            // No break can happen at this step, so id is left unchanged.
            ConstraintLayout parentNetworkSettings = (ConstraintLayout) rootView;

            id = R.id.switchWifi24ghz;
            SwitchCompat switchWifi24ghz = ViewBindings.findChildViewById(rootView, id);
            if (switchWifi24ghz == null) {
                break missingId;
            }

            id = R.id.switchWifi24ghzGuest;
            SwitchCompat switchWifi24ghzGuest = ViewBindings.findChildViewById(rootView, id);
            if (switchWifi24ghzGuest == null) {
                break missingId;
            }

            id = R.id.switchWifiSettingsJoinNetwork;
            SwitchCompat switchWifiSettingsJoinNetwork = ViewBindings.findChildViewById(rootView, id);
            if (switchWifiSettingsJoinNetwork == null) {
                break missingId;
            }

            id = R.id.switchWifiSettingsWifiEnabled;
            SwitchCompat switchWifiSettingsWifiEnabled = ViewBindings.findChildViewById(rootView, id);
            if (switchWifiSettingsWifiEnabled == null) {
                break missingId;
            }

            id = R.id.tvUnifiedWifi;
            TextView tvUnifiedWifi = ViewBindings.findChildViewById(rootView, id);
            if (tvUnifiedWifi == null) {
                break missingId;
            }

            id = R.id.tvWifiSettingsTitle;
            TextView tvWifiSettingsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiSettingsTitle == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; the root is cast again for the
            // rootView field.
            return new FragmentNexxtAdvancedWifiSettingsBinding((ConstraintLayout) rootView, btnSaveWifiAdvancedSettings, binding_layoutWifi24ghzAdvancedSettings, binding_layoutWifi24ghzGuestAdvancedSettings, binding_layoutWifi5ghzAdvancedSettings, binding_layoutWifi5ghzGuestAdvancedSettings, binding_layoutWifiCombinedAdvancedSettings, binding_layoutWifiCombinedGuestAdvancedSettings, llSettingsContainer, llWifiSettingsEnabledContainer, binding_loader, parentNetworkSettings, switchWifi24ghz, switchWifi24ghzGuest, switchWifiSettingsJoinNetwork, switchWifiSettingsWifiEnabled, tvUnifiedWifi, tvWifiSettingsTitle);
        }
        // For example, if the layout lacks switchWifi24ghz, the ten lookups before it succeed and
        // id still holds R.id.switchWifi24ghz at the break. getResourceName then turns that id
        // into the package:id/switchWifi24ghz form that is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
