/*
 * Declares the binding for the comp_wifi_advanced_wps layout: it holds the layout's btnWps and
 * wpsSwitch views plus three bindable values (a subtitle, a SevenNetworkViewModel and a
 * WifiSevenBandData) whose setters subclasses must supply. The static inflate and bind methods
 * create or attach an instance, and the non-deprecated forms pass DataBindingUtil's default
 * component.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.nexxt.model.WifiSevenBandData;
import it.telnotor.myfastweb.presenter.SevenNetworkViewModel;

public abstract class CompWifiAdvancedWpsBinding extends ViewDataBinding {

  @NonNull
  public final Button btnWps;

  @NonNull
  public final SwitchCompat wpsSwitch;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected SevenNetworkViewModel mViewModel;

  @Bindable
  protected WifiSevenBandData mWifiBandData;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass registers; the two
   * views are found by the subclass and passed in.
   */
  protected CompWifiAdvancedWpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWps, SwitchCompat wpsSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWps = btnWps;
    this.wpsSwitch = wpsSwitch;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setViewModel(@Nullable SevenNetworkViewModel viewModel);

  @Nullable
  public SevenNetworkViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setWifiBandData(@Nullable WifiSevenBandData wifiBandData);

  @Nullable
  public WifiSevenBandData getWifiBandData() {
    return mWifiBandData;
  }

  @NonNull
  public static CompWifiAdvancedWpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompWifiAdvancedWpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompWifiAdvancedWpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters of a parent are not
    // applied.
    return ViewDataBinding.<CompWifiAdvancedWpsBinding>inflateInternal(inflater, R.layout.comp_wifi_advanced_wps, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CompWifiAdvancedWpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompWifiAdvancedWpsBinding>inflateInternal(inflater, R.layout.comp_wifi_advanced_wps, root, attachToRoot, component);
  }

  public static CompWifiAdvancedWpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompWifiAdvancedWpsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already inflated view of this layout and casts it to this type.
    return (CompWifiAdvancedWpsBinding)bind(component, view, R.layout.comp_wifi_advanced_wps);
  }
}
