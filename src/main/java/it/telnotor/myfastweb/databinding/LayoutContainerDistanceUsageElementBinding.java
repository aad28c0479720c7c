/*
 * Binds a small usage row: a ConstraintLayout root, also exposed as
 * llContainerStringPlafondApplight, with a label TextView and a residual-value TextView. inflate
 * builds the row, and bind checks that both text views exist before it constructs the binding.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutContainerDistanceUsageElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never looked up by id; bind takes it from the root cast, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llContainerStringPlafondApplight;

  @NonNull
  public final TextView txtLabelStringPlafond;

  @NonNull
  public final TextView txtResidualStringPlafond;

  private LayoutContainerDistanceUsageElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llContainerStringPlafondApplight,
      @NonNull TextView txtLabelStringPlafond, @NonNull TextView txtResidualStringPlafond) {
    this.rootView = rootView;
    this.llContainerStringPlafondApplight = llContainerStringPlafondApplight;
    this.txtLabelStringPlafond = txtLabelStringPlafond;
    this.txtResidualStringPlafond = txtResidualStringPlafond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContainerDistanceUsageElementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContainerDistanceUsageElementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root comes back; attaching, if requested, follows and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_container_distance_usage_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContainerDistanceUsageElementBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its id.
    ConstraintLayout llContainerStringPlafondApplight = (ConstraintLayout) rootView;

    // The root's own id cannot be found by the child search, so only the two text views are
    // checked here, label first.
    int id;
    missingId: {
      id = R.id.txt_label_string_plafond;
      TextView txtLabelStringPlafond = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelStringPlafond == null) {
        break missingId;
      }

      id = R.id.txt_residual_string_plafond;
      TextView txtResidualStringPlafond = ViewBindings.findChildViewById(rootView, id);
      if (txtResidualStringPlafond == null) {
        break missingId;
      }

      // Reached only when both text views were found; the root is passed as both rootView and
      // llContainerStringPlafondApplight.
      return new LayoutContainerDistanceUsageElementBinding((ConstraintLayout) rootView,
          llContainerStringPlafondApplight, txtLabelStringPlafond, txtResidualStringPlafond);
    }
    // Reports whichever of the two text-view ids was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
