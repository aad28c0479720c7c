/*
 * Declares the abstract data binding for a Wi-Fi settings card. It holds the views a concrete
 * binding must supply, four bindable variables, and the static entry points that inflate or bind
 * the card layout. Each variable has a getter here that reads its protected field, and an abstract
 * setter that a subclass implements. Every inflate and bind overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() and ends in one of the deprecated overloads that
 * take a component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData;
import it.telnotor.myfastweb.presenter.WifiSevenSettingsViewModel;

public abstract class CompWifiAdvancedCompatibleSettingsCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveWifiSettings;

  @NonNull
  public final CompNetworkAdvancedStandardParametersBinding incNetworkStandardParametersContainer24ghz;

  @NonNull
  public final CompWifiAdvancedWpsBinding incWps;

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
  public final TextView tvWifiSettingsTitle;

  /**
   * Only subclass setters write these fields. Until a setter runs, the getters return false or
   * null.
   */
  @Bindable
  protected boolean mIsSomeDataChangedInThisSection;

  @Bindable
  protected WifiSevenSettingsData mNetworkData;

  @Bindable
  protected View mView;

  @Bindable
  protected WifiSevenSettingsViewModel mViewModel;

  /**
   * _localFieldCount tells the base ViewDataBinding how many observable fields the subclass
   * tracks. The view arguments must arrive in the same order they are assigned below.
   */
  protected CompWifiAdvancedCompatibleSettingsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSaveWifiSettings,
      CompNetworkAdvancedStandardParametersBinding incNetworkStandardParametersContainer24ghz,
      CompWifiAdvancedWpsBinding incWps, ImageView ivNexxtWifiSettingsCollapse,
      LinearLayout layoutExtraContent, ConstraintLayout rlWifiSettingsExpandCollapse,
      View separator, LinearLayout settings, TextView tvWifiSettingsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveWifiSettings = btnSaveWifiSettings;
    this.incNetworkStandardParametersContainer24ghz = incNetworkStandardParametersContainer24ghz;
    this.incWps = incWps;
    this.ivNexxtWifiSettingsCollapse = ivNexxtWifiSettingsCollapse;
    this.layoutExtraContent = layoutExtraContent;
    this.rlWifiSettingsExpandCollapse = rlWifiSettingsExpandCollapse;
    this.separator = separator;
    this.settings = settings;
    this.tvWifiSettingsTitle = tvWifiSettingsTitle;
  }

  public abstract void setIsSomeDataChangedInThisSection(boolean isSomeDataChangedInThisSection);

  public boolean getIsSomeDataChangedInThisSection() {
    return mIsSomeDataChangedInThisSection;
  }

  public abstract void setNetworkData(@Nullable WifiSevenSettingsData networkData);

  @Nullable
  public WifiSevenSettingsData getNetworkData() {
    return mNetworkData;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable WifiSevenSettingsViewModel viewModel);

  @Nullable
  public WifiSevenSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CompWifiAdvancedCompatibleSettingsCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompWifiAdvancedCompatibleSettingsCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static CompWifiAdvancedCompatibleSettingsCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompWifiAdvancedCompatibleSettingsCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the card layout through the data binding runtime and returns the
    // binding for that layout.
    return ViewDataBinding.<CompWifiAdvancedCompatibleSettingsCardBinding>inflateInternal(inflater, R.layout.comp_wifi_advanced_compatible_settings_card, root, attachToRoot, component);
  }

  public static CompWifiAdvancedCompatibleSettingsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompWifiAdvancedCompatibleSettingsCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime uses the layout id to choose the binding for this layout, and the result is cast
    // to this abstract type.
    return (CompWifiAdvancedCompatibleSettingsCardBinding)bind(component, view, R.layout.comp_wifi_advanced_compatible_settings_card);
  }
}
