/*
 * Declares the data-binding type for the comp_wifi_standard_settings_card layout. It holds final
 * references to the card's views, the bindings of two included parameter blocks, and four bindable
 * variables. The setters are abstract and the getters only return protected fields, so values flow
 * in through a concrete subclass. The static inflate and bind methods go through ViewDataBinding,
 * using either the default binding component or one the caller supplies.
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
import it.telnotor.myfastweb.presenter.SevenNetworkViewModel;

/**
 * Abstract, so instances are obtained through the static inflate and bind methods below rather
 * than constructed directly.
 */
public abstract class CompWifiStandardSettingsCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveWifiSettings;

  /**
   * Bindings of the included parameter layouts, one per band, each exposing that include's own
   * views.
   */
  @NonNull
  public final CompNetworkStandardParametersBinding incNetworkStandardParametersContainer24ghz;

  @NonNull
  public final CompNetworkStandardParametersBinding incNetworkStandardParametersContainer5ghz;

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

  /**
   * Defaults to false until a value is set. This class never writes any of the four bindable
   * fields; it only reads them in the getters.
   */
  @Bindable
  protected boolean mIsSomeDataChangedInThisSection;

  @Bindable
  protected WifiSevenSettingsData mNetworkData;

  @Bindable
  protected View mView;

  @Bindable
  protected SevenNetworkViewModel mViewModel;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, and the view arguments are stored as
   * given.
   */
  protected CompWifiStandardSettingsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSaveWifiSettings,
      CompNetworkStandardParametersBinding incNetworkStandardParametersContainer24ghz,
      CompNetworkStandardParametersBinding incNetworkStandardParametersContainer5ghz,
      ImageView ivNexxtWifiSettingsCollapse, LinearLayout layoutExtraContent,
      ConstraintLayout rlWifiSettingsExpandCollapse, View separator, LinearLayout settings,
      SwitchCompat switchWifiSettingsJoinNetwork, TextView tvUnifiedWifi,
      TextView tvWifiSettingsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveWifiSettings = btnSaveWifiSettings;
    this.incNetworkStandardParametersContainer24ghz = incNetworkStandardParametersContainer24ghz;
    this.incNetworkStandardParametersContainer5ghz = incNetworkStandardParametersContainer5ghz;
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
   * The getters return the protected fields, so a value set here reaches a getter only if the
   * implementation stores it in the matching field.
   */
  public abstract void setIsSomeDataChangedInThisSection(boolean isSomeDataChangedInThisSection);

  public boolean getIsSomeDataChangedInThisSection() {
    return mIsSomeDataChangedInThisSection;
  }

  public abstract void setNetworkData(@Nullable WifiSevenSettingsData networkData);

  /**
   * Returns null until a network data value has been stored.
   */
  @Nullable
  public WifiSevenSettingsData getNetworkData() {
    return mNetworkData;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable SevenNetworkViewModel viewModel);

  @Nullable
  public SevenNetworkViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component held by DataBindingUtil, and the four-argument overload does the
   * inflating.
   */
  @NonNull
  public static CompWifiStandardSettingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no root and unattached, through the two-argument overload with the default
   * component.
   */
  @NonNull
  public static CompWifiStandardSettingsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static CompWifiStandardSettingsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompWifiStandardSettingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the card layout id and binds it in one call, passing root and
    // attachToRoot through unchanged.
    return ViewDataBinding.<CompWifiStandardSettingsCardBinding>inflateInternal(inflater, it.telnotor.myfastweb.R.layout.comp_wifi_standard_settings_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CompWifiStandardSettingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompWifiStandardSettingsCardBinding>inflateInternal(inflater, it.telnotor.myfastweb.R.layout.comp_wifi_standard_settings_card, null, false, component);
  }

  @Deprecated
  public static CompWifiStandardSettingsCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for the layout id passed here, and the result is
    // cast to this abstract type.
    return (CompWifiStandardSettingsCardBinding)ViewDataBinding.bind(component, view, it.telnotor.myfastweb.R.layout.comp_wifi_standard_settings_card);
  }
}
