/*
 * Binds a ConstraintLayout row that exposes an ImageView, three TextViews, and the root again
 * under a second field name. bind looks up the four children in a fixed order and throws, naming
 * the first one missing. LayoutUsagePersonalLineItemBinding.bind also calls it on its root_layout
 * child, so any failure here surfaces through that binding too.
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
 * ViewBinding for {@code R.layout.layout_usage_personal_single_line}.
 */
@SuppressWarnings("unused")
public final class LayoutUsagePersonalSingleLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icLayoutUsagePersonalSingleLine;

  /**
   * The same object as rootView; bind fills both from the root view.
   */
  @NonNull
  public final ConstraintLayout layoutUsagePersonalSingleLine;

  @NonNull
  public final TextView tvLayoutUsagePersonalSingleLineNumber;

  @NonNull
  public final TextView tvLayoutUsagePersonalSingleLineStatus;

  @NonNull
  public final TextView tvLayoutUsagePersonalSingleLineTitle;

  private LayoutUsagePersonalSingleLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icLayoutUsagePersonalSingleLine,
      @NonNull ConstraintLayout layoutUsagePersonalSingleLine,
      @NonNull TextView tvLayoutUsagePersonalSingleLineNumber,
      @NonNull TextView tvLayoutUsagePersonalSingleLineStatus,
      @NonNull TextView tvLayoutUsagePersonalSingleLineTitle) {
    this.rootView = rootView;
    this.icLayoutUsagePersonalSingleLine = icLayoutUsagePersonalSingleLine;
    this.layoutUsagePersonalSingleLine = layoutUsagePersonalSingleLine;
    this.tvLayoutUsagePersonalSingleLineNumber = tvLayoutUsagePersonalSingleLineNumber;
    this.tvLayoutUsagePersonalSingleLineStatus = tvLayoutUsagePersonalSingleLineStatus;
    this.tvLayoutUsagePersonalSingleLineTitle = tvLayoutUsagePersonalSingleLineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsagePersonalSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsagePersonalSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for building layout params, since attaching is done by the
    // addView below; a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_usage_personal_single_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsagePersonalSingleLineBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.ic_layout_usage_personal_single_line;
      ImageView icLayoutUsagePersonalSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (icLayoutUsagePersonalSingleLine == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById never matches rootView itself. This
      // cast comes after the icon lookup, so a missing icon is reported before a wrong root type
      // would raise ClassCastException.
      ConstraintLayout layoutUsagePersonalSingleLine = (ConstraintLayout) rootView;

      // The three TextViews are checked in number, status, title order; with status and title both
      // absent, only status is named.
      id = R.id.tv_layout_usage_personal_single_line_number;
      TextView tvLayoutUsagePersonalSingleLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutUsagePersonalSingleLineNumber == null) {
        break missingId;
      }

      id = R.id.tv_layout_usage_personal_single_line_status;
      TextView tvLayoutUsagePersonalSingleLineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutUsagePersonalSingleLineStatus == null) {
        break missingId;
      }

      id = R.id.tv_layout_usage_personal_single_line_title;
      TextView tvLayoutUsagePersonalSingleLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutUsagePersonalSingleLineTitle == null) {
        break missingId;
      }

      return new LayoutUsagePersonalSingleLineBinding((ConstraintLayout) rootView,
          icLayoutUsagePersonalSingleLine, layoutUsagePersonalSingleLine,
          tvLayoutUsagePersonalSingleLineNumber, tvLayoutUsagePersonalSingleLineStatus,
          tvLayoutUsagePersonalSingleLineTitle);
    }
    // id still holds the lookup that failed, so the message names that view by its full resource
    // name rather than by its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
