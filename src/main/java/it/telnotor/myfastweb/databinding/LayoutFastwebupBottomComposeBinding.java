/*
 * Binds R.layout.layout_fastwebup_bottom_compose, a ConstraintLayout root with nineteen required
 * descendants. These are three CardViews, four inner ConstraintLayouts, four ImageViews, a
 * LinearLayout, two TextViews, two plain Views, and three nested layouts, each wrapped in its own
 * LayoutFastwebupShapeableImageViewFullRoundedBinding. inflate inflates the layout and defers to
 * bind, which resolves every child in declaration order and stops at the first absent one. Every
 * field is final and set once by the private constructor, so a binding stays tied to the view tree
 * it was built from.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutFastwebupBottomComposeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ConstraintLayout clBase1;

  @NonNull
  public final ConstraintLayout clBase2;

  @NonNull
  public final ConstraintLayout clBase3;

  @NonNull
  public final ConstraintLayout clSwipeUp;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivClose1;

  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final ImageView ivClose3;

  /**
   * Unlike the other fields, these three hold binding objects built from the nested view rather
   * than views themselves, so the views inside are reached through them.
   */
  @NonNull
  public final LayoutFastwebupShapeableImageViewFullRoundedBinding layoutFastwebupShapeableImageViewFullRounded1;

  @NonNull
  public final LayoutFastwebupShapeableImageViewFullRoundedBinding layoutFastwebupShapeableImageViewFullRounded2;

  @NonNull
  public final LayoutFastwebupShapeableImageViewFullRoundedBinding layoutFastwebupShapeableImageViewFullRounded3;

  @NonNull
  public final LinearLayout llBottomCompose;

  @NonNull
  public final TextView tvBase1;

  @NonNull
  public final TextView tvTitle;

  /**
   * vBase2 and vBase3 are typed as plain View, so any view class with these IDs is accepted; only
   * their presence is checked.
   */
  @NonNull
  public final View vBase2;

  @NonNull
  public final View vBase3;

  /**
   * Takes the root plus nineteen children in the order bind collects them. The argument list in
   * bind's return must match this order: several parameters share a type, so a swap would still
   * compile but wire the wrong view to a field.
   */
  private LayoutFastwebupBottomComposeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull ConstraintLayout clBase1, @NonNull ConstraintLayout clBase2,
      @NonNull ConstraintLayout clBase3, @NonNull ConstraintLayout clSwipeUp,
      @NonNull ImageView ivChevron, @NonNull ImageView ivClose1, @NonNull ImageView ivClose2,
      @NonNull ImageView ivClose3,
      @NonNull LayoutFastwebupShapeableImageViewFullRoundedBinding layoutFastwebupShapeableImageViewFullRounded1,
      @NonNull LayoutFastwebupShapeableImageViewFullRoundedBinding layoutFastwebupShapeableImageViewFullRounded2,
      @NonNull LayoutFastwebupShapeableImageViewFullRoundedBinding layoutFastwebupShapeableImageViewFullRounded3,
      @NonNull LinearLayout llBottomCompose, @NonNull TextView tvBase1, @NonNull TextView tvTitle,
      @NonNull View vBase2, @NonNull View vBase3) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.clBase1 = clBase1;
    this.clBase2 = clBase2;
    this.clBase3 = clBase3;
    this.clSwipeUp = clSwipeUp;
    this.ivChevron = ivChevron;
    this.ivClose1 = ivClose1;
    this.ivClose2 = ivClose2;
    this.ivClose3 = ivClose3;
    this.layoutFastwebupShapeableImageViewFullRounded1 = layoutFastwebupShapeableImageViewFullRounded1;
    this.layoutFastwebupShapeableImageViewFullRounded2 = layoutFastwebupShapeableImageViewFullRounded2;
    this.layoutFastwebupShapeableImageViewFullRounded3 = layoutFastwebupShapeableImageViewFullRounded3;
    this.llBottomCompose = llBottomCompose;
    this.tvBase1 = tvBase1;
    this.tvTitle = tvTitle;
    this.vBase2 = vBase2;
    this.vBase3 = vBase3;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than View, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFastwebupBottomComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFastwebupBottomComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate the root's layout params from it.
    // With false the root is not attached; attaching is left to the next step, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_fastwebup_bottom_compose, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, keeping the layout params generated
      // during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFastwebupBottomComposeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in field order, and id is overwritten before each one, so the error below
      // reports the first missing ID. For example, if cardView2 and iv_chevron are both absent,
      // only cardView2 is named.
      id = R.id.cardView1;
      // The generic lookup's result is cast on assignment, so a view with this ID but not a
      // CardView throws ClassCastException here instead of reaching the missing-ID message.
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cl_base1;
      ConstraintLayout clBase1 = ViewBindings.findChildViewById(rootView, id);
      if (clBase1 == null) {
        break missingId;
      }

      id = R.id.cl_base2;
      ConstraintLayout clBase2 = ViewBindings.findChildViewById(rootView, id);
      if (clBase2 == null) {
        break missingId;
      }

      id = R.id.cl_base3;
      ConstraintLayout clBase3 = ViewBindings.findChildViewById(rootView, id);
      if (clBase3 == null) {
        break missingId;
      }

      id = R.id.cl_swipe_up;
      ConstraintLayout clSwipeUp = ViewBindings.findChildViewById(rootView, id);
      if (clSwipeUp == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.iv_close1;
      ImageView ivClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.iv_close2;
      ImageView ivClose2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose2 == null) {
        break missingId;
      }

      id = R.id.iv_close3;
      ImageView ivClose3 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose3 == null) {
        break missingId;
      }

      id = R.id.layout_fastwebup_shapeable_image_view_full_rounded1;
      // Nested layouts are first found as plain Views, since their binding object is built from
      // that view rather than looked up directly.
      View layoutFastwebupShapeableImageViewFullRounded1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFastwebupShapeableImageViewFullRounded1 == null) {
        break missingId;
      }
      // The nested bind runs before any later ID is looked up. An exception it throws leaves the
      // outer binding unbuilt and propagates as is, without passing through the missing-ID message
      // below.
      LayoutFastwebupShapeableImageViewFullRoundedBinding binding_layoutFastwebupShapeableImageViewFullRounded1 = LayoutFastwebupShapeableImageViewFullRoundedBinding.bind(layoutFastwebupShapeableImageViewFullRounded1);

      id = R.id.layout_fastwebup_shapeable_image_view_full_rounded2;
      View layoutFastwebupShapeableImageViewFullRounded2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFastwebupShapeableImageViewFullRounded2 == null) {
        break missingId;
      }
      LayoutFastwebupShapeableImageViewFullRoundedBinding binding_layoutFastwebupShapeableImageViewFullRounded2 = LayoutFastwebupShapeableImageViewFullRoundedBinding.bind(layoutFastwebupShapeableImageViewFullRounded2);

      id = R.id.layout_fastwebup_shapeable_image_view_full_rounded3;
      View layoutFastwebupShapeableImageViewFullRounded3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFastwebupShapeableImageViewFullRounded3 == null) {
        break missingId;
      }
      LayoutFastwebupShapeableImageViewFullRoundedBinding binding_layoutFastwebupShapeableImageViewFullRounded3 = LayoutFastwebupShapeableImageViewFullRoundedBinding.bind(layoutFastwebupShapeableImageViewFullRounded3);

      id = R.id.ll_bottom_compose;
      LinearLayout llBottomCompose = ViewBindings.findChildViewById(rootView, id);
      if (llBottomCompose == null) {
        break missingId;
      }

      id = R.id.tv_base1;
      TextView tvBase1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBase1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_base2;
      View vBase2 = ViewBindings.findChildViewById(rootView, id);
      if (vBase2 == null) {
        break missingId;
      }

      id = R.id.v_base3;
      View vBase3 = ViewBindings.findChildViewById(rootView, id);
      if (vBase3 == null) {
        break missingId;
      }

      // The root cast happens only after all nineteen lookups succeed. A root that is not a
      // ConstraintLayout fails here with ClassCastException even when every child was found.
      return new LayoutFastwebupBottomComposeBinding((ConstraintLayout) rootView, cardView1,
          cardView2, cardView3, clBase1, clBase2, clBase3, clSwipeUp, ivChevron, ivClose1, ivClose2,
          ivClose3, binding_layoutFastwebupShapeableImageViewFullRounded1,
          binding_layoutFastwebupShapeableImageViewFullRounded2,
          binding_layoutFastwebupShapeableImageViewFullRounded3, llBottomCompose, tvBase1, tvTitle,
          vBase2, vBase3);
    }
    // Reached only through a break, with id holding the absent ID. getResourceName renders it as
    // package:id/entry, so the message names the view, for example ll_bottom_compose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
