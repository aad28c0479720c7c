/*
 * Binds the layout_nexxt_network_topology_no_booster layout, exposing its ConstraintLayout root
 * plus two image buttons, two image views and a text view as fields. The path is the same as in
 * the booster variants: inflate produces the root, and bind resolves each child by ID in a fixed
 * order and either returns a populated object or throws for the first missing ID. Unlike those
 * variants, it binds no booster or link views.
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

public final class LayoutNexxtNetworkTopologyNoBoosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCpeDetails;

  @NonNull
  public final ImageButton btnCpeDetailsOne;

  @NonNull
  public final ImageView ivCpeNexxt;

  @NonNull
  public final ImageView ivDiagramBgPulse;

  @NonNull
  public final TextView tvCpeName;

  /**
   * Private, so bind is the only way to create an instance. The two ImageButton and two ImageView
   * parameters sit next to a same-typed neighbour, so passing them in the wrong order would still
   * compile.
   */
  private LayoutNexxtNetworkTopologyNoBoosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCpeDetails, @NonNull ImageButton btnCpeDetailsOne,
      @NonNull ImageView ivCpeNexxt, @NonNull ImageView ivDiagramBgPulse,
      @NonNull TextView tvCpeName) {
    this.rootView = rootView;
    this.btnCpeDetails = btnCpeDetails;
    this.btnCpeDetailsOne = btnCpeDetailsOne;
    this.ivCpeNexxt = ivCpeNexxt;
    this.ivDiagramBgPulse = ivDiagramBgPulse;
    this.tvCpeName = tvCpeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtNetworkTopologyNoBoosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtNetworkTopologyNoBoosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches. If attachToParent is true and parent is null,
    // the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_nexxt_network_topology_no_booster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtNetworkTopologyNoBoosterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id naming that view. For
    // example, a layout lacking both iv_cpe_nexxt and tv_cpe_name reports only iv_cpe_nexxt.
    missingId: {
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

      id = R.id.tv_cpe_name;
      TextView tvCpeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCpeName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of any other type throws
      // ClassCastException only after all five lookups pass.
      return new LayoutNexxtNetworkTopologyNoBoosterBinding((ConstraintLayout) rootView,
          btnCpeDetails, btnCpeDetailsOne, ivCpeNexxt, ivDiagramBgPulse, tvCpeName);
    }
    // getResourceName turns the numeric ID back into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
