/*
 * Binds a small ConstraintLayout-rooted item that holds two required RoundedImageView children,
 * one under nexxt_new_profile_image and one under nexxt_profile_image_active. bind uses the root
 * itself as clRoot, then requires both image ids. The first image id that is not found is named in
 * the thrown exception.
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

public final class LayoutNexxtNewProfileImageBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because the layout's root carries this id; it is
   * exposed publicly while rootView is reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RoundedImageView nexxtNewProfileImage;

  @NonNull
  public final RoundedImageView nexxtProfileImageActive;

  /**
   * Private, so instances come only from bind.
   */
  private LayoutNexxtNewProfileImageBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RoundedImageView nexxtNewProfileImage,
      @NonNull RoundedImageView nexxtProfileImageActive) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.nexxtNewProfileImage = nexxtNewProfileImage;
    this.nexxtProfileImageActive = nexxtProfileImageActive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtNewProfileImageBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtNewProfileImageBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_nexxt_new_profile_image_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtNewProfileImageBigBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before either image id is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.nexxt_new_profile_image;
      RoundedImageView nexxtNewProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (nexxtNewProfileImage == null) {
        break missingId;
      }

      // If only nexxt_profile_image_active is absent, the first lookup passes and the block is
      // left here with this id.
      id = R.id.nexxt_profile_image_active;
      RoundedImageView nexxtProfileImageActive = ViewBindings.findChildViewById(rootView, id);
      if (nexxtProfileImageActive == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as clRoot.
      return new LayoutNexxtNewProfileImageBigBinding((ConstraintLayout) rootView, clRoot,
          nexxtNewProfileImage, nexxtProfileImageActive);
    }
    // Resolves the missing id to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
