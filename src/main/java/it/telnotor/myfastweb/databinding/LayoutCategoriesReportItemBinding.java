/*
 * Binds a category report row whose root ConstraintLayout is itself one of the exposed views.
 * inflate builds the row and passes the root to bind. bind takes the root directly for
 * clCategoriesReportItem, then looks up the six remaining children in order and fails on the first
 * one that is absent. All seven fields refer into the single tree that was bound.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutCategoriesReportItemBinding implements ViewBinding {
  /**
   * Holds the same object as clCategoriesReportItem, so the root can be reached through getRoot or
   * through its own field name.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCategoriesReportItem;

  @NonNull
  public final FrameLayout flColor;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvCategoryDescription;

  @NonNull
  public final TextView tvCategoryItemViewAll;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvCategoryPercent;

  /**
   * Receives the root twice, as rootView and as clCategoriesReportItem, and keeps both.
   */
  private LayoutCategoriesReportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCategoriesReportItem, @NonNull FrameLayout flColor,
      @NonNull View separator, @NonNull TextView tvCategoryDescription,
      @NonNull TextView tvCategoryItemViewAll, @NonNull TextView tvCategoryName,
      @NonNull TextView tvCategoryPercent) {
    this.rootView = rootView;
    this.clCategoriesReportItem = clCategoriesReportItem;
    this.flColor = flColor;
    this.separator = separator;
    this.tvCategoryDescription = tvCategoryDescription;
    this.tvCategoryItemViewAll = tvCategoryItemViewAll;
    this.tvCategoryName = tvCategoryName;
    this.tvCategoryPercent = tvCategoryPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoriesReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoriesReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the row root; attaching, if requested, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_categories_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any child lookup, so a root of the wrong type throws
   * ClassCastException even when every child is present.
   */
  @NonNull
  public static LayoutCategoriesReportItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its id.
    ConstraintLayout clCategoriesReportItem = (ConstraintLayout) rootView;

    // The child search looks only below rootView and would never match the root's own id, which is
    // why the root comes from the cast above and is not looked up here.
    int id;
    missingId: {
      // Lookups run in this order, so if both fl_color and tv_category_percent are missing, the
      // exception names fl_color.
      id = R.id.fl_color;
      FrameLayout flColor = ViewBindings.findChildViewById(rootView, id);
      if (flColor == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_category_description;
      TextView tvCategoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryDescription == null) {
        break missingId;
      }

      id = R.id.tv_category_item_view_all;
      TextView tvCategoryItemViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryItemViewAll == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_category_percent;
      TextView tvCategoryPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryPercent == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the same root object goes in as both rootView
      // and clCategoriesReportItem.
      return new LayoutCategoriesReportItemBinding((ConstraintLayout) rootView,
          clCategoriesReportItem, flColor, separator, tvCategoryDescription, tvCategoryItemViewAll,
          tvCategoryName, tvCategoryPercent);
    }
    // Converts the last id assigned before the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
