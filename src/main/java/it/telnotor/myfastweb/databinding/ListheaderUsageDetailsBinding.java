/*
 * Binds the listheader_usage_details layout, which has a TableLayout root with one TableRow and
 * six TextViews, to typed final fields. The inflate overloads inflate the layout detached and hand
 * the root to bind, attaching it to the parent first when asked. bind resolves each child by id in
 * a fixed order and either returns the binding or throws with the resource name of the first id
 * that is missing.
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

public final class ListheaderUsageDetailsBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TableRow rowContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDestNumber;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvVolume;

  /**
   * Private and called only from bind, which passes the seven views in this exact order. Six of
   * the parameters are TextViews, so a reordering would compile and silently swap columns.
   */
  private ListheaderUsageDetailsBinding(@NonNull TableLayout rootView,
      @NonNull TableRow rowContainer, @NonNull TextView tvAmount, @NonNull TextView tvData,
      @NonNull TextView tvDesc, @NonNull TextView tvDestNumber, @NonNull TextView tvDuration,
      @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.rowContainer = rowContainer;
    this.tvAmount = tvAmount;
    this.tvData = tvData;
    this.tvDesc = tvDesc;
    this.tvDestNumber = tvDestNumber;
    this.tvDuration = tvDuration;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListheaderUsageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListheaderUsageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, not parent; when
    // attachToParent is true, parent must be non-null for the addView on the next line.
    View root = inflater.inflate(R.layout.listheader_usage_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListheaderUsageDetailsBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.row_container;
      TableRow rowContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowContainer == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_data;
      // R.id constants are shared across layouts, so the same id value can find a different view
      // only if it sits under this root; the search never leaves rootView.
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_dest_number;
      TextView tvDestNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDestNumber == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a non-TableLayout root fails with
      // ClassCastException rather than the missing-view error.
      return new ListheaderUsageDetailsBinding((TableLayout) rootView, rowContainer, tvAmount,
          tvData, tvDesc, tvDestNumber, tvDuration, tvVolume);
    }
    // Reached only through a break; id holds the last assigned id, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
