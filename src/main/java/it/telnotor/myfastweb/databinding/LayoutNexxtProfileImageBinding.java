/*
 * Inflates a profile-image layout and binds its ConstraintLayout root, a RoundedImageView and a
 * second ImageView named for the active state. The two inflate overloads lead to bind, which
 * requires both image views to be present among the root's children. If either is missing, bind
 * throws; otherwise it returns an object holding only these final references.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.RoundedImageView;

public final class LayoutNexxtProfileImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView nexxtProfileImage;

  @NonNull
  public final ImageView nexxtProfileImageActive;

  private LayoutNexxtProfileImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView nexxtProfileImage, @NonNull ImageView nexxtProfileImageActive) {
    this.rootView = rootView;
    this.nexxtProfileImage = nexxtProfileImage;
    this.nexxtProfileImageActive = nexxtProfileImageActive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nexxt_profile_image, parent, false);
    // When attachToParent is true the parent must be non-null, because the root is added to it by
    // hand before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtProfileImageBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.nexxt_profile_image;
      RoundedImageView nexxtProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (nexxtProfileImage == null) {
        break missingId;
      }

      id = R.id.nexxt_profile_image_active;
      ImageView nexxtProfileImageActive = ViewBindings.findChildViewById(rootView, id);
      if (nexxtProfileImageActive == null) {
        break missingId;
      }

      // Casting the root happens only after both lookups succeed. A root that is not a
      // ConstraintLayout fails with ClassCastException.
      return new LayoutNexxtProfileImageBinding((ConstraintLayout) rootView, nexxtProfileImage,
          nexxtProfileImageActive);
    }
    // On a break, id still holds the missing view's id, so the message names nexxt_profile_image
    // if both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
