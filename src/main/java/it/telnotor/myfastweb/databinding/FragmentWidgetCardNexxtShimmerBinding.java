/*
 * Binds the fragment_widget_card_nexxt_shimmer layout, whose root is a CardView. It exposes one
 * ConstraintLayout, one ImageView, four RelativeLayouts, and the root card again under
 * clWidgetRoot. inflate builds the tree and passes it to bind, which checks ids in order and
 * throws on the first one missing. Here the fields for iv_widget_arrow, tv_widget_title and the
 * two description ids hold RelativeLayouts. Code written against the non-shimmer binding's
 * ImageView and TextView fields therefore cannot take these values unchanged.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentWidgetCardNexxtShimmerBinding implements ViewBinding {
  /**
   * bind stores the same object in clWidgetRoot, so getRoot() and clWidgetRoot always refer to one
   * instance.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final CardView clWidgetRoot;

  @NonNull
  public final RelativeLayout ivWidgetArrow;

  @NonNull
  public final ImageView ivWidgetBottomImage;

  @NonNull
  public final RelativeLayout tvWidgetDescription;

  @NonNull
  public final RelativeLayout tvWidgetDescriptionBottom;

  @NonNull
  public final RelativeLayout tvWidgetTitle;

  private FragmentWidgetCardNexxtShimmerBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clBackground, @NonNull CardView clWidgetRoot,
      @NonNull RelativeLayout ivWidgetArrow, @NonNull ImageView ivWidgetBottomImage,
      @NonNull RelativeLayout tvWidgetDescription,
      @NonNull RelativeLayout tvWidgetDescriptionBottom, @NonNull RelativeLayout tvWidgetTitle) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.clWidgetRoot = clWidgetRoot;
    this.ivWidgetArrow = ivWidgetArrow;
    this.ivWidgetBottomImage = ivWidgetBottomImage;
    this.tvWidgetDescription = tvWidgetDescription;
    this.tvWidgetDescriptionBottom = tvWidgetDescriptionBottom;
    this.tvWidgetTitle = tvWidgetTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetCardNexxtShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetCardNexxtShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_widget_card_nexxt_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetCardNexxtShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups start with cl_background, and the root is cast to CardView for clWidgetRoot only
    // after that succeeds. As a result, a missing cl_background is reported by id even when the
    // root is not a CardView.
    missingId: {
      id = R.id.cl_background;
      ConstraintLayout clBackground = ViewBindings.findChildViewById(rootView, id);
      if (clBackground == null) {
        break missingId;
      }

      // The root card itself is exposed as clWidgetRoot.
      CardView clWidgetRoot = (CardView) rootView;

      // From here on, a null lookup breaks out with id set to the current view. For example, an
      // absent iv_widget_bottom_image after the arrow succeeds gives a message naming
      // iv_widget_bottom_image.
      id = R.id.iv_widget_arrow;
      RelativeLayout ivWidgetArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetArrow == null) {
        break missingId;
      }

      id = R.id.iv_widget_bottom_image;
      ImageView ivWidgetBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetBottomImage == null) {
        break missingId;
      }

      id = R.id.tv_widget_description;
      RelativeLayout tvWidgetDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetDescription == null) {
        break missingId;
      }

      id = R.id.tv_widget_description_bottom;
      RelativeLayout tvWidgetDescriptionBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetDescriptionBottom == null) {
        break missingId;
      }

      id = R.id.tv_widget_title;
      RelativeLayout tvWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTitle == null) {
        break missingId;
      }

      // rootView is cast a second time. Both casts yield the same reference, which fills both
      // rootView and clWidgetRoot.
      return new FragmentWidgetCardNexxtShimmerBinding((CardView) rootView, clBackground, clWidgetRoot,
          ivWidgetArrow, ivWidgetBottomImage, tvWidgetDescription, tvWidgetDescriptionBottom,
          tvWidgetTitle);
    }
    // Only the id-based lookups lead here; a ClassCastException from a root cast propagates
    // instead of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
