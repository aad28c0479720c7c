/*
 * Binds layout_illustration_cut_for_views, exposing its ConstraintLayout root plus the fl_triangle
 * FrameLayout and the iv_stripes ImageView. inflate creates the view tree without attaching it,
 * optionally adds it to the parent, then hands it to bind; bind can also wrap a tree that was
 * inflated elsewhere. Instances hold only final references, so one binding stays tied to one view
 * tree.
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

public final class LayoutIllustrationCutForViewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTriangle;

  @NonNull
  public final ImageView ivStripes;

  private LayoutIllustrationCutForViewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTriangle, @NonNull ImageView ivStripes) {
    this.rootView = rootView;
    this.flTriangle = flTriangle;
    this.ivStripes = ivStripes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIllustrationCutForViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIllustrationCutForViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_illustration_cut_for_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIllustrationCutForViewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order and each overwrites id before searching, so when the block is
    // left early id names the first view not found; for example, with fl_triangle present and
    // iv_stripes absent, id ends as R.id.iv_stripes.
    missingId: {
      id = R.id.fl_triangle;
      FrameLayout flTriangle = ViewBindings.findChildViewById(rootView, id);
      if (flTriangle == null) {
        break missingId;
      }

      id = R.id.iv_stripes;
      ImageView ivStripes = ViewBindings.findChildViewById(rootView, id);
      if (ivStripes == null) {
        break missingId;
      }

      return new LayoutIllustrationCutForViewsBinding((ConstraintLayout) rootView, flTriangle,
          ivStripes);
    }
    // getResourceName turns the int id back into its "package:type/entry" text for the message,
    // which then ends in id/iv_stripes for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
