/*
 * Gives typed access to a layout whose root is itself a ShapeableImageView. That one view is
 * exposed twice: through getRoot and through the ivBackground field. bind performs a null check
 * and a cast with no id lookups, and both inflate overloads route through it.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import it.telnotor.myfastweb.R;

public final class LayoutFastwebupShapeableImageViewFullRoundedBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView ivBackground;

  private LayoutFastwebupShapeableImageViewFullRoundedBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView ivBackground) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFastwebupShapeableImageViewFullRoundedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFastwebupShapeableImageViewFullRoundedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching follows and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_fastwebup_shapeable_image_view_full_rounded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFastwebupShapeableImageViewFullRoundedBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since the annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is some other view type.
    ShapeableImageView ivBackground = (ShapeableImageView) rootView;

    return new LayoutFastwebupShapeableImageViewFullRoundedBinding((ShapeableImageView) rootView,
        ivBackground);
  }
}
