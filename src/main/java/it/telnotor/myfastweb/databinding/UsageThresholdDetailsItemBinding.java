/*
 * Binds a threshold-details item: a TableLayout root holding a TableRow and four TextViews for
 * type, threshold, used and availability. inflate creates the view tree and passes it to bind, the
 * only caller of the constructor. bind resolves the five children in the order row, availability,
 * threshold, type, used, and throws at the first one that is absent, so every returned binding has
 * all fields set.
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

public final class UsageThresholdDetailsItemBinding implements ViewBinding {
  /**
   * Table root returned by getRoot; bind finds all five child fields below it.
   */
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

  private UsageThresholdDetailsItemBinding(@NonNull TableLayout rootView,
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
  public static UsageThresholdDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageThresholdDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here rather than through inflate keeps root as the view handed to bind.
    View root = inflater.inflate(R.layout.usage_threshold_details_item, parent, false);
    // attachToParent true with a null parent fails in addView with a NullPointerException; the
    // one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageThresholdDetailsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.row_container;
      // The row and the text views are each searched from the table root, not from one another, so
      // the lookup succeeds wherever they sit under the root.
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

      // The cast requires the layout root to be a TableLayout.
      return new UsageThresholdDetailsItemBinding((TableLayout) rootView, rowContainer,
          tvAvailability, tvThreshold, tvType, tvUsed);
    }
    // With tv_type absent but the earlier three present, id equals R.id.tv_type and the message
    // names tv_type; tv_used is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
