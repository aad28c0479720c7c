/*
 * Gives typed, direct access to the three child views of the listitem_fastwebup_home_dedicated
 * layout: an image, an image button and a title text. Both inflate overloads build the view tree
 * and hand its root to bind. bind resolves every child once and either returns a fully populated
 * instance or throws, so an instance never holds a null field.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import it.telnotor.myfastweb.R;

/**
 * Instances are immutable, and the private constructor is reached only from bind after each
 * reference has passed its null check.
 */
public final class ListitemFastwebupHomeDedicatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivFastwebupDedicated;

  @NonNull
  public final AppCompatImageButton ivFastwebupGoToDedicated;

  @NonNull
  public final TextView tvFastwebupDedicatedTitle;

  private ListitemFastwebupHomeDedicatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivFastwebupDedicated,
      @NonNull AppCompatImageButton ivFastwebupGoToDedicated,
      @NonNull TextView tvFastwebupDedicatedTitle) {
    this.rootView = rootView;
    this.ivFastwebupDedicated = ivFastwebupDedicated;
    this.ivFastwebupGoToDedicated = ivFastwebupGoToDedicated;
    this.tvFastwebupDedicatedTitle = tvFastwebupDedicatedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFastwebupHomeDedicatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFastwebupHomeDedicatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the item, while false keeps the
    // return value the item root rather than the parent. bind needs that item root, so attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.listitem_fastwebup_home_dedicated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFastwebupHomeDedicatedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path. id
    // is overwritten before each lookup, so after a break it still holds the id that was not
    // found.
    missingId: {
      id = R.id.ivFastwebupDedicated;
      ShapeableImageView ivFastwebupDedicated = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupDedicated == null) {
        break missingId;
      }

      id = R.id.ivFastwebupGoToDedicated;
      AppCompatImageButton ivFastwebupGoToDedicated = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupGoToDedicated == null) {
        break missingId;
      }

      id = R.id.tvFastwebupDedicatedTitle;
      TextView tvFastwebupDedicatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupDedicatedTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other view type throws
      // ClassCastException here instead of returning a binding.
      return new ListitemFastwebupHomeDedicatedBinding((ConstraintLayout) rootView,
          ivFastwebupDedicated, ivFastwebupGoToDedicated, tvFastwebupDedicatedTitle);
    }
    // Example: if ivFastwebupGoToDedicated is absent, id is still R.id.ivFastwebupGoToDedicated
    // when the block is left. Its resource name goes into the message, and
    // tvFastwebupDedicatedTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
