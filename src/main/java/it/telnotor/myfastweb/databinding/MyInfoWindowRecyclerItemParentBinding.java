/*
 * Binds the parent item of an info-window RecyclerView list to typed fields. Its LinearLayout root
 * holds header, description and opening-hours containers, an icon, a logo, an expand arrow and two
 * texts. inflate creates the tree and calls bind. bind searches nine children in order, takes
 * layout from the root itself, and throws a NullPointerException naming the first missing ID. The
 * fields are final, so a holder keeps the same views for the life of the tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class MyInfoWindowRecyclerItemParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCurrentlyOpenContainer;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivExpand;

  /**
   * Same object as rootView; bind assigns it from the root rather than searching the children.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout openingHours;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; its arguments come from bind after each lookup has been checked to be non-null.
   */
  private MyInfoWindowRecyclerItemParentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCurrentlyOpenContainer, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView icon, @NonNull ImageView ivExpand, @NonNull LinearLayout layout,
      @NonNull LinearLayout llDesc, @NonNull ImageView logo, @NonNull ConstraintLayout openingHours,
      @NonNull TextView text, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCurrentlyOpenContainer = clCurrentlyOpenContainer;
    this.clHeader = clHeader;
    this.icon = icon;
    this.ivExpand = ivExpand;
    this.layout = layout;
    this.llDesc = llDesc;
    this.logo = logo;
    this.openingHours = openingHours;
    this.text = text;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInfoWindowRecyclerItemParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInfoWindowRecyclerItemParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item root is inflated detached. When attachToParent is true it is added with addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.my_info_window_recycler_item_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInfoWindowRecyclerItemParentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search, so a break reports that view. For example, a tree
    // lacking ivExpand fails at the fourth lookup and the remaining lookups never run.
    missingId: {
      id = R.id.clCurrentlyOpenContainer;
      ConstraintLayout clCurrentlyOpenContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCurrentlyOpenContainer == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      // The root needs no lookup, so this step cannot break; a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.llDesc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.openingHours;
      ConstraintLayout openingHours = ViewBindings.findChildViewById(rootView, id);
      if (openingHours == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MyInfoWindowRecyclerItemParentBinding((LinearLayout) rootView,
          clCurrentlyOpenContainer, clHeader, icon, ivExpand, layout, llDesc, logo, openingHours,
          text, tvTitle);
    }
    // Reached only through a break, with id holding the ID of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
