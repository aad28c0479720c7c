/*
 * Binds a ratings section: a LinearLayout root holding a title, a thank-you text, two buttons and
 * two RelativeLayouts. The inflate methods inflate the layout and hand its root to bind, which
 * looks up the six children under the root in a fixed order. Only when all six are found does bind
 * build an instance. Otherwise it throws a NullPointerException naming the first ID it missed, so
 * every instance holds non-null references that never change.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LivefastProductDetailRatingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView livefastProductRatingThanksvoting;

  @NonNull
  public final TextView livefastProductRatingTitle;

  @NonNull
  public final RelativeLayout livefastProfileProgress;

  @NonNull
  public final Button livefastRatingNegativeBtn;

  @NonNull
  public final Button livefastRatingPositiveBtn;

  @NonNull
  public final RelativeLayout livefastRatingsExperienceToDo;

  /**
   * Reached only from bind, after each of the six children has passed its null check.
   */
  private LivefastProductDetailRatingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView livefastProductRatingThanksvoting,
      @NonNull TextView livefastProductRatingTitle,
      @NonNull RelativeLayout livefastProfileProgress, @NonNull Button livefastRatingNegativeBtn,
      @NonNull Button livefastRatingPositiveBtn,
      @NonNull RelativeLayout livefastRatingsExperienceToDo) {
    this.rootView = rootView;
    this.livefastProductRatingThanksvoting = livefastProductRatingThanksvoting;
    this.livefastProductRatingTitle = livefastProductRatingTitle;
    this.livefastProfileProgress = livefastProfileProgress;
    this.livefastRatingNegativeBtn = livefastRatingNegativeBtn;
    this.livefastRatingPositiveBtn = livefastRatingPositiveBtn;
    this.livefastRatingsExperienceToDo = livefastRatingsExperienceToDo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivefastProductDetailRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the caller adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivefastProductDetailRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call. Attachment, when requested, is done separately by
    // addView, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.livefast_product_detail_ratings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivefastProductDetailRatingsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call straight to the
    // error code below, with id left at the ID being looked up.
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

      id = R.id.livefast_profile_progress;
      RelativeLayout livefastProfileProgress = ViewBindings.findChildViewById(rootView, id);
      if (livefastProfileProgress == null) {
        break missingId;
      }

      id = R.id.livefast_rating_negative_btn;
      // Each lookup result is cast to its declared type. A view with this ID that is not a Button
      // fails with ClassCastException rather than the missing-view error.
      Button livefastRatingNegativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (livefastRatingNegativeBtn == null) {
        break missingId;
      }

      id = R.id.livefast_rating_positive_btn;
      Button livefastRatingPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (livefastRatingPositiveBtn == null) {
        break missingId;
      }

      id = R.id.livefast_ratings_experience_to_do;
      RelativeLayout livefastRatingsExperienceToDo = ViewBindings.findChildViewById(rootView, id);
      if (livefastRatingsExperienceToDo == null) {
        break missingId;
      }

      return new LivefastProductDetailRatingsBinding((LinearLayout) rootView,
          livefastProductRatingThanksvoting, livefastProductRatingTitle, livefastProfileProgress,
          livefastRatingNegativeBtn, livefastRatingPositiveBtn, livefastRatingsExperienceToDo);
    }
    // If both buttons were absent, id would hold the negative-button ID, because that lookup comes
    // first and ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
