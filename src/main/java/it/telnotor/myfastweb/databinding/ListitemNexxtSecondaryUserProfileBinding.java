/*
 * Binds the listitem_nexxt_secondary_user_profile layout into eight typed fields. The LinearLayout
 * holds two parallel groups named nexxt and profile, each with a ConstraintLayout container, a
 * link ImageView, a RoundedImageView picture and a title TextView. inflate builds the tree and
 * passes it to bind, which looks up all eight children by id and throws on the first one missing.
 * The root is kept only for getRoot; no field aliases it.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.RoundedImageView;

public final class ListitemNexxtSecondaryUserProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNexxtInfoContainer;

  @NonNull
  public final ConstraintLayout clProfileInfoContainer;

  @NonNull
  public final ImageView ivNexxtLink;

  /**
   * Typed as RoundedImageView, so the layout must declare iv_nexxt_propic with a compatible class,
   * or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivNexxtPropic;

  @NonNull
  public final ImageView ivProfileLink;

  @NonNull
  public final RoundedImageView ivProfilePropic;

  @NonNull
  public final TextView tvNexxtTitle;

  @NonNull
  public final TextView tvProfileTitle;

  /**
   * The constructor is private, so instances come only from bind, which passes it only views it
   * found non-null.
   */
  private ListitemNexxtSecondaryUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNexxtInfoContainer,
      @NonNull ConstraintLayout clProfileInfoContainer, @NonNull ImageView ivNexxtLink,
      @NonNull RoundedImageView ivNexxtPropic, @NonNull ImageView ivProfileLink,
      @NonNull RoundedImageView ivProfilePropic, @NonNull TextView tvNexxtTitle,
      @NonNull TextView tvProfileTitle) {
    this.rootView = rootView;
    this.clNexxtInfoContainer = clNexxtInfoContainer;
    this.clProfileInfoContainer = clProfileInfoContainer;
    this.ivNexxtLink = ivNexxtLink;
    this.ivNexxtPropic = ivNexxtPropic;
    this.ivProfileLink = ivProfileLink;
    this.ivProfilePropic = ivProfilePropic;
    this.tvNexxtTitle = tvNexxtTitle;
    this.tvProfileTitle = tvProfileTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNexxtSecondaryUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and the caller must add
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNexxtSecondaryUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_nexxt_secondary_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNexxtSecondaryUserProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // Ids are checked in field order, from cl_nexxt_info_container to tv_profile_title. A layout
    // lacking only tv_profile_title passes seven lookups and fails on the eighth.
    missingId: {
      id = R.id.cl_nexxt_info_container;
      ConstraintLayout clNexxtInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clNexxtInfoContainer == null) {
        break missingId;
      }

      id = R.id.cl_profile_info_container;
      ConstraintLayout clProfileInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clProfileInfoContainer == null) {
        break missingId;
      }

      id = R.id.iv_nexxt_link;
      ImageView ivNexxtLink = ViewBindings.findChildViewById(rootView, id);
      if (ivNexxtLink == null) {
        break missingId;
      }

      id = R.id.iv_nexxt_propic;
      RoundedImageView ivNexxtPropic = ViewBindings.findChildViewById(rootView, id);
      if (ivNexxtPropic == null) {
        break missingId;
      }

      id = R.id.iv_profile_link;
      ImageView ivProfileLink = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileLink == null) {
        break missingId;
      }

      id = R.id.iv_profile_propic;
      RoundedImageView ivProfilePropic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePropic == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_title;
      TextView tvNexxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtTitle == null) {
        break missingId;
      }

      id = R.id.tv_profile_title;
      TextView tvProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at construction, after all eight children are found.
      return new ListitemNexxtSecondaryUserProfileBinding((LinearLayout) rootView,
          clNexxtInfoContainer, clProfileInfoContainer, ivNexxtLink, ivNexxtPropic, ivProfileLink,
          ivProfilePropic, tvNexxtTitle, tvProfileTitle);
    }
    // getResourceName gives the full name of the failed id, so the message names the exact view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
