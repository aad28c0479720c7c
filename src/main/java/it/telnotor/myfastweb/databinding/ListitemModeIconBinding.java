/*
 * Binds the listitem_mode_icon layout, exposing two FrameLayouts and an icon image under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, which checks each
 * child in turn. bind returns a binding only if all three children exist, and otherwise throws
 * naming the first missing one.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ListitemModeIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child FrameLayout whose id is flRoot; it is distinct from the ConstraintLayout returned by
   * getRoot.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flSelected;

  @NonNull
  public final ImageView ivModeIcon;

  private ListitemModeIconBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull FrameLayout flSelected, @NonNull ImageView ivModeIcon) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.flSelected = flSelected;
    this.ivModeIcon = ivModeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemModeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemModeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the item view itself, which bind must receive.
    View root = inflater.inflate(R.layout.listitem_mode_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemModeIconBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it names the first child that was not
    // found.
    missingId: {
      id = R.id.flRoot;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.flSelected;
      FrameLayout flSelected = ViewBindings.findChildViewById(rootView, id);
      if (flSelected == null) {
        break missingId;
      }

      id = R.id.ivModeIcon;
      ImageView ivModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivModeIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; flRoot and flSelected share a type,
      // so swapping them here would compile but bind the wrong views.
      return new ListitemModeIconBinding((ConstraintLayout) rootView, flRoot, flSelected,
          ivModeIcon);
    }
    // Example: a layout without flSelected passes the flRoot check, breaks at the second lookup,
    // and the exception names flSelected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
