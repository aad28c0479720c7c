/*
 * Holds typed references to the views that bind requires inside the widget_light_usim_data layout,
 * whose top view must be a RelativeLayout. Either inflate method builds the tree from
 * R.layout.widget_light_usim_data and passes its root to bind. bind can also be used on its own
 * with a tree inflated elsewhere. bind resolves twenty-five ids one after another and builds the
 * binding only when all of them are present; otherwise it throws with the name of the first absent
 * id. Every field is a direct view reference with no nested binding, and none can be reassigned
 * after construction.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.telnotor.myfastweb.R;

/**
 * Implements ViewBinding; getRoot is narrowed to RelativeLayout so callers need no cast.
 */
public final class WidgetLightUsimDataBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; every other field is a descendant that bind found
   * under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balanceLeftTitle;

  @NonNull
  public final ConstraintLayout clContainerWidgethomeApplight;

  @NonNull
  public final ConstraintLayout fragmentUsagePersonalBalanceLeft;

  /**
   * Declared as plain View, so bind accepts a view of any class under this id; vBackground works
   * the same way.
   */
  @NonNull
  public final View homeSteep;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout llInsufficientCreditBannerContainer;

  @NonNull
  public final CardView rvFullscreenSelector;

  /**
   * The lookup result is cast to this type on assignment, so if the layout has a different view
   * class at this id, bind fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ShimmerFrameLayout shimmeringPlafondOld;

  @NonNull
  public final TextView tvInsufficientCreditBanner;

  @NonNull
  public final TextView tvMobileTitle;

  @NonNull
  public final TextView tvRenewalInDays;

  /**
   * Narrower than the TextView used for the neighbouring text fields: the view under this id must
   * be an AppCompatTextView or a subclass, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView usagePersonalActiveBalance;

  @NonNull
  public final TextView usagePersonalActivePhonenumber;

  @NonNull
  public final TextView usagePersonalActiveSubscription;

  @NonNull
  public final TextView usagePersonalCreditRecharge;

  @NonNull
  public final ConstraintLayout usagePersonalDetailsConsumption;

  @NonNull
  public final ConstraintLayout usagePersonalForeignTraffic;

  @NonNull
  public final ImageView usagePersonalIcoDeckcardSubscription;

  @NonNull
  public final TextView usagePersonalLineStatus;

  @NonNull
  public final LinearLayout usagePersonalLplafondContainer;

  @NonNull
  public final ConstraintLayout usagePersonalMobilelineSection;

  /**
   * bind only locates the RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView usagePersonalPlafondsRv;

  @NonNull
  public final LinearLayout usagePersonalSubscriptionContainer;

  @NonNull
  public final LinearLayout usagePersonalUsageContainer;

  @NonNull
  public final View vBackground;

  /**
   * Private, so instances come only from bind, which passes arguments in this same order. Adding a
   * view means updating the field, this parameter, its assignment, its lookup and that constructor
   * call together.
   */
  private WidgetLightUsimDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView balanceLeftTitle, @NonNull ConstraintLayout clContainerWidgethomeApplight,
      @NonNull ConstraintLayout fragmentUsagePersonalBalanceLeft, @NonNull View homeSteep,
      @NonNull ImageView imageView6, @NonNull LinearLayout llInsufficientCreditBannerContainer,
      @NonNull CardView rvFullscreenSelector, @NonNull ShimmerFrameLayout shimmeringPlafondOld,
      @NonNull TextView tvInsufficientCreditBanner, @NonNull TextView tvMobileTitle,
      @NonNull TextView tvRenewalInDays, @NonNull AppCompatTextView usagePersonalActiveBalance,
      @NonNull TextView usagePersonalActivePhonenumber,
      @NonNull TextView usagePersonalActiveSubscription,
      @NonNull TextView usagePersonalCreditRecharge,
      @NonNull ConstraintLayout usagePersonalDetailsConsumption,
      @NonNull ConstraintLayout usagePersonalForeignTraffic,
      @NonNull ImageView usagePersonalIcoDeckcardSubscription,
      @NonNull TextView usagePersonalLineStatus,
      @NonNull LinearLayout usagePersonalLplafondContainer,
      @NonNull ConstraintLayout usagePersonalMobilelineSection,
      @NonNull RecyclerView usagePersonalPlafondsRv,
      @NonNull LinearLayout usagePersonalSubscriptionContainer,
      @NonNull LinearLayout usagePersonalUsageContainer, @NonNull View vBackground) {
    this.rootView = rootView;
    this.balanceLeftTitle = balanceLeftTitle;
    this.clContainerWidgethomeApplight = clContainerWidgethomeApplight;
    this.fragmentUsagePersonalBalanceLeft = fragmentUsagePersonalBalanceLeft;
    this.homeSteep = homeSteep;
    this.imageView6 = imageView6;
    this.llInsufficientCreditBannerContainer = llInsufficientCreditBannerContainer;
    this.rvFullscreenSelector = rvFullscreenSelector;
    this.shimmeringPlafondOld = shimmeringPlafondOld;
    this.tvInsufficientCreditBanner = tvInsufficientCreditBanner;
    this.tvMobileTitle = tvMobileTitle;
    this.tvRenewalInDays = tvRenewalInDays;
    this.usagePersonalActiveBalance = usagePersonalActiveBalance;
    this.usagePersonalActivePhonenumber = usagePersonalActivePhonenumber;
    this.usagePersonalActiveSubscription = usagePersonalActiveSubscription;
    this.usagePersonalCreditRecharge = usagePersonalCreditRecharge;
    this.usagePersonalDetailsConsumption = usagePersonalDetailsConsumption;
    this.usagePersonalForeignTraffic = usagePersonalForeignTraffic;
    this.usagePersonalIcoDeckcardSubscription = usagePersonalIcoDeckcardSubscription;
    this.usagePersonalLineStatus = usagePersonalLineStatus;
    this.usagePersonalLplafondContainer = usagePersonalLplafondContainer;
    this.usagePersonalMobilelineSection = usagePersonalMobilelineSection;
    this.usagePersonalPlafondsRv = usagePersonalPlafondsRv;
    this.usagePersonalSubscriptionContainer = usagePersonalSubscriptionContainer;
    this.usagePersonalUsageContainer = usagePersonalUsageContainer;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLightUsimDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the top RelativeLayout's layout_ attributes
    // produce no parent-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLightUsimDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed deliberately: with attachToRoot true the inflater would return parent
    // instead of the layout's root, and bind would then try to cast the parent to RelativeLayout.
    View root = inflater.inflate(R.layout.widget_light_usim_data, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id is reported only after the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static WidgetLightUsimDataBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break jumps past the return to the throw below, leaving id set to the lookup that returned
    // null.
    missingId: {
      // Lookups run in declaration order: with both tvMobileTitle and vBackground absent, the
      // message names tvMobileTitle and vBackground is never searched.
      id = R.id.balanceLeftTitle;
      TextView balanceLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceLeftTitle == null) {
        break missingId;
      }

      id = R.id.cl_container_widgethome_applight;
      ConstraintLayout clContainerWidgethomeApplight = ViewBindings.findChildViewById(rootView, id);
      if (clContainerWidgethomeApplight == null) {
        break missingId;
      }

      id = R.id.fragment_usage_personal_balanceLeft;
      ConstraintLayout fragmentUsagePersonalBalanceLeft = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUsagePersonalBalanceLeft == null) {
        break missingId;
      }

      id = R.id.homeSteep;
      View homeSteep = ViewBindings.findChildViewById(rootView, id);
      if (homeSteep == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.llInsufficientCreditBannerContainer;
      LinearLayout llInsufficientCreditBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInsufficientCreditBannerContainer == null) {
        break missingId;
      }

      id = R.id.rvFullscreenSelector;
      CardView rvFullscreenSelector = ViewBindings.findChildViewById(rootView, id);
      if (rvFullscreenSelector == null) {
        break missingId;
      }

      id = R.id.shimmeringPlafond_old;
      ShimmerFrameLayout shimmeringPlafondOld = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringPlafondOld == null) {
        break missingId;
      }

      id = R.id.tvInsufficientCreditBanner;
      TextView tvInsufficientCreditBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvInsufficientCreditBanner == null) {
        break missingId;
      }

      id = R.id.tvMobileTitle;
      TextView tvMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTitle == null) {
        break missingId;
      }

      id = R.id.tvRenewalInDays;
      TextView tvRenewalInDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalInDays == null) {
        break missingId;
      }

      id = R.id.usage_personal_active_balance;
      AppCompatTextView usagePersonalActiveBalance = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalActiveBalance == null) {
        break missingId;
      }

      id = R.id.usage_personal_active_phonenumber;
      TextView usagePersonalActivePhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalActivePhonenumber == null) {
        break missingId;
      }

      id = R.id.usage_personal_active_subscription;
      TextView usagePersonalActiveSubscription = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalActiveSubscription == null) {
        break missingId;
      }

      id = R.id.usage_personal_credit_recharge;
      TextView usagePersonalCreditRecharge = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalCreditRecharge == null) {
        break missingId;
      }

      id = R.id.usage_personal_details_consumption;
      ConstraintLayout usagePersonalDetailsConsumption = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalDetailsConsumption == null) {
        break missingId;
      }

      id = R.id.usage_personal_foreign_traffic;
      ConstraintLayout usagePersonalForeignTraffic = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalForeignTraffic == null) {
        break missingId;
      }

      id = R.id.usage_personal_ico_deckcard_subscription;
      ImageView usagePersonalIcoDeckcardSubscription = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalIcoDeckcardSubscription == null) {
        break missingId;
      }

      id = R.id.usage_personal_line_status;
      TextView usagePersonalLineStatus = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalLineStatus == null) {
        break missingId;
      }

      id = R.id.usage_personal_lplafond_container;
      LinearLayout usagePersonalLplafondContainer = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalLplafondContainer == null) {
        break missingId;
      }

      id = R.id.usage_personal_mobileline_section;
      ConstraintLayout usagePersonalMobilelineSection = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalMobilelineSection == null) {
        break missingId;
      }

      id = R.id.usage_personal_plafonds_rv;
      RecyclerView usagePersonalPlafondsRv = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalPlafondsRv == null) {
        break missingId;
      }

      id = R.id.usage_personal_subscription_container;
      LinearLayout usagePersonalSubscriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalSubscriptionContainer == null) {
        break missingId;
      }

      id = R.id.usage_personal_usage_container;
      LinearLayout usagePersonalUsageContainer = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalUsageContainer == null) {
        break missingId;
      }

      id = R.id.vBackground;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a RelativeLayout; binding some other view whose
      // descendants happen to carry all these ids still fails here with ClassCastException.
      return new WidgetLightUsimDataBinding((RelativeLayout) rootView, balanceLeftTitle,
          clContainerWidgethomeApplight, fragmentUsagePersonalBalanceLeft, homeSteep, imageView6,
          llInsufficientCreditBannerContainer, rvFullscreenSelector, shimmeringPlafondOld,
          tvInsufficientCreditBanner, tvMobileTitle, tvRenewalInDays, usagePersonalActiveBalance,
          usagePersonalActivePhonenumber, usagePersonalActiveSubscription,
          usagePersonalCreditRecharge, usagePersonalDetailsConsumption, usagePersonalForeignTraffic,
          usagePersonalIcoDeckcardSubscription, usagePersonalLineStatus,
          usagePersonalLplafondContainer, usagePersonalMobilelineSection, usagePersonalPlafondsRv,
          usagePersonalSubscriptionContainer, usagePersonalUsageContainer, vBackground);
    }
    // Reached only through a break, so id is the failed lookup; getResourceName renders it as
    // package:type/name, and an unknown id would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller gets either a binding with all
    // twenty-five views set or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
