/*
 * Binds the listitem_fastwebup_home_contest layout, rooted in a ConstraintLayout, to ten required
 * child views held in public final fields. Both inflate overloads inflate the layout without the
 * inflater attaching it, optionally add it to the parent, and pass the root to bind. bind looks up
 * the ten ids in a fixed order. It either builds one holder with every field set or throws a
 * NullPointerException naming the first absent id, so callers never see a partly filled object.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;
import com.google.android.material.imageview.ShapeableImageView;

import it.telnotor.myfastweb.R;

/**
 * A view binding class for the layout {@code listitem_fastwebup_home_contest}.
 */
public final class ListitemFastwebupHomeContestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFastwebupContestTitleContainer;

  @NonNull
  public final ConstraintLayout clFastwebupPlayAvailableContainer;

  /**
   * A Guideline is a layout-only helper of ConstraintLayout, yet it is still required here: if the
   * layout lacks it, bind throws.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeableImageView ivFastwebupContestBg;

  /**
   * Volley's NetworkImageView, loaded from a URL the caller sets, unlike the ShapeableImageView
   * background above it.
   */
  @NonNull
  public final NetworkImageView ivFastwebupContestLogo;

  @NonNull
  public final TextView tvFastwebupContestTitle;

  @NonNull
  public final TextView tvFastwebupContestTypeTitle;

  @NonNull
  public final TextView tvFastwebupContestsCount;

  @NonNull
  public final TextView tvFastwebupContestsCountTitle;

  @NonNull
  public final TextView tvFastwebupGoToContest;

  private ListitemFastwebupHomeContestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFastwebupContestTitleContainer,
      @NonNull ConstraintLayout clFastwebupPlayAvailableContainer, @NonNull Guideline guideline,
      @NonNull ShapeableImageView ivFastwebupContestBg, @NonNull NetworkImageView ivFastwebupContestLogo,
      @NonNull TextView tvFastwebupContestTitle, @NonNull TextView tvFastwebupContestTypeTitle,
      @NonNull TextView tvFastwebupContestsCount, @NonNull TextView tvFastwebupContestsCountTitle,
      @NonNull TextView tvFastwebupGoToContest) {
    this.rootView = rootView;
    this.clFastwebupContestTitleContainer = clFastwebupContestTitleContainer;
    this.clFastwebupPlayAvailableContainer = clFastwebupPlayAvailableContainer;
    this.guideline = guideline;
    this.ivFastwebupContestBg = ivFastwebupContestBg;
    this.ivFastwebupContestLogo = ivFastwebupContestLogo;
    this.tvFastwebupContestTitle = tvFastwebupContestTitle;
    this.tvFastwebupContestTypeTitle = tvFastwebupContestTypeTitle;
    this.tvFastwebupContestsCount = tvFastwebupContestsCount;
    this.tvFastwebupContestsCountTitle = tvFastwebupContestsCountTitle;
    this.tvFastwebupGoToContest = tvFastwebupGoToContest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFastwebupHomeContestBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the returned root is detached, and its XML layout params are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFastwebupHomeContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // itself; parent still supplies layout params when present.
    View root = inflater.inflate(R.layout.listitem_fastwebup_home_contest, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFastwebupHomeContestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ten checks run in this order. If guideline and tvFastwebupGoToContest were both
      // missing, the third check breaks first, the message names guideline, and the last seven
      // lookups never run.
      id = R.id.clFastwebupContestTitleContainer;
      ConstraintLayout clFastwebupContestTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFastwebupContestTitleContainer == null) {
        break missingId;
      }

      id = R.id.clFastwebupPlayAvailableContainer;
      ConstraintLayout clFastwebupPlayAvailableContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFastwebupPlayAvailableContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Found like any other view: ViewBindings.findChildViewById returns null instead of
      // throwing, and the null test turns that into a break.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivFastwebupContestBg;
      ShapeableImageView ivFastwebupContestBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupContestBg == null) {
        break missingId;
      }

      id = R.id.ivFastwebupContestLogo;
      NetworkImageView ivFastwebupContestLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupContestLogo == null) {
        break missingId;
      }

      id = R.id.tvFastwebupContestTitle;
      TextView tvFastwebupContestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupContestTitle == null) {
        break missingId;
      }

      id = R.id.tvFastwebupContestTypeTitle;
      TextView tvFastwebupContestTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupContestTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvFastwebupContestsCount;
      TextView tvFastwebupContestsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupContestsCount == null) {
        break missingId;
      }

      id = R.id.tvFastwebupContestsCountTitle;
      TextView tvFastwebupContestsCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupContestsCountTitle == null) {
        break missingId;
      }

      id = R.id.tvFastwebupGoToContest;
      TextView tvFastwebupGoToContest = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupGoToContest == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ListitemFastwebupHomeContestBinding((ConstraintLayout) rootView,
          clFastwebupContestTitleContainer, clFastwebupPlayAvailableContainer, guideline,
          ivFastwebupContestBg, ivFastwebupContestLogo, tvFastwebupContestTitle,
          tvFastwebupContestTypeTitle, tvFastwebupContestsCount, tvFastwebupContestsCountTitle,
          tvFastwebupGoToContest);
    }
    // getResourceName turns the int left in id into a resource name, such as package:id/guideline,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
