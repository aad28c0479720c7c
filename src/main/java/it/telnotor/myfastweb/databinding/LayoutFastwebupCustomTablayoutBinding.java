/*
 * Wraps the tab layout's view tree, a ConstraintLayout holding an image and a title text, so
 * callers get typed references instead of calling findViewById. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order and builds the object only once both are
 * found. The fields are then final and never null, and a layout missing either id fails at bind
 * time rather than on first use.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutFastwebupCustomTablayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFastwebupCustomTablayout;

  @NonNull
  public final TextView tvFastwebupCustomTablayoutTitle;

  private LayoutFastwebupCustomTablayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFastwebupCustomTablayout,
      @NonNull TextView tvFastwebupCustomTablayoutTitle) {
    this.rootView = rootView;
    this.ivFastwebupCustomTablayout = ivFastwebupCustomTablayout;
    this.tvFastwebupCustomTablayoutTitle = tvFastwebupCustomTablayoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFastwebupCustomTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFastwebupCustomTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // it; attaching happens next, so parent must be non-null whenever attachToParent is true or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_fastwebup_custom_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFastwebupCustomTablayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_fastwebup_custom_tablayout;
      // The lookup covers rootView's descendants; a null result jumps to the throw below with id
      // still holding this view's id.
      AppCompatImageView ivFastwebupCustomTablayout = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupCustomTablayout == null) {
        break missingId;
      }

      id = R.id.tv_fastwebup_custom_tablayout_title;
      TextView tvFastwebupCustomTablayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupCustomTablayoutTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after both children were found.
      return new LayoutFastwebupCustomTablayoutBinding((ConstraintLayout) rootView,
          ivFastwebupCustomTablayout, tvFastwebupCustomTablayoutTitle);
    }
    // getResourceName turns the int id into a readable name for the message; if only the title is
    // absent, the message names the title's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
