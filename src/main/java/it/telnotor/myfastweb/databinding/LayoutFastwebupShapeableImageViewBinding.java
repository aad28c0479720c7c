/*
 * Binds a layout that consists of a single ShapeableImageView, which serves both as root and as
 * ivBackground. Nothing is searched by id; bind only rejects null and casts, and each inflate
 * overload ends in bind.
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

public final class LayoutFastwebupShapeableImageViewBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView ivBackground;

  private LayoutFastwebupShapeableImageViewBinding(@NonNull ShapeableImageView rootView,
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
  public static LayoutFastwebupShapeableImageViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFastwebupShapeableImageViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.layout_fastwebup_shapeable_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFastwebupShapeableImageViewBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so a null argument gets an explicit exception here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShapeableImageView throws ClassCastException.
    ShapeableImageView ivBackground = (ShapeableImageView) rootView;

    return new LayoutFastwebupShapeableImageViewBinding((ShapeableImageView) rootView,
        ivBackground);
  }
}
