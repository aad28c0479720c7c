/*
 * Binds an in-page ratings section: a LinearLayout root containing title and thank-you texts, an
 * inner LinearLayout, a plain separator View and two ImageViews used as rating controls. bind
 * resolves the six children under the root one by one in a fixed order. A missing child stops the
 * sequence and causes a NullPointerException naming its resource. Success yields an instance whose
 * public fields all refer to views found in that tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LivefastProductDetailRatingsInPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView livefastProductRatingThanksvoting;

  @NonNull
  public final TextView livefastProductRatingTitle;

  @NonNull
  public final LinearLayout llRatingGlobal;

  /**
   * Typed as a plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View midSeparator;

  @NonNull
  public final ImageView ratingNegativeBtn;

  @NonNull
  public final ImageView ratingPositiveBtn;

  private LivefastProductDetailRatingsInPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView livefastProductRatingThanksvoting,
      @NonNull TextView livefastProductRatingTitle, @NonNull LinearLayout llRatingGlobal,
      @NonNull View midSeparator, @NonNull ImageView ratingNegativeBtn,
      @NonNull ImageView ratingPositiveBtn) {
    this.rootView = rootView;
    this.livefastProductRatingThanksvoting = livefastProductRatingThanksvoting;
    this.livefastProductRatingTitle = livefastProductRatingTitle;
    this.llRatingGlobal = llRatingGlobal;
    this.midSeparator = midSeparator;
    this.ratingNegativeBtn = ratingNegativeBtn;
    this.ratingPositiveBtn = ratingPositiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivefastProductDetailRatingsInPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivefastProductDetailRatingsInPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here. The root is attached
    // below only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.livefast_product_detail_ratings_in_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivefastProductDetailRatingsInPageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // id is reassigned before each lookup, so when a lookup fails and control leaves the block, id
    // names exactly the view that was missing.
    missingId: {
      id = R.id.livefast_product_rating_thanksvoting;
      TextView livefastProductRatingThanksvoting = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductRatingThanksvoting == null) {
        break missingId;
      }

      id = R.id.livefast_product_rating_title;
      TextView livefastProductRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductRatingTitle == null) {
        break missingId;
      }

      id = R.id.ll_rating_global;
      LinearLayout llRatingGlobal = ViewBindings.findChildViewById(rootView, id);
      if (llRatingGlobal == null) {
        break missingId;
      }

      id = R.id.mid_separator;
      // Unlike the other lookups, this one has no narrower type, so it can fail only by absence,
      // never by ClassCastException.
      View midSeparator = ViewBindings.findChildViewById(rootView, id);
      if (midSeparator == null) {
        break missingId;
      }

      id = R.id.ratingNegativeBtn;
      ImageView ratingNegativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (ratingNegativeBtn == null) {
        break missingId;
      }

      id = R.id.ratingPositiveBtn;
      ImageView ratingPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (ratingPositiveBtn == null) {
        break missingId;
      }

      // The root is cast only at this point, after all six children were found, so a wrong root
      // type is reported after a successful lookup pass.
      return new LivefastProductDetailRatingsInPageBinding((LinearLayout) rootView,
          livefastProductRatingThanksvoting, livefastProductRatingTitle, llRatingGlobal,
          midSeparator, ratingNegativeBtn, ratingPositiveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
