/*
 * Holds typed references to the views of the card_speeddate_for_list layout so callers can reach
 * them without repeated lookups. An instance comes either from inflate, which builds the layout
 * from resources and then calls bind, or from bind called directly on a root that is already
 * inflated. bind resolves sixteen children by id in a fixed order, wraps the included block in
 * LayoutSpeeddateExpiringBinding, and passes everything to the private constructor, so every
 * public field is set once and cannot be reassigned. The first id that cannot be found stops the
 * lookup and raises a NullPointerException that names it.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import it.telnotor.myfastweb.R;

public final class CardSpeeddateForListBinding implements ViewBinding {
  /**
   * The view bind received, cast to FrameLayout; a root of any other type makes bind fail with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardSpeeddateCardView;

  @NonNull
  public final TextView cardSpeeddateDaysTextView;

  @NonNull
  public final TextView cardSpeeddateDescription;

  @NonNull
  public final TextView cardSpeeddateFirstTwoPointsTextView;

  @NonNull
  public final TextView cardSpeeddateHoursTextView;

  @NonNull
  public final NetworkImageView cardSpeeddateImageView;

  @NonNull
  public final LayoutSpeeddateExpiringBinding cardSpeeddateIncluded;

  @NonNull
  public final TextView cardSpeeddateMinutesTextView;

  @NonNull
  public final TextView cardSpeeddateSecondTwoPointsTextView;

  @NonNull
  public final LinearLayout cardSpeeddateTimeContainer;

  @NonNull
  public final TextView cardSpeeddateTitle;

  @NonNull
  public final TextView descriptionDaysTextView;

  @NonNull
  public final TextView descriptionHoursTextView;

  @NonNull
  public final TextView descriptionMinutesTextView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RelativeLayout speeddateRelativeLayout;

  /**
   * Called only from bind, and only after every lookup has succeeded, so none of these arguments
   * is null when it runs.
   */
  private CardSpeeddateForListBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardSpeeddateCardView, @NonNull TextView cardSpeeddateDaysTextView,
      @NonNull TextView cardSpeeddateDescription,
      @NonNull TextView cardSpeeddateFirstTwoPointsTextView,
      @NonNull TextView cardSpeeddateHoursTextView, @NonNull NetworkImageView cardSpeeddateImageView,
      @NonNull LayoutSpeeddateExpiringBinding cardSpeeddateIncluded,
      @NonNull TextView cardSpeeddateMinutesTextView,
      @NonNull TextView cardSpeeddateSecondTwoPointsTextView,
      @NonNull LinearLayout cardSpeeddateTimeContainer, @NonNull TextView cardSpeeddateTitle,
      @NonNull TextView descriptionDaysTextView, @NonNull TextView descriptionHoursTextView,
      @NonNull TextView descriptionMinutesTextView, @NonNull ImageView logoImage,
      @NonNull RelativeLayout speeddateRelativeLayout) {
    this.rootView = rootView;
    this.cardSpeeddateCardView = cardSpeeddateCardView;
    this.cardSpeeddateDaysTextView = cardSpeeddateDaysTextView;
    this.cardSpeeddateDescription = cardSpeeddateDescription;
    this.cardSpeeddateFirstTwoPointsTextView = cardSpeeddateFirstTwoPointsTextView;
    this.cardSpeeddateHoursTextView = cardSpeeddateHoursTextView;
    this.cardSpeeddateImageView = cardSpeeddateImageView;
    this.cardSpeeddateIncluded = cardSpeeddateIncluded;
    this.cardSpeeddateMinutesTextView = cardSpeeddateMinutesTextView;
    this.cardSpeeddateSecondTwoPointsTextView = cardSpeeddateSecondTwoPointsTextView;
    this.cardSpeeddateTimeContainer = cardSpeeddateTimeContainer;
    this.cardSpeeddateTitle = cardSpeeddateTitle;
    this.descriptionDaysTextView = descriptionDaysTextView;
    this.descriptionHoursTextView = descriptionHoursTextView;
    this.descriptionMinutesTextView = descriptionMinutesTextView;
    this.logoImage = logoImage;
    this.speeddateRelativeLayout = speeddateRelativeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CardSpeeddateForListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false and adds the root by hand when attachToParent is true,
   * so the parent argument still supplies layout params even when nothing is attached. Passing
   * attachToParent as true with a null parent makes parent.addView throw a NullPointerException.
   */
  @NonNull
  public static CardSpeeddateForListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_speeddate_for_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the exception comes after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Every listed id must exist below rootView, because findChildViewById searches the root's
   * descendants and never matches the root itself.
   */
  @NonNull
  public static CardSpeeddateForListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so when a lookup returns null and breaks out of
    // this block, id still holds the id that was not found. A successful run returns from inside
    // the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.card_speeddate_cardView;
      CardView cardSpeeddateCardView = ViewBindings.findChildViewById(rootView, id);
      if (cardSpeeddateCardView == null) {
        break missingId;
      }

      // Example: if the card view is found but card_speeddate_days_text_view is not, id holds the
      // days id at the break, and the message names that resource rather than any later one.
      id = R.id.card_speeddate_days_text_view;
      TextView cardSpeeddateDaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardSpeeddateDaysTextView == null) {
        break missingId;
      }

      id = R.id.card_speeddate_description;
      TextView cardSpeeddateDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardSpeeddateDescription == null) {
        break missingId;
      }

      id = R.id.card_speeddate_first_two_points_text_view;
      TextView cardSpeeddateFirstTwoPointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardSpeeddateFirstTwoPointsTextView == null) {
        break missingId;
      }

      id = R.id.card_speeddate_hours_text_view;
      TextView cardSpeeddateHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardSpeeddateHoursTextView == null) {
        break missingId;
      }

      id = R.id.card_speeddate_image_view;
      NetworkImageView cardSpeeddateImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardSpeeddateImageView == null) {
        break missingId;
      }

      id = R.id.card_speeddate_included;
      // The include is first found as a plain View, because its inner fields are resolved by
      // LayoutSpeeddateExpiringBinding, not here.
      View cardSpeeddateIncluded = ViewBindings.findChildViewById(rootView, id);
      if (cardSpeeddateIncluded == null) {
        break missingId;
      }
      // If LayoutSpeeddateExpiringBinding.bind throws, the exception leaves this method directly,
      // without the id-based message below, and the minutes view and every lookup after it never
      // run.
      LayoutSpeeddateExpiringBinding binding_cardSpeeddateIncluded = LayoutSpeeddateExpiringBinding.bind(cardSpeeddateIncluded);

      id = R.id.card_speeddate_minutes_text_view;
      TextView cardSpeeddateMinutesTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardSpeeddateMinutesTextView == null) {
        break missingId;
      }

      id = R.id.card_speeddate_second_two_points_text_view;
      TextView cardSpeeddateSecondTwoPointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardSpeeddateSecondTwoPointsTextView == null) {
        break missingId;
      }

      id = R.id.card_speeddate_time_container;
      LinearLayout cardSpeeddateTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardSpeeddateTimeContainer == null) {
        break missingId;
      }

      id = R.id.card_speeddate_title;
      TextView cardSpeeddateTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSpeeddateTitle == null) {
        break missingId;
      }

      id = R.id.description_days_text_view;
      TextView descriptionDaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDaysTextView == null) {
        break missingId;
      }

      id = R.id.description_hours_text_view;
      TextView descriptionHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHoursTextView == null) {
        break missingId;
      }

      id = R.id.description_minutes_text_view;
      TextView descriptionMinutesTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMinutesTextView == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.speeddate_relative_layout;
      RelativeLayout speeddateRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (speeddateRelativeLayout == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all lookups, so a root of the wrong type is
      // reported only when every id was present.
      return new CardSpeeddateForListBinding((FrameLayout) rootView, cardSpeeddateCardView,
          cardSpeeddateDaysTextView, cardSpeeddateDescription,
          cardSpeeddateFirstTwoPointsTextView, cardSpeeddateHoursTextView, cardSpeeddateImageView,
          binding_cardSpeeddateIncluded, cardSpeeddateMinutesTextView,
          cardSpeeddateSecondTwoPointsTextView, cardSpeeddateTimeContainer, cardSpeeddateTitle,
          descriptionDaysTextView, descriptionHoursTextView, descriptionMinutesTextView, logoImage,
          speeddateRelativeLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // an id unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
