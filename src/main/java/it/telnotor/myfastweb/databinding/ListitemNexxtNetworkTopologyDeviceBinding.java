/*
 * Binds a device row in the network-topology list, holding its root ConstraintLayout, an ImageView
 * and two AppCompatTextViews as final fields. inflate creates the layout, optionally attaches it
 * and delegates to bind. bind resolves each child by ID in a fixed order and either returns a
 * complete holder or throws a NullPointerException naming the first ID it could not find.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the listitem_nexxt_network_topology_device layout.
 */
public final class ListitemNexxtNetworkTopologyDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvDeviceStatus;

  private ListitemNexxtNetworkTopologyDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull
      ImageView ivDevice, @NonNull AppCompatTextView tvDeviceName, @NonNull AppCompatTextView
      tvDeviceStatus) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStatus = tvDeviceStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNexxtNetworkTopologyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNexxtNetworkTopologyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but false for attaching; the manual addView below
    // does the attaching. This means bind always receives the row root.
    View root = inflater.inflate(R.layout.listitem_nexxt_network_topology_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNexxtNetworkTopologyDeviceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Any break skips the constructor and falls
    // through to the throw, with id still set to the child that was missing.
    missingId: {
      id = R.id.ivDevice;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      // The tvDeviceName field is found through R.id.tv_device_name. Renaming either the field or
      // the layout ID does not change the other.
      id = R.id.tv_device_name;
      // The type comes from the assignment target, so a view with this ID that is not an
      // AppCompatTextView fails with ClassCastException instead of returning null.
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDeviceStatus;
      AppCompatTextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      return new ListitemNexxtNetworkTopologyDeviceBinding((ConstraintLayout) rootView, ivDevice,
          tvDeviceName, tvDeviceStatus);
    }
    // getResourceName turns the numeric ID back into its full resource name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
