/*
 * Binds the UPnP settings screen's layout to typed fields, with a SwitchCompat for the toggle.
 * inflate creates the views from R.layout.fragment_nexxt_advanced_upnp_settings and passes the
 * root to bind. bind resolves children in a fixed order: enable_upnp, ll_settings_container,
 * loader, the root, then two text views. It stops at the first missing one with an exception that
 * names it. The root must be a NestedScrollView and fills both getRoot and parentNetworkSettings.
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

public final class FragmentNexxtAdvancedUpnpSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SwitchCompat enableUpnp;

  @NonNull
  public final LinearLayout llSettingsContainer;

  /**
   * Nested binding for the loader child, built in bind from the view found under that id.
   */
  @NonNull
  public final LayoutNexxtItemLoaderBinding loader;

  @NonNull
  public final NestedScrollView parentNetworkSettings;

  @NonNull
  public final TextView tvNexxtAdvancedUpnpDescription;

  @NonNull
  public final TextView tvWifiSettingsTitle;

  private FragmentNexxtAdvancedUpnpSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull SwitchCompat enableUpnp, @NonNull LinearLayout llSettingsContainer,
      @NonNull LayoutNexxtItemLoaderBinding loader, @NonNull NestedScrollView parentNetworkSettings,
      @NonNull TextView tvNexxtAdvancedUpnpDescription, @NonNull TextView tvWifiSettingsTitle) {
    this.rootView = rootView;
    this.enableUpnp = enableUpnp;
    this.llSettingsContainer = llSettingsContainer;
    this.loader = loader;
    this.parentNetworkSettings = parentNetworkSettings;
    this.tvNexxtAdvancedUpnpDescription = tvNexxtAdvancedUpnpDescription;
    this.tvWifiSettingsTitle = tvWifiSettingsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtAdvancedUpnpSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the new root stands alone until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtAdvancedUpnpSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the step below so the root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_nexxt_advanced_upnp_settings, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so callers pair true only with a real
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtAdvancedUpnpSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first, so breaking out leaves id equal to the missing view's id. If
    // enable_upnp is present but tv_nexxt_advanced_upnp_description is absent, the message names
    // that description id.
    missingId: {
      id = R.id.enable_upnp;
      SwitchCompat enableUpnp = ViewBindings.findChildViewById(rootView, id);
      if (enableUpnp == null) {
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
      LayoutNexxtItemLoaderBinding binding_loader = LayoutNexxtItemLoaderBinding.bind(loader);

      // The root is reused as this field with no search; a root that is not a NestedScrollView
      // fails with ClassCastException.
      NestedScrollView parentNetworkSettings = (NestedScrollView) rootView;

      id = R.id.tv_nexxt_advanced_upnp_description;
      TextView tvNexxtAdvancedUpnpDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtAdvancedUpnpDescription == null) {
        break missingId;
      }

      id = R.id.tv_wifi_settings_title;
      TextView tvWifiSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSettingsTitle == null) {
        break missingId;
      }

      return new FragmentNexxtAdvancedUpnpSettingsBinding((NestedScrollView) rootView, enableUpnp,
          llSettingsContainer, binding_loader, parentNetworkSettings,
          tvNexxtAdvancedUpnpDescription, tvWifiSettingsTitle);
    }
    // Only reached after a break; the int id is turned into its resource name so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
