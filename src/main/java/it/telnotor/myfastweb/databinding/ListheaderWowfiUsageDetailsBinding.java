/*
 * Binds the listheader_wowfi_usage_details layout, a TableLayout root holding one TableRow and two
 * TextViews, to typed final fields. Either inflate overload inflates the layout detached, attaches
 * it when asked, and passes the root to bind. bind resolves row_container, tv_data and tv_volume
 * in that order, then builds the binding or throws, naming the first id it could not find.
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

public final class ListheaderWowfiUsageDetailsBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TableRow rowContainer;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvVolume;

  /**
   * Private; bind is the only caller, and it passes the three children only after each has been
   * found.
   */
  private ListheaderWowfiUsageDetailsBinding(@NonNull TableLayout rootView,
      @NonNull TableRow rowContainer, @NonNull TextView tvData, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.rowContainer = rowContainer;
    this.tvData = tvData;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListheaderWowfiUsageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListheaderWowfiUsageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root, not parent; parent must be non-null
    // when attachToParent is true, because the next line calls addView on it.
    View root = inflater.inflate(R.layout.listheader_wowfi_usage_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListheaderWowfiUsageDetailsBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.row_container;
      TableRow rowContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowContainer == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      return new ListheaderWowfiUsageDetailsBinding((TableLayout) rootView, rowContainer, tvData,
          tvVolume);
    }
    // Runs only after a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
