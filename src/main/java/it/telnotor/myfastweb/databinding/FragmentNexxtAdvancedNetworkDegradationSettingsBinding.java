/*
 * Wraps the network degradation settings layout, rooted at a NestedScrollView, in an object that
 * exposes a switch, a container, two text views, a nested loader binding and the root itself. The
 * inflate overloads lead into bind, which resolves five child ids in order and throws on the first
 * missing one, naming it. The field parentNetworkSettings is not looked up at all: it is the root
 * view cast, so it and getRoot() return the same object.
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

public final class FragmentNexxtAdvancedNetworkDegradationSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SwitchCompat enableNetworkDegradation;

  @NonNull
  public final LinearLayout llSettingsContainer;

  /**
   * Nested binding for the included loader layout; its bind checks that layout's own required
   * children, and a failure there throws before this binding exists.
   */
  @NonNull
  public final LayoutNexxtItemLoaderBinding loader;

  /**
   * Refers to the same view as getRoot(), not to a descendant, so any change made through it
   * applies to the whole screen.
   */
  @NonNull
  public final NestedScrollView parentNetworkSettings;

  @NonNull
  public final TextView tvNexxtNetworkDegradationDescription;

  @NonNull
  public final TextView tvWifiSettingsTitle;

  private FragmentNexxtAdvancedNetworkDegradationSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull SwitchCompat enableNetworkDegradation, @NonNull LinearLayout llSettingsContainer,
      @NonNull LayoutNexxtItemLoaderBinding loader, @NonNull NestedScrollView parentNetworkSettings,
      @NonNull TextView tvNexxtNetworkDegradationDescription,
      @NonNull TextView tvWifiSettingsTitle) {
    this.rootView = rootView;
    this.enableNetworkDegradation = enableNetworkDegradation;
    this.llSettingsContainer = llSettingsContainer;
    this.loader = loader;
    this.parentNetworkSettings = parentNetworkSettings;
    this.tvNexxtNetworkDegradationDescription = tvNexxtNetworkDegradationDescription;
    this.tvWifiSettingsTitle = tvWifiSettingsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtAdvancedNetworkDegradationSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtAdvancedNetworkDegradationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params while attaching is left to addView below; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_nexxt_advanced_network_degradation_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtAdvancedNetworkDegradationSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves this block with id set to the failing lookup, which the code after the
    // block turns into a resource name.
    missingId: {
      id = R.id.enable_network_degradation;
      SwitchCompat enableNetworkDegradation = ViewBindings.findChildViewById(rootView, id);
      if (enableNetworkDegradation == null) {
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

      // The root supplies this field directly, so no id is checked and this step cannot take the
      // missing-id path; a root that is not a NestedScrollView throws ClassCastException here
      // instead.
      NestedScrollView parentNetworkSettings = (NestedScrollView) rootView;

      id = R.id.tv_nexxt_network_degradation_description;
      TextView tvNexxtNetworkDegradationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtNetworkDegradationDescription == null) {
        break missingId;
      }

      id = R.id.tv_wifi_settings_title;
      TextView tvWifiSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSettingsTitle == null) {
        break missingId;
      }

      // Example: if only tv_wifi_settings_title is absent, the four earlier lookups succeed and
      // the break leaves id as R.id.tv_wifi_settings_title, so the message ends in
      // ":id/tv_wifi_settings_title".
      return new FragmentNexxtAdvancedNetworkDegradationSettingsBinding((NestedScrollView) rootView,
          enableNetworkDegradation, llSettingsContainer, binding_loader, parentNetworkSettings,
          tvNexxtNetworkDegradationDescription, tvWifiSettingsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
