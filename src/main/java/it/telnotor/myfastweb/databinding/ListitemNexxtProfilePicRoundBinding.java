/*
 * Binds the listitem_nexxt_profile_pic_round layout, a ConstraintLayout holding two
 * RoundedImageView children with ids iv_profile_pic and riv_selection, into typed final fields.
 * inflate builds the tree, optionally attaches it to a parent, and passes the root to bind. bind
 * requires both images to be present and throws, naming the first one missing. No field aliases
 * the root; it is reachable only through getRoot.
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

public final class ListitemNexxtProfilePicRoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivProfilePic;

  @NonNull
  public final RoundedImageView rivSelection;

  private ListitemNexxtProfilePicRoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivProfilePic, @NonNull RoundedImageView rivSelection) {
    this.rootView = rootView;
    this.ivProfilePic = ivProfilePic;
    this.rivSelection = rivSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNexxtProfilePicRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNexxtProfilePicRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is always the layout's own root, which bind then
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.listitem_nexxt_profile_pic_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNexxtProfilePicRoundBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // There are only two lookups. If iv_profile_pic is missing, riv_selection is never searched
    // and id still equals R.id.iv_profile_pic at the throw.
    missingId: {
      id = R.id.iv_profile_pic;
      RoundedImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.riv_selection;
      RoundedImageView rivSelection = ViewBindings.findChildViewById(rootView, id);
      if (rivSelection == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after both images are found. A root of
      // another type therefore throws ClassCastException rather than the missing-view error.
      return new ListitemNexxtProfilePicRoundBinding((ConstraintLayout) rootView, ivProfilePic,
          rivSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
