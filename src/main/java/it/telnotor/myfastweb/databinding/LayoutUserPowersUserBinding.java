/*
 * Binds a ConstraintLayout with a description text, a title text and a plain View, and exposes the
 * root both as rootView and as parentView. bind casts the root, then requires the three
 * descendants in a fixed order. If any is missing, it throws a NullPointerException naming the
 * first absent id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * ViewBinding for {@code R.layout.layout_user_powers_user}.
 */
@SuppressWarnings("unused")
public final class LayoutUserPowersUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view again under a public name; bind passes the same cast object for this and
   * for rootView.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final AppCompatTextView tvLayoutUserPowersDescription;

  @NonNull
  public final AppCompatTextView tvLayoutUserPowersTitle;

  /**
   * Only plain View is required, so bind accepts any view class with id view_point.
   */
  @NonNull
  public final View viewPoint;

  private LayoutUserPowersUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentView,
      @NonNull AppCompatTextView tvLayoutUserPowersDescription,
      @NonNull AppCompatTextView tvLayoutUserPowersTitle, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.tvLayoutUserPowersDescription = tvLayoutUserPowersDescription;
    this.tvLayoutUserPowersTitle = tvLayoutUserPowersTitle;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserPowersUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserPowersUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so that the inflated root, not parent, comes back; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_powers_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserPowersUserBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // checked. This cast is how the root is obtained, since findChildViewById never returns
      // rootView itself.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.tv_layout_user_powers_description;
      AppCompatTextView tvLayoutUserPowersDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutUserPowersDescription == null) {
        break missingId;
      }

      // Reached only if the description was found; if both texts are absent, the message names the
      // description id.
      id = R.id.tv_layout_user_powers_title;
      AppCompatTextView tvLayoutUserPowersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutUserPowersTitle == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      return new LayoutUserPowersUserBinding((ConstraintLayout) rootView, parentView,
          tvLayoutUserPowersDescription, tvLayoutUserPowersTitle, viewPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
