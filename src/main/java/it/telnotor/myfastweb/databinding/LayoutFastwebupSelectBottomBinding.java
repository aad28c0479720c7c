/*
 * Binds a bottom section layout whose ConstraintLayout root holds a guideline and two images. bind
 * first casts the root, then finds the three children by id in order. The returned holder stores
 * the root twice, as clRoot and as the private rootView. Both inflate overloads feed their result
 * to bind.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutFastwebupSelectBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivMainBgShadow2;

  @NonNull
  public final ImageView ivStripes;

  private LayoutFastwebupSelectBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Guideline guideline,
      @NonNull ImageView ivMainBgShadow2, @NonNull ImageView ivStripes) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.guideline = guideline;
    this.ivMainBgShadow2 = ivMainBgShadow2;
    this.ivStripes = ivStripes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFastwebupSelectBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFastwebupSelectBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_fastwebup_select_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFastwebupSelectBottomBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of the wrong type throws ClassCastException even
    // if every child exists.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order guideline, ivMainBgShadow2, ivStripes; the first null leaves the
      // block with id naming that view.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivMainBgShadow2;
      ImageView ivMainBgShadow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMainBgShadow2 == null) {
        break missingId;
      }

      id = R.id.ivStripes;
      ImageView ivStripes = ViewBindings.findChildViewById(rootView, id);
      if (ivStripes == null) {
        break missingId;
      }

      // This cast repeats the one at the start of bind on the same view, so it cannot fail here.
      return new LayoutFastwebupSelectBottomBinding((ConstraintLayout) rootView, clRoot, guideline,
          ivMainBgShadow2, ivStripes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
