/*
 * Wraps the online activities content layout, giving typed access to a ConstraintLayout root and
 * six children: a RoundedImageView, a LinearLayout, a NestedScrollView, a Spinner and two
 * TextViews. Both inflate overloads end in bind, which checks the six ids one after another and
 * stops at the first it cannot find. The binding is therefore either complete or not created at
 * all, and callers read its fields and take the root from getRoot.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.RoundedImageView;

public final class FragmentOnlineActivitiesContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RoundedImageView is an app widget class, found and cast the same way as the framework views.
   */
  @NonNull
  public final RoundedImageView ivProfileImage;

  @NonNull
  public final LinearLayout llOnlineActivities;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner spOnlineActivities;

  @NonNull
  public final TextView tvOnlineActivitiesDescription;

  @NonNull
  public final TextView tvOnlineActivitiesTitle;

  /**
   * Private; the six child arguments are supplied only by bind, once every lookup has succeeded.
   */
  private FragmentOnlineActivitiesContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivProfileImage, @NonNull LinearLayout llOnlineActivities,
      @NonNull NestedScrollView scrollView, @NonNull Spinner spOnlineActivities,
      @NonNull TextView tvOnlineActivitiesDescription,
      @NonNull TextView tvOnlineActivitiesTitle) {
    this.rootView = rootView;
    this.ivProfileImage = ivProfileImage;
    this.llOnlineActivities = llOnlineActivities;
    this.scrollView = scrollView;
    this.spOnlineActivities = spOnlineActivities;
    this.tvOnlineActivitiesDescription = tvOnlineActivitiesDescription;
    this.tvOnlineActivitiesTitle = tvOnlineActivitiesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineActivitiesContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineActivitiesContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below instead of the inflater, so this always returns the
    // layout's own root rather than the parent. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_online_activities_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineActivitiesContentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in the same order as the constructor parameters; if several views are missing,
    // only the first in this order is reported.
    missingId: {
      id = R.id.ivProfileImage;
      RoundedImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.llOnlineActivities;
      LinearLayout llOnlineActivities = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineActivities == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The result takes the declared variable type, so a view with this id but of another class
      // fails with ClassCastException at this assignment.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spOnlineActivities;
      Spinner spOnlineActivities = ViewBindings.findChildViewById(rootView, id);
      if (spOnlineActivities == null) {
        break missingId;
      }

      id = R.id.tvOnlineActivitiesDescription;
      TextView tvOnlineActivitiesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineActivitiesDescription == null) {
        break missingId;
      }

      id = R.id.tvOnlineActivitiesTitle;
      TextView tvOnlineActivitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineActivitiesTitle == null) {
        break missingId;
      }

      return new FragmentOnlineActivitiesContentBinding((ConstraintLayout) rootView,
          ivProfileImage, llOnlineActivities, scrollView, spOnlineActivities,
          tvOnlineActivitiesDescription, tvOnlineActivitiesTitle);
    }
    // For example, with the scroll view absent but the image and LinearLayout present, id holds
    // R.id.scrollView when the break fires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
