/*
 * Wraps the MAC filtering settings screen's layout, whose root is a NestedScrollView, in an object
 * with one typed, non-null field per required child view. Both inflate overloads end in bind.
 * Because the constructor is private, bind is the only place an instance is created. bind resolves
 * fourteen child ids in a fixed order and stops at the first one that is missing, so every field
 * of a returned object refers to a view that was found. Two of the fields are separate nested
 * bindings of the same included item layout, each wrapping its own subtree.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds references only: every field is final and is set once from the views found at bind time,
 * so later changes to the view tree are not reflected here.
 */
public final class FragmentNexxtAdvancedMacFilteringSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnMacFilterAddAllDevices;

  @NonNull
  public final Button btnMacFilterAddDevice;

  @NonNull
  public final LinearLayout headerMacFilterAddDeviceList;

  @NonNull
  public final LinearLayout headerMacFilterDevicesList;

  /**
   * Nested binding for the included empty-state layout at layoutNoDevices. Its own required
   * children were resolved by its bind before this object was built, so a gap inside it fails
   * construction rather than leaving a null here.
   */
  @NonNull
  public final ListitemNexxtUsbNoDevicesBinding layoutNoDevices;

  /**
   * A second, separate instance of the same nested binding type, wrapping the layoutNoDevicesAdd
   * subtree; the two instances share no views.
   */
  @NonNull
  public final ListitemNexxtUsbNoDevicesBinding layoutNoDevicesAdd;

  @NonNull
  public final LinearLayout llMacFilerAddDeviceContainer;

  @NonNull
  public final LinearLayout llSettingsContainer;

  @NonNull
  public final RecyclerView rvMacFilterAddDeviceList;

  @NonNull
  public final RecyclerView rvMacFilterDevicesList;

  @NonNull
  public final SwitchCompat switchMacFilter;

  @NonNull
  public final TextView tvMacFilterAddDeviceTitle;

  @NonNull
  public final TextView tvMacFilterSubtitle;

  @NonNull
  public final TextView tvMacFilterTitle;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked
   * against null.
   */
  private FragmentNexxtAdvancedMacFilteringSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnMacFilterAddAllDevices, @NonNull Button btnMacFilterAddDevice,
      @NonNull LinearLayout headerMacFilterAddDeviceList,
      @NonNull LinearLayout headerMacFilterDevicesList,
      @NonNull ListitemNexxtUsbNoDevicesBinding layoutNoDevices,
      @NonNull ListitemNexxtUsbNoDevicesBinding layoutNoDevicesAdd,
      @NonNull LinearLayout llMacFilerAddDeviceContainer,
      @NonNull LinearLayout llSettingsContainer, @NonNull RecyclerView rvMacFilterAddDeviceList,
      @NonNull RecyclerView rvMacFilterDevicesList, @NonNull SwitchCompat switchMacFilter,
      @NonNull TextView tvMacFilterAddDeviceTitle, @NonNull TextView tvMacFilterSubtitle,
      @NonNull TextView tvMacFilterTitle) {
    this.rootView = rootView;
    this.btnMacFilterAddAllDevices = btnMacFilterAddAllDevices;
    this.btnMacFilterAddDevice = btnMacFilterAddDevice;
    this.headerMacFilterAddDeviceList = headerMacFilterAddDeviceList;
    this.headerMacFilterDevicesList = headerMacFilterDevicesList;
    this.layoutNoDevices = layoutNoDevices;
    this.layoutNoDevicesAdd = layoutNoDevicesAdd;
    this.llMacFilerAddDeviceContainer = llMacFilerAddDeviceContainer;
    this.llSettingsContainer = llSettingsContainer;
    this.rvMacFilterAddDeviceList = rvMacFilterAddDeviceList;
    this.rvMacFilterDevicesList = rvMacFilterDevicesList;
    this.switchMacFilter = switchMacFilter;
    this.tvMacFilterAddDeviceTitle = tvMacFilterAddDeviceTitle;
    this.tvMacFilterSubtitle = tvMacFilterSubtitle;
    this.tvMacFilterTitle = tvMacFilterTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a container and is
   * attached nowhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentNexxtAdvancedMacFilteringSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtAdvancedMacFilteringSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so the root receives layout params suited to it, and attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_nexxt_advanced_mac_filtering_settings, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtAdvancedMacFilteringSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Label for the error path: a failed lookup breaks out of this block with id still holding the
    // id that was not found, and reaching the return inside means all fourteen lookups succeeded.
    missingId: {
      id = R.id.btnMacFilterAddAllDevices;
      // findChildViewById is generic, so a view that has this id but is not a Button throws
      // ClassCastException at this assignment instead of taking the missing-id path.
      Button btnMacFilterAddAllDevices = ViewBindings.findChildViewById(rootView, id);
      if (btnMacFilterAddAllDevices == null) {
        break missingId;
      }

      id = R.id.btnMacFilterAddDevice;
      Button btnMacFilterAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnMacFilterAddDevice == null) {
        break missingId;
      }

      id = R.id.headerMacFilterAddDeviceList;
      LinearLayout headerMacFilterAddDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (headerMacFilterAddDeviceList == null) {
        break missingId;
      }

      id = R.id.headerMacFilterDevicesList;
      LinearLayout headerMacFilterDevicesList = ViewBindings.findChildViewById(rootView, id);
      if (headerMacFilterDevicesList == null) {
        break missingId;
      }

      id = R.id.layoutNoDevices;
      View layoutNoDevices = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoDevices == null) {
        break missingId;
      }
      // Binding the included layout can itself throw if one of that layout's required children is
      // absent; that message names the nested id, not layoutNoDevices.
      ListitemNexxtUsbNoDevicesBinding binding_layoutNoDevices = ListitemNexxtUsbNoDevicesBinding.bind(layoutNoDevices);

      id = R.id.layoutNoDevicesAdd;
      View layoutNoDevicesAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoDevicesAdd == null) {
        break missingId;
      }
      ListitemNexxtUsbNoDevicesBinding binding_layoutNoDevicesAdd = ListitemNexxtUsbNoDevicesBinding.bind(layoutNoDevicesAdd);

      id = R.id.ll_mac_filer_add_device_container;
      LinearLayout llMacFilerAddDeviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMacFilerAddDeviceContainer == null) {
        break missingId;
      }

      id = R.id.ll_settings_container;
      LinearLayout llSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsContainer == null) {
        break missingId;
      }

      id = R.id.rvMacFilterAddDeviceList;
      RecyclerView rvMacFilterAddDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rvMacFilterAddDeviceList == null) {
        break missingId;
      }

      id = R.id.rvMacFilterDevicesList;
      RecyclerView rvMacFilterDevicesList = ViewBindings.findChildViewById(rootView, id);
      if (rvMacFilterDevicesList == null) {
        break missingId;
      }

      id = R.id.switchMacFilter;
      SwitchCompat switchMacFilter = ViewBindings.findChildViewById(rootView, id);
      if (switchMacFilter == null) {
        break missingId;
      }

      id = R.id.tvMacFilterAddDeviceTitle;
      TextView tvMacFilterAddDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMacFilterAddDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tvMacFilterSubtitle;
      TextView tvMacFilterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMacFilterSubtitle == null) {
        break missingId;
      }

      id = R.id.tvMacFilterTitle;
      TextView tvMacFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMacFilterTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a NestedScrollView; any other root type
      // throws ClassCastException here, after all child lookups have passed.
      return new FragmentNexxtAdvancedMacFilteringSettingsBinding((NestedScrollView) rootView,
          btnMacFilterAddAllDevices, btnMacFilterAddDevice, headerMacFilterAddDeviceList,
          headerMacFilterDevicesList, binding_layoutNoDevices, binding_layoutNoDevicesAdd,
          llMacFilerAddDeviceContainer, llSettingsContainer, rvMacFilterAddDeviceList,
          rvMacFilterDevicesList, switchMacFilter, tvMacFilterAddDeviceTitle, tvMacFilterSubtitle,
          tvMacFilterTitle);
    }
    // Example: if the first three lookups succeed and headerMacFilterDevicesList is absent, id is
    // R.id.headerMacFilterDevicesList, and getResourceName, which returns package:type/entry,
    // gives "Missing required view with ID: <package>:id/headerMacFilterDevicesList".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly filled
    // binding; only the first missing id in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
