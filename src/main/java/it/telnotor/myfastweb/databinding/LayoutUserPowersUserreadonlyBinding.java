/*
 * Binds a ConstraintLayout whose children are two AppCompatTextViews and a View, and makes the
 * root public as parentView alongside the private rootView. bind obtains the root by cast and the
 * three children by lookup in a fixed order. On the first missing child, it throws with that
 * child's full resource name.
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
 * ViewBinding for {@code R.layout.layout_user_powers_userreadonly}.
 */
@SuppressWarnings("unused")
public final class LayoutUserPowersUserreadonlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One object under two names: bind casts the root once and passes that result here and as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final AppCompatTextView tvLayoutUserPowersDescription;

  @NonNull
  public final AppCompatTextView tvLayoutUserPowersTitle;

  /**
   * The field type is View, so bind does not constrain the class of the view_point widget.
   */
  @NonNull
  public final View viewPoint;

  private LayoutUserPowersUserreadonlyBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutUserPowersUserreadonlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserPowersUserreadonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads parent to make layout params; when attachToParent is true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_user_powers_userreadonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserPowersUserreadonlyBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // The root is cast before the lookups, so a wrong root type raises ClassCastException ahead
      // of any missing-view message; findChildViewById could not return the root, as it searches
      // only beneath it.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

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

      // Checked last, so view_point is named only when both texts were found.
      id = R.id.view_point;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      return new LayoutUserPowersUserreadonlyBinding((ConstraintLayout) rootView, parentView,
          tvLayoutUserPowersDescription, tvLayoutUserPowersTitle, viewPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
