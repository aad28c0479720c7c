/*
 * Binds the listitem_nexxt_overview_devices layout into typed fields: a ConstraintLayout row with
 * two guidelines and text views for a device's IP and name. Both inflate methods inflate the
 * layout unattached and then call bind. bind checks each required child in field order and stops
 * at the first one absent. The root serves both as the value getRoot returns and as
 * nexxtRowContainer, so both refer to one view.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ListitemNexxtOverviewDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines are required like any other child: a layout lacking guideline_1 or guideline_2
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout nexxtRowContainer;

  @NonNull
  public final TextView tvNexxtListDeviceIp;

  @NonNull
  public final TextView tvNexxtListDeviceName;

  private ListitemNexxtOverviewDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ConstraintLayout nexxtRowContainer, @NonNull TextView tvNexxtListDeviceIp,
      @NonNull TextView tvNexxtListDeviceName) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.nexxtRowContainer = nexxtRowContainer;
    this.tvNexxtListDeviceIp = tvNexxtListDeviceIp;
    this.tvNexxtListDeviceName = tvNexxtListDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNexxtOverviewDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no parent-generated layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNexxtOverviewDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_nexxt_overview_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNexxtOverviewDevicesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than an id lookup, so it needs no null check. It runs
      // only after both guidelines are found.
      ConstraintLayout nexxtRowContainer = (ConstraintLayout) rootView;

      id = R.id.tv_nexxt_list_device_ip;
      TextView tvNexxtListDeviceIp = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtListDeviceIp == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_list_device_name;
      TextView tvNexxtListDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtListDeviceName == null) {
        break missingId;
      }

      return new ListitemNexxtOverviewDevicesBinding((ConstraintLayout) rootView, guideline1,
          guideline2, nexxtRowContainer, tvNexxtListDeviceIp, tvNexxtListDeviceName);
    }
    // Reached only through a break. For example, a missing tv_nexxt_list_device_name is reported
    // here after the guidelines and the IP view were all found; getResourceName turns its int id
    // into the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
