/*
 * Binds the layout_nexxt_network_topology_two_boosters layout, exposing a ConstraintLayout root
 * and twelve children as fields. These are the five views shared with the no-booster binding, a
 * label and a details button for each of two boosters, and three link image views joining the cpe
 * and both boosters. Both inflate overloads inflate the layout and pass its root to bind. bind
 * checks the twelve IDs in a fixed order, then either constructs the object or throws a
 * NullPointerException naming the first absent ID.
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

/**
 * Its fields are final and set once in the constructor, so a binding always refers to the same
 * view instances it was built with.
 */
public final class LayoutNexxtNetworkTopologyTwoBoostersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView booster1;

  @NonNull
  public final TextView booster2;

  @NonNull
  public final ImageButton btnBooster1Details;

  @NonNull
  public final ImageButton btnBooster2Details;

  @NonNull
  public final ImageButton btnCpeDetails;

  @NonNull
  public final ImageButton btnCpeDetailsOne;

  @NonNull
  public final ImageView ivCpeNexxt;

  @NonNull
  public final ImageView ivDiagramBgPulse;

  @NonNull
  public final ImageView linkBooster1ToBooster2;

  @NonNull
  public final ImageView linkCpeToBooster1;

  @NonNull
  public final ImageView linkCpeToBooster2;

  @NonNull
  public final TextView tvCpeName;

  /**
   * Reachable only from bind. Five ImageView parameters sit in a row, so swapping, say,
   * linkCpeToBooster1 and linkCpeToBooster2 in the call from bind would compile and silently
   * mislabel the views.
   */
  private LayoutNexxtNetworkTopologyTwoBoostersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView booster1, @NonNull TextView booster2,
      @NonNull ImageButton btnBooster1Details, @NonNull ImageButton btnBooster2Details,
      @NonNull ImageButton btnCpeDetails, @NonNull ImageButton btnCpeDetailsOne,
      @NonNull ImageView ivCpeNexxt, @NonNull ImageView ivDiagramBgPulse,
      @NonNull ImageView linkBooster1ToBooster2, @NonNull ImageView linkCpeToBooster1,
      @NonNull ImageView linkCpeToBooster2, @NonNull TextView tvCpeName) {
    this.rootView = rootView;
    this.booster1 = booster1;
    this.booster2 = booster2;
    this.btnBooster1Details = btnBooster1Details;
    this.btnBooster2Details = btnBooster2Details;
    this.btnCpeDetails = btnCpeDetails;
    this.btnCpeDetailsOne = btnCpeDetailsOne;
    this.ivCpeNexxt = ivCpeNexxt;
    this.ivDiagramBgPulse = ivDiagramBgPulse;
    this.linkBooster1ToBooster2 = linkBooster1ToBooster2;
    this.linkCpeToBooster1 = linkCpeToBooster1;
    this.linkCpeToBooster2 = linkCpeToBooster2;
    this.tvCpeName = tvCpeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtNetworkTopologyTwoBoostersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and the caller must add getRoot() to the
    // screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtNetworkTopologyTwoBoostersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only shapes the root's layout parameters,
    // and attaching is done below with addView, which throws if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.layout_nexxt_network_topology_two_boosters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtNetworkTopologyTwoBoostersBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each of the twelve lookups either yields a non-null view or breaks out with id naming it; no
    // lookup is retried or skipped.
    missingId: {
      id = R.id.booster_1;
      TextView booster1 = ViewBindings.findChildViewById(rootView, id);
      if (booster1 == null) {
        break missingId;
      }

      id = R.id.booster_2;
      TextView booster2 = ViewBindings.findChildViewById(rootView, id);
      if (booster2 == null) {
        break missingId;
      }

      id = R.id.btn_booster_1_details;
      ImageButton btnBooster1Details = ViewBindings.findChildViewById(rootView, id);
      if (btnBooster1Details == null) {
        break missingId;
      }

      id = R.id.btn_booster_2_details;
      ImageButton btnBooster2Details = ViewBindings.findChildViewById(rootView, id);
      if (btnBooster2Details == null) {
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

      // The three link views are looked up after the cpe views and before tv_cpe_name, so a
      // missing link is reported ahead of a missing tv_cpe_name.
      id = R.id.link_booster_1_to_booster_2;
      ImageView linkBooster1ToBooster2 = ViewBindings.findChildViewById(rootView, id);
      if (linkBooster1ToBooster2 == null) {
        break missingId;
      }

      id = R.id.link_cpe_to_booster_1;
      ImageView linkCpeToBooster1 = ViewBindings.findChildViewById(rootView, id);
      if (linkCpeToBooster1 == null) {
        break missingId;
      }

      id = R.id.link_cpe_to_booster_2;
      ImageView linkCpeToBooster2 = ViewBindings.findChildViewById(rootView, id);
      if (linkCpeToBooster2 == null) {
        break missingId;
      }

      id = R.id.tv_cpe_name;
      TextView tvCpeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCpeName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve children are found, so a
      // non-ConstraintLayout root fails here with ClassCastException rather than with a
      // missing-view message.
      return new LayoutNexxtNetworkTopologyTwoBoostersBinding((ConstraintLayout) rootView, booster1,
          booster2, btnBooster1Details, btnBooster2Details, btnCpeDetails, btnCpeDetailsOne,
          ivCpeNexxt, ivDiagramBgPulse, linkBooster1ToBooster2, linkCpeToBooster1, linkCpeToBooster2,
          tvCpeName);
    }
    // Example: if booster_2 and link_cpe_to_booster_2 are both absent, id still holds
    // R.id.booster_2, because booster_2 is checked second, so only booster_2 appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
