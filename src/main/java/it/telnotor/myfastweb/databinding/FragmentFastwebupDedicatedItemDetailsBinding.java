/*
 * Binds a details screen whose root is a ConstraintLayout to typed fields, so callers can reach
 * its twenty child views without looking them up themselves. Either inflate overload builds the
 * view tree from the layout resource and hands its root to bind. bind looks up every required
 * child by resource id, stops at the first one that is absent and throws, and otherwise passes
 * them all to the private constructor. The resulting object only holds references and keeps no
 * other state, and getRoot returns the same root that bind was given.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.customratingbar.ScaleRatingBar;

public final class FragmentFastwebupDedicatedItemDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires; it is
   * the view that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFastwebupDedicatedItemCta;

  @NonNull
  public final CardView cardFastwebupDedicatedItemImageContainer;

  @NonNull
  public final ConstraintLayout clFastwebupPartnerRedeemCodeContainer;

  @NonNull
  public final ProgressBar confirmLoader;

  @NonNull
  public final AppCompatImageButton ivFastwebupCopyToClipboard;

  @NonNull
  public final NetworkImageView ivFastwebupDedicatedItemImage;

  @NonNull
  public final NetworkImageView ivFastwebupDedicatedItemLogo;

  /**
   * Unlike the other fields, this is a nested binding for the loader sub-layout, built from the
   * view found under the loader id; the loader's own views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final LayoutFastwebupGenericLoaderBinding loader;

  @NonNull
  public final ScaleRatingBar ratingFastwebupDedicatedItem;

  @NonNull
  public final ScrollView svFastwebupDedicatedItemDetailsContainer;

  @NonNull
  public final TextView tvFastwebupContestGameGoToHome;

  @NonNull
  public final ConstraintLayout tvFastwebupCtaContainer;

  @NonNull
  public final TextView tvFastwebupDedicatedEventType;

  @NonNull
  public final TextView tvFastwebupDedicatedItemDescription;

  @NonNull
  public final TextView tvFastwebupDedicatedItemTitle;

  @NonNull
  public final TextView tvFastwebupExtraValidity;

  @NonNull
  public final TextView tvFastwebupPartnerRedeemCode;

  @NonNull
  public final TextView tvFastwebupPartnerRedeemCodeTitle;

  @NonNull
  public final TextView tvFastwebupPartnerTermsConditions;

  @NonNull
  public final TextView tvLikeThisAdvantage;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null; the constructor itself only stores them.
   */
  private FragmentFastwebupDedicatedItemDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFastwebupDedicatedItemCta,
      @NonNull CardView cardFastwebupDedicatedItemImageContainer,
      @NonNull ConstraintLayout clFastwebupPartnerRedeemCodeContainer,
      @NonNull ProgressBar confirmLoader, @NonNull AppCompatImageButton ivFastwebupCopyToClipboard,
      @NonNull NetworkImageView ivFastwebupDedicatedItemImage,
      @NonNull NetworkImageView ivFastwebupDedicatedItemLogo,
      @NonNull LayoutFastwebupGenericLoaderBinding loader,
      @NonNull ScaleRatingBar ratingFastwebupDedicatedItem,
      @NonNull ScrollView svFastwebupDedicatedItemDetailsContainer,
      @NonNull TextView tvFastwebupContestGameGoToHome,
      @NonNull ConstraintLayout tvFastwebupCtaContainer,
      @NonNull TextView tvFastwebupDedicatedEventType,
      @NonNull TextView tvFastwebupDedicatedItemDescription,
      @NonNull TextView tvFastwebupDedicatedItemTitle, @NonNull TextView tvFastwebupExtraValidity,
      @NonNull TextView tvFastwebupPartnerRedeemCode,
      @NonNull TextView tvFastwebupPartnerRedeemCodeTitle,
      @NonNull TextView tvFastwebupPartnerTermsConditions, @NonNull TextView tvLikeThisAdvantage) {
    this.rootView = rootView;
    this.btnFastwebupDedicatedItemCta = btnFastwebupDedicatedItemCta;
    this.cardFastwebupDedicatedItemImageContainer = cardFastwebupDedicatedItemImageContainer;
    this.clFastwebupPartnerRedeemCodeContainer = clFastwebupPartnerRedeemCodeContainer;
    this.confirmLoader = confirmLoader;
    this.ivFastwebupCopyToClipboard = ivFastwebupCopyToClipboard;
    this.ivFastwebupDedicatedItemImage = ivFastwebupDedicatedItemImage;
    this.ivFastwebupDedicatedItemLogo = ivFastwebupDedicatedItemLogo;
    this.loader = loader;
    this.ratingFastwebupDedicatedItem = ratingFastwebupDedicatedItem;
    this.svFastwebupDedicatedItemDetailsContainer = svFastwebupDedicatedItemDetailsContainer;
    this.tvFastwebupContestGameGoToHome = tvFastwebupContestGameGoToHome;
    this.tvFastwebupCtaContainer = tvFastwebupCtaContainer;
    this.tvFastwebupDedicatedEventType = tvFastwebupDedicatedEventType;
    this.tvFastwebupDedicatedItemDescription = tvFastwebupDedicatedItemDescription;
    this.tvFastwebupDedicatedItemTitle = tvFastwebupDedicatedItemTitle;
    this.tvFastwebupExtraValidity = tvFastwebupExtraValidity;
    this.tvFastwebupPartnerRedeemCode = tvFastwebupPartnerRedeemCode;
    this.tvFastwebupPartnerRedeemCodeTitle = tvFastwebupPartnerRedeemCodeTitle;
    this.tvFastwebupPartnerTermsConditions = tvFastwebupPartnerTermsConditions;
    this.tvLikeThisAdvantage = tvLikeThisAdvantage;
  }

  /**
   * Returns the same root view that bind received; after inflate this is the freshly inflated
   * layout root, whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not resolved
   * against any container until a caller adds it to one.
   */
  @NonNull
  public static FragmentFastwebupDedicatedItemDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachment off so that the root's layout attributes are
   * resolved against parent, then attaches by hand only when asked; passing true requires a
   * non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static FragmentFastwebupDedicatedItemDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fastwebup_dedicated_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown while the
    // root may already sit inside parent.
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and returns a binding only when every one is found;
   * rootView must also be a ConstraintLayout, or the cast at the end fails with a
   * ClassCastException.
   */
  @NonNull
  public static FragmentFastwebupDedicatedItemDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // Each lookup below sets id first and then breaks on null, so the code after the block names
    // exactly the view that was missing; if the rating bar is absent, for example, the eight
    // lookups before it succeed and the message names the rating bar's id.
    missingId: {
      id = R.id.btn_telnotor_up_dedicated_item_cta;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null instead of throwing when the id is not found.
      Button btnFastwebupDedicatedItemCta = ViewBindings.findChildViewById(rootView, id);
      if (btnFastwebupDedicatedItemCta == null) {
        break missingId;
      }

      id = R.id.card_telnotor_up_dedicated_item_image_container;
      CardView cardFastwebupDedicatedItemImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardFastwebupDedicatedItemImageContainer == null) {
        break missingId;
      }

      id = R.id.cl_telnotor_up_partner_redeem_code_container;
      ConstraintLayout clFastwebupPartnerRedeemCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFastwebupPartnerRedeemCodeContainer == null) {
        break missingId;
      }

      id = R.id.confirm_loader;
      ProgressBar confirmLoader = ViewBindings.findChildViewById(rootView, id);
      if (confirmLoader == null) {
        break missingId;
      }

      id = R.id.iv_telnotor_up_copy_to_clipboard;
      AppCompatImageButton ivFastwebupCopyToClipboard = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupCopyToClipboard == null) {
        break missingId;
      }

      id = R.id.iv_telnotor_up_dedicated_item_image;
      NetworkImageView ivFastwebupDedicatedItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupDedicatedItemImage == null) {
        break missingId;
      }

      id = R.id.iv_telnotor_up_dedicated_item_logo;
      NetworkImageView ivFastwebupDedicatedItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupDedicatedItemLogo == null) {
        break missingId;
      }

      id = R.id.loader;
      // Looked up as a plain View rather than a specific widget type, because it is then wrapped
      // by its own binding instead of being stored directly.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises surfaces ahead
      // of a missing view that comes later in this sequence.
      LayoutFastwebupGenericLoaderBinding binding_loader = LayoutFastwebupGenericLoaderBinding.bind(loader);

      id = R.id.rating_telnotor_up_dedicated_item;
      ScaleRatingBar ratingFastwebupDedicatedItem = ViewBindings.findChildViewById(rootView, id);
      if (ratingFastwebupDedicatedItem == null) {
        break missingId;
      }

      id = R.id.sv_telnotor_up_dedicated_item_details_container;
      ScrollView svFastwebupDedicatedItemDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (svFastwebupDedicatedItemDetailsContainer == null) {
        break missingId;
      }

      id = R.id.tv_telnotor_up_contest_game_go_to_home;
      TextView tvFastwebupContestGameGoToHome = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupContestGameGoToHome == null) {
        break missingId;
      }

      id = R.id.tv_telnotor_up_cta_container;
      ConstraintLayout tvFastwebupCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupCtaContainer == null) {
        break missingId;
      }

      id = R.id.tv_telnotor_up_dedicated_event_type;
      TextView tvFastwebupDedicatedEventType = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupDedicatedEventType == null) {
        break missingId;
      }

      id = R.id.tv_telnotor_up_dedicated_item_description;
      TextView tvFastwebupDedicatedItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupDedicatedItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_telnotor_up_dedicated_item_title;
      TextView tvFastwebupDedicatedItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupDedicatedItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_telnotor_up_extra_validity;
      TextView tvFastwebupExtraValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupExtraValidity == null) {
        break missingId;
      }

      id = R.id.tv_telnotor_up_partner_redeem_code;
      TextView tvFastwebupPartnerRedeemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupPartnerRedeemCode == null) {
        break missingId;
      }

      id = R.id.tv_telnotor_up_partner_redeem_code_title;
      TextView tvFastwebupPartnerRedeemCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupPartnerRedeemCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_telnotor_up_partner_terms_conditions;
      TextView tvFastwebupPartnerTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupPartnerTermsConditions == null) {
        break missingId;
      }

      id = R.id.tv_like_this_advantage;
      TextView tvLikeThisAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeThisAdvantage == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast of rootView is unchecked and
      // assumes that the layout's root is a ConstraintLayout.
      return new FragmentFastwebupDedicatedItemDetailsBinding((ConstraintLayout) rootView,
          btnFastwebupDedicatedItemCta, cardFastwebupDedicatedItemImageContainer,
          clFastwebupPartnerRedeemCodeContainer, confirmLoader, ivFastwebupCopyToClipboard,
          ivFastwebupDedicatedItemImage, ivFastwebupDedicatedItemLogo, binding_loader,
          ratingFastwebupDedicatedItem, svFastwebupDedicatedItemDetailsContainer,
          tvFastwebupContestGameGoToHome, tvFastwebupCtaContainer, tvFastwebupDedicatedEventType,
          tvFastwebupDedicatedItemDescription, tvFastwebupDedicatedItemTitle,
          tvFastwebupExtraValidity, tvFastwebupPartnerRedeemCode,
          tvFastwebupPartnerRedeemCodeTitle, tvFastwebupPartnerTermsConditions, tvLikeThisAdvantage);
    }
    // Turns the id of the first missing view into its full resource name, in Android's
    // package:type/entry form, so that the message identifies the view by name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout lacking any required view never produces a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
