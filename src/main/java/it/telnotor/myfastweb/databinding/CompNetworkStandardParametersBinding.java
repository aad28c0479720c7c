/*
 * Declares the binding for the comp_network_standard_parameters layout: nine view references fixed
 * at construction and three bindable values, namely band data, a subsection title and a
 * band-enabled flag. Setters are abstract and left to a subclass, while the getters return the
 * stored protected fields. Static inflate and bind helpers create a binding or attach one to an
 * existing view; each overload without a component passes DataBindingUtil's default component.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import it.telnotor.myfastweb.utils.widget.SevenTextInputLayout;

public abstract class CompNetworkStandardParametersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCombinedPwdContainer;

  @NonNull
  public final ConstraintLayout clCombinedSsidContainer;

  @NonNull
  public final LinearLayout llWifiCombinedAdvancedSettingsContainer;

  @NonNull
  public final TextInputEditText nexxtCombinedPwd;

  @NonNull
  public final SevenTextInputLayout nexxtCombinedPwdLayout;

  @NonNull
  public final SevenTextInputLayout nexxtCombinedSsidTitle;

  @NonNull
  public final ConstraintLayout rootQrButton;

  @NonNull
  public final TextInputEditText tvSsid;

  @NonNull
  public final SwitchCompat wifiSwitch;

  /**
   * Bindable fields returned by the getters; subclasses write them in their setters.
   */
  @Bindable
  protected WifiSevenBandData mWifiBandData;

  @Bindable
  protected String mSubSectionTitle;

  @Bindable
  protected boolean mIsCurrentWifiBandEnabled;

  /**
   * Views arrive already resolved from the layout and are stored in final fields; _localFieldCount
   * is passed to ViewDataBinding unchanged.
   */
  protected CompNetworkStandardParametersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCombinedPwdContainer,
      ConstraintLayout clCombinedSsidContainer, LinearLayout llWifiCombinedAdvancedSettingsContainer,
      TextInputEditText nexxtCombinedPwd, SevenTextInputLayout nexxtCombinedPwdLayout,
      SevenTextInputLayout nexxtCombinedSsidTitle, ConstraintLayout rootQrButton,
      TextInputEditText tvSsid, SwitchCompat wifiSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCombinedPwdContainer = clCombinedPwdContainer;
    this.clCombinedSsidContainer = clCombinedSsidContainer;
    this.llWifiCombinedAdvancedSettingsContainer = llWifiCombinedAdvancedSettingsContainer;
    this.nexxtCombinedPwd = nexxtCombinedPwd;
    this.nexxtCombinedPwdLayout = nexxtCombinedPwdLayout;
    this.nexxtCombinedSsidTitle = nexxtCombinedSsidTitle;
    this.rootQrButton = rootQrButton;
    this.tvSsid = tvSsid;
    this.wifiSwitch = wifiSwitch;
  }

  public abstract void setWifiBandData(@Nullable WifiSevenBandData wifiBandData);

  @Nullable
  public WifiSevenBandData getWifiBandData() {
    return mWifiBandData;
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
  public static CompNetworkStandardParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompNetworkStandardParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompNetworkStandardParametersBinding>inflateInternal(inflater, R.layout.comp_network_standard_parameters, root, attachToRoot, component);
  }

  @NonNull
  public static CompNetworkStandardParametersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompNetworkStandardParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompNetworkStandardParametersBinding>inflateInternal(inflater, R.layout.comp_network_standard_parameters, null, false, component);
  }

  public static CompNetworkStandardParametersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompNetworkStandardParametersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (CompNetworkStandardParametersBinding)bind(component, view, R.layout.comp_network_standard_parameters);
  }
}
