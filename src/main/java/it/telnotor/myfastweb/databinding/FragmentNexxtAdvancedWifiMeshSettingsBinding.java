/*
 * Binds the Wi-Fi mesh settings screen, whose scrolling root holds a container, two lists, path
 * and title labels and an included loader. inflate creates the tree and passes its root to bind,
 * which resolves each child by id, wraps the loader in its own binding and builds the instance
 * through the private constructor. The root is stored twice, as rootView and as
 * nsvAdvancedWifiMeshSettingsParent, both taken from the same view. A missing child aborts bind
 * with a NullPointerException naming its id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtAdvancedWifiMeshSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llAdvancedWifiMeshSettingsContainer;

  /**
   * Nested binding over the included loader view, created in bind once that view is found.
   */
  @NonNull
  public final LayoutNexxtItemLoaderBinding loader;

  /**
   * Same object as the private root, not a separate child; bind assigns it from the cast root
   * without any lookup.
   */
  @NonNull
  public final NestedScrollView nsvAdvancedWifiMeshSettingsParent;

  @NonNull
  public final RecyclerView rvAdvancedWifiMeshSettingsDevices;

  @NonNull
  public final RecyclerView rvAdvancedWifiMeshSettingsNodes;

  @NonNull
  public final TextView tvAdvancedWifiMeshSettingsPath;

  @NonNull
  public final TextView tvAdvancedWifiMeshSettingsTitle;

  private FragmentNexxtAdvancedWifiMeshSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llAdvancedWifiMeshSettingsContainer,
      @NonNull LayoutNexxtItemLoaderBinding loader,
      @NonNull NestedScrollView nsvAdvancedWifiMeshSettingsParent,
      @NonNull RecyclerView rvAdvancedWifiMeshSettingsDevices,
      @NonNull RecyclerView rvAdvancedWifiMeshSettingsNodes,
      @NonNull TextView tvAdvancedWifiMeshSettingsPath,
      @NonNull TextView tvAdvancedWifiMeshSettingsTitle) {
    this.rootView = rootView;
    this.llAdvancedWifiMeshSettingsContainer = llAdvancedWifiMeshSettingsContainer;
    this.loader = loader;
    this.nsvAdvancedWifiMeshSettingsParent = nsvAdvancedWifiMeshSettingsParent;
    this.rvAdvancedWifiMeshSettingsDevices = rvAdvancedWifiMeshSettingsDevices;
    this.rvAdvancedWifiMeshSettingsNodes = rvAdvancedWifiMeshSettingsNodes;
    this.tvAdvancedWifiMeshSettingsPath = tvAdvancedWifiMeshSettingsPath;
    this.tvAdvancedWifiMeshSettingsTitle = tvAdvancedWifiMeshSettingsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtAdvancedWifiMeshSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtAdvancedWifiMeshSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root; the parent, if any, only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_nexxt_advanced_wifi_mesh_settings, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtAdvancedWifiMeshSettingsBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Children are checked in this order, and only the first missing one reaches the error
      // message.
      id = R.id.ll_advanced_wifi_mesh_settings_container;
      LinearLayout llAdvancedWifiMeshSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAdvancedWifiMeshSettingsContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LayoutNexxtItemLoaderBinding binding_loader = LayoutNexxtItemLoaderBinding.bind(loader);

      // No lookup is possible here because findChildViewById never matches the root itself, so the
      // root is cast directly. A root of another type throws ClassCastException at this point,
      // before the two lists are checked.
      NestedScrollView nsvAdvancedWifiMeshSettingsParent = (NestedScrollView) rootView;

      id = R.id.rv_advanced_wifi_mesh_settings_devices;
      RecyclerView rvAdvancedWifiMeshSettingsDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvAdvancedWifiMeshSettingsDevices == null) {
        break missingId;
      }

      id = R.id.rv_advanced_wifi_mesh_settings_nodes;
      RecyclerView rvAdvancedWifiMeshSettingsNodes = ViewBindings.findChildViewById(rootView, id);
      if (rvAdvancedWifiMeshSettingsNodes == null) {
        break missingId;
      }

      id = R.id.tv_advanced_wifi_mesh_settings_path;
      TextView tvAdvancedWifiMeshSettingsPath = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedWifiMeshSettingsPath == null) {
        break missingId;
      }

      id = R.id.tv_advanced_wifi_mesh_settings_title;
      TextView tvAdvancedWifiMeshSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedWifiMeshSettingsTitle == null) {
        break missingId;
      }

      // Both constructor slots receive the same root view, once through this cast and once through
      // the earlier one.
      return new FragmentNexxtAdvancedWifiMeshSettingsBinding((NestedScrollView) rootView,
          llAdvancedWifiMeshSettingsContainer, binding_loader, nsvAdvancedWifiMeshSettingsParent,
          rvAdvancedWifiMeshSettingsDevices, rvAdvancedWifiMeshSettingsNodes,
          tvAdvancedWifiMeshSettingsPath, tvAdvancedWifiMeshSettingsTitle);
    }
    // A missing nodes list, for example, produces a message ending in
    // id/rv_advanced_wifi_mesh_settings_nodes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
