/*
 * Binds one digital wellness category row: a container, a toggle switch, description and details
 * texts and a view-all text, all held as typed fields. inflate builds the row from its layout and
 * passes the root to bind. bind must find each of the five children under the LinearLayoutCompat
 * root, or it throws a NullPointerException naming the first absent id. Unlike the rows whose
 * container is the root, container here is a separate child found by id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import it.telnotor.myfastweb.R;

public final class ListitemNexxtDigitalWellnessCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A child ConstraintLayout located by R.id.container, distinct from the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SwitchMaterial switchDwCategory;

  @NonNull
  public final TextView tvDwCategoryDescription;

  @NonNull
  public final TextView tvDwCategoryDetails;

  @NonNull
  public final TextView viewAll;

  private ListitemNexxtDigitalWellnessCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout container, @NonNull SwitchMaterial switchDwCategory,
      @NonNull TextView tvDwCategoryDescription, @NonNull TextView tvDwCategoryDetails,
      @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.container = container;
    this.switchDwCategory = switchDwCategory;
    this.tvDwCategoryDescription = tvDwCategoryDescription;
    this.tvDwCategoryDetails = tvDwCategoryDetails;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNexxtDigitalWellnessCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached row with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNexxtDigitalWellnessCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching, when asked, happens in the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.listitem_nexxt_digital_wellness_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNexxtDigitalWellnessCategoryBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // Lookups run in field order and id always holds the current one, so if both the switch and
    // view_all are missing, only switch_dw_category is reported.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.switch_dw_category;
      SwitchMaterial switchDwCategory = ViewBindings.findChildViewById(rootView, id);
      if (switchDwCategory == null) {
        break missingId;
      }

      id = R.id.tv_dw_category_description;
      TextView tvDwCategoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDwCategoryDescription == null) {
        break missingId;
      }

      id = R.id.tv_dw_category_details;
      TextView tvDwCategoryDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDwCategoryDetails == null) {
        break missingId;
      }

      id = R.id.view_all;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The root is cast only here, after all five children are found; a root that is not a
      // LinearLayoutCompat throws ClassCastException.
      return new ListitemNexxtDigitalWellnessCategoryBinding((LinearLayoutCompat) rootView, container,
          switchDwCategory, tvDwCategoryDescription, tvDwCategoryDetails, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
