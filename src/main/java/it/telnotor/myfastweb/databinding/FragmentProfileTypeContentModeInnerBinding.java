/*
 * Exposes the children of the fragment_profile_type_content_mode_inner layout as typed final
 * fields under a NestedScrollView root. inflate builds the tree and hands it to bind. bind looks
 * up four children by id and stops at the first one that is absent. The fifth reference,
 * nestedProfileStart, is the root view itself rather than a child.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.RoundedImageView;

public final class FragmentProfileTypeContentModeInnerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * RoundedImageView is an app widget class. The generic lookup result is assigned to this type
   * without a check, so a view of another type under this id throws ClassCastException in bind.
   */
  @NonNull
  public final RoundedImageView ivProfileImage;

  /**
   * The same object as the root returned by getRoot, not a separate child: one view under two
   * names.
   */
  @NonNull
  public final NestedScrollView nestedProfileStart;

  @NonNull
  public final TextView nexxtModeInnerDescription;

  @NonNull
  public final RecyclerView rvProfileTypeContentInner;

  @NonNull
  public final TextView tvModeInnerTitle;

  private FragmentProfileTypeContentModeInnerBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundedImageView ivProfileImage, @NonNull NestedScrollView nestedProfileStart,
      @NonNull TextView nexxtModeInnerDescription, @NonNull RecyclerView rvProfileTypeContentInner,
      @NonNull TextView tvModeInnerTitle) {
    this.rootView = rootView;
    this.ivProfileImage = ivProfileImage;
    this.nestedProfileStart = nestedProfileStart;
    this.nexxtModeInnerDescription = nexxtModeInnerDescription;
    this.rvProfileTypeContentInner = rvProfileTypeContentInner;
    this.tvModeInnerTitle = tvModeInnerTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileTypeContentModeInnerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileTypeContentModeInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, and the attach happens separately
    // below. attachToParent true with a null parent therefore throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_profile_type_content_mode_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileTypeContentModeInnerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_profile_image;
      RoundedImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      // The root itself fills this field, so it is cast instead of searched for and can never
      // trigger the missing-view exception. findChildViewById searches only below the root and
      // would not return the root itself.
      NestedScrollView nestedProfileStart = (NestedScrollView) rootView;

      id = R.id.nexxt_mode_inner_description;
      TextView nexxtModeInnerDescription = ViewBindings.findChildViewById(rootView, id);
      if (nexxtModeInnerDescription == null) {
        break missingId;
      }

      id = R.id.rv_profile_type_content_inner;
      RecyclerView rvProfileTypeContentInner = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileTypeContentInner == null) {
        break missingId;
      }

      id = R.id.tv_mode_inner_title;
      TextView tvModeInnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModeInnerTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts yield the same object, so getRoot() and
      // nestedProfileStart are identical.
      return new FragmentProfileTypeContentModeInnerBinding((NestedScrollView) rootView,
          ivProfileImage, nestedProfileStart, nexxtModeInnerDescription, rvProfileTypeContentInner,
          tvModeInnerTitle);
    }
    // id holds the value assigned just before the break. For example, when only the title view is
    // absent it is R.id.tv_mode_inner_title, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
