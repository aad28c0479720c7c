/*
 * Binds the plafond string layout, whose LinearLayout root holds a label TextView and a
 * residual-value TextView. inflate builds the tree and hands it to bind, which checks the two text
 * views in order and throws, naming the first one it cannot find. The container field is never
 * looked up: it is the root view itself, so it and getRoot refer to the same object.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class UsagePersonalDataPlafondStringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so a change made through either reference affects the one view.
   */
  @NonNull
  public final LinearLayout llContainerStringPlafondApplight;

  @NonNull
  public final TextView txtLabelStringPlafond;

  @NonNull
  public final TextView txtResidualStringPlafond;

  private UsagePersonalDataPlafondStringBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainerStringPlafondApplight,
      @NonNull TextView txtLabelStringPlafond, @NonNull TextView txtResidualStringPlafond) {
    this.rootView = rootView;
    this.llContainerStringPlafondApplight = llContainerStringPlafondApplight;
    this.txtLabelStringPlafond = txtLabelStringPlafond;
    this.txtResidualStringPlafond = txtResidualStringPlafond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsagePersonalDataPlafondStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsagePersonalDataPlafondStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the returned view is the new root rather than the parent,
    // while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.usage_personal_data_plafond_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsagePersonalDataPlafondStringBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Taken from the root by cast rather than by search, so it can never lead to the missing-id
      // path; a root that is not a LinearLayout fails here with ClassCastException before any
      // lookup runs.
      LinearLayout llContainerStringPlafondApplight = (LinearLayout) rootView;

      id = R.id.txtLabelStringPlafond;
      TextView txtLabelStringPlafond = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelStringPlafond == null) {
        break missingId;
      }

      id = R.id.txtResidualStringPlafond;
      TextView txtResidualStringPlafond = ViewBindings.findChildViewById(rootView, id);
      if (txtResidualStringPlafond == null) {
        break missingId;
      }

      return new UsagePersonalDataPlafondStringBinding((LinearLayout) rootView,
          llContainerStringPlafondApplight, txtLabelStringPlafond, txtResidualStringPlafond);
    }
    // If only txtResidualStringPlafond is absent, id was last set to
    // R.id.txtResidualStringPlafond, so that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
