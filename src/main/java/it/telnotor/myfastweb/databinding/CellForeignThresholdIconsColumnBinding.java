/*
 * Binds the cell_foreign_threshold_icons_column layout, a LinearLayout holding an icon, a title
 * and a description, to typed fields. bind looks up the three by id in the order description,
 * icon, title, and fails with a NullPointerException naming the first one absent.
 * CellForeignThresholdIconsRowBinding uses the same three ids over a ConstraintLayout root, so the
 * same children fit either binding as long as the root has the matching type.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class CellForeignThresholdIconsColumnBinding implements ViewBinding {
  /**
   * Taken from the view given to bind and cast to LinearLayout there, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionThresholdPlafondApplight;

  @NonNull
  public final ImageView iconThresholdPlafondApplight;

  @NonNull
  public final TextView titleThresholdPlafondApplight;

  private CellForeignThresholdIconsColumnBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellForeignThresholdIconsColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellForeignThresholdIconsColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the root is added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_foreign_threshold_icons_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellForeignThresholdIconsColumnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it still holds the id of the view that
    // was missing.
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

      return new CellForeignThresholdIconsColumnBinding((LinearLayout) rootView,
          descriptionThresholdPlafondApplight, iconThresholdPlafondApplight,
          titleThresholdPlafondApplight);
    }
    // Example: if only the icon is absent, id holds icon_threshold_plafond_applight here and the
    // title is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
