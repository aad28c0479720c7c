/*
 * Binds the fragment_fastwebup_contest layout to typed, final references for its buttons, prize
 * section, images, texts and an included loader, so callers reach each view without repeated
 * lookups. Instances come only from bind, which either receives an existing view tree or gets one
 * from an inflate overload; the private constructor just stores what bind found. bind resolves
 * every required id in a fixed order and throws a NullPointerException naming the first absent
 * one, so a returned binding never holds a null view. The root view must be a ConstraintLayout,
 * because bind casts it to that type.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;
import com.google.android.material.imageview.ShapeableImageView;

import it.telnotor.myfastweb.R;

public final class FragmentFastwebupContestBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot; it is the same object given to bind, so the
   * binding and its owner share one view hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFastwebupContestJoin;

  @NonNull
  public final Button btnFastwebupContestRequestPrize;

  @NonNull
  public final ConstraintLayout clFastwebupContestPrizeContainer;

  @NonNull
  public final ScrollView contestContainer;

  /**
   * A Volley NetworkImageView, so its image can be loaded from a URL through an ImageLoader rather
   * than set from a local resource.
   */
  @NonNull
  public final NetworkImageView ivFastwebupContestBgMask;

  @NonNull
  public final ImageView ivFastwebupContestIllustration;

  /**
   * Typed as TextView and found under R.id.iv_fastwebup_contest_prize_description; the field name
   * is kept exactly as it stands.
   */
  @NonNull
  public final TextView ivFastwebupContestPrizeDescription;

  @NonNull
  public final ShapeableImageView ivFastwebupContestPrizeImage;

  @NonNull
  public final NetworkImageView ivFastwebupContestPrizeLogo;

  @NonNull
  public final TextView ivFastwebupContestPrizeTitle;

  @NonNull
  public final ImageView ivTriangle;

  /**
   * Not a widget but a nested binding, built from the view with id loader, so the loader's own
   * child views are reached through this object.
   */
  @NonNull
  public final LayoutFastwebupGenericLoaderBinding loader;

  @NonNull
  public final TextView tvContestTnc;

  @NonNull
  public final TextView tvFastwebupContestAttemptsLeft;

  @NonNull
  public final TextView tvFastwebupContestDescription;

  @NonNull
  public final TextView tvFastwebupContestPrizeSectionTitle;

  @NonNull
  public final TextView tvFastwebupContestTitle;

  @NonNull
  public final TextView tvFastwebupContestTotalAttemptsTitle;

  private FragmentFastwebupContestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFastwebupContestJoin, @NonNull Button btnFastwebupContestRequestPrize,
      @NonNull ConstraintLayout clFastwebupContestPrizeContainer,
      @NonNull ScrollView contestContainer, @NonNull NetworkImageView ivFastwebupContestBgMask,
      @NonNull ImageView ivFastwebupContestIllustration,
      @NonNull TextView ivFastwebupContestPrizeDescription,
      @NonNull ShapeableImageView ivFastwebupContestPrizeImage,
      @NonNull NetworkImageView ivFastwebupContestPrizeLogo,
      @NonNull TextView ivFastwebupContestPrizeTitle, @NonNull ImageView ivTriangle,
      @NonNull LayoutFastwebupGenericLoaderBinding loader, @NonNull TextView tvContestTnc,
      @NonNull TextView tvFastwebupContestAttemptsLeft,
      @NonNull TextView tvFastwebupContestDescription,
      @NonNull TextView tvFastwebupContestPrizeSectionTitle,
      @NonNull TextView tvFastwebupContestTitle,
      @NonNull TextView tvFastwebupContestTotalAttemptsTitle) {
    this.rootView = rootView;
    this.btnFastwebupContestJoin = btnFastwebupContestJoin;
    this.btnFastwebupContestRequestPrize = btnFastwebupContestRequestPrize;
    this.clFastwebupContestPrizeContainer = clFastwebupContestPrizeContainer;
    this.contestContainer = contestContainer;
    this.ivFastwebupContestBgMask = ivFastwebupContestBgMask;
    this.ivFastwebupContestIllustration = ivFastwebupContestIllustration;
    this.ivFastwebupContestPrizeDescription = ivFastwebupContestPrizeDescription;
    this.ivFastwebupContestPrizeImage = ivFastwebupContestPrizeImage;
    this.ivFastwebupContestPrizeLogo = ivFastwebupContestPrizeLogo;
    this.ivFastwebupContestPrizeTitle = ivFastwebupContestPrizeTitle;
    this.ivTriangle = ivTriangle;
    this.loader = loader;
    this.tvContestTnc = tvContestTnc;
    this.tvFastwebupContestAttemptsLeft = tvFastwebupContestAttemptsLeft;
    this.tvFastwebupContestDescription = tvFastwebupContestDescription;
    this.tvFastwebupContestPrizeSectionTitle = tvFastwebupContestPrizeSectionTitle;
    this.tvFastwebupContestTitle = tvFastwebupContestTitle;
    this.tvFastwebupContestTotalAttemptsTitle = tvFastwebupContestTotalAttemptsTitle;
  }

  /**
   * Returns the root as ConstraintLayout rather than plain View, so callers need no cast to use it
   * as a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentFastwebupContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastwebupContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is still passed so the inflater can build layout
    // params suited to it, and attaching happens below by hand.
    View root = inflater.inflate(R.layout.fragment_fastwebup_contest, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFastwebupContestBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run top to bottom and stop at the first failure, so views after a missing one are
    // never searched, and the order of these steps decides which id the error reports when several
    // are absent.
    missingId: {
      id = R.id.btn_fastwebup_contest_join;
      Button btnFastwebupContestJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnFastwebupContestJoin == null) {
        break missingId;
      }

      id = R.id.btn_fastwebup_contest_request_prize;
      Button btnFastwebupContestRequestPrize = ViewBindings.findChildViewById(rootView, id);
      if (btnFastwebupContestRequestPrize == null) {
        break missingId;
      }

      id = R.id.cl_fastwebup_contest_prize_container;
      ConstraintLayout clFastwebupContestPrizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFastwebupContestPrizeContainer == null) {
        break missingId;
      }

      id = R.id.contest_container;
      ScrollView contestContainer = ViewBindings.findChildViewById(rootView, id);
      if (contestContainer == null) {
        break missingId;
      }

      id = R.id.iv_fastwebup_contest_bg_mask;
      NetworkImageView ivFastwebupContestBgMask = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupContestBgMask == null) {
        break missingId;
      }

      id = R.id.iv_fastwebup_contest_illustration;
      ImageView ivFastwebupContestIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupContestIllustration == null) {
        break missingId;
      }

      id = R.id.iv_fastwebup_contest_prize_description;
      TextView ivFastwebupContestPrizeDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupContestPrizeDescription == null) {
        break missingId;
      }

      id = R.id.iv_fastwebup_contest_prize_image;
      ShapeableImageView ivFastwebupContestPrizeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupContestPrizeImage == null) {
        break missingId;
      }

      id = R.id.iv_fastwebup_contest_prize_logo;
      NetworkImageView ivFastwebupContestPrizeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupContestPrizeLogo == null) {
        break missingId;
      }

      id = R.id.iv_fastwebup_contest_prize_title;
      TextView ivFastwebupContestPrizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupContestPrizeTitle == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.loader;
      // Looked up as a plain View because only its presence matters here; the typed children are
      // resolved by the nested bind call that follows.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The nested bind runs before the remaining text views are checked, so a problem inside the
      // loader layout surfaces ahead of any missing view further down.
      LayoutFastwebupGenericLoaderBinding binding_loader = LayoutFastwebupGenericLoaderBinding.bind(loader);

      id = R.id.tv_contest_tnc;
      TextView tvContestTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvContestTnc == null) {
        break missingId;
      }

      id = R.id.tv_fastwebup_contest_attempts_left;
      TextView tvFastwebupContestAttemptsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupContestAttemptsLeft == null) {
        break missingId;
      }

      id = R.id.tv_fastwebup_contest_description;
      TextView tvFastwebupContestDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupContestDescription == null) {
        break missingId;
      }

      id = R.id.tv_fastwebup_contest_prize_section_title;
      TextView tvFastwebupContestPrizeSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupContestPrizeSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_fastwebup_contest_title;
      TextView tvFastwebupContestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupContestTitle == null) {
        break missingId;
      }

      id = R.id.tv_fastwebup_contest_total_attempts_title;
      TextView tvFastwebupContestTotalAttemptsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupContestTotalAttemptsTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of returning a binding.
      return new FragmentFastwebupContestBinding((ConstraintLayout) rootView, btnFastwebupContestJoin,
          btnFastwebupContestRequestPrize, clFastwebupContestPrizeContainer, contestContainer,
          ivFastwebupContestBgMask, ivFastwebupContestIllustration,
          ivFastwebupContestPrizeDescription, ivFastwebupContestPrizeImage,
          ivFastwebupContestPrizeLogo, ivFastwebupContestPrizeTitle, ivTriangle, binding_loader,
          tvContestTnc, tvFastwebupContestAttemptsLeft, tvFastwebupContestDescription,
          tvFastwebupContestPrizeSectionTitle, tvFastwebupContestTitle,
          tvFastwebupContestTotalAttemptsTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so an absent tv_contest_tnc gives "Missing required view with ID:
    // <package>:id/tv_contest_tnc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
