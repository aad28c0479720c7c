/*
 * Binds the views of the cell_plafond_applight layout, an icon, a progress bar and three text
 * views under a ConstraintLayout root, to typed final fields. Both inflate overloads end in bind,
 * which finds each child by ID and builds the binding only when all five are present; otherwise it
 * throws a NullPointerException naming the first one not found.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the cell_plafond_applight layout.
 */
public final class CellPlafondApplightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adapterItemPlafondImageviewPlafondIcon;

  @NonNull
  public final ProgressBar adapterItemPlafondProgressbar;

  @NonNull
  public final TextView recyclerPlafondTextStatus;

  @NonNull
  public final TextView recyclerPlafondTextSubtitle;

  @NonNull
  public final TextView recyclerPlafondTextTitle;

  private CellPlafondApplightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView
      adapterItemPlafondImageviewPlafondIcon, @NonNull ProgressBar adapterItemPlafondProgressbar,
      @NonNull TextView recyclerPlafondTextStatus, @NonNull TextView recyclerPlafondTextSubtitle,
      @NonNull TextView recyclerPlafondTextTitle) {
    this.rootView = rootView;
    this.adapterItemPlafondImageviewPlafondIcon = adapterItemPlafondImageviewPlafondIcon;
    this.adapterItemPlafondProgressbar = adapterItemPlafondProgressbar;
    this.recyclerPlafondTextStatus = recyclerPlafondTextStatus;
    this.recyclerPlafondTextSubtitle = recyclerPlafondTextSubtitle;
    this.recyclerPlafondTextTitle = recyclerPlafondTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPlafondApplightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPlafondApplightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a given parent only supplies layout params, and the
    // root is added by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_plafond_applight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPlafondApplightBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id still set to that view's ID, which the
    // lines after the block report.
    missingId: {
      id = R.id.adapter_item_plafond_imageview_plafond_icon;
      // findChildViewById searches below the root, child by child, so a match on the root view
      // itself is not used.
      ImageView adapterItemPlafondImageviewPlafondIcon = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemPlafondImageviewPlafondIcon == null) {
        break missingId;
      }

      id = R.id.adapter_item_plafond_progressbar;
      ProgressBar adapterItemPlafondProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemPlafondProgressbar == null) {
        break missingId;
      }

      id = R.id.recycler_plafond_text_status;
      TextView recyclerPlafondTextStatus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlafondTextStatus == null) {
        break missingId;
      }

      id = R.id.recycler_plafond_text_subtitle;
      TextView recyclerPlafondTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlafondTextSubtitle == null) {
        break missingId;
      }

      id = R.id.recycler_plafond_text_title;
      TextView recyclerPlafondTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlafondTextTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CellPlafondApplightBinding((ConstraintLayout) rootView,
          adapterItemPlafondImageviewPlafondIcon, adapterItemPlafondProgressbar,
          recyclerPlafondTextStatus, recyclerPlafondTextSubtitle, recyclerPlafondTextTitle);
    }
    // Turns the int ID into its full resource name, package:type/entry, for the message; lookups
    // run in field order, so only the first view not found is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
