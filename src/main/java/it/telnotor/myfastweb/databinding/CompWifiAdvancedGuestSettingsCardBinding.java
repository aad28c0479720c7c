/*
 * Declares the binding for a guest Wi-Fi settings card: public final references to the card's
 * views and to one included 2.4 GHz parameters binding, plus four bindable inputs whose setters a
 * subclass must implement. The getters return the stored fields as they are. The static inflate
 * and bind methods create or attach the binding for one layout resource; the overloads without a
 * component use DataBindingUtil's default component, and the deprecated ones take it explicitly.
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

import it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData;
import it.telnotor.myfastweb.presenter.SevenNetworkViewModel;

public abstract class CompWifiAdvancedGuestSettingsCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveWifiSettings;

  @NonNull
  public final CompNetworkAdvancedStandardParametersBinding incNetworkStandardParametersContainer24ghz;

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

  /**
   * Bindable inputs stored for the subclass; each getter below returns its field unchanged, and it
   * is written only through the abstract setters.
   */
  @Bindable
  protected boolean mIsSomeDataChangedInThisSection;

  @Bindable
  protected WifiSevenSettingsData mNetworkData;

  @Bindable
  protected View mView;

  /**
   * This card takes a SevenNetworkViewModel, while the custom settings card takes a
   * WifiSevenSettingsViewModel.
   */
  @Bindable
  protected SevenNetworkViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the view
   * arguments are stored exactly as given.
   */
  protected CompWifiAdvancedGuestSettingsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSaveWifiSettings,
      CompNetworkAdvancedStandardParametersBinding incNetworkStandardParametersContainer24ghz,
      ImageView ivNexxtWifiSettingsCollapse, LinearLayout layoutExtraContent,
      ConstraintLayout rlWifiSettingsExpandCollapse, View separator, LinearLayout settings,
      TextView tvWifiSettingsTitle, TextView tvWifiSubtitle) {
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

  public abstract void setViewModel(@Nullable SevenNetworkViewModel viewModel);

  @Nullable
  public SevenNetworkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CompWifiAdvancedGuestSettingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompWifiAdvancedGuestSettingsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this card's layout, using the default component.
   */
  public static CompWifiAdvancedGuestSettingsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompWifiAdvancedGuestSettingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout id, so the result is always this card
    // type.
    return ViewDataBinding.<CompWifiAdvancedGuestSettingsCardBinding>inflateInternal(inflater, 2131558498, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CompWifiAdvancedGuestSettingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with attachToRoot false inflates a detached tree that the caller must add to a
    // parent itself.
    return ViewDataBinding.<CompWifiAdvancedGuestSettingsCardBinding>inflateInternal(inflater, 2131558498, null, false, component);
  }

  @Deprecated
  public static CompWifiAdvancedGuestSettingsCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the given view against this card's layout id and casts the result
    // to this card type.
    return (CompWifiAdvancedGuestSettingsCardBinding)bind(component, view, 2131558498);
  }
}
