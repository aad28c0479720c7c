/*
 * Holds typed references to the root ConstraintLayout of a connected-device row and to one
 * ImageView and two TextViews inside it. Either inflate overload inflates the layout and hands its
 * root to bind. bind looks up each child by ID and builds the holder only when all three are
 * found. A missing child stops the bind with a NullPointerException that names the resource, so no
 * holder ever has an absent view.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the listitem_nexxt_network_topology_connected_device layout.
 */
public final class ListitemNexxtNetworkTopologyConnectedDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icDetails;

  @NonNull
  public final TextView tvEasyMeshListDeviceName;

  @NonNull
  public final TextView tvEasyMeshNetworkQuality;

  private ListitemNexxtNetworkTopologyConnectedDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icDetails, @NonNull TextView tvEasyMeshListDeviceName, @NonNull TextView
      tvEasyMeshNetworkQuality) {
    this.rootView = rootView;
    this.icDetails = icDetails;
    this.tvEasyMeshListDeviceName = tvEasyMeshListDeviceName;
    this.tvEasyMeshNetworkQuality = tvEasyMeshNetworkQuality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNexxtNetworkTopologyConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads reach this one; the short form passes a null parent and false, so the row is
   * never attached there.
   */
  @NonNull
  public static ListitemNexxtNetworkTopologyConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_nexxt_network_topology_connected_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNexxtNetworkTopologyConnectedDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id set
    // to the first child not found, checked in the order icDetails, tvEasyMeshListDeviceName,
    // tvEasyMeshNetworkQuality.
    missingId: {
      id = R.id.icDetails;
      // The search covers the root's descendants, not the root itself, and gives null when no view
      // has the ID.
      ImageView icDetails = ViewBindings.findChildViewById(rootView, id);
      if (icDetails == null) {
        break missingId;
      }

      id = R.id.tvEasyMeshListDeviceName;
      TextView tvEasyMeshListDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshListDeviceName == null) {
        break missingId;
      }

      id = R.id.tvEasyMeshNetworkQuality;
      TextView tvEasyMeshNetworkQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshNetworkQuality == null) {
        break missingId;
      }

      return new ListitemNexxtNetworkTopologyConnectedDeviceBinding((ConstraintLayout) rootView,
          icDetails, tvEasyMeshListDeviceName, tvEasyMeshNetworkQuality);
    }
    // Example: if icDetails is found but tvEasyMeshListDeviceName is not, id holds
    // R.id.tvEasyMeshListDeviceName and the message ends with that resource's full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
