/*
 * Binds layout_illustration_cut_for_views_small: a ConstraintLayout root holding a FrameLayout, an
 * ImageView and two Guideline views, all of them required. Callers either inflate, which builds
 * the tree detached from any parent, optionally adds it and then binds, or call bind directly on
 * an existing tree. bind checks the four children one by one and constructs the holder only after
 * all of them are found.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutIllustrationCutForViewsSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTriangle;

  /**
   * Guidelines are exposed like the other views so callers can reach them at runtime, and bind
   * requires them even though a Guideline is only a layout helper.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView ivStripes;

  private LayoutIllustrationCutForViewsSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTriangle, @NonNull Guideline guideline, @NonNull Guideline guideline8,
      @NonNull ImageView ivStripes) {
    this.rootView = rootView;
    this.flTriangle = flTriangle;
    this.guideline = guideline;
    this.guideline8 = guideline8;
    this.ivStripes = ivStripes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIllustrationCutForViewsSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIllustrationCutForViewsSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_illustration_cut_for_views_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIllustrationCutForViewsSmallBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // The four lookups share one id variable; the first null result jumps past the return to the
    // error, so with fl_triangle and guideline found but guideline8 missing, the message names
    // guideline8 and iv_stripes is never searched.
    missingId: {
      id = R.id.fl_triangle;
      FrameLayout flTriangle = ViewBindings.findChildViewById(rootView, id);
      if (flTriangle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.iv_stripes;
      ImageView ivStripes = ViewBindings.findChildViewById(rootView, id);
      if (ivStripes == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new LayoutIllustrationCutForViewsSmallBinding((ConstraintLayout) rootView, flTriangle,
          guideline, guideline8, ivStripes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
