/*
 * Binds the reset-data screen's layout to typed fields. inflate builds the tree from
 * R.layout.fragment_nexxt_advanced_reset_data, and bind collects the reset button, container,
 * loader and two text views before constructing the object. The NestedScrollView root fills both
 * rootView and parentNetworkSettings. If any required child is absent, bind throws, so a returned
 * binding never has a null field.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtAdvancedResetDataBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnNexxtReset;

  @NonNull
  public final LinearLayout llSettingsContainer;

  /**
   * Holds the binding built from the child with id loader, not that raw view.
   */
  @NonNull
  public final LayoutNexxtItemLoaderBinding loader;

  @NonNull
  public final NestedScrollView parentNetworkSettings;

  @NonNull
  public final TextView tvWifiSettingsSubtitle;

  @NonNull
  public final TextView tvWifiSettingsTitle;

  private FragmentNexxtAdvancedResetDataBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnNexxtReset, @NonNull LinearLayout llSettingsContainer,
      @NonNull LayoutNexxtItemLoaderBinding loader, @NonNull NestedScrollView parentNetworkSettings,
      @NonNull TextView tvWifiSettingsSubtitle, @NonNull TextView tvWifiSettingsTitle) {
    this.rootView = rootView;
    this.btnNexxtReset = btnNexxtReset;
    this.llSettingsContainer = llSettingsContainer;
    this.loader = loader;
    this.parentNetworkSettings = parentNetworkSettings;
    this.tvWifiSettingsSubtitle = tvWifiSettingsSubtitle;
    this.tvWifiSettingsTitle = tvWifiSettingsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtAdvancedResetDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtAdvancedResetDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nexxt_advanced_reset_data, parent, false);
    // Attaching here rather than through the inflater means the returned view is always the
    // layout's root, which bind relies on; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtAdvancedResetDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every failed lookup: a break skips the constructor and
    // falls through to the throw, with id still set to the id that was not found.
    missingId: {
      id = R.id.btn_nexxt_reset;
      Button btnNexxtReset = ViewBindings.findChildViewById(rootView, id);
      if (btnNexxtReset == null) {
        break missingId;
      }

      id = R.id.ll_settings_container;
      LinearLayout llSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Runs only after loader is confirmed non-null, so the nested bind gets a real view.
      LayoutNexxtItemLoaderBinding binding_loader = LayoutNexxtItemLoaderBinding.bind(loader);

      // Casting the root itself means this field can never be missing, but a root of another type
      // throws ClassCastException here.
      NestedScrollView parentNetworkSettings = (NestedScrollView) rootView;

      id = R.id.tv_wifi_settings_subtitle;
      TextView tvWifiSettingsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSettingsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi_settings_title;
      TextView tvWifiSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSettingsTitle == null) {
        break missingId;
      }

      return new FragmentNexxtAdvancedResetDataBinding((NestedScrollView) rootView, btnNexxtReset,
          llSettingsContainer, binding_loader, parentNetworkSettings, tvWifiSettingsSubtitle,
          tvWifiSettingsTitle);
    }
    // The message carries the resource name of the first absent id in lookup order, e.g.
    // tv_wifi_settings_subtitle when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
