/*
 * Declares an abstract data-binding class for the Wi-Fi settings layout that exposes its included
 * card bindings, loader, switch and labels as final fields. A concrete subclass supplies the view
 * model setter; this class only stores the model and returns it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads go through
 * ViewDataBinding.bind. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.presenter.WifiSevenSettingsViewModel;

public abstract class FragmentSevenAdvancedWifiSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CompWifiAdvancedCompatibleSettingsCardBinding incCompatibleNetwork;

  @NonNull
  public final CompWifiAdvancedCustomSettingsCardBinding incCustomNetwork;

  @NonNull
  public final CompWifiAdvancedGuestSettingsCardBinding incGuestsNetwork;

  @NonNull
  public final CompWifiAdvancedStandardSettingsCardBinding incMyNetwork;

  @NonNull
  public final LayoutNexxtItemLoaderBinding loader;

  @NonNull
  public final ConstraintLayout parentNetworkSettings;

  @NonNull
  public final SwitchCompat switchWifiSettingsWifiEnabled;

  @NonNull
  public final TextView tvActiveLabel;

  @NonNull
  public final TextView tvAdvancedNetworkSettings;

  @NonNull
  public final TextView tvWifiSettingsTitle;

  /**
   * Read by getViewModelStandardSettings and written by the subclass's implementation of the
   * setter; it stays null until a model is set.
   */
  @Bindable
  protected WifiSevenSettingsViewModel mViewModelStandardSettings;

  /**
   * Receives views the subclass has already resolved and hands the component, root and local field
   * count to ViewDataBinding, which tracks observed fields by that count.
   */
  protected FragmentSevenAdvancedWifiSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CompWifiAdvancedCompatibleSettingsCardBinding incCompatibleNetwork,
      CompWifiAdvancedCustomSettingsCardBinding incCustomNetwork,
      CompWifiAdvancedGuestSettingsCardBinding incGuestsNetwork,
      CompWifiAdvancedStandardSettingsCardBinding incMyNetwork, LayoutNexxtItemLoaderBinding loader,
      ConstraintLayout parentNetworkSettings, SwitchCompat switchWifiSettingsWifiEnabled,
      TextView tvActiveLabel, TextView tvAdvancedNetworkSettings, TextView tvWifiSettingsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incCompatibleNetwork = incCompatibleNetwork;
    this.incCustomNetwork = incCustomNetwork;
    this.incGuestsNetwork = incGuestsNetwork;
    this.incMyNetwork = incMyNetwork;
    this.loader = loader;
    this.parentNetworkSettings = parentNetworkSettings;
    this.switchWifiSettingsWifiEnabled = switchWifiSettingsWifiEnabled;
    this.tvActiveLabel = tvActiveLabel;
    this.tvAdvancedNetworkSettings = tvAdvancedNetworkSettings;
    this.tvWifiSettingsTitle = tvWifiSettingsTitle;
  }

  /**
   * Left to the subclass, which stores the model in mViewModelStandardSettings; it accepts null.
   */
  public abstract void setViewModelStandardSettings(
      @Nullable WifiSevenSettingsViewModel viewModelStandardSettings);

  @Nullable
  public WifiSevenSettingsViewModel getViewModelStandardSettings() {
    return mViewModelStandardSettings;
  }

  @NonNull
  public static FragmentSevenAdvancedWifiSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload with the default component, giving a root that is
    // not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSevenAdvancedWifiSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload above, but a non-null root with attachToRoot true adds the inflated
    // layout to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSevenAdvancedWifiSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed here, so any inflate call yields this binding type; the generic type
    // argument performs the cast.
    return ViewDataBinding.<FragmentSevenAdvancedWifiSettingsBinding>inflateInternal(inflater, R.layout.fragment_seven_advanced_wifi_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSevenAdvancedWifiSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSevenAdvancedWifiSettingsBinding>inflateInternal(inflater, R.layout.fragment_seven_advanced_wifi_settings, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static FragmentSevenAdvancedWifiSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSevenAdvancedWifiSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast is needed because ViewDataBinding.bind returns the base type; it resolves the binding
    // class from the layout id given here.
    return (FragmentSevenAdvancedWifiSettingsBinding)bind(component, view, R.layout.fragment_seven_advanced_wifi_settings);
  }
}
