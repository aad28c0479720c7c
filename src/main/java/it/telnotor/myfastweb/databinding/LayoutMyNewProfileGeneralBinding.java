/*
 * Binds the general profile layout, whose root is a ConstraintLayout. It holds one guideline, a
 * plus icon and three text views, which by their ids show the address, a plus label and the
 * username. A caller either inflates the layout or hands an existing root to bind. bind looks up
 * the five children in a fixed order and throws at the first one that is absent, so a returned
 * instance has no null fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutMyNewProfileGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a constraint helper object that the binding exposes like the other views, so
   * constraints tied to it can be read or changed.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView iconPlus;

  @NonNull
  public final TextView myprofileAddress;

  @NonNull
  public final TextView myprofilePlusTv;

  @NonNull
  public final TextView myprofileUsername;

  private LayoutMyNewProfileGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline5, @NonNull ImageView iconPlus,
      @NonNull TextView myprofileAddress, @NonNull TextView myprofilePlusTv,
      @NonNull TextView myprofileUsername) {
    this.rootView = rootView;
    this.guideline5 = guideline5;
    this.iconPlus = iconPlus;
    this.myprofileAddress = myprofileAddress;
    this.myprofilePlusTv = myprofilePlusTv;
    this.myprofileUsername = myprofileUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyNewProfileGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyNewProfileGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so that it can build layout params, and
    // attachToRoot is false. When attachToParent is true, the root is added by hand and the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_my_new_profile_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyNewProfileGeneralBinding bind(@NonNull View rootView) {
    int id;
    // All five lookups break out to one shared path. Because id is written before each search, the
    // path after the block knows which view failed, for example the myprofile_address id if only
    // that view is absent.
    missingId: {
      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.icon_plus;
      ImageView iconPlus = ViewBindings.findChildViewById(rootView, id);
      if (iconPlus == null) {
        break missingId;
      }

      id = R.id.myprofile_address;
      TextView myprofileAddress = ViewBindings.findChildViewById(rootView, id);
      if (myprofileAddress == null) {
        break missingId;
      }

      id = R.id.myprofile_plus_tv;
      TextView myprofilePlusTv = ViewBindings.findChildViewById(rootView, id);
      if (myprofilePlusTv == null) {
        break missingId;
      }

      id = R.id.myprofile_username;
      TextView myprofileUsername = ViewBindings.findChildViewById(rootView, id);
      if (myprofileUsername == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other root type throws a
      // ClassCastException.
      return new LayoutMyNewProfileGeneralBinding((ConstraintLayout) rootView, guideline5, iconPlus,
          myprofileAddress, myprofilePlusTv, myprofileUsername);
    }
    // Turns the failed id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
