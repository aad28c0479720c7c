/*
 * Binds a ConstraintLayout holding two AppCompatTextViews and a plain View, and exposes the root
 * twice: privately as rootView and publicly as parentView. bind casts the root first, then
 * requires three descendants in order. If one is missing, it throws with that id's resource name.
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
 * ViewBinding for {@code R.layout.layout_user_powers_superuser}.
 */
@SuppressWarnings("unused")
public final class LayoutUserPowersSuperuserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken from the root by cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final AppCompatTextView tvLayoutUserPowersDescription;

  @NonNull
  public final AppCompatTextView tvLayoutUserPowersTitle;

  /**
   * Declared as plain View, so a widget of any class carrying id view_point satisfies bind.
   */
  @NonNull
  public final View viewPoint;

  private LayoutUserPowersSuperuserBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutUserPowersSuperuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserPowersSuperuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; if attachToParent is true, parent must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_user_powers_superuser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserPowersSuperuserBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked. The root cannot be looked up by id, because findChildViewById
      // searches only its descendants.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      // Description comes before title and view_point; the first absent one ends the block, and
      // its id is the one reported.
      id = R.id.tv_layout_user_powers_description;
      AppCompatTextView tvLayoutUserPowersDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutUserPowersDescription == null) {
        break missingId;
      }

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

      return new LayoutUserPowersSuperuserBinding((ConstraintLayout) rootView, parentView,
          tvLayoutUserPowersDescription, tvLayoutUserPowersTitle, viewPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
