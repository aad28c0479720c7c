/*
 * Binds the layout_nexxt_network_topology_single_booster layout, exposing its ConstraintLayout
 * root and eight children as fields. These are the five views shared with the no-booster binding
 * plus a booster text view, its details button and an image view for the link from the cpe to
 * booster 1. inflate creates the root and hands it to bind. bind finds each child by ID in a fixed
 * order and either returns the filled object or throws a NullPointerException naming the first ID
 * it could not find.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutNexxtNetworkTopologySingleBoosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView booster1;

  @NonNull
  public final ImageButton btnBooster1Details;

  @NonNull
  public final ImageButton btnCpeDetails;

  @NonNull
  public final ImageButton btnCpeDetailsOne;

  @NonNull
  public final ImageView ivCpeNexxt;

  @NonNull
  public final ImageView ivDiagramBgPulse;

  /**
   * Bound and required like any other child; its image view type means it is found by ID, not
   * drawn in code here.
   */
  @NonNull
  public final ImageView linkCpeToBooster1;

  @NonNull
  public final TextView tvCpeName;

  /**
   * Reachable only through bind. Adjacent parameters of the same type, such as the three
   * ImageButtons or the three ImageViews, compile in any order, so argument order in bind must
   * match this list exactly.
   */
  private LayoutNexxtNetworkTopologySingleBoosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView booster1, @NonNull ImageButton btnBooster1Details,
      @NonNull ImageButton btnCpeDetails, @NonNull ImageButton btnCpeDetailsOne,
      @NonNull ImageView ivCpeNexxt, @NonNull ImageView ivDiagramBgPulse,
      @NonNull ImageView linkCpeToBooster1, @NonNull TextView tvCpeName) {
    this.rootView = rootView;
    this.booster1 = booster1;
    this.btnBooster1Details = btnBooster1Details;
    this.btnCpeDetails = btnCpeDetails;
    this.btnCpeDetailsOne = btnCpeDetailsOne;
    this.ivCpeNexxt = ivCpeNexxt;
    this.ivDiagramBgPulse = ivDiagramBgPulse;
    this.linkCpeToBooster1 = linkCpeToBooster1;
    this.tvCpeName = tvCpeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtNetworkTopologySingleBoosterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout parameters; the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtNetworkTopologySingleBoosterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent is passed only so that layout
    // parameters are built for it, and attaching happens via addView below, which requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_nexxt_network_topology_single_booster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtNetworkTopologySingleBoosterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Eight lookups run in the order the fields are declared. A null from any of them breaks out
    // with id set to that view's ID, skipping the rest.
    missingId: {
      id = R.id.booster_1;
      TextView booster1 = ViewBindings.findChildViewById(rootView, id);
      if (booster1 == null) {
        break missingId;
      }

      id = R.id.btn_booster_1_details;
      ImageButton btnBooster1Details = ViewBindings.findChildViewById(rootView, id);
      if (btnBooster1Details == null) {
        break missingId;
      }

      id = R.id.btn_cpe_details;
      ImageButton btnCpeDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnCpeDetails == null) {
        break missingId;
      }

      id = R.id.btn_cpe_details_one;
      ImageButton btnCpeDetailsOne = ViewBindings.findChildViewById(rootView, id);
      if (btnCpeDetailsOne == null) {
        break missingId;
      }

      id = R.id.iv_cpe_nexxt;
      ImageView ivCpeNexxt = ViewBindings.findChildViewById(rootView, id);
      if (ivCpeNexxt == null) {
        break missingId;
      }

      id = R.id.iv_diagram_bg_pulse;
      ImageView ivDiagramBgPulse = ViewBindings.findChildViewById(rootView, id);
      if (ivDiagramBgPulse == null) {
        break missingId;
      }

      id = R.id.link_cpe_to_booster_1;
      ImageView linkCpeToBooster1 = ViewBindings.findChildViewById(rootView, id);
      if (linkCpeToBooster1 == null) {
        break missingId;
      }

      id = R.id.tv_cpe_name;
      TextView tvCpeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCpeName == null) {
        break missingId;
      }

      // Succeeds only if the root view is a ConstraintLayout; otherwise a ClassCastException is
      // thrown even though every child was found.
      return new LayoutNexxtNetworkTopologySingleBoosterBinding((ConstraintLayout) rootView,
          booster1, btnBooster1Details, btnCpeDetails, btnCpeDetailsOne, ivCpeNexxt,
          ivDiagramBgPulse, linkCpeToBooster1, tvCpeName);
    }
    // Example: in a layout without link_cpe_to_booster_1, id holds R.id.link_cpe_to_booster_1
    // here, and the message ends with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
