/*
 * Declares the abstract binding for the standard Wi-Fi settings card. It exposes public references
 * to the card's views, including two nested band-card bindings and a standard-parameters block,
 * and holds four bindable variables. Getters read protected fields that a concrete subclass fills
 * through the abstract setters. The static inflate and bind methods target the card's layout
 * resource and use the default binding component unless the caller passes one.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData;
import it.telnotor.myfastweb.presenter.WifiSevenSettingsViewModel;

public abstract class CompWifiAdvancedStandardSettingsCardBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSaveWifiSettings;
    /**
     * incAdvanced24ghzNetwork and incAdvanced5ghzNetwork share one binding type but are separate
     * instances, so each band section is updated through its own field.
     */
    @NonNull
    public final it.telnotor.myfastweb.databinding.CompWifiAdvancedSettingsCardBinding incAdvanced24ghzNetwork;
    @NonNull
    public final it.telnotor.myfastweb.databinding.CompWifiAdvancedSettingsCardBinding incAdvanced5ghzNetwork;
    @NonNull
    public final it.telnotor.myfastweb.databinding.CompNetworkAdvancedStandardParametersBinding incNetworkStandardParametersContainer24ghz;
    @NonNull
    public final ImageView ivNexxtWifiSettingsCollapse;
    @NonNull
    public final LinearLayout layoutExtraContent;
    @NonNull
    public final ConstraintLayout rlWifiSettingsExpandCollapse;
    @NonNull
    public final View separator;
    @NonNull
    public final LinearLayout settings;
    @NonNull
    public final SwitchCompat switchWifiSettingsJoinNetwork;
    @NonNull
    public final TextView tvUnifiedWifi;
    @NonNull
    public final TextView tvWifiSettingsTitle;
    @Bindable
    protected WifiSevenSettingsViewModel mViewModel;
    @Bindable
    protected WifiSevenSettingsData mNetworkData;
    @Bindable
    protected boolean mIsSomeDataChangedInThisSection;
    @Bindable
    protected View mView;

    /**
     * Stores every view reference once; _localFieldCount is passed to ViewDataBinding to size its
     * list of observed fields.
     */
    protected CompWifiAdvancedStandardSettingsCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSaveWifiSettings
        , it.telnotor.myfastweb.databinding.CompWifiAdvancedSettingsCardBinding incAdvanced24ghzNetwork
        , it.telnotor.myfastweb.databinding.CompWifiAdvancedSettingsCardBinding incAdvanced5ghzNetwork
        , it.telnotor.myfastweb.databinding.CompNetworkAdvancedStandardParametersBinding incNetworkStandardParametersContainer24ghz
        , ImageView ivNexxtWifiSettingsCollapse
        , LinearLayout layoutExtraContent
        , ConstraintLayout rlWifiSettingsExpandCollapse
        , View separator
        , LinearLayout settings
        , SwitchCompat switchWifiSettingsJoinNetwork
        , TextView tvUnifiedWifi
        , TextView tvWifiSettingsTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSaveWifiSettings = btnSaveWifiSettings;
        this.incAdvanced24ghzNetwork = incAdvanced24ghzNetwork;
        this.incAdvanced5ghzNetwork = incAdvanced5ghzNetwork;
        this.incNetworkStandardParametersContainer24ghz = incNetworkStandardParametersContainer24ghz;
        this.ivNexxtWifiSettingsCollapse = ivNexxtWifiSettingsCollapse;
        this.layoutExtraContent = layoutExtraContent;
        this.rlWifiSettingsExpandCollapse = rlWifiSettingsExpandCollapse;
        this.separator = separator;
        this.settings = settings;
        this.switchWifiSettingsJoinNetwork = switchWifiSettingsJoinNetwork;
        this.tvUnifiedWifi = tvUnifiedWifi;
        this.tvWifiSettingsTitle = tvWifiSettingsTitle;
    }
    /**
     * The setters are abstract so a subclass can handle its own dirty state. Each getter just
     * returns the last stored value, which is null or false before any set.
     */
    public abstract void setViewModel(@Nullable WifiSevenSettingsViewModel viewModel);
    @Nullable
    public WifiSevenSettingsViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setNetworkData(@Nullable WifiSevenSettingsData networkData);
    @Nullable
    public WifiSevenSettingsData getNetworkData() {
        return mNetworkData;
    }
    public abstract void setIsSomeDataChangedInThisSection(boolean isSomeDataChangedInThisSection);
    public boolean getIsSomeDataChangedInThisSection() {
        return mIsSomeDataChangedInThisSection;
    }
    public abstract void setView(@Nullable View view);
    @Nullable
    public View getView() {
        return mView;
    }

    @NonNull
    public static CompWifiAdvancedStandardSettingsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the default binding component from DataBindingUtil is
        // used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompWifiAdvancedStandardSettingsCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompWifiAdvancedStandardSettingsCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CompWifiAdvancedStandardSettingsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the card layout and builds its binding; attachToRoot decides
        // whether the new view is added to root.
        return ViewDataBinding.<CompWifiAdvancedStandardSettingsCardBinding>inflateInternal(inflater, it.telnotor.myfastweb.R.layout.comp_wifi_advanced_standard_settings_card, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CompWifiAdvancedStandardSettingsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false inflates a detached view, so the caller must add
        // getRoot() to a parent.
        return ViewDataBinding.<CompWifiAdvancedStandardSettingsCardBinding>inflateInternal(inflater, it.telnotor.myfastweb.R.layout.comp_wifi_advanced_standard_settings_card, null, false, component);
    }
    @Deprecated
    public static CompWifiAdvancedStandardSettingsCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from this card layout; the result of bind is cast to this type.
        return (CompWifiAdvancedStandardSettingsCardBinding)bind(component, view, it.telnotor.myfastweb.R.layout.comp_wifi_advanced_standard_settings_card);
    }
}
