/*
 * Binds the fragment_fastwebup_contest_pregame layout to final, typed references for its join
 * button, scroll container, images, a separator, a terms checkbox, texts and an included loader.
 * Instances exist only through bind, which either gets a view tree from the caller or one built by
 * an inflate overload. bind resolves each required id in order and throws a NullPointerException
 * naming the first one it cannot find, so a binding it returns has no null fields. The root is
 * cast to ConstraintLayout, so the layout must use that as its top element.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentFastwebupContestPregameBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the exact view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFastwebupContestPregameJoin;

  @NonNull
  public final NestedScrollView contestPregameContainer;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivFastwebupContestPregameFirstFrame;

  /**
   * Nested binding built from the view with id loader, so that included layout's children are
   * reached through this object.
   */
  @NonNull
  public final LayoutFastwebupGenericLoaderBinding loader;

  /**
   * Kept as a plain View, so any widget under the separator id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvFastwebupContestPregameAttemptsLeft;

  @NonNull
  public final TextView tvFastwebupContestPregameTitle;

  /**
   * Typed as AppCompatCheckBox and found under R.id.tv_fastwebup_contest_pregame_tnc_check, so its
   * checked state can be read and set through this field.
   */
  @NonNull
  public final AppCompatCheckBox tvFastwebupContestPregameTncCheck;

  @NonNull
  public final TextView tvFastwebupContestPregameTncTitle;

  @NonNull
  public final TextView tvFastwebupContestPregameTotalAttemptsTitle;

  @NonNull
  public final TextView tvRulesEllipsized;

  /**
   * Reached only from bind, after every argument has been confirmed non-null.
   */
  private FragmentFastwebupContestPregameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFastwebupContestPregameJoin,
      @NonNull NestedScrollView contestPregameContainer, @NonNull ImageView ivChevron,
      @NonNull ImageView ivFastwebupContestPregameFirstFrame,
      @NonNull LayoutFastwebupGenericLoaderBinding loader, @NonNull View separator,
      @NonNull TextView tvFastwebupContestPregameAttemptsLeft,
      @NonNull TextView tvFastwebupContestPregameTitle,
      @NonNull AppCompatCheckBox tvFastwebupContestPregameTncCheck,
      @NonNull TextView tvFastwebupContestPregameTncTitle,
      @NonNull TextView tvFastwebupContestPregameTotalAttemptsTitle,
      @NonNull TextView tvRulesEllipsized) {
    this.rootView = rootView;
    this.btnFastwebupContestPregameJoin = btnFastwebupContestPregameJoin;
    this.contestPregameContainer = contestPregameContainer;
    this.ivChevron = ivChevron;
    this.ivFastwebupContestPregameFirstFrame = ivFastwebupContestPregameFirstFrame;
    this.loader = loader;
    this.separator = separator;
    this.tvFastwebupContestPregameAttemptsLeft = tvFastwebupContestPregameAttemptsLeft;
    this.tvFastwebupContestPregameTitle = tvFastwebupContestPregameTitle;
    this.tvFastwebupContestPregameTncCheck = tvFastwebupContestPregameTncCheck;
    this.tvFastwebupContestPregameTncTitle = tvFastwebupContestPregameTncTitle;
    this.tvFastwebupContestPregameTotalAttemptsTitle = tvFastwebupContestPregameTotalAttemptsTitle;
    this.tvRulesEllipsized = tvRulesEllipsized;
  }

  /**
   * Returned as ConstraintLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the returned root has no container layout params until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentFastwebupContestPregameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastwebupContestPregameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent serves only to produce matching layout params, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_fastwebup_contest_pregame, parent, false);
    // A null parent combined with attachToParent true fails at addView, so callers must pass a
    // container whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastwebupContestPregameBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each check stops the sequence on failure, so the order of the steps below decides which id
    // is reported when more than one view is missing.
    missingId: {
      id = R.id.btn_fastwebup_contest_pregame_join;
      Button btnFastwebupContestPregameJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnFastwebupContestPregameJoin == null) {
        break missingId;
      }

      id = R.id.contest_pregame_container;
      NestedScrollView contestPregameContainer = ViewBindings.findChildViewById(rootView, id);
      if (contestPregameContainer == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.iv_fastwebup_contest_pregame_first_frame;
      ImageView ivFastwebupContestPregameFirstFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupContestPregameFirstFrame == null) {
        break missingId;
      }

      id = R.id.loader;
      // Only its presence is checked; the loader's typed children are resolved by the nested bind
      // that follows.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LayoutFastwebupGenericLoaderBinding binding_loader = LayoutFastwebupGenericLoaderBinding.bind(loader);

      id = R.id.separator;
      // Looked up with the generic View type, matching the field, so no cast constraint applies to
      // this view.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_fastwebup_contest_pregame_attempts_left;
      TextView tvFastwebupContestPregameAttemptsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupContestPregameAttemptsLeft == null) {
        break missingId;
      }

      id = R.id.tv_fastwebup_contest_pregame_title;
      TextView tvFastwebupContestPregameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupContestPregameTitle == null) {
        break missingId;
      }

      id = R.id.tv_fastwebup_contest_pregame_tnc_check;
      AppCompatCheckBox tvFastwebupContestPregameTncCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupContestPregameTncCheck == null) {
        break missingId;
      }

      id = R.id.tv_fastwebup_contest_pregame_tnc_title;
      TextView tvFastwebupContestPregameTncTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupContestPregameTncTitle == null) {
        break missingId;
      }

      id = R.id.tv_fastwebup_contest_pregame_total_attempts_title;
      TextView tvFastwebupContestPregameTotalAttemptsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupContestPregameTotalAttemptsTitle == null) {
        break missingId;
      }

      id = R.id.tv_rules_ellipsized;
      TextView tvRulesEllipsized = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesEllipsized == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is anything other than a
      // ConstraintLayout.
      return new FragmentFastwebupContestPregameBinding((ConstraintLayout) rootView,
          btnFastwebupContestPregameJoin, contestPregameContainer, ivChevron,
          ivFastwebupContestPregameFirstFrame, binding_loader, separator,
          tvFastwebupContestPregameAttemptsLeft, tvFastwebupContestPregameTitle,
          tvFastwebupContestPregameTncCheck, tvFastwebupContestPregameTncTitle,
          tvFastwebupContestPregameTotalAttemptsTitle, tvRulesEllipsized);
    }
    // getResourceName turns the id into package:type/entry form; a missing tv_rules_ellipsized,
    // for example, yields "Missing required view with ID: <package>:id/tv_rules_ellipsized".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
