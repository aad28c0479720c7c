/*
 * Turns the inflated fragment_livefast_productdetails layout into one object that holds a typed
 * reference to each view it needs, so callers need not look views up by ID themselves. The two
 * inflate methods create the view tree and pass it to bind. bind finds every required view under
 * the root, and for each included sub-layout it delegates to that layout's own binding class's
 * bind. If any lookup fails, bind throws instead of returning a partly filled object. Once built,
 * the object only exposes final fields and the root; it never inflates or searches again.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import it.telnotor.myfastweb.R;

public final class FragmentLivefastProductdetailsBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed only through getRoot; bind casts the
   * view it is given to this type, so the layout's root must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView cardSpeeddateDaysTextView;

  @NonNull
  public final TextView cardSpeeddateFirstTwoPointsTextView;

  @NonNull
  public final TextView cardSpeeddateHoursTextView;

  /**
   * A binding for an included sub-layout rather than a raw view: bind finds the include's root by
   * ID and hands it to LayoutSpeeddateExpiringDetailBinding.bind, so that layout's own views are
   * reached through this field.
   */
  @NonNull
  public final LayoutSpeeddateExpiringDetailBinding cardSpeeddateIncluded;

  @NonNull
  public final TextView cardSpeeddateMinutesTextView;

  @NonNull
  public final TextView cardSpeeddateSecondTwoPointsTextView;

  @NonNull
  public final LinearLayout cardSpeeddateTimeContainer;

  @NonNull
  public final TextView descriptionDaysTextView;

  @NonNull
  public final TextView descriptionHoursTextView;

  @NonNull
  public final TextView descriptionMinutesTextView;

  @NonNull
  public final LinearLayout fragmentLivefastProductdetailsSpeeddateTimerLayout;

  @NonNull
  public final RelativeLayout livefastMapExpand;

  @NonNull
  public final ConstraintLayout livefastProdictdetailsCitiesContainer;

  @NonNull
  public final LinearLayout livefastProductDetailCategoriesContainer;

  /**
   * Another included sub-layout, wrapped by ContestFormBinding.bind in the same way, so views
   * inside the contest form are reached as fields of this object rather than by separate lookups.
   */
  @NonNull
  public final ContestFormBinding livefastProductDetailContestForm;

  @NonNull
  public final Button livefastProductDetailCta;

  @NonNull
  public final TextView livefastProductDetailDescription;

  /**
   * A ConstraintLayout Guideline: it is not drawn and only gives other constraints in the layout a
   * line to attach to, so moving it changes the position of whatever is tied to it.
   */
  @NonNull
  public final Guideline livefastProductDetailGuidelinebottomFeat;

  @NonNull
  public final Guideline livefastProductDetailGuidelinetopFeat;

  /**
   * Volley's NetworkImageView, which fills itself from a URL through an ImageLoader; code that
   * sets this image calls that API rather than setting a bitmap or resource directly.
   */
  @NonNull
  public final NetworkImageView livefastProductDetailImage;

  @NonNull
  public final NetworkImageView livefastProductDetailLogo;

  /**
   * Typed only as a plain View, so the binding gives no widget-specific methods for it; any cast
   * to a narrower type would be the caller's assumption.
   */
  @NonNull
  public final View livefastProductDetailLowLineSecond;

  @NonNull
  public final View livefastProductDetailLowLineThird;

  @NonNull
  public final ConstraintLayout livefastProductDetailMaxconstraints;

  /**
   * Wraps an included ratings sub-layout through LivefastProductDetailRatingsInPageBinding.bind,
   * so a missing view inside that include fails during that nested bind call.
   */
  @NonNull
  public final LivefastProductDetailRatingsInPageBinding livefastProductDetailRatingsInPage;

  @NonNull
  public final TextView livefastProductDetailShortdescription;

  @NonNull
  public final TextView livefastProductDetailShortdescriptionImage;

  @NonNull
  public final TextView livefastProductDetailTitle;

  @NonNull
  public final ImageView livefastProductDetailsClock;

  @NonNull
  public final ImageView livefastProductDetailsGeoboxIcoShowmore;

  @NonNull
  public final TextView livefastProductDetailsGeoboxTxtShowmore;

  @NonNull
  public final CardView livefastProductDetailsVenuesMappreview;

  @NonNull
  public final TextView livefastProductShowThanksSubmitting;

  @NonNull
  public final ImageView livefastProductdetailsCorner;

  @NonNull
  public final TextView livefastProductdetailsGeoboxDescription;

  @NonNull
  public final TextView livefastProductdetailsGeoboxTitle;

  @NonNull
  public final ImageView livefastProductdetailsGeotagico;

  @NonNull
  public final ConstraintLayout livefastProductdetailsImageContainer;

  @NonNull
  public final TextView livefastProductdetailsValidityDate;

  /**
   * The first of four footer or page sections held as nested bindings; bind creates each one with
   * that section's own binding class.
   */
  @NonNull
  public final LivefastTncFooterBinding livefastTncFooter;

  @NonNull
  public final DreamfastContestPageWinBinding livefastWinLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LivefastPrivacyFooterBinding privacyFooter;

  /**
   * Held as a plain View; the shown code only finds it by ID and stores it here.
   */
  @NonNull
  public final View productDetailAnchorMid;

  @NonNull
  public final LinearLayout productDetailClustersContainer;

  @NonNull
  public final LivefastContestRulesFooterBinding rulesFooter;

  /**
   * Private so the only way to get an instance is through bind (directly or via inflate), which
   * guarantees that every argument was found and is not null; the parameter order must match the
   * call at the end of bind exactly.
   */
  private FragmentLivefastProductdetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView cardSpeeddateDaysTextView,
      @NonNull TextView cardSpeeddateFirstTwoPointsTextView,
      @NonNull TextView cardSpeeddateHoursTextView,
      @NonNull LayoutSpeeddateExpiringDetailBinding cardSpeeddateIncluded,
      @NonNull TextView cardSpeeddateMinutesTextView,
      @NonNull TextView cardSpeeddateSecondTwoPointsTextView,
      @NonNull LinearLayout cardSpeeddateTimeContainer, @NonNull TextView descriptionDaysTextView,
      @NonNull TextView descriptionHoursTextView, @NonNull TextView descriptionMinutesTextView,
      @NonNull LinearLayout fragmentLivefastProductdetailsSpeeddateTimerLayout,
      @NonNull RelativeLayout livefastMapExpand,
      @NonNull ConstraintLayout livefastProdictdetailsCitiesContainer,
      @NonNull LinearLayout livefastProductDetailCategoriesContainer,
      @NonNull ContestFormBinding livefastProductDetailContestForm,
      @NonNull Button livefastProductDetailCta,
      @NonNull TextView livefastProductDetailDescription,
      @NonNull Guideline livefastProductDetailGuidelinebottomFeat,
      @NonNull Guideline livefastProductDetailGuidelinetopFeat,
      @NonNull NetworkImageView livefastProductDetailImage,
      @NonNull NetworkImageView livefastProductDetailLogo,
      @NonNull View livefastProductDetailLowLineSecond,
      @NonNull View livefastProductDetailLowLineThird,
      @NonNull ConstraintLayout livefastProductDetailMaxconstraints,
      @NonNull LivefastProductDetailRatingsInPageBinding livefastProductDetailRatingsInPage,
      @NonNull TextView livefastProductDetailShortdescription,
      @NonNull TextView livefastProductDetailShortdescriptionImage,
      @NonNull TextView livefastProductDetailTitle, @NonNull ImageView livefastProductDetailsClock,
      @NonNull ImageView livefastProductDetailsGeoboxIcoShowmore,
      @NonNull TextView livefastProductDetailsGeoboxTxtShowmore,
      @NonNull CardView livefastProductDetailsVenuesMappreview,
      @NonNull TextView livefastProductShowThanksSubmitting,
      @NonNull ImageView livefastProductdetailsCorner,
      @NonNull TextView livefastProductdetailsGeoboxDescription,
      @NonNull TextView livefastProductdetailsGeoboxTitle,
      @NonNull ImageView livefastProductdetailsGeotagico,
      @NonNull ConstraintLayout livefastProductdetailsImageContainer,
      @NonNull TextView livefastProductdetailsValidityDate,
      @NonNull LivefastTncFooterBinding livefastTncFooter,
      @NonNull DreamfastContestPageWinBinding livefastWinLayout, @NonNull LinearLayout llBottom,
      @NonNull LivefastPrivacyFooterBinding privacyFooter,
      @NonNull View productDetailAnchorMid,
      @NonNull LinearLayout productDetailClustersContainer,
      @NonNull LivefastContestRulesFooterBinding rulesFooter) {
    // Stores each reference once; since all fields are final, this binding always points at the
    // same view objects for its whole life.
    this.rootView = rootView;
    this.cardSpeeddateDaysTextView = cardSpeeddateDaysTextView;
    this.cardSpeeddateFirstTwoPointsTextView = cardSpeeddateFirstTwoPointsTextView;
    this.cardSpeeddateHoursTextView = cardSpeeddateHoursTextView;
    this.cardSpeeddateIncluded = cardSpeeddateIncluded;
    this.cardSpeeddateMinutesTextView = cardSpeeddateMinutesTextView;
    this.cardSpeeddateSecondTwoPointsTextView = cardSpeeddateSecondTwoPointsTextView;
    this.cardSpeeddateTimeContainer = cardSpeeddateTimeContainer;
    this.descriptionDaysTextView = descriptionDaysTextView;
    this.descriptionHoursTextView = descriptionHoursTextView;
    this.descriptionMinutesTextView = descriptionMinutesTextView;
    this.fragmentLivefastProductdetailsSpeeddateTimerLayout = fragmentLivefastProductdetailsSpeeddateTimerLayout;
    this.livefastMapExpand = livefastMapExpand;
    this.livefastProdictdetailsCitiesContainer = livefastProdictdetailsCitiesContainer;
    this.livefastProductDetailCategoriesContainer = livefastProductDetailCategoriesContainer;
    this.livefastProductDetailContestForm = livefastProductDetailContestForm;
    this.livefastProductDetailCta = livefastProductDetailCta;
    this.livefastProductDetailDescription = livefastProductDetailDescription;
    this.livefastProductDetailGuidelinebottomFeat = livefastProductDetailGuidelinebottomFeat;
    this.livefastProductDetailGuidelinetopFeat = livefastProductDetailGuidelinetopFeat;
    this.livefastProductDetailImage = livefastProductDetailImage;
    this.livefastProductDetailLogo = livefastProductDetailLogo;
    this.livefastProductDetailLowLineSecond = livefastProductDetailLowLineSecond;
    this.livefastProductDetailLowLineThird = livefastProductDetailLowLineThird;
    this.livefastProductDetailMaxconstraints = livefastProductDetailMaxconstraints;
    this.livefastProductDetailRatingsInPage = livefastProductDetailRatingsInPage;
    this.livefastProductDetailShortdescription = livefastProductDetailShortdescription;
    this.livefastProductDetailShortdescriptionImage = livefastProductDetailShortdescriptionImage;
    this.livefastProductDetailTitle = livefastProductDetailTitle;
    this.livefastProductDetailsClock = livefastProductDetailsClock;
    this.livefastProductDetailsGeoboxIcoShowmore = livefastProductDetailsGeoboxIcoShowmore;
    this.livefastProductDetailsGeoboxTxtShowmore = livefastProductDetailsGeoboxTxtShowmore;
    this.livefastProductDetailsVenuesMappreview = livefastProductDetailsVenuesMappreview;
    this.livefastProductShowThanksSubmitting = livefastProductShowThanksSubmitting;
    this.livefastProductdetailsCorner = livefastProductdetailsCorner;
    this.livefastProductdetailsGeoboxDescription = livefastProductdetailsGeoboxDescription;
    this.livefastProductdetailsGeoboxTitle = livefastProductdetailsGeoboxTitle;
    this.livefastProductdetailsGeotagico = livefastProductdetailsGeotagico;
    this.livefastProductdetailsImageContainer = livefastProductdetailsImageContainer;
    this.livefastProductdetailsValidityDate = livefastProductdetailsValidityDate;
    this.livefastTncFooter = livefastTncFooter;
    this.livefastWinLayout = livefastWinLayout;
    this.llBottom = llBottom;
    this.privacyFooter = privacyFooter;
    this.productDetailAnchorMid = productDetailAnchorMid;
    this.productDetailClustersContainer = productDetailClustersContainer;
    this.rulesFooter = rulesFooter;
  }

  /**
   * Part of the ViewBinding contract; a fragment usually returns this from onCreateView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView that bind received and cast, not a copy or a new lookup.
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attaching, so LayoutInflater gives
   * the root no parent-generated LayoutParams and ignores its layout_* attributes until something
   * adds it to a parent.
   */
  @NonNull
  public static FragmentLivefastProductdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false makes this the same as the three-argument form with no container; the
    // root is returned detached.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it lets LayoutInflater create LayoutParams that fit that parent;
   * attachToParent decides whether this method also adds the view to that parent.
   */
  @NonNull
  public static FragmentLivefastProductdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false even when attachToParent is true, so LayoutInflater
    // returns the layout's own root rather than the parent; bind needs that root, because it casts
    // it to NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_livefast_productdetails, parent, false);
    // Adding the view here, after inflating with false, attaches it the same way inflating with
    // true would, but still leaves the layout root in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup happens after attaching, so a missing view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view, for example one a fragment received in onViewCreated, and
   * does not depend on how the view was created. It returns a complete binding or throws; it never
   * returns null.
   */
  @NonNull
  public static FragmentLivefastProductdetailsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after an early break it still holds the ID that was
    // not found, which the error message after the block uses.
    int id;
    // A labeled block used as a jump target: each failed lookup breaks out of it, skipping the
    // constructor call, so control reaches the throw only when a view is missing.
    missingId: {
      // Lookups run one after another in this fixed order; when several views are missing, only
      // the first one in this order is reported.
      id = R.id.card_speeddate_days_text_view;
      // ViewBindings.findChildViewById searches the descendants of rootView for this ID and
      // returns null when none matches; the result is assigned to the declared widget type, so a
      // match of a different class would fail with a ClassCastException rather than a null.
      TextView cardSpeeddateDaysTextView = ViewBindings.findChildViewById(rootView, id);
      // A null here means this layout has no view with that ID, which can happen if a layout
      // variant or a changed XML file left it out.
      if (cardSpeeddateDaysTextView == null) {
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

      // An include is looked up by the ID set on its tag, and kept as a plain View because its
      // class depends on the included layout's root.
      id = R.id.card_speeddate_included;
      View cardSpeeddateIncluded = ViewBindings.findChildViewById(rootView, id);
      if (cardSpeeddateIncluded == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the included layout; if one of those fails, it
      // throws from there and never returns to this method's missingId handling.
      LayoutSpeeddateExpiringDetailBinding binding_cardSpeeddateIncluded = LayoutSpeeddateExpiringDetailBinding.bind(cardSpeeddateIncluded);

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

      id = R.id.fragment_livefast_productdetails_speeddate_timer_layout;
      LinearLayout fragmentLivefastProductdetailsSpeeddateTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLivefastProductdetailsSpeeddateTimerLayout == null) {
        break missingId;
      }

      id = R.id.livefast_map_expand;
      RelativeLayout livefastMapExpand = ViewBindings.findChildViewById(rootView, id);
      if (livefastMapExpand == null) {
        break missingId;
      }

      id = R.id.livefast_prodictdetails_cities_container;
      ConstraintLayout livefastProdictdetailsCitiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (livefastProdictdetailsCitiesContainer == null) {
        break missingId;
      }

      id = R.id.livefast_product_detail_categories_container;
      LinearLayout livefastProductDetailCategoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDetailCategoriesContainer == null) {
        break missingId;
      }

      id = R.id.livefast_product_detail_contest_form;
      // Same pattern for the contest form include: first check that its root exists here, then let
      // its own binding class resolve the views inside it.
      View livefastProductDetailContestForm = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDetailContestForm == null) {
        break missingId;
      }
      // The raw include view is not stored; only this wrapping binding is passed to the
      // constructor, and the wrapper reaches the include's views through its own fields.
      ContestFormBinding binding_livefastProductDetailContestForm = ContestFormBinding.bind(livefastProductDetailContestForm);

      id = R.id.livefast_product_detail_cta;
      Button livefastProductDetailCta = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDetailCta == null) {
        break missingId;
      }

      id = R.id.livefast_product_detail_description;
      TextView livefastProductDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDetailDescription == null) {
        break missingId;
      }

      // Guidelines carry IDs like any other child, so they are found and null-checked like the
      // visible views.
      id = R.id.livefast_product_detail_guidelinebottom_feat;
      Guideline livefastProductDetailGuidelinebottomFeat = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDetailGuidelinebottomFeat == null) {
        break missingId;
      }

      id = R.id.livefast_product_detail_guidelinetop_feat;
      Guideline livefastProductDetailGuidelinetopFeat = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDetailGuidelinetopFeat == null) {
        break missingId;
      }

      id = R.id.livefast_product_detail_image;
      NetworkImageView livefastProductDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDetailImage == null) {
        break missingId;
      }

      id = R.id.livefast_product_detail_logo;
      NetworkImageView livefastProductDetailLogo = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDetailLogo == null) {
        break missingId;
      }

      id = R.id.livefast_product_detail_low_line_second;
      View livefastProductDetailLowLineSecond = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDetailLowLineSecond == null) {
        break missingId;
      }

      id = R.id.livefast_product_detail_low_line_third;
      View livefastProductDetailLowLineThird = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDetailLowLineThird == null) {
        break missingId;
      }

      id = R.id.livefast_product_detail_maxconstraints;
      ConstraintLayout livefastProductDetailMaxconstraints = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDetailMaxconstraints == null) {
        break missingId;
      }

      // The ratings include follows the same two-step rule: a missing include root is reported by
      // this method, while a missing view inside it is reported by the nested bind.
      id = R.id.livefast_product_detail_ratings_in_page;
      View livefastProductDetailRatingsInPage = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDetailRatingsInPage == null) {
        break missingId;
      }
      LivefastProductDetailRatingsInPageBinding binding_livefastProductDetailRatingsInPage = LivefastProductDetailRatingsInPageBinding.bind(livefastProductDetailRatingsInPage);

      id = R.id.livefast_product_detail_shortdescription;
      TextView livefastProductDetailShortdescription = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDetailShortdescription == null) {
        break missingId;
      }

      id = R.id.livefast_product_detail_shortdescription_image;
      TextView livefastProductDetailShortdescriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDetailShortdescriptionImage == null) {
        break missingId;
      }

      id = R.id.livefast_product_detail_title;
      TextView livefastProductDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDetailTitle == null) {
        break missingId;
      }

      id = R.id.livefast_product_details_clock;
      ImageView livefastProductDetailsClock = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDetailsClock == null) {
        break missingId;
      }

      id = R.id.livefast_product_details_geobox_ico_showmore;
      ImageView livefastProductDetailsGeoboxIcoShowmore = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDetailsGeoboxIcoShowmore == null) {
        break missingId;
      }

      id = R.id.livefast_product_details_geobox_txt_showmore;
      TextView livefastProductDetailsGeoboxTxtShowmore = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDetailsGeoboxTxtShowmore == null) {
        break missingId;
      }

      id = R.id.livefast_product_details_venues_mappreview;
      CardView livefastProductDetailsVenuesMappreview = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDetailsVenuesMappreview == null) {
        break missingId;
      }

      id = R.id.livefast_product_show_thanks_submitting;
      TextView livefastProductShowThanksSubmitting = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductShowThanksSubmitting == null) {
        break missingId;
      }

      id = R.id.livefast_productdetails_corner;
      ImageView livefastProductdetailsCorner = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductdetailsCorner == null) {
        break missingId;
      }

      id = R.id.livefast_productdetails_geobox_description;
      TextView livefastProductdetailsGeoboxDescription = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductdetailsGeoboxDescription == null) {
        break missingId;
      }

      id = R.id.livefast_productdetails_geobox_title;
      TextView livefastProductdetailsGeoboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductdetailsGeoboxTitle == null) {
        break missingId;
      }

      id = R.id.livefast_productdetails_geotagico;
      ImageView livefastProductdetailsGeotagico = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductdetailsGeotagico == null) {
        break missingId;
      }

      id = R.id.livefast_productdetails_image_container;
      ConstraintLayout livefastProductdetailsImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductdetailsImageContainer == null) {
        break missingId;
      }

      id = R.id.livefast_productdetails_validity_date;
      TextView livefastProductdetailsValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductdetailsValidityDate == null) {
        break missingId;
      }

      // The four remaining sub-layouts (terms footer, win layout, privacy footer and rules footer)
      // are each checked here and then bound by their own class before this method builds its
      // result.
      id = R.id.livefast_tnc_footer;
      View livefastTncFooter = ViewBindings.findChildViewById(rootView, id);
      if (livefastTncFooter == null) {
        break missingId;
      }
      LivefastTncFooterBinding binding_livefastTncFooter = LivefastTncFooterBinding.bind(livefastTncFooter);

      id = R.id.livefast_win_layout;
      View livefastWinLayout = ViewBindings.findChildViewById(rootView, id);
      if (livefastWinLayout == null) {
        break missingId;
      }
      // The binding class used here differs in prefix from the field name, so the view under
      // livefast_win_layout must match the structure DreamfastContestPageWinBinding expects.
      DreamfastContestPageWinBinding binding_livefastWinLayout = DreamfastContestPageWinBinding.bind(livefastWinLayout);

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.privacy_footer;
      View privacyFooter = ViewBindings.findChildViewById(rootView, id);
      if (privacyFooter == null) {
        break missingId;
      }
      LivefastPrivacyFooterBinding binding_privacyFooter = LivefastPrivacyFooterBinding.bind(privacyFooter);

      id = R.id.product_detail_anchor_mid;
      View productDetailAnchorMid = ViewBindings.findChildViewById(rootView, id);
      if (productDetailAnchorMid == null) {
        break missingId;
      }

      id = R.id.product_detail_clusters_container;
      LinearLayout productDetailClustersContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDetailClustersContainer == null) {
        break missingId;
      }

      // Last lookup; reaching the lines after its nested bind means every required view and
      // include was found.
      id = R.id.rules_footer;
      View rulesFooter = ViewBindings.findChildViewById(rootView, id);
      if (rulesFooter == null) {
        break missingId;
      }
      LivefastContestRulesFooterBinding binding_rulesFooter = LivefastContestRulesFooterBinding.bind(rulesFooter);

      // The cast throws ClassCastException if the view passed to bind is not a NestedScrollView,
      // for example when bind is called on a child view instead of the layout root.
      return new FragmentLivefastProductdetailsBinding((NestedScrollView) rootView,
          cardSpeeddateDaysTextView, cardSpeeddateFirstTwoPointsTextView, cardSpeeddateHoursTextView,
          binding_cardSpeeddateIncluded, cardSpeeddateMinutesTextView,
          cardSpeeddateSecondTwoPointsTextView, cardSpeeddateTimeContainer, descriptionDaysTextView,
          descriptionHoursTextView, descriptionMinutesTextView,
          fragmentLivefastProductdetailsSpeeddateTimerLayout, livefastMapExpand,
          livefastProdictdetailsCitiesContainer, livefastProductDetailCategoriesContainer,
          binding_livefastProductDetailContestForm, livefastProductDetailCta,
          livefastProductDetailDescription, livefastProductDetailGuidelinebottomFeat,
          livefastProductDetailGuidelinetopFeat, livefastProductDetailImage,
          livefastProductDetailLogo, livefastProductDetailLowLineSecond,
          livefastProductDetailLowLineThird, livefastProductDetailMaxconstraints,
          binding_livefastProductDetailRatingsInPage, livefastProductDetailShortdescription,
          livefastProductDetailShortdescriptionImage, livefastProductDetailTitle,
          livefastProductDetailsClock, livefastProductDetailsGeoboxIcoShowmore,
          livefastProductDetailsGeoboxTxtShowmore, livefastProductDetailsVenuesMappreview,
          livefastProductShowThanksSubmitting, livefastProductdetailsCorner,
          livefastProductdetailsGeoboxDescription, livefastProductdetailsGeoboxTitle,
          livefastProductdetailsGeotagico, livefastProductdetailsImageContainer,
          livefastProductdetailsValidityDate, binding_livefastTncFooter, binding_livefastWinLayout,
          llBottom, binding_privacyFooter, productDetailAnchorMid, productDetailClustersContainer,
          binding_rulesFooter);
    }
    // Reached only through a break, so id is the failed one. getResourceName turns the integer
    // into its full name, package:type/entry, which makes the message readable; it would throw if
    // the ID were not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose so that failures surface when binding rather
    // than later as a null field; the message ends with the resource name found above, for example
    // something ending in id/ll_bottom if that view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
