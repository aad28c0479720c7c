/*
 * Gives typed access to the views of the layout_nexxt_usb_settings layout, including three nested
 * layouts with bindings of their own. inflate passes the inflated root to bind. bind checks each
 * child id in field order and builds a nested binding as soon as that child is found. It casts the
 * root for llUsbSettings partway through the sequence and constructs the instance only when all
 * lookups succeed. A missing child ends bind with a NullPointerException naming the first absent
 * id, and exceptions from the nested binds propagate as thrown.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutNexxtUsbSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerStorageDevices;

  @NonNull
  public final ImageView ivNexxtUsbSettingsCollapse;

  @NonNull
  public final ListitemNexxtUsbNoDevicesBinding layoutNoDevices;

  @NonNull
  public final ListitemNexxtUsbDevicesBinding layoutStorageDevices;

  /**
   * Not looked up by id: bind sets this to the root view, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout llUsbSettings;

  /**
   * Built by LayoutNexxtSubcardLoaderBinding.bind, which requires the loader child to be a
   * LinearLayout holding an indeterminate_bar view. Otherwise that nested bind throws
   * ClassCastException or a NullPointerException naming indeterminate_bar, not loader.
   */
  @NonNull
  public final LayoutNexxtSubcardLoaderBinding loader;

  @NonNull
  public final RelativeLayout rlNexxtUsbSettingsExpandCollapse;

  /**
   * Typed as plain View, so any view class with the separator id is accepted.
   */
  @NonNull
  public final View separator;

  /**
   * A separate child found by the settings id, distinct from the root-backed llUsbSettings.
   */
  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final RelativeLayout subcardUsbSettings;

  @NonNull
  public final TextView tvNexxtUsbSettingsDescription;

  @NonNull
  public final TextView tvUsbSettingsTitle;

  private LayoutNexxtUsbSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerStorageDevices, @NonNull ImageView ivNexxtUsbSettingsCollapse,
      @NonNull ListitemNexxtUsbNoDevicesBinding layoutNoDevices,
      @NonNull ListitemNexxtUsbDevicesBinding layoutStorageDevices,
      @NonNull LinearLayout llUsbSettings, @NonNull LayoutNexxtSubcardLoaderBinding loader,
      @NonNull RelativeLayout rlNexxtUsbSettingsExpandCollapse, @NonNull View separator,
      @NonNull LinearLayout settings, @NonNull RelativeLayout subcardUsbSettings,
      @NonNull TextView tvNexxtUsbSettingsDescription, @NonNull TextView tvUsbSettingsTitle) {
    this.rootView = rootView;
    this.headerStorageDevices = headerStorageDevices;
    this.ivNexxtUsbSettingsCollapse = ivNexxtUsbSettingsCollapse;
    this.layoutNoDevices = layoutNoDevices;
    this.layoutStorageDevices = layoutStorageDevices;
    this.llUsbSettings = llUsbSettings;
    this.loader = loader;
    this.rlNexxtUsbSettingsExpandCollapse = rlNexxtUsbSettingsExpandCollapse;
    this.separator = separator;
    this.settings = settings;
    this.subcardUsbSettings = subcardUsbSettings;
    this.tvNexxtUsbSettingsDescription = tvNexxtUsbSettingsDescription;
    this.tvUsbSettingsTitle = tvUsbSettingsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtUsbSettingsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id so the missing view can be reported.
    int id;
    missingId: {
      id = R.id.header_storage_devices;
      LinearLayout headerStorageDevices = ViewBindings.findChildViewById(rootView, id);
      if (headerStorageDevices == null) {
        break missingId;
      }

      id = R.id.iv_nexxt_usb_settings_collapse;
      ImageView ivNexxtUsbSettingsCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivNexxtUsbSettingsCollapse == null) {
        break missingId;
      }

      id = R.id.layout_no_devices;
      View layoutNoDevices = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoDevices == null) {
        break missingId;
      }
      // This nested bind runs immediately, before the remaining ids are checked, so an exception
      // it throws takes priority over a later missing child.
      ListitemNexxtUsbNoDevicesBinding binding_layoutNoDevices = ListitemNexxtUsbNoDevicesBinding.bind(layoutNoDevices);

      id = R.id.layout_storage_devices;
      View layoutStorageDevices = ViewBindings.findChildViewById(rootView, id);
      if (layoutStorageDevices == null) {
        break missingId;
      }
      ListitemNexxtUsbDevicesBinding binding_layoutStorageDevices = ListitemNexxtUsbDevicesBinding.bind(layoutStorageDevices);

      // Because this cast sits after the first four lookups and nested binds, a root that is not a
      // LinearLayout only shows up as ClassCastException once those have succeeded.
      LinearLayout llUsbSettings = (LinearLayout) rootView;

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader binding's own check for indeterminate_bar runs here, so it can fail even though
      // the loader view itself was found.
      LayoutNexxtSubcardLoaderBinding binding_loader = LayoutNexxtSubcardLoaderBinding.bind(loader);

      id = R.id.rl_nexxt_usb_settings_expand_collapse;
      RelativeLayout rlNexxtUsbSettingsExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (rlNexxtUsbSettingsExpandCollapse == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.settings;
      LinearLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.subcard_usb_settings;
      RelativeLayout subcardUsbSettings = ViewBindings.findChildViewById(rootView, id);
      if (subcardUsbSettings == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_usb_settings_description;
      TextView tvNexxtUsbSettingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtUsbSettingsDescription == null) {
        break missingId;
      }

      id = R.id.tv_usb_settings_title;
      TextView tvUsbSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUsbSettingsTitle == null) {
        break missingId;
      }

      return new LayoutNexxtUsbSettingsBinding((LinearLayout) rootView, headerStorageDevices,
          ivNexxtUsbSettingsCollapse, binding_layoutNoDevices, binding_layoutStorageDevices,
          llUsbSettings, binding_loader, rlNexxtUsbSettingsExpandCollapse, separator, settings,
          subcardUsbSettings, tvNexxtUsbSettingsDescription, tvUsbSettingsTitle);
    }
    // Only the first failed lookup is named: if header_storage_devices and tv_usb_settings_title
    // are both absent, the message names header_storage_devices as a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutNexxtUsbSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtUsbSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind expects, and the parent
    // only supplies layout params. attachToParent true then adds the root, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_nexxt_usb_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
