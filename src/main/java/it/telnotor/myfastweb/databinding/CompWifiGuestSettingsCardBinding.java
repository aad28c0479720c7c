/*
 * Declares the bound views and bindable variables of the guest Wi-Fi settings card, together with
 * the static entry points that inflate it or attach it to an existing view. The subclass
 * constructor hands over each view reference, and each is final, so none can change once the
 * binding exists. The four variables live in protected fields that the getters read back. Writing
 * them is left to abstract setters, so the subclass can mark its own dirty state and schedule a
 * rebind. Every inflate and bind overload ends up at the card's layout resource and returns the
 * binding that the library creates for it.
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
import it.telnotor.myfastweb.presenter.SevenNetworkViewModel;

public abstract class CompWifiGuestSettingsCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveWifiSettings;

  /**
   * This is a nested binding for an included layout rather than a plain view, so it has its own
   * variables and pending work.
   */
  @NonNull
  public final CompNetworkStandardParametersBinding incNetworkStandardParametersContainer24ghz;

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

  @NonNull
  public final TextView tvWifiSubtitle;

  @Bindable
  protected SevenNetworkViewModel mViewModel;

  @Bindable
  protected boolean mIsSomeDataChangedInThisSection;

  @Bindable
  protected View mView;

  @Bindable
  protected WifiSevenSettingsData mNetworkData;

  /**
   * _localFieldCount tells the base class how many observable local fields it tracks for change
   * callbacks.
   */
  protected CompWifiGuestSettingsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSaveWifiSettings, CompNetworkStandardParametersBinding incNetworkStandardParametersContainer24ghz,
      ImageView ivNexxtWifiSettingsCollapse, LinearLayout layoutExtraContent,
      ConstraintLayout rlWifiSettingsExpandCollapse, View separator, LinearLayout settings, TextView tvWifiSettingsTitle,
      TextView tvWifiSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveWifiSettings = btnSaveWifiSettings;
    this.incNetworkStandardParametersContainer24ghz = incNetworkStandardParametersContainer24ghz;
    this.ivNexxtWifiSettingsCollapse = ivNexxtWifiSettingsCollapse;
    this.layoutExtraContent = layoutExtraContent;
    this.rlWifiSettingsExpandCollapse = rlWifiSettingsExpandCollapse;
    this.separator = separator;
    this.settings = settings;
    this.tvWifiSettingsTitle = tvWifiSettingsTitle;
    this.tvWifiSubtitle = tvWifiSubtitle;
  }

  /**
   * The setters are abstract, so the subclass decides whether a new value marks anything dirty and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable SevenNetworkViewModel viewModel);

  @Nullable
  public SevenNetworkViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsSomeDataChangedInThisSection(boolean IsSomeDataChangedInThisSection);

  public boolean getIsSomeDataChangedInThisSection() {
    return mIsSomeDataChangedInThisSection;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setNetworkData(@Nullable WifiSevenSettingsData networkData);

  @Nullable
  public WifiSevenSettingsData getNetworkData() {
    return mNetworkData;
  }

  /**
   * These overloads use DataBindingUtil's default component and delegate to the component-taking
   * overloads below.
   */
  @NonNull
  public static CompWifiGuestSettingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompWifiGuestSettingsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CompWifiGuestSettingsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompWifiGuestSettingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets inflateInternal return a binding typed for this card.
    return ViewDataBinding.<CompWifiGuestSettingsCardBinding>inflateInternal(inflater, R.layout.comp_wifi_guest_settings_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CompWifiGuestSettingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root is not attached to anything, so the caller
    // must add it.
    return ViewDataBinding.<CompWifiGuestSettingsCardBinding>inflateInternal(inflater, R.layout.comp_wifi_guest_settings_card, null, false, component);
  }

  @Deprecated
  public static CompWifiGuestSettingsCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of comp_wifi_guest_settings_card, since the result is
    // cast to this card's binding type.
    return (CompWifiGuestSettingsCardBinding)bind(component, view, R.layout.comp_wifi_guest_settings_card);
  }
}
