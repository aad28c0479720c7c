/*
 * Exposes the views of the fragment_seven_advanced_dmz_settings layout as typed, non-null fields.
 * Each text input is paired with its surrounding layout, and the included loader is wrapped in its
 * own binding. Callers can inflate the layout, which passes the new tree to bind, or call bind on
 * a tree they already have. bind checks each required id below the root before the private
 * constructor runs. getRoot returns the RelativeLayout at the top of the tree.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.SevenTextInputLayout;

public final class FragmentSevenAdvancedDmzSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llSevenLanSettingsExpanded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSaveSettings;

  @NonNull
  public final SwitchCompat enableDmz;

  @NonNull
  public final LinearLayout llSettingsContainer;

  /**
   * Not found by id. bind casts the root to RelativeLayout, so this field and rootView point at
   * one view.
   */
  @NonNull
  public final RelativeLayout llSevenLanSettingsExpanded;

  /**
   * Binding for the included loader, built by bind from the view under R.id.loader.
   */
  @NonNull
  public final LayoutNexxtItemLoaderBinding loader;

  @NonNull
  public final TextInputEditText localIpAddress;

  @NonNull
  public final SevenTextInputLayout localIpAddressLayout;

  @NonNull
  public final NestedScrollView parentNetworkSettings;

  @NonNull
  public final TextInputEditText publicIpAddress;

  @NonNull
  public final SevenTextInputLayout publicIpAddressLayout;

  @NonNull
  public final TextView tvSevenDmzDescription;

  @NonNull
  public final TextView tvWifiSettingsTitle;

  /**
   * Private and unchecked; bind is the only caller and passes values it has already resolved.
   */
  private FragmentSevenAdvancedDmzSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSaveSettings, @NonNull SwitchCompat enableDmz,
      @NonNull LinearLayout llSettingsContainer,
      @NonNull RelativeLayout llSevenLanSettingsExpanded, @NonNull LayoutNexxtItemLoaderBinding loader,
      @NonNull TextInputEditText localIpAddress,
      @NonNull SevenTextInputLayout localIpAddressLayout,
      @NonNull NestedScrollView parentNetworkSettings, @NonNull TextInputEditText publicIpAddress,
      @NonNull SevenTextInputLayout publicIpAddressLayout,
      @NonNull TextView tvSevenDmzDescription, @NonNull TextView tvWifiSettingsTitle) {
    this.rootView = rootView;
    this.btnSaveSettings = btnSaveSettings;
    this.enableDmz = enableDmz;
    this.llSettingsContainer = llSettingsContainer;
    this.llSevenLanSettingsExpanded = llSevenLanSettingsExpanded;
    this.loader = loader;
    this.localIpAddress = localIpAddress;
    this.localIpAddressLayout = localIpAddressLayout;
    this.parentNetworkSettings = parentNetworkSettings;
    this.publicIpAddress = publicIpAddress;
    this.publicIpAddressLayout = publicIpAddressLayout;
    this.tvSevenDmzDescription = tvSevenDmzDescription;
    this.tvWifiSettingsTitle = tvWifiSettingsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSevenAdvancedDmzSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, as addView is called on it.
   */
  @NonNull
  public static FragmentSevenAdvancedDmzSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, comes back and can be passed to
    // bind.
    View root = inflater.inflate(R.layout.fragment_seven_advanced_dmz_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id in lookup order.
   */
  @NonNull
  public static FragmentSevenAdvancedDmzSettingsBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error path after the block.
    int id;
    missingId: {
      id = R.id.btnSaveSettings;
      Button btnSaveSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSettings == null) {
        break missingId;
      }

      id = R.id.enableDmz;
      SwitchCompat enableDmz = ViewBindings.findChildViewById(rootView, id);
      if (enableDmz == null) {
        break missingId;
      }

      id = R.id.llSettingsContainer;
      LinearLayout llSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsContainer == null) {
        break missingId;
      }

      // findChildViewById does not test the root itself, so the root fills this field through a
      // cast. A root of another type throws ClassCastException here, before the remaining lookups
      // run.
      RelativeLayout llSevenLanSettingsExpanded = (RelativeLayout) rootView;

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Only the loader view's presence is checked above; its inner views are resolved by
      // LayoutNexxtItemLoaderBinding.bind.
      LayoutNexxtItemLoaderBinding binding_loader = LayoutNexxtItemLoaderBinding.bind(loader);

      id = R.id.localIpAddress;
      TextInputEditText localIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (localIpAddress == null) {
        break missingId;
      }

      id = R.id.localIpAddressLayout;
      SevenTextInputLayout localIpAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (localIpAddressLayout == null) {
        break missingId;
      }

      id = R.id.parentNetworkSettings;
      NestedScrollView parentNetworkSettings = ViewBindings.findChildViewById(rootView, id);
      if (parentNetworkSettings == null) {
        break missingId;
      }

      id = R.id.publicIpAddress;
      TextInputEditText publicIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (publicIpAddress == null) {
        break missingId;
      }

      id = R.id.publicIpAddressLayout;
      SevenTextInputLayout publicIpAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicIpAddressLayout == null) {
        break missingId;
      }

      id = R.id.tvSevenDmzDescription;
      TextView tvSevenDmzDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenDmzDescription == null) {
        break missingId;
      }

      id = R.id.tvWifiSettingsTitle;
      TextView tvWifiSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSettingsTitle == null) {
        break missingId;
      }

      return new FragmentSevenAdvancedDmzSettingsBinding((RelativeLayout) rootView, btnSaveSettings,
          enableDmz, llSettingsContainer, llSevenLanSettingsExpanded, binding_loader, localIpAddress,
          localIpAddressLayout, parentNetworkSettings, publicIpAddress, publicIpAddressLayout,
          tvSevenDmzDescription, tvWifiSettingsTitle);
    }
    // id still holds the id of the failed lookup. For example, a missing publicIpAddress leaves
    // R.id.publicIpAddress, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
