/*
 * Holds typed references to the views of the network settings screen: a Wi-Fi switch with its
 * loader overlay, a settings container and three text labels. Either inflate overload builds the
 * view tree from the layout and passes it to bind. bind looks up each child by id, wraps the
 * included loader in its own binding, and only then calls the private constructor, so an instance
 * exists only when every view was found. The root scroll view is stored twice, as rootView and as
 * parentNetworkSettings.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtBaseNetworkSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SwitchCompat enableWifi;

  @NonNull
  public final LinearLayout llParentNetworkSettings;

  /**
   * This is the binding of an included layout rather than a raw view, so the loader's own child
   * views are reached through it.
   */
  @NonNull
  public final LayoutNexxtDbItemLoaderRoundedCornersBinding loaderWifiSwitch;

  /**
   * This is the same object as rootView, because bind takes it from the cast root rather than from
   * a child lookup.
   */
  @NonNull
  public final NestedScrollView parentNetworkSettings;

  @NonNull
  public final TextView tvNetworkSettings;

  @NonNull
  public final TextView tvWifiStatus;

  @NonNull
  public final TextView tvWifiTitle;

  private FragmentNexxtBaseNetworkSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull SwitchCompat enableWifi, @NonNull LinearLayout llParentNetworkSettings,
      @NonNull LayoutNexxtDbItemLoaderRoundedCornersBinding loaderWifiSwitch,
      @NonNull NestedScrollView parentNetworkSettings, @NonNull TextView tvNetworkSettings,
      @NonNull TextView tvWifiStatus, @NonNull TextView tvWifiTitle) {
    this.rootView = rootView;
    this.enableWifi = enableWifi;
    this.llParentNetworkSettings = llParentNetworkSettings;
    this.loaderWifiSwitch = loaderWifiSwitch;
    this.parentNetworkSettings = parentNetworkSettings;
    this.tvNetworkSettings = tvNetworkSettings;
    this.tvWifiStatus = tvWifiStatus;
    this.tvWifiTitle = tvWifiTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtBaseNetworkSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtBaseNetworkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout params while the returned view
    // stays the layout root; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_nexxt_base_network_settings, parent, false);
    // A true attachToParent needs a non-null parent, since the view is attached by hand after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtBaseNetworkSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.enable_wifi;
      SwitchCompat enableWifi = ViewBindings.findChildViewById(rootView, id);
      if (enableWifi == null) {
        break missingId;
      }

      id = R.id.ll_parent_network_settings;
      LinearLayout llParentNetworkSettings = ViewBindings.findChildViewById(rootView, id);
      if (llParentNetworkSettings == null) {
        break missingId;
      }

      id = R.id.loader_wifi_switch;
      View loaderWifiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (loaderWifiSwitch == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if it throws, the later views are
      // never checked.
      LayoutNexxtDbItemLoaderRoundedCornersBinding binding_loaderWifiSwitch = LayoutNexxtDbItemLoaderRoundedCornersBinding.bind(loaderWifiSwitch);

      // findChildViewById searches only below the root, so the root itself is taken by cast; a
      // root that is not a NestedScrollView throws ClassCastException here.
      NestedScrollView parentNetworkSettings = (NestedScrollView) rootView;

      id = R.id.tv_network_settings;
      TextView tvNetworkSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkSettings == null) {
        break missingId;
      }

      id = R.id.tv_wifi_status;
      TextView tvWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiStatus == null) {
        break missingId;
      }

      id = R.id.tv_wifi_title;
      TextView tvWifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiTitle == null) {
        break missingId;
      }

      return new FragmentNexxtBaseNetworkSettingsBinding((NestedScrollView) rootView, enableWifi,
          llParentNetworkSettings, binding_loaderWifiSwitch, parentNetworkSettings,
          tvNetworkSettings, tvWifiStatus, tvWifiTitle);
    }
    // id still holds the last id tried, which is the first one not found. For example, if only
    // tv_wifi_status is absent, the message ends in the package:id/tv_wifi_status resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
