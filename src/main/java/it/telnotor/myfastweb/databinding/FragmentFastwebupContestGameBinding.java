/*
 * Binds the fragment_fastwebup_contest_game layout to final, typed references for its play button,
 * game images, action container, scroll view, texts and an included loader. bind walks the
 * required ids in order, stops at the first one it cannot find and throws a NullPointerException
 * that names it; otherwise it passes every view to the private constructor. The inflate overloads
 * only build the tree, optionally attach it, and then defer to bind, so all instances share the
 * same checks. The layout's root is expected to be a ConstraintLayout.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentFastwebupContestGameBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it, and it is the very view bind was given, not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFastwebupContestGamePlay;

  @NonNull
  public final ConstraintLayout contestGameContainer;

  @NonNull
  public final ImageView ivFastwebupContestGame;

  @NonNull
  public final ImageView ivFastwebupContestSwipe;

  @NonNull
  public final ImageView ivFastwebupContestTapArea;

  @NonNull
  public final LinearLayoutCompat llFastwebupContestGameActionsContainer;

  /**
   * Nested binding created from the view with id loader, giving typed access to that included
   * layout's children.
   */
  @NonNull
  public final LayoutFastwebupGenericLoaderBinding loader;

  /**
   * A NestedScrollView, which, unlike a plain ScrollView, can take part in nested scrolling with a
   * scrolling parent or child.
   */
  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvFastwebupContestGameAttemptsLeft;

  @NonNull
  public final TextView tvFastwebupContestGameGoToHome;

  @NonNull
  public final TextView tvFastwebupContestGameTitle;

  @NonNull
  public final TextView tvFastwebupContestGameTotalAttemptsTitle;

  /**
   * Private so instances can come only from bind, which guarantees that none of these arguments is
   * null.
   */
  private FragmentFastwebupContestGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFastwebupContestGamePlay,
      @NonNull ConstraintLayout contestGameContainer, @NonNull ImageView ivFastwebupContestGame,
      @NonNull ImageView ivFastwebupContestSwipe, @NonNull ImageView ivFastwebupContestTapArea,
      @NonNull LinearLayoutCompat llFastwebupContestGameActionsContainer,
      @NonNull LayoutFastwebupGenericLoaderBinding loader, @NonNull NestedScrollView sv,
      @NonNull TextView tvFastwebupContestGameAttemptsLeft,
      @NonNull TextView tvFastwebupContestGameGoToHome,
      @NonNull TextView tvFastwebupContestGameTitle,
      @NonNull TextView tvFastwebupContestGameTotalAttemptsTitle) {
    this.rootView = rootView;
    this.btnFastwebupContestGamePlay = btnFastwebupContestGamePlay;
    this.contestGameContainer = contestGameContainer;
    this.ivFastwebupContestGame = ivFastwebupContestGame;
    this.ivFastwebupContestSwipe = ivFastwebupContestSwipe;
    this.ivFastwebupContestTapArea = ivFastwebupContestTapArea;
    this.llFastwebupContestGameActionsContainer = llFastwebupContestGameActionsContainer;
    this.loader = loader;
    this.sv = sv;
    this.tvFastwebupContestGameAttemptsLeft = tvFastwebupContestGameAttemptsLeft;
    this.tvFastwebupContestGameGoToHome = tvFastwebupContestGameGoToHome;
    this.tvFastwebupContestGameTitle = tvFastwebupContestGameTitle;
    this.tvFastwebupContestGameTotalAttemptsTitle = tvFastwebupContestGameTotalAttemptsTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching; the root gets no layout
   * params from a container.
   */
  @NonNull
  public static FragmentFastwebupContestGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastwebupContestGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent is passed only for layout params, and
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_fastwebup_contest_game, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastwebupContestGameBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Breaking out skips the constructor call, so control reaches the throw below only when some
    // lookup returned null.
    missingId: {
      id = R.id.btn_fastwebup_contest_game_play;
      Button btnFastwebupContestGamePlay = ViewBindings.findChildViewById(rootView, id);
      if (btnFastwebupContestGamePlay == null) {
        break missingId;
      }

      id = R.id.contest_game_container;
      ConstraintLayout contestGameContainer = ViewBindings.findChildViewById(rootView, id);
      if (contestGameContainer == null) {
        break missingId;
      }

      id = R.id.iv_fastwebup_contest_game;
      ImageView ivFastwebupContestGame = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupContestGame == null) {
        break missingId;
      }

      id = R.id.iv_fastwebup_contest_swipe;
      ImageView ivFastwebupContestSwipe = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupContestSwipe == null) {
        break missingId;
      }

      id = R.id.iv_fastwebup_contest_tap_area;
      ImageView ivFastwebupContestTapArea = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupContestTapArea == null) {
        break missingId;
      }

      id = R.id.ll_fastwebup_contest_game_actions_container;
      LinearLayoutCompat llFastwebupContestGameActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFastwebupContestGameActionsContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      // Only existence is checked here; the typed children of the included layout are resolved by
      // the bind call below.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Runs before sv and the text views are looked up, so a failure inside the loader layout is
      // raised before any later missing view could be reported.
      LayoutFastwebupGenericLoaderBinding binding_loader = LayoutFastwebupGenericLoaderBinding.bind(loader);

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_fastwebup_contest_game_attempts_left;
      TextView tvFastwebupContestGameAttemptsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupContestGameAttemptsLeft == null) {
        break missingId;
      }

      id = R.id.tv_fastwebup_contest_game_go_to_home;
      TextView tvFastwebupContestGameGoToHome = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupContestGameGoToHome == null) {
        break missingId;
      }

      id = R.id.tv_fastwebup_contest_game_title;
      TextView tvFastwebupContestGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupContestGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_fastwebup_contest_game_total_attempts_title;
      TextView tvFastwebupContestGameTotalAttemptsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupContestGameTotalAttemptsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentFastwebupContestGameBinding((ConstraintLayout) rootView,
          btnFastwebupContestGamePlay, contestGameContainer, ivFastwebupContestGame,
          ivFastwebupContestSwipe, ivFastwebupContestTapArea, llFastwebupContestGameActionsContainer,
          binding_loader, sv, tvFastwebupContestGameAttemptsLeft, tvFastwebupContestGameGoToHome,
          tvFastwebupContestGameTitle, tvFastwebupContestGameTotalAttemptsTitle);
    }
    // getResourceName gives the id in package:type/entry form; for example, a missing sv produces
    // "Missing required view with ID: <package>:id/sv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
