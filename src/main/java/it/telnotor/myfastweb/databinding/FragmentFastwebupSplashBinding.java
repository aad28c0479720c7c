/*
 * Binds the splash and onboarding layout to typed fields, including its four Guideline views, a
 * progress bar, a pager and the pager's indicator. Instances come from inflate, which inflates the
 * layout and passes the root to bind, or from bind called on an existing view. bind checks
 * thirteen children by id in a fixed order and throws with the resource name of the first one
 * absent. A caller therefore either gets every field non-null or no binding at all.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.scrollingpager.ScrollingPagerIndicator;

public final class FragmentFastwebupSplashBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot typed as ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clOnboarding is a child ConstraintLayout found by id, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout clOnboarding;

  /**
   * Guidelines are views in the hierarchy, so they are looked up, null-checked and exposed like
   * any other child.
   */
  @NonNull
  public final Guideline guidelineHorizontalBottom;

  @NonNull
  public final Guideline guidelineHorizontalTop;

  @NonNull
  public final Guideline guidelineVerticalOne;

  @NonNull
  public final Guideline guidelineVerticalTwo;

  @NonNull
  public final ImageView ivFastwebupLogo;

  @NonNull
  public final ImageView ivIllustrationOne;

  @NonNull
  public final ImageView ivIllustrationThree;

  @NonNull
  public final ImageView ivIllustrationTwo;

  @NonNull
  public final ProgressBar progressFastwebupSplash;

  /**
   * If the view with this id has another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollingPagerIndicator tabFastwebupOnboarding;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final ViewPager2 vpFastwebupOnboarding;

  /**
   * Private, so only bind creates instances, after all thirteen lookups succeed; arguments are
   * stored as given.
   */
  private FragmentFastwebupSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOnboarding, @NonNull Guideline guidelineHorizontalBottom,
      @NonNull Guideline guidelineHorizontalTop, @NonNull Guideline guidelineVerticalOne,
      @NonNull Guideline guidelineVerticalTwo, @NonNull ImageView ivFastwebupLogo,
      @NonNull ImageView ivIllustrationOne, @NonNull ImageView ivIllustrationThree,
      @NonNull ImageView ivIllustrationTwo, @NonNull ProgressBar progressFastwebupSplash,
      @NonNull ScrollingPagerIndicator tabFastwebupOnboarding,
      @NonNull AppCompatTextView tvSkip, @NonNull ViewPager2 vpFastwebupOnboarding) {
    this.rootView = rootView;
    this.clOnboarding = clOnboarding;
    this.guidelineHorizontalBottom = guidelineHorizontalBottom;
    this.guidelineHorizontalTop = guidelineHorizontalTop;
    this.guidelineVerticalOne = guidelineVerticalOne;
    this.guidelineVerticalTwo = guidelineVerticalTwo;
    this.ivFastwebupLogo = ivFastwebupLogo;
    this.ivIllustrationOne = ivIllustrationOne;
    this.ivIllustrationThree = ivIllustrationThree;
    this.ivIllustrationTwo = ivIllustrationTwo;
    this.progressFastwebupSplash = progressFastwebupSplash;
    this.tabFastwebupOnboarding = tabFastwebupOnboarding;
    this.tvSkip = tvSkip;
    this.vpFastwebupOnboarding = vpFastwebupOnboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastwebupSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastwebupSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching, when requested, is done by addView
    // below; a non-null parent still lets the inflater give the root layout params of the parent's
    // type.
    View root = inflater.inflate(R.layout.fragment_fastwebup_splash, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastwebupSplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup sets id first, so a break leaves it naming the view that failed.
    missingId: {
      id = R.id.clOnboarding;
      // findChildViewById returns null when rootView has no child with this id, which is what each
      // check below tests.
      ConstraintLayout clOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (clOnboarding == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontalBottom;
      Guideline guidelineHorizontalBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalBottom == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontalTop;
      Guideline guidelineHorizontalTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalTop == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalOne;
      Guideline guidelineVerticalOne = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalOne == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalTwo;
      Guideline guidelineVerticalTwo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalTwo == null) {
        break missingId;
      }

      id = R.id.ivFastwebupLogo;
      ImageView ivFastwebupLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupLogo == null) {
        break missingId;
      }

      id = R.id.ivIllustrationOne;
      ImageView ivIllustrationOne = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustrationOne == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name, so Three comes before Two. For example, with
      // both ivIllustrationThree and ivIllustrationTwo absent, only ivIllustrationThree is
      // reported.
      id = R.id.ivIllustrationThree;
      ImageView ivIllustrationThree = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustrationThree == null) {
        break missingId;
      }

      id = R.id.ivIllustrationTwo;
      ImageView ivIllustrationTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustrationTwo == null) {
        break missingId;
      }

      id = R.id.progressFastwebupSplash;
      ProgressBar progressFastwebupSplash = ViewBindings.findChildViewById(rootView, id);
      if (progressFastwebupSplash == null) {
        break missingId;
      }

      id = R.id.tabFastwebupOnboarding;
      ScrollingPagerIndicator tabFastwebupOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (tabFastwebupOnboarding == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.vpFastwebupOnboarding;
      ViewPager2 vpFastwebupOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (vpFastwebupOnboarding == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups passed; the cast needs the root to be a
      // ConstraintLayout.
      return new FragmentFastwebupSplashBinding((ConstraintLayout) rootView, clOnboarding,
          guidelineHorizontalBottom, guidelineHorizontalTop, guidelineVerticalOne,
          guidelineVerticalTwo, ivFastwebupLogo, ivIllustrationOne, ivIllustrationThree,
          ivIllustrationTwo, progressFastwebupSplash, tabFastwebupOnboarding, tvSkip,
          vpFastwebupOnboarding);
    }
    // Runs only after a break; getResourceName yields the full name, such as package:id/tvSkip
    // when tvSkip alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
