/*
 * Binds a one-image ConstraintLayout-rooted item: the root, also exposed as clRoot, plus one
 * required RoundedImageView under nexxt_new_profile_image. Both inflate overloads route to bind.
 * bind either builds the instance or throws naming the absent id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.RoundedImageView;

public final class LayoutNexxtNewProfileImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; the root itself is exposed under this public name.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RoundedImageView nexxtNewProfileImage;

  /**
   * Private, so instances come only from bind after the image view was found.
   */
  private LayoutNexxtNewProfileImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RoundedImageView nexxtNewProfileImage) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.nexxtNewProfileImage = nexxtNewProfileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtNewProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtNewProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_nexxt_new_profile_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtNewProfileImageBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its id.
    int id;
    missingId: {
      // Casting first means a root of another type throws ClassCastException before the image
      // lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.nexxt_new_profile_image;
      RoundedImageView nexxtNewProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (nexxtNewProfileImage == null) {
        break missingId;
      }

      return new LayoutNexxtNewProfileImageBinding((ConstraintLayout) rootView, clRoot,
          nexxtNewProfileImage);
    }
    // Only one id is checked, so this message can only name nexxt_new_profile_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
