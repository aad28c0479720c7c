/*
 * Gives typed access to the views of the layout_nexxt_profile_persons_content_mode layout. Either
 * inflate overload builds the layout and hands its root to bind. bind looks up each required child
 * by id, wraps the nested profile-image view in its own binding, and calls the private constructor
 * only after every lookup has succeeded. If a child is missing, bind throws a NullPointerException
 * that names its resource id, so every instance has all fields set.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutNexxtProfilePersonsContentModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * bind does not look this up; it is the root view itself, so it and getRoot() return the same
   * object, while clRoot is a separate child found by the cl_root id.
   */
  @NonNull
  public final ConstraintLayout clRootClickable;

  @NonNull
  public final ImageView ivArrowLink;

  @NonNull
  public final TextView nexxtKidsModeName;

  @NonNull
  public final LayoutNexxtProfileImageBinding nexxtProfileLayout;

  @NonNull
  public final RecyclerView rvKidsMode;

  private LayoutNexxtProfilePersonsContentModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clRootClickable,
      @NonNull ImageView ivArrowLink, @NonNull TextView nexxtKidsModeName,
      @NonNull LayoutNexxtProfileImageBinding nexxtProfileLayout,
      @NonNull RecyclerView rvKidsMode) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clRootClickable = clRootClickable;
    this.ivArrowLink = ivArrowLink;
    this.nexxtKidsModeName = nexxtKidsModeName;
    this.nexxtProfileLayout = nexxtProfileLayout;
    this.rvKidsMode = rvKidsMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtProfilePersonsContentModeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id so the missing view can be reported.
    int id;
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout, but it
      // only runs after the cl_root lookup has succeeded.
      ConstraintLayout clRootClickable = (ConstraintLayout) rootView;

      id = R.id.iv_arrow_link;
      ImageView ivArrowLink = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLink == null) {
        break missingId;
      }

      id = R.id.nexxt_kids_mode_name;
      TextView nexxtKidsModeName = ViewBindings.findChildViewById(rootView, id);
      if (nexxtKidsModeName == null) {
        break missingId;
      }

      id = R.id.nexxt_profile_layout;
      View nexxtProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (nexxtProfileLayout == null) {
        break missingId;
      }
      // An exception thrown by the nested bind propagates out of this method unchanged and is not
      // reported through the missing-id path.
      LayoutNexxtProfileImageBinding binding_nexxtProfileLayout = LayoutNexxtProfileImageBinding.bind(nexxtProfileLayout);

      id = R.id.rv_kids_mode;
      RecyclerView rvKidsMode = ViewBindings.findChildViewById(rootView, id);
      if (rvKidsMode == null) {
        break missingId;
      }

      return new LayoutNexxtProfilePersonsContentModeBinding((ConstraintLayout) rootView, clRoot,
          clRootClickable, ivArrowLink, nexxtKidsModeName, binding_nexxtProfileLayout, rvKidsMode);
    }
    // Lookups run in field order, so if both iv_arrow_link and rv_kids_mode are absent, only
    // iv_arrow_link is named, as a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutNexxtProfilePersonsContentModeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtProfilePersonsContentModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take layout params from the parent
    // and makes inflate return the layout root, not the parent. Attaching is done separately,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_nexxt_profile_persons_content_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
