/*
 * Wraps the onboarding card layout, holding typed references to its root ConstraintLayout, one
 * nested ConstraintLayout, four Guidelines and four ImageViews so callers need no id lookups of
 * their own. The inflate overloads turn the layout resource into views and pass the root to bind.
 * bind looks up each required child by id in a fixed order and either builds the holder or throws,
 * naming the first id it could not find. Once constructed, every field is final and non-null, and
 * getRoot returns the same root view that bind received.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Instances come only from bind, since the constructor is private, so every reference held here
 * was found under one root.
 */
public final class LayoutOnboardingCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLines;

  @NonNull
  public final Guideline guidelineHorizontalBottomVp;

  @NonNull
  public final Guideline guidelineHorizontalTopVp;

  @NonNull
  public final Guideline guidelineVerticalOneVp;

  @NonNull
  public final Guideline guidelineVerticalTwoVp;

  @NonNull
  public final ImageView ivIllustrationOneVp;

  @NonNull
  public final ImageView ivIllustrationThreeVp;

  @NonNull
  public final ImageView ivIllustrationTwoVp;

  @NonNull
  public final ImageView ivOnboarding;

  private LayoutOnboardingCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLines, @NonNull Guideline guidelineHorizontalBottomVp,
      @NonNull Guideline guidelineHorizontalTopVp, @NonNull Guideline guidelineVerticalOneVp,
      @NonNull Guideline guidelineVerticalTwoVp, @NonNull ImageView ivIllustrationOneVp,
      @NonNull ImageView ivIllustrationThreeVp, @NonNull ImageView ivIllustrationTwoVp,
      @NonNull ImageView ivOnboarding) {
    this.rootView = rootView;
    this.clLines = clLines;
    this.guidelineHorizontalBottomVp = guidelineHorizontalBottomVp;
    this.guidelineHorizontalTopVp = guidelineHorizontalTopVp;
    this.guidelineVerticalOneVp = guidelineVerticalOneVp;
    this.guidelineVerticalTwoVp = guidelineVerticalTwoVp;
    this.ivIllustrationOneVp = ivIllustrationOneVp;
    this.ivIllustrationThreeVp = ivIllustrationThreeVp;
    this.ivIllustrationTwoVp = ivIllustrationTwoVp;
    this.ivOnboarding = ivOnboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no container layout params and the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the card's own root rather than
    // parent, and bind always receives the card root. Attaching is done separately through
    // addView. When attachToParent is true, parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.layout_onboarding_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingCardBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, reported below.
    int id;
    // Lookups run in declaration order and id is overwritten before each one, so when several
    // children are absent the failure names the earliest. For example, with cl_lines and
    // iv_onboarding both missing, the message names cl_lines.
    missingId: {
      id = R.id.cl_lines;
      ConstraintLayout clLines = ViewBindings.findChildViewById(rootView, id);
      if (clLines == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontalBottomVp;
      Guideline guidelineHorizontalBottomVp = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalBottomVp == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontalTopVp;
      Guideline guidelineHorizontalTopVp = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalTopVp == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalOneVp;
      Guideline guidelineVerticalOneVp = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalOneVp == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalTwoVp;
      Guideline guidelineVerticalTwoVp = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalTwoVp == null) {
        break missingId;
      }

      id = R.id.iv_illustration_one_vp;
      ImageView ivIllustrationOneVp = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustrationOneVp == null) {
        break missingId;
      }

      id = R.id.iv_illustration_three_vp;
      ImageView ivIllustrationThreeVp = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustrationThreeVp == null) {
        break missingId;
      }

      id = R.id.iv_illustration_two_vp;
      ImageView ivIllustrationTwoVp = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustrationTwoVp == null) {
        break missingId;
      }

      id = R.id.iv_onboarding;
      ImageView ivOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboarding == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new LayoutOnboardingCardBinding((ConstraintLayout) rootView, clLines,
          guidelineHorizontalBottomVp, guidelineHorizontalTopVp, guidelineVerticalOneVp,
          guidelineVerticalTwoVp, ivIllustrationOneVp, ivIllustrationThreeVp, ivIllustrationTwoVp,
          ivOnboarding);
    }
    // getResourceName yields the full package:type/entry form, so the message reads like "Missing
    // required view with ID: it.telnotor.myfastweb:id/cl_lines".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
