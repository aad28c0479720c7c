/*
 * Holds the views of a topology row for a device with several connections: a root
 * ConstraintLayout, three ImageViews and two TextViews. The inflate overloads inflate the row and
 * pass its root to bind. bind looks up the five children one after another. Only when every lookup
 * succeeds does it call the private constructor; otherwise it throws a NullPointerException naming
 * the first missing ID.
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
 * Holds the views of the listitem_nexxt_network_topology_multiple_device layout.
 */
public final class ListitemNexxtNetworkTopologyMultipleDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivDeviceConnectionStatus;

  @NonNull
  public final ImageView ivDeviceDetailsLink;

  @NonNull
  public final TextView tvDeviceConnectionTitle;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Private so that instances come only from bind, after all five views have been checked as
   * non-null.
   */
  private ListitemNexxtNetworkTopologyMultipleDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDevice, @NonNull ImageView ivDeviceConnectionStatus, @NonNull ImageView
      ivDeviceDetailsLink, @NonNull TextView tvDeviceConnectionTitle, @NonNull TextView
      tvDeviceName) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.ivDeviceConnectionStatus = ivDeviceConnectionStatus;
    this.ivDeviceDetailsLink = ivDeviceDetailsLink;
    this.tvDeviceConnectionTitle = tvDeviceConnectionTitle;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNexxtNetworkTopologyMultipleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNexxtNetworkTopologyMultipleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true. This keeps the inflater's
    // return value the row itself, which bind needs. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.listitem_nexxt_network_topology_multiple_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNexxtNetworkTopologyMultipleDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivDevice, ivDeviceConnectionStatus, ivDeviceDetailsLink,
    // tvDeviceConnectionTitle, tvDeviceName, and id is updated before each one. When several views
    // are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.ivDevice;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.ivDeviceConnectionStatus;
      ImageView ivDeviceConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceConnectionStatus == null) {
        break missingId;
      }

      id = R.id.ivDeviceDetailsLink;
      ImageView ivDeviceDetailsLink = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceDetailsLink == null) {
        break missingId;
      }

      id = R.id.tvDeviceConnectionTitle;
      TextView tvDeviceConnectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceConnectionTitle == null) {
        break missingId;
      }

      // The field tvDeviceName is found through R.id.tv_device_name, the same ID constant the
      // single-device topology row uses.
      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root cast throws
      // ClassCastException if the view passed in is not a ConstraintLayout.
      return new ListitemNexxtNetworkTopologyMultipleDeviceBinding((ConstraintLayout) rootView,
          ivDevice, ivDeviceConnectionStatus, ivDeviceDetailsLink, tvDeviceConnectionTitle,
          tvDeviceName);
    }
    // Example: if the first three image views are found but tvDeviceConnectionTitle is not, id is
    // R.id.tvDeviceConnectionTitle and its full resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
