/*
 * Binds the fragment_nexxt_network_base_topology layout, with a ConstraintLayout root, into typed
 * fields. These cover an install button, nested ConstraintLayout containers, image and text views
 * for an advanced settings card, a RecyclerView of nodes and an included loader layout. inflate
 * inflates the layout without attaching it, adds it to the parent on request and delegates to
 * bind. bind checks nine child ids in a fixed order, wraps the loader view with
 * LayoutNexxtDbItemLoaderBinding.bind, and throws a NullPointerException naming the first id not
 * found, so a returned instance holds no null field.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtNetworkBaseTopologyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnInstallbooster;

  @NonNull
  public final ConstraintLayout clDashboardNetworkTopologyLink;

  @NonNull
  public final ConstraintLayout clDevicesContainer;

  @NonNull
  public final ImageView currentAdvancedSettingsCardTopology;

  @NonNull
  public final ImageView ivAdvancedSettingsCardTopology;

  /**
   * Typed as ConstraintLayout, so the view with id ll_connected_devices must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llConnectedDevices;

  /**
   * Holds the binding of the included loader layout, built from the view with id loader, rather
   * than the raw view.
   */
  @NonNull
  public final LayoutNexxtDbItemLoaderBinding loader;

  /**
   * Only the RecyclerView itself is bound here; this class attaches no adapter or layout manager
   * to it.
   */
  @NonNull
  public final RecyclerView rvNodes;

  @NonNull
  public final TextView tvAdvancedSettingsCardTopology;

  private FragmentNexxtNetworkBaseTopologyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnInstallbooster, @NonNull ConstraintLayout clDashboardNetworkTopologyLink,
      @NonNull ConstraintLayout clDevicesContainer,
      @NonNull ImageView currentAdvancedSettingsCardTopology,
      @NonNull ImageView ivAdvancedSettingsCardTopology, @NonNull ConstraintLayout llConnectedDevices,
      @NonNull LayoutNexxtDbItemLoaderBinding loader, @NonNull RecyclerView rvNodes,
      @NonNull TextView tvAdvancedSettingsCardTopology) {
    this.rootView = rootView;
    this.btnInstallbooster = btnInstallbooster;
    this.clDashboardNetworkTopologyLink = clDashboardNetworkTopologyLink;
    this.clDevicesContainer = clDevicesContainer;
    this.currentAdvancedSettingsCardTopology = currentAdvancedSettingsCardTopology;
    this.ivAdvancedSettingsCardTopology = ivAdvancedSettingsCardTopology;
    this.llConnectedDevices = llConnectedDevices;
    this.loader = loader;
    this.rvNodes = rvNodes;
    this.tvAdvancedSettingsCardTopology = tvAdvancedSettingsCardTopology;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtNetworkBaseTopologyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtNetworkBaseTopologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only provides layout params; when
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_nexxt_network_base_topology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtNetworkBaseTopologyBinding bind(@NonNull View rootView) {
    // Any missing required view jumps to the error below.
    int id;
    missingId: {
      // Every lookup assigns id before searching, so a break keeps the id of the view that was not
      // found.
      id = R.id.btn_installbooster;
      Button btnInstallbooster = ViewBindings.findChildViewById(rootView, id);
      if (btnInstallbooster == null) {
        break missingId;
      }

      id = R.id.cl_dashboard_network_topology_link;
      ConstraintLayout clDashboardNetworkTopologyLink = ViewBindings.findChildViewById(rootView, id);
      if (clDashboardNetworkTopologyLink == null) {
        break missingId;
      }

      id = R.id.cl_devices_container;
      ConstraintLayout clDevicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDevicesContainer == null) {
        break missingId;
      }

      id = R.id.current_advanced_settings_card_topology;
      ImageView currentAdvancedSettingsCardTopology = ViewBindings.findChildViewById(rootView, id);
      if (currentAdvancedSettingsCardTopology == null) {
        break missingId;
      }

      id = R.id.iv_advanced_settings_card_topology;
      ImageView ivAdvancedSettingsCardTopology = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvancedSettingsCardTopology == null) {
        break missingId;
      }

      id = R.id.ll_connected_devices;
      ConstraintLayout llConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (llConnectedDevices == null) {
        break missingId;
      }

      id = R.id.loader;
      // Looked up as a plain View because it roots an included layout and is passed on to that
      // layout's binding.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LayoutNexxtDbItemLoaderBinding binding_loader = LayoutNexxtDbItemLoaderBinding.bind(loader);

      id = R.id.rv_nodes;
      RecyclerView rvNodes = ViewBindings.findChildViewById(rootView, id);
      if (rvNodes == null) {
        break missingId;
      }

      id = R.id.tv_advanced_settings_card_topology;
      TextView tvAdvancedSettingsCardTopology = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSettingsCardTopology == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after all nine lookups have already passed.
      return new FragmentNexxtNetworkBaseTopologyBinding((ConstraintLayout) rootView,
          btnInstallbooster, clDashboardNetworkTopologyLink, clDevicesContainer,
          currentAdvancedSettingsCardTopology, ivAdvancedSettingsCardTopology, llConnectedDevices,
          binding_loader, rvNodes, tvAdvancedSettingsCardTopology);
    }
    // Example: with rv_nodes absent, the seven earlier lookups succeed, id is left at
    // R.id.rv_nodes, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
