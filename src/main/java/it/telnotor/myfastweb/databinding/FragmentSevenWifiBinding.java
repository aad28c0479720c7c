/*
 * Holds typed references to the views of fragment_seven_wifi and the SevenWifiViewModel they show,
 * on top of the data binding ViewDataBinding base. Instances come from the static inflate and bind
 * factories, which pass this layout id to ViewDataBinding and return a concrete subclass. That
 * subclass implements setViewModel and stores into mViewModel, which getViewModel reads back and
 * which stays null until set.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.presenter.SevenWifiViewModel;

public abstract class FragmentSevenWifiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOptimizeCardWifi;

  @NonNull
  public final SwitchCompat enableWifi;

  /**
   * This is the binding of an included card layout, so its views are reached through this nested
   * object rather than directly on this class.
   */
  @NonNull
  public final CompWifiGuestSettingsCardBinding incGuestsNetwork;

  /**
   * The same kind of nested binding, here for the standard network card.
   */
  @NonNull
  public final CompWifiStandardSettingsCardBinding incMyNetwork;

  @NonNull
  public final ImageView ivOptimizeCardWifi;

  @NonNull
  public final ImageView ivOptimizeCardWifiArrow;

  /**
   * The included loader layout, also held as a nested binding.
   */
  @NonNull
  public final LayoutNexxtItemLoaderBinding loader;

  @NonNull
  public final LinearLayout networkMappingContainer;

  @NonNull
  public final ConstraintLayout parentNetworkSettings;

  @NonNull
  public final TextView tvOptimizeWifiSubtitle;

  @NonNull
  public final TextView tvOptimizeWifiTitle;

  @NonNull
  public final TextView tvWifiStatus;

  @NonNull
  public final TextView tvWifiTitle;

  @NonNull
  public final LinearLayout wifiProgrammingContainer;

  /**
   * Only the subclass's setViewModel sets this field.
   */
  @Bindable
  protected SevenWifiViewModel mViewModel;

  /**
   * Takes every view already resolved from the inflated tree; the subclass decides
   * _localFieldCount.
   */
  protected FragmentSevenWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOptimizeCardWifi, SwitchCompat enableWifi,
      CompWifiGuestSettingsCardBinding incGuestsNetwork,
      CompWifiStandardSettingsCardBinding incMyNetwork, ImageView ivOptimizeCardWifi,
      ImageView ivOptimizeCardWifiArrow, LayoutNexxtItemLoaderBinding loader,
      LinearLayout networkMappingContainer, ConstraintLayout parentNetworkSettings,
      TextView tvOptimizeWifiSubtitle, TextView tvOptimizeWifiTitle, TextView tvWifiStatus,
      TextView tvWifiTitle, LinearLayout wifiProgrammingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOptimizeCardWifi = clOptimizeCardWifi;
    this.enableWifi = enableWifi;
    this.incGuestsNetwork = incGuestsNetwork;
    this.incMyNetwork = incMyNetwork;
    this.ivOptimizeCardWifi = ivOptimizeCardWifi;
    this.ivOptimizeCardWifiArrow = ivOptimizeCardWifiArrow;
    this.loader = loader;
    this.networkMappingContainer = networkMappingContainer;
    this.parentNetworkSettings = parentNetworkSettings;
    this.tvOptimizeWifiSubtitle = tvOptimizeWifiSubtitle;
    this.tvOptimizeWifiTitle = tvOptimizeWifiTitle;
    this.tvWifiStatus = tvWifiStatus;
    this.tvWifiTitle = tvWifiTitle;
    this.wifiProgrammingContainer = wifiProgrammingContainer;
  }

  public abstract void setViewModel(@Nullable SevenWifiViewModel viewModel);

  @Nullable
  public SevenWifiViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSevenWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSevenWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSevenWifiBinding>inflateInternal(inflater, R.layout.fragment_seven_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSevenWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSevenWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentSevenWifiBinding>inflateInternal(inflater, R.layout.fragment_seven_wifi, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_seven_wifi instead of creating a new one.
   */
  public static FragmentSevenWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSevenWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, which holds only if the view belongs to
    // this layout.
    return (FragmentSevenWifiBinding)bind(component, view, R.layout.fragment_seven_wifi);
  }
}
