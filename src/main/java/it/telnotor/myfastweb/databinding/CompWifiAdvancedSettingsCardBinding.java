/*
 * Declares the abstract binding for the comp_wifi_advanced_settings_card layout. Final fields hold
 * the layout's views and one included standard-parameters binding, and @Bindable fields hold the
 * values the layout binds to. Getters read those fields directly, while each setter is abstract so
 * a concrete subclass decides how a new value marks work and schedules a rebind. The static
 * inflate and bind methods either create a new instance or attach one to an existing view. All of
 * them resolve through the layout id and cast the base-class result to this type.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.nexxt.model.WifiSevenBandData;
import it.telnotor.myfastweb.utils.widget.SevenSpinner;
import it.telnotor.myfastweb.utils.widget.SevenTextInputLayout;

public abstract class CompWifiAdvancedSettingsCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clCombinedProtectionContainer;

  @NonNull
  public final LinearLayout clCombinedProtectionContainer2;

  /**
   * This is the binding of the included layout rather than a view; callers reach the included
   * views through it.
   */
  @NonNull
  public final CompNetworkAdvancedStandardParametersBinding incNetworkStandardParametersContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextInputEditText nexxtCombinedSsid;

  @NonNull
  public final SevenTextInputLayout nexxtCombinedSsidTitle;

  @NonNull
  public final ConstraintLayout rlNexxtWifiGuestSettingsExpandCollapse;

  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final SevenSpinner spBandwidth;

  @NonNull
  public final SevenSpinner spChannels;

  @NonNull
  public final TextView tvWifiSettingsTitle;

  /**
   * The bindable fields are protected so a subclass can assign them in its setters. Outside code
   * reads them through the getters below.
   */
  @Bindable
  protected String mChannelTitle;

  @Bindable
  protected boolean mIsCurrentWifiBandEnabled;

  @Bindable
  protected boolean mIsJoinNetworksEnabled;

  @Bindable
  protected boolean mIsSeparatorVisible;

  @Bindable
  protected boolean mIsSomeDataChangedInThisSection;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mUsedChannel;

  @Bindable
  protected WifiSevenBandData mWifiBandData;

  /**
   * The views arrive already resolved by the subclass. _localFieldCount tells the base class how
   * many observed fields to track.
   */
  protected CompWifiAdvancedSettingsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clCombinedProtectionContainer,
      LinearLayout clCombinedProtectionContainer2,
      CompNetworkAdvancedStandardParametersBinding incNetworkStandardParametersContainer,
      LinearLayout llContent, TextInputEditText nexxtCombinedSsid,
      SevenTextInputLayout nexxtCombinedSsidTitle,
      ConstraintLayout rlNexxtWifiGuestSettingsExpandCollapse, LinearLayout settings,
      SevenSpinner spBandwidth, SevenSpinner spChannels, TextView tvWifiSettingsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCombinedProtectionContainer = clCombinedProtectionContainer;
    this.clCombinedProtectionContainer2 = clCombinedProtectionContainer2;
    this.incNetworkStandardParametersContainer = incNetworkStandardParametersContainer;
    this.llContent = llContent;
    this.nexxtCombinedSsid = nexxtCombinedSsid;
    this.nexxtCombinedSsidTitle = nexxtCombinedSsidTitle;
    this.rlNexxtWifiGuestSettingsExpandCollapse = rlNexxtWifiGuestSettingsExpandCollapse;
    this.settings = settings;
    this.spBandwidth = spBandwidth;
    this.spChannels = spChannels;
    this.tvWifiSettingsTitle = tvWifiSettingsTitle;
  }

  /**
   * Abstract, so the subclass alone decides which dirty bit this value sets and whether it
   * triggers a rebind.
   */
  public abstract void setChannelTitle(@Nullable String channelTitle);

  @Nullable
  public String getChannelTitle() {
    return mChannelTitle;
  }

  public abstract void setIsCurrentWifiBandEnabled(boolean isCurrentWifiBandEnabled);

  /**
   * Returns the stored field, which keeps Java's default of false until a setter assigns it.
   */
  public boolean getIsCurrentWifiBandEnabled() {
    return mIsCurrentWifiBandEnabled;
  }

  public abstract void setIsJoinNetworksEnabled(boolean isJoinNetworksEnabled);

  public boolean getIsJoinNetworksEnabled() {
    return mIsJoinNetworksEnabled;
  }

  public abstract void setIsSeparatorVisible(boolean isSeparatorVisible);

  public boolean getIsSeparatorVisible() {
    return mIsSeparatorVisible;
  }

  public abstract void setIsSomeDataChangedInThisSection(boolean isSomeDataChangedInThisSection);

  public boolean getIsSomeDataChangedInThisSection() {
    return mIsSomeDataChangedInThisSection;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setUsedChannel(@Nullable String usedChannel);

  @Nullable
  public String getUsedChannel() {
    return mUsedChannel;
  }

  public abstract void setWifiBandData(@Nullable WifiSevenBandData wifiBandData);

  @Nullable
  public WifiSevenBandData getWifiBandData() {
    return mWifiBandData;
  }

  /**
   * Shorthand for the four-argument form, using the default binding component from
   * DataBindingUtil.
   */
  @NonNull
  public static CompWifiAdvancedSettingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * There is no parent here: the layout is inflated detached, with a null root and attachToRoot
   * false.
   */
  @NonNull
  public static CompWifiAdvancedSettingsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompWifiAdvancedSettingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal returns a ViewDataBinding. The cast relies on the layout id selecting this
    // binding type.
    return (CompWifiAdvancedSettingsCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.comp_wifi_advanced_settings_card, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CompWifiAdvancedSettingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true, the inflated card is added to root; otherwise root only supplies
    // layout parameters.
    return (CompWifiAdvancedSettingsCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.comp_wifi_advanced_settings_card, root, attachToRoot, bindingComponent);
  }

  /**
   * Attaches a binding to a view of this layout that is already inflated, instead of inflating a
   * new one.
   */
  public static CompWifiAdvancedSettingsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompWifiAdvancedSettingsCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base class which binding type to build for the given view, and the
    // result is cast to this type.
    return (CompWifiAdvancedSettingsCardBinding)bind(bindingComponent, view, R.layout.comp_wifi_advanced_settings_card);
  }
}
