/*
 * Binds the contest prize request screen. Either inflate overload builds the view tree from
 * R.layout.fragment_fastwebup_contest_prize_request and hands it to bind, which looks up one
 * button and two text views by id and keeps them in final fields next to the ConstraintLayout
 * root. Bind can also be called alone on a tree inflated elsewhere, and if any required view is
 * absent it throws instead of returning a partial binding.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * A view binding for the view of @R.layout.fragment_fastwebup_contest_prize_request.xml
 */
public final class FragmentFastwebupContestPrizeRequestBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, while the child views are public fields for direct
   * use.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFastwebupContestRequestPrize;

  @NonNull
  public final TextView tvFastwebupContestDescription;

  @NonNull
  public final TextView tvFastwebupContestTitle;

  private FragmentFastwebupContestPrizeRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFastwebupContestRequestPrize,
      @NonNull TextView tvFastwebupContestDescription, @NonNull TextView tvFastwebupContestTitle) {
    this.rootView = rootView;
    this.btnFastwebupContestRequestPrize = btnFastwebupContestRequestPrize;
    this.tvFastwebupContestDescription = tvFastwebupContestDescription;
    this.tvFastwebupContestTitle = tvFastwebupContestTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastwebupContestPrizeRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastwebupContestPrizeRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot is
    // false so inflate returns the layout's own root rather than the parent, and attaching happens
    // below. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_fastwebup_contest_prize_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastwebupContestPrizeRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view not found.
      // For example, if the button exists but the description does not, id ends as
      // R.id.tv_telnotor_up_contest_description and the title is never looked up.
      id = R.id.btn_telnotor_up_contest_request_prize;
      Button btnFastwebupContestRequestPrize = ViewBindings.findChildViewById(rootView, id);
      if (btnFastwebupContestRequestPrize == null) {
        break missingId;
      }

      id = R.id.tv_telnotor_up_contest_description;
      TextView tvFastwebupContestDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupContestDescription == null) {
        break missingId;
      }

      id = R.id.tv_telnotor_up_contest_title;
      TextView tvFastwebupContestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupContestTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new FragmentFastwebupContestPrizeRequestBinding((ConstraintLayout) rootView,
          btnFastwebupContestRequestPrize, tvFastwebupContestDescription, tvFastwebupContestTitle);
    }
    // Turns the failing id into its full resource name so the exception message says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
