/*
 * Binds an empty-list layout, a ConstraintLayout with a note text and an arrow action text.
 * inflate produces the tree, and bind resolves both texts by id before building the immutable
 * holder. A layout lacking either id fails immediately, with that id's resource name in the
 * message.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutFastwebupProfileGenericEmptyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvArrowAction;

  @NonNull
  public final TextView tvNote;

  private LayoutFastwebupProfileGenericEmptyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvArrowAction, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.tvArrowAction = tvArrowAction;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root with no parent layout params.
   */
  @NonNull
  public static LayoutFastwebupProfileGenericEmptyListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFastwebupProfileGenericEmptyListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the parent still supplies layout params; a
    // null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.layout_fastwebup_profile_generic_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFastwebupProfileGenericEmptyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // tvArrowAction is checked first, so if both texts are absent the message names
      // tvArrowAction.
      id = R.id.tvArrowAction;
      TextView tvArrowAction = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowAction == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutFastwebupProfileGenericEmptyListBinding((ConstraintLayout) rootView,
          tvArrowAction, tvNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
