/*
 * Binds the fragment_my_profile_image layout, exposing its root RelativeLayout, a RoundedImageView
 * and an ImageView. inflate builds the tree and passes it to bind, which requires both children
 * and otherwise throws a NullPointerException naming the first missing one.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.RoundedImageView;

public final class FragmentMyProfileImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView currentProfileImage;

  @NonNull
  public final ImageView currentProfileImagePhotoIcon;

  private FragmentMyProfileImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView currentProfileImage,
      @NonNull ImageView currentProfileImagePhotoIcon) {
    this.rootView = rootView;
    this.currentProfileImage = currentProfileImage;
    this.currentProfileImagePhotoIcon = currentProfileImagePhotoIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller attaches getRoot() where needed.
   */
  @NonNull
  public static FragmentMyProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; with attachToParent true and a
    // null parent, the next step throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_profile_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileImageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // If current_profile_image is missing, id stays R.id.current_profile_image and the photo icon
    // is never looked up.
    missingId: {
      id = R.id.current_profile_image;
      RoundedImageView currentProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (currentProfileImage == null) {
        break missingId;
      }

      id = R.id.current_profile_image_photo_icon;
      ImageView currentProfileImagePhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentProfileImagePhotoIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new FragmentMyProfileImageBinding((RelativeLayout) rootView, currentProfileImage,
          currentProfileImagePhotoIcon);
    }
    // Produces a readable name such as package:id/current_profile_image_photo_icon for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
