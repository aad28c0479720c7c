/*
 * Binds the listheader_usage_threshold_details_light layout, a TableLayout root with one TableRow
 * and four TextViews, to typed final fields. The view ids, field names and types match
 * ListheaderUsageThresholdDetailsBinding, but the layout resource inflated here is different.
 * Either inflate overload inflates that layout and passes its root to bind, which resolves each
 * child by id and either builds the binding or throws, naming the first missing id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ListheaderUsageThresholdDetailsLightBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TableRow rowContainer;

  @NonNull
  public final TextView tvAvailability;

  @NonNull
  public final TextView tvThreshold;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUsed;

  /**
   * Private; only bind calls it, after all five lookups succeed, and the argument order there must
   * match this parameter list.
   */
  private ListheaderUsageThresholdDetailsLightBinding(@NonNull TableLayout rootView,
      @NonNull TableRow rowContainer, @NonNull TextView tvAvailability,
      @NonNull TextView tvThreshold, @NonNull TextView tvType, @NonNull TextView tvUsed) {
    this.rootView = rootView;
    this.rowContainer = rowContainer;
    this.tvAvailability = tvAvailability;
    this.tvThreshold = tvThreshold;
    this.tvType = tvType;
    this.tvUsed = tvUsed;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListheaderUsageThresholdDetailsLightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListheaderUsageThresholdDetailsLightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root itself; with true it would return
    // parent, and bind would then search the wrong view. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.listheader_usage_threshold_details_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListheaderUsageThresholdDetailsLightBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.row_container;
      TableRow rowContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowContainer == null) {
        break missingId;
      }

      id = R.id.tv_availability;
      TextView tvAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailability == null) {
        break missingId;
      }

      id = R.id.tv_threshold;
      TextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvThreshold == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      // The cast to TableLayout happens only after every child has been found, so a root of
      // another type throws ClassCastException here, not the missing-view exception.
      return new ListheaderUsageThresholdDetailsLightBinding((TableLayout) rootView, rowContainer,
          tvAvailability, tvThreshold, tvType, tvUsed);
    }
    // Only a break reaches this line, so id is the id whose lookup returned null, and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
