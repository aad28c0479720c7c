/*
 * Binds the cell_foreign_threshold_icons_row layout, a ConstraintLayout holding an icon, a title
 * and a description, to typed fields. It mirrors CellForeignThresholdIconsColumnBinding: the same
 * three ids, looked up in the same order, with the same failure path. It differs only in the root
 * type that getRoot returns and that bind casts to. inflate builds the layout and then calls bind,
 * which fails with a NullPointerException naming the first absent id.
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

public final class CellForeignThresholdIconsRowBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so a root that is not a ConstraintLayout fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionThresholdPlafondApplight;

  @NonNull
  public final ImageView iconThresholdPlafondApplight;

  @NonNull
  public final TextView titleThresholdPlafondApplight;

  private CellForeignThresholdIconsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionThresholdPlafondApplight,
      @NonNull ImageView iconThresholdPlafondApplight,
      @NonNull TextView titleThresholdPlafondApplight) {
    this.rootView = rootView;
    this.descriptionThresholdPlafondApplight = descriptionThresholdPlafondApplight;
    this.iconThresholdPlafondApplight = iconThresholdPlafondApplight;
    this.titleThresholdPlafondApplight = titleThresholdPlafondApplight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellForeignThresholdIconsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellForeignThresholdIconsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the root joins parent only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_foreign_threshold_icons_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellForeignThresholdIconsRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A successful run returns from inside this block, so the lines after it run only when some
    // lookup broke out with id set to the missing view.
    missingId: {
      id = R.id.description_threshold_plafond_applight;
      TextView descriptionThresholdPlafondApplight = ViewBindings.findChildViewById(rootView, id);
      if (descriptionThresholdPlafondApplight == null) {
        break missingId;
      }

      id = R.id.icon_threshold_plafond_applight;
      ImageView iconThresholdPlafondApplight = ViewBindings.findChildViewById(rootView, id);
      if (iconThresholdPlafondApplight == null) {
        break missingId;
      }

      id = R.id.title_threshold_plafond_applight;
      TextView titleThresholdPlafondApplight = ViewBindings.findChildViewById(rootView, id);
      if (titleThresholdPlafondApplight == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a wrong root type is reported only when every
      // id was found.
      return new CellForeignThresholdIconsRowBinding((ConstraintLayout) rootView,
          descriptionThresholdPlafondApplight, iconThresholdPlafondApplight,
          titleThresholdPlafondApplight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
