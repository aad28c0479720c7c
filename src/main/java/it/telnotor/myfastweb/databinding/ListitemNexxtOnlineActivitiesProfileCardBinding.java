/*
 * Binds a profile card row for online activities, holding three TextViews, a RoundedImageView, a
 * LinearProgressIndicator and the root ConstraintLayout. inflate creates the row and passes it to
 * bind. bind resolves each of the six children by ID, then builds the holder with all of them. If
 * any child is absent, it throws a NullPointerException carrying that child's resource name, so a
 * built holder always has all six views.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.RoundedImageView;

/**
 * Holds the views of the listitem_nexxt_online_activities_profile_card layout.
 */
public final class ListitemNexxtOnlineActivitiesProfileCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemNexxtModeAction;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvName;

  private ListitemNexxtOnlineActivitiesProfileCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemNexxtModeAction, @NonNull RoundedImageView ivProfile, @NonNull
      LinearProgressIndicator progress, @NonNull TextView tvHour, @NonNull TextView tvMin, @NonNull
      TextView tvName) {
    this.rootView = rootView;
    this.itemNexxtModeAction = itemNexxtModeAction;
    this.ivProfile = ivProfile;
    this.progress = progress;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNexxtOnlineActivitiesProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNexxtOnlineActivitiesProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching is left to the check below. The short
    // overload passes a null parent and never attaches.
    View root = inflater.inflate(R.layout.listitem_nexxt_online_activities_profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNexxtOnlineActivitiesProfileCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first, so the throw after the block always names the view
    // that broke out. Order: item_nexxt_mode_action, ivProfile, progress, tvHour, tvMin, tv_name.
    missingId: {
      // The field itemNexxtModeAction is read from R.id.item_nexxt_mode_action, and tvName further
      // down from R.id.tv_name. The field names and the ID names differ.
      id = R.id.item_nexxt_mode_action;
      TextView itemNexxtModeAction = ViewBindings.findChildViewById(rootView, id);
      if (itemNexxtModeAction == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      // The result is cast to RoundedImageView by type inference. A view with this ID of another
      // class throws ClassCastException here and does not reach the missing-view path.
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.progress;
      // Same rule for LinearProgressIndicator: a wrong view class with this ID fails on
      // assignment, not with the missing-ID message.
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ListitemNexxtOnlineActivitiesProfileCardBinding((ConstraintLayout) rootView,
          itemNexxtModeAction, ivProfile, progress, tvHour, tvMin, tvName);
    }
    // Runs only after a break. Example: with the first five children present and tv_name absent,
    // the message names R.id.tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
