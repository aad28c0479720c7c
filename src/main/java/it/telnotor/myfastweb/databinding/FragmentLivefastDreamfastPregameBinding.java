/*
 * Ties the views of the fragment_livefast_dreamfast_pregame layout to typed fields, so callers can
 * reach each child without looking it up by id again. A caller can inflate the layout through
 * either inflate overload, which passes the new root on to bind, or can hand an already inflated
 * root straight to bind. bind looks up every required child in a fixed order and wraps each
 * included sub-layout in that sub-layout's own binding class. It builds the instance only when
 * every lookup succeeds; the first missing id ends the call with a NullPointerException that names
 * that id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

/**
 * Holds final references only, so a built instance never changes; to show a fresh copy of the
 * layout, make a new instance.
 */
public final class FragmentLivefastDreamfastPregameBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout dreamfastWinChangePanel;

  @NonNull
  public final ConstraintLayout livefastDreamfastImageContainer;

  @NonNull
  public final Button livefastDremfastBtnTop;

  @NonNull
  public final LinearLayout livefastProductDetailCategoriesContainer;

  /**
   * A nested binding rather than a view; its own fields reach the children of the included contest
   * form.
   */
  @NonNull
  public final ContestFormBinding livefastProductDetailContestForm;

  @NonNull
  public final Button livefastProductDetailCta;

  @NonNull
  public final TextView livefastProductDetailDescription;

  /**
   * Guidelines are views in the hierarchy too, so bind requires them like any visible widget.
   */
  @NonNull
  public final Guideline livefastProductDetailGuidelinebottomFeat;

  @NonNull
  public final Guideline livefastProductDetailGuidelinetopFeat;

  @NonNull
  public final NetworkImageView livefastProductDetailImage;

  @NonNull
  public final NetworkImageView livefastProductDetailImageLogo;

  @NonNull
  public final View livefastProductDetailLowLineSecond;

  @NonNull
  public final View livefastProductDetailLowLineThird;

  /**
   * Nested binding for the included ratings block, built by that block's own bind during this
   * class's bind.
   */
  @NonNull
  public final LivefastProductDetailRatingsInPageBinding livefastProductDetailRatingsInPage;

  @NonNull
  public final TextView livefastProductDetailShortdescription;

  @NonNull
  public final TextView livefastProductDetailShortdescriptionImage;

  @NonNull
  public final TextView livefastProductDetailTitle;

  /**
   * Nested binding for the included fail block, which is resolved the same way as the other
   * included layouts.
   */
  @NonNull
  public final DreamfastContestIngameFailBinding livefastProductDreamfastFail;

  @NonNull
  public final TextView livefastProductDreamfastTextPlayagain;

  @NonNull
  public final TextView livefastProductShowThanksSubmitting;

  @NonNull
  public final CardView llContainerFirstCarview;

  /**
   * Like rulesFooter, this wraps an included footer, so its children are reached through the
   * nested binding's fields.
   */
  @NonNull
  public final LivefastPrivacyFooterBinding privacyFooter;

  @NonNull
  public final View productDetailAnchorMid;

  @NonNull
  public final LinearLayout productDetailClustersContainer;

  @NonNull
  public final LivefastContestRulesFooterBinding rulesFooter;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   */
  private FragmentLivefastDreamfastPregameBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout dreamfastWinChangePanel,
      @NonNull ConstraintLayout livefastDreamfastImageContainer,
      @NonNull Button livefastDremfastBtnTop,
      @NonNull LinearLayout livefastProductDetailCategoriesContainer,
      @NonNull ContestFormBinding livefastProductDetailContestForm,
      @NonNull Button livefastProductDetailCta, @NonNull TextView livefastProductDetailDescription,
      @NonNull Guideline livefastProductDetailGuidelinebottomFeat,
      @NonNull Guideline livefastProductDetailGuidelinetopFeat,
      @NonNull NetworkImageView livefastProductDetailImage,
      @NonNull NetworkImageView livefastProductDetailImageLogo,
      @NonNull View livefastProductDetailLowLineSecond,
      @NonNull View livefastProductDetailLowLineThird,
      @NonNull LivefastProductDetailRatingsInPageBinding livefastProductDetailRatingsInPage,
      @NonNull TextView livefastProductDetailShortdescription,
      @NonNull TextView livefastProductDetailShortdescriptionImage,
      @NonNull TextView livefastProductDetailTitle,
      @NonNull DreamfastContestIngameFailBinding livefastProductDreamfastFail,
      @NonNull TextView livefastProductDreamfastTextPlayagain,
      @NonNull TextView livefastProductShowThanksSubmitting, @NonNull CardView llContainerFirstCarview,
      @NonNull LivefastPrivacyFooterBinding privacyFooter, @NonNull View productDetailAnchorMid,
      @NonNull LinearLayout productDetailClustersContainer,
      @NonNull LivefastContestRulesFooterBinding rulesFooter) {
    this.rootView = rootView;
    this.dreamfastWinChangePanel = dreamfastWinChangePanel;
    this.livefastDreamfastImageContainer = livefastDreamfastImageContainer;
    this.livefastDremfastBtnTop = livefastDremfastBtnTop;
    this.livefastProductDetailCategoriesContainer = livefastProductDetailCategoriesContainer;
    this.livefastProductDetailContestForm = livefastProductDetailContestForm;
    this.livefastProductDetailCta = livefastProductDetailCta;
    this.livefastProductDetailDescription = livefastProductDetailDescription;
    this.livefastProductDetailGuidelinebottomFeat = livefastProductDetailGuidelinebottomFeat;
    this.livefastProductDetailGuidelinetopFeat = livefastProductDetailGuidelinetopFeat;
    this.livefastProductDetailImage = livefastProductDetailImage;
    this.livefastProductDetailImageLogo = livefastProductDetailImageLogo;
    this.livefastProductDetailLowLineSecond = livefastProductDetailLowLineSecond;
    this.livefastProductDetailLowLineThird = livefastProductDetailLowLineThird;
    this.livefastProductDetailRatingsInPage = livefastProductDetailRatingsInPage;
    this.livefastProductDetailShortdescription = livefastProductDetailShortdescription;
    this.livefastProductDetailShortdescriptionImage = livefastProductDetailShortdescriptionImage;
    this.livefastProductDetailTitle = livefastProductDetailTitle;
    this.livefastProductDreamfastFail = livefastProductDreamfastFail;
    this.livefastProductDreamfastTextPlayagain = livefastProductDreamfastTextPlayagain;
    this.livefastProductShowThanksSubmitting = livefastProductShowThanksSubmitting;
    this.llContainerFirstCarview = llContainerFirstCarview;
    this.privacyFooter = privacyFooter;
    this.productDetailAnchorMid = productDetailAnchorMid;
    this.productDetailClustersContainer = productDetailClustersContainer;
    this.rulesFooter = rulesFooter;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivefastDreamfastPregameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater applies no parent layout params, and the root is returned
    // unattached; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivefastDreamfastPregameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true returns the parent instead of
    // the layout root, and that parent could not be bound. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_livefast_dreamfast_pregame, parent, false);
    // When attachToParent is true, parent must be non-null even though it is marked @Nullable;
    // with a null parent the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view is reported only once the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLivefastDreamfastPregameBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed; the error message below uses that value.
    int id;
    // Each lookup jumps out of this block on null, and the success path returns from inside it, so
    // control only reaches the code after the block through a break.
    missingId: {
      id = R.id.dreamfast_win_change_panel;
      // findChildViewById searches rootView's descendants and returns null if none has the id. The
      // result is assigned to a typed local, so a view of another class under that id fails with a
      // ClassCastException instead of the missing-id error.
      FrameLayout dreamfastWinChangePanel = ViewBindings.findChildViewById(rootView, id);
      if (dreamfastWinChangePanel == null) {
        break missingId;
      }

      id = R.id.livefast_dreamfast_image_container;
      ConstraintLayout livefastDreamfastImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (livefastDreamfastImageContainer == null) {
        break missingId;
      }

      id = R.id.livefast_dremfast_btn_top;
      Button livefastDremfastBtnTop = ViewBindings.findChildViewById(rootView, id);
      if (livefastDremfastBtnTop == null) {
        break missingId;
      }

      id = R.id.livefast_product_detail_categories_container;
      LinearLayout livefastProductDetailCategoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDetailCategoriesContainer == null) {
        break missingId;
      }

      id = R.id.livefast_product_detail_contest_form;
      // Included layouts are looked up as plain View because only their root matters here; their
      // typed children are checked by the nested bind.
      View livefastProductDetailContestForm = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDetailContestForm == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining ids are checked, so a missing child
      // inside the contest form is reported before any missing view later in this method.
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

      id = R.id.livefast_product_detail_image_logo;
      NetworkImageView livefastProductDetailImageLogo = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDetailImageLogo == null) {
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

      id = R.id.livefast_product_detail_ratings_in_page;
      View livefastProductDetailRatingsInPage = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDetailRatingsInPage == null) {
        break missingId;
      }
      // Same pattern as the contest form. A failure inside the ratings layout surfaces from its
      // own bind, with that layout's missing id in the message.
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

      id = R.id.livefast_product_dreamfast_fail;
      View livefastProductDreamfastFail = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDreamfastFail == null) {
        break missingId;
      }
      // Bound right after it is found, so the fail block's children are checked before the
      // play-again text is checked.
      DreamfastContestIngameFailBinding binding_livefastProductDreamfastFail = DreamfastContestIngameFailBinding.bind(livefastProductDreamfastFail);

      id = R.id.livefast_product_dreamfast_text_playagain;
      TextView livefastProductDreamfastTextPlayagain = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDreamfastTextPlayagain == null) {
        break missingId;
      }

      id = R.id.livefast_product_show_thanks_submitting;
      TextView livefastProductShowThanksSubmitting = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductShowThanksSubmitting == null) {
        break missingId;
      }

      id = R.id.ll_container_first_carview;
      CardView llContainerFirstCarview = ViewBindings.findChildViewById(rootView, id);
      if (llContainerFirstCarview == null) {
        break missingId;
      }

      id = R.id.privacy_footer;
      View privacyFooter = ViewBindings.findChildViewById(rootView, id);
      if (privacyFooter == null) {
        break missingId;
      }
      // The privacy footer's own children are checked here, before the anchor, clusters container
      // and rules footer.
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

      id = R.id.rules_footer;
      View rulesFooter = ViewBindings.findChildViewById(rootView, id);
      if (rulesFooter == null) {
        break missingId;
      }
      // This is the last lookup; reaching the next statement means all 26 views were found.
      LivefastContestRulesFooterBinding binding_rulesFooter = LivefastContestRulesFooterBinding.bind(rulesFooter);

      // The cast requires the view given to bind to be a NestedScrollView. Otherwise a
      // ClassCastException is thrown, but only after every child lookup has passed.
      return new FragmentLivefastDreamfastPregameBinding((NestedScrollView) rootView,
          dreamfastWinChangePanel, livefastDreamfastImageContainer, livefastDremfastBtnTop,
          livefastProductDetailCategoriesContainer, binding_livefastProductDetailContestForm,
          livefastProductDetailCta, livefastProductDetailDescription,
          livefastProductDetailGuidelinebottomFeat, livefastProductDetailGuidelinetopFeat,
          livefastProductDetailImage, livefastProductDetailImageLogo,
          livefastProductDetailLowLineSecond, livefastProductDetailLowLineThird,
          binding_livefastProductDetailRatingsInPage, livefastProductDetailShortdescription,
          livefastProductDetailShortdescriptionImage, livefastProductDetailTitle,
          binding_livefastProductDreamfastFail, livefastProductDreamfastTextPlayagain,
          livefastProductShowThanksSubmitting, llContainerFirstCarview, binding_privacyFooter,
          productDetailAnchorMid, productDetailClustersContainer, binding_rulesFooter);
    }
    // Converts the numeric id into its full resource name in package:type/entry form. For example,
    // if the call-to-action button is absent, id still holds R.id.livefast_product_detail_cta, and
    // its entry name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing required view ends here with the same message prefix. No partially filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
