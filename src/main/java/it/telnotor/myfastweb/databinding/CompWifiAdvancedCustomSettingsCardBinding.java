/*
 * Declares the binding for a custom Wi-Fi settings card. It holds final references to its thirteen
 * views and included bindings, four bindable variables, and static factories that inflate or bind
 * the layout. The views are fixed at construction, while the variables live in protected fields
 * that subclass setters write and plain getters read back. The factories without a component pass
 * the default data binding component to the versions that take one, and those versions inflate or
 * bind against a single layout id.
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

public abstract class CompWifiAdvancedCustomSettingsCardBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSaveWifiSettings;

  @NonNull
  public final CompNetworkAdvancedStandardParametersBinding incNetworkStandardParametersContainer24ghz;

  @NonNull
  public final CompNetworkAdvancedStandardParametersBinding incNetworkStandardParametersContainer5ghz;

  @NonNull
  public final CompNetworkAdvancedStandardParametersBinding incNetworkStandardParametersContainerJoined;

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
  public final SwitchCompat switchWifiSettingsJoinNetwork;

  @NonNull
  public final TextView tvUnifiedWifi;

  @NonNull
  public final TextView tvWifiSettingsTitle;

  /**
   * The bindable fields stay false or null until a setter runs. Subclasses write them and signal
   * the change.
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
   * _localFieldCount sizes the base class's table of observed fields, which the local field ids in
   * a subclass's onFieldChange index into.
   */
  protected CompWifiAdvancedCustomSettingsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSaveWifiSettings,
      CompNetworkAdvancedStandardParametersBinding incNetworkStandardParametersContainer24ghz,
      CompNetworkAdvancedStandardParametersBinding incNetworkStandardParametersContainer5ghz,
      CompNetworkAdvancedStandardParametersBinding incNetworkStandardParametersContainerJoined,
      CompWifiAdvancedWpsBinding incWps, ImageView ivNexxtWifiSettingsCollapse,
      LinearLayout layoutExtraContent, ConstraintLayout rlWifiSettingsExpandCollapse, View separator,
      LinearLayout settings, SwitchCompat switchWifiSettingsJoinNetwork, TextView tvUnifiedWifi,
      TextView tvWifiSettingsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveWifiSettings = btnSaveWifiSettings;
    this.incNetworkStandardParametersContainer24ghz = incNetworkStandardParametersContainer24ghz;
    this.incNetworkStandardParametersContainer5ghz = incNetworkStandardParametersContainer5ghz;
    this.incNetworkStandardParametersContainerJoined = incNetworkStandardParametersContainerJoined;
    this.incWps = incWps;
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
   * The setters are abstract so that each implementation can mark its own dirty bits and request a
   * rebind; the getters here just return the stored field.
   */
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
  public static CompWifiAdvancedCustomSettingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component. When attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompWifiAdvancedCustomSettingsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view of this layout that is already inflated instead of inflating a new one.
   */
  public static CompWifiAdvancedCustomSettingsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompWifiAdvancedCustomSettingsCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every factory ends here, in the inflate below or in the final bind, and all three use the
    // same layout id, so a change of layout resource must touch all three calls.
    return ViewDataBinding.<CompWifiAdvancedCustomSettingsCardBinding>inflateInternal(inflater, 2131558497, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CompWifiAdvancedCustomSettingsCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back unattached and no parent layout params are
    // applied.
    return ViewDataBinding.<CompWifiAdvancedCustomSettingsCardBinding>inflateInternal(inflater, 2131558497, null, false, component);
  }

  @Deprecated
  public static CompWifiAdvancedCustomSettingsCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CompWifiAdvancedCustomSettingsCardBinding)bind(component, view, 2131558497);
  }
}
