/*
 * Declares the views and bindable variables of the comp_network_advanced_standard_parameters
 * layout for data binding. Seventeen views are handed in through the constructor and kept in
 * public final fields. Ten protected variables hold values written by abstract setters that a
 * subclass implements, and each getter only returns its field. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind for this layout id,
 * using the default binding component from DataBindingUtil unless a component is passed in.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.nexxt.model.WifiSevenBandData;
import it.telnotor.myfastweb.utils.widget.SevenSpinner;
import it.telnotor.myfastweb.utils.widget.SevenTextInputLayout;

public abstract class CompNetworkAdvancedStandardParametersBinding extends ViewDataBinding {

  @NonNull
  public final SwitchCompat broadcastSsidSwitch;

  @NonNull
  public final LinearLayout clCombinedProtectionContainer;

  @NonNull
  public final ConstraintLayout clCombinedPwdContainer;

  @NonNull
  public final ConstraintLayout clCombinedSsidContainer;

  @NonNull
  public final LinearLayout llWifiCombinedAdvancedSettingsContainer;

  @NonNull
  public final LinearLayout llWifiSwitch;

  @NonNull
  public final TextInputEditText nexxtCombinedPwd;

  @NonNull
  public final SevenTextInputLayout nexxtCombinedPwdLayout;

  @NonNull
  public final SevenTextInputLayout nexxtCombinedSsidTitle;

  @NonNull
  public final TextView nexxtSsidCombinedDescription;

  @NonNull
  public final SevenSpinner protectionSpinnerCombinedWifi;

  /**
   * Typed as a plain View, so only View methods are available on topNameSpace without a cast.
   */
  @NonNull
  public final View topNameSpace;

  @NonNull
  public final TextView tvActiveLabel;

  @NonNull
  public final TextView tvBandwidthValue;

  @NonNull
  public final TextInputEditText tvSsid;

  @NonNull
  public final SwitchCompat wifiSwitch;

  @NonNull
  public final TextView wifiTitle;

  @Bindable
  protected boolean mIsBroadcastVisible;

  @Bindable
  protected boolean mIsPasswordVisible;

  @Bindable
  protected boolean mIsProtectionVisible;

  @Bindable
  protected boolean mIsNameVisible;

  @Bindable
  protected boolean mIsWifiSwitchVisible;

  @Bindable
  protected boolean mHideTitle;

  /**
   * wifiBandData and subSectionTitle are the only object variables and start as null; the eight
   * boolean variables start as false until their setters run.
   */
  @Bindable
  protected WifiSevenBandData mWifiBandData;

  @Bindable
  protected boolean mIsShowBandwidth;

  @Bindable
  protected String mSubSectionTitle;

  @Bindable
  protected boolean mIsCurrentWifiBandEnabled;

  /**
   * The view arguments arrive in alphabetical order of field name and are stored unchanged, so a
   * caller must keep this order exactly. Several share a type, such as four TextView and two
   * SwitchCompat, so a swap would still compile and wire the wrong view.
   */
  protected CompNetworkAdvancedStandardParametersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat broadcastSsidSwitch,
      LinearLayout clCombinedProtectionContainer, ConstraintLayout clCombinedPwdContainer,
      ConstraintLayout clCombinedSsidContainer, LinearLayout llWifiCombinedAdvancedSettingsContainer,
      LinearLayout llWifiSwitch, TextInputEditText nexxtCombinedPwd,
      SevenTextInputLayout nexxtCombinedPwdLayout, SevenTextInputLayout nexxtCombinedSsidTitle,
      TextView nexxtSsidCombinedDescription, SevenSpinner protectionSpinnerCombinedWifi,
      View topNameSpace, TextView tvActiveLabel, TextView tvBandwidthValue,
      TextInputEditText tvSsid, SwitchCompat wifiSwitch, TextView wifiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.broadcastSsidSwitch = broadcastSsidSwitch;
    this.clCombinedProtectionContainer = clCombinedProtectionContainer;
    this.clCombinedPwdContainer = clCombinedPwdContainer;
    this.clCombinedSsidContainer = clCombinedSsidContainer;
    this.llWifiCombinedAdvancedSettingsContainer = llWifiCombinedAdvancedSettingsContainer;
    this.llWifiSwitch = llWifiSwitch;
    this.nexxtCombinedPwd = nexxtCombinedPwd;
    this.nexxtCombinedPwdLayout = nexxtCombinedPwdLayout;
    this.nexxtCombinedSsidTitle = nexxtCombinedSsidTitle;
    this.nexxtSsidCombinedDescription = nexxtSsidCombinedDescription;
    this.protectionSpinnerCombinedWifi = protectionSpinnerCombinedWifi;
    this.topNameSpace = topNameSpace;
    this.tvActiveLabel = tvActiveLabel;
    this.tvBandwidthValue = tvBandwidthValue;
    this.tvSsid = tvSsid;
    this.wifiSwitch = wifiSwitch;
    this.wifiTitle = wifiTitle;
  }

  /**
   * Each abstract setter pairs with a getter that only returns the protected field, so the getter
   * shows a new value only once the subclass's setter has written it.
   */
  public abstract void setIsBroadcastVisible(boolean isBroadcastVisible);

  public boolean getIsBroadcastVisible() {
    return mIsBroadcastVisible;
  }

  public abstract void setIsPasswordVisible(boolean isPasswordVisible);

  public boolean getIsPasswordVisible() {
    return mIsPasswordVisible;
  }

  public abstract void setIsProtectionVisible(boolean isProtectionVisible);

  public boolean getIsProtectionVisible() {
    return mIsProtectionVisible;
  }

  public abstract void setIsNameVisible(boolean isNameVisible);

  public boolean getIsNameVisible() {
    return mIsNameVisible;
  }

  public abstract void setIsWifiSwitchVisible(boolean isWifiSwitchVisible);

  public boolean getIsWifiSwitchVisible() {
    return mIsWifiSwitchVisible;
  }

  public abstract void setHideTitle(boolean hideTitle);

  public boolean getHideTitle() {
    return mHideTitle;
  }

  /**
   * One of only two setters that accept null.
   */
  public abstract void setWifiBandData(@Nullable WifiSevenBandData wifiBandData);

  @Nullable
  public WifiSevenBandData getWifiBandData() {
    return mWifiBandData;
  }

  public abstract void setIsShowBandwidth(boolean isShowBandwidth);

  public boolean getIsShowBandwidth() {
    return mIsShowBandwidth;
  }

  public abstract void setSubSectionTitle(@Nullable String subSectionTitle);

  @Nullable
  public String getSubSectionTitle() {
    return mSubSectionTitle;
  }

  public abstract void setIsCurrentWifiBandEnabled(boolean isCurrentWifiBandEnabled);

  public boolean getIsCurrentWifiBandEnabled() {
    return mIsCurrentWifiBandEnabled;
  }

  @NonNull
  public static CompNetworkAdvancedStandardParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and hands the inflation to the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompNetworkAdvancedStandardParametersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompNetworkAdvancedStandardParametersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout through data binding, which creates the binding class
    // registered for this layout id; the type argument only fixes the return type.
    return ViewDataBinding.<CompNetworkAdvancedStandardParametersBinding>inflateInternal(inflater, R.layout.comp_network_advanced_standard_parameters, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CompNetworkAdvancedStandardParametersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CompNetworkAdvancedStandardParametersBinding>inflateInternal(inflater, R.layout.comp_network_advanced_standard_parameters, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the view given
   * must be the root of comp_network_advanced_standard_parameters.
   */
  public static CompNetworkAdvancedStandardParametersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompNetworkAdvancedStandardParametersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind picks the binding by layout id and returns a general binding
    // type, so the cast narrows it to this class.
    return (CompNetworkAdvancedStandardParametersBinding)bind(component, view, R.layout.comp_network_advanced_standard_parameters);
  }
}
