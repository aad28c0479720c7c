/*
 * Wraps one inflated screen layout so callers reach its views through typed final fields instead
 * of repeated lookups. Callers get an instance from one of the two inflate methods, which build
 * the view tree and pass it on to bind, or from bind directly when the tree already exists. bind
 * looks up every required child by resource id in a fixed order. Only when all of them are present
 * does it hand them to the private constructor, which stores each one once. A missing child stops
 * the lookup and raises an exception naming the first absent id, so no instance is ever built with
 * a null view reference.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentUsagePersonalBinding implements ViewBinding {
  /**
   * Top of the view tree given to bind. It is kept private and exposed only through getRoot, and
   * it is typed as FrameLayout because bind casts the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor, so the references never
   * change for the life of the binding, though the views they point to stay mutable.
   */
  @NonNull
  public final TextView balanceLeftTitle;

  @NonNull
  public final Button btnUsagePersonalSimplifiedDashboard;

  @NonNull
  public final ConstraintLayout clBannerFastwebup;

  @NonNull
  public final ConstraintLayout clFastwebupCard;

  @NonNull
  public final ConstraintLayout clUsagePersonalPlafondsContainer;

  @NonNull
  public final FrameLayout flSevenInstallationContainer;

  @NonNull
  public final ConstraintLayout fragmentUsagePersonalBalanceLeft;

  @NonNull
  public final LinearLayout fragmentUsagePersonalFastgate;

  @NonNull
  public final ConstraintLayout fragmentUsagePersonalSpeedometerContainer;

  /**
   * Declared as plain View, so the layout may use any widget class for this id without bind
   * failing on a type mismatch.
   */
  @NonNull
  public final View homeSteep;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivFastwebupCard;

  @NonNull
  public final ImageView ivFastwebupCardArrow;

  @NonNull
  public final ImageView ivSimplifiedDashboard;

  /**
   * Holds a nested binding object, not a view. It is built by passing the view found under this id
   * to that class's own bind, and its views are reached through that object's fields.
   */
  @NonNull
  public final LayoutUsagePersonalSingleLineBinding layoutSingleLine;

  @NonNull
  public final LinearLayout llInsufficientCreditBannerContainer;

  @NonNull
  public final LinearLayout llUsagePersonalSubscriptionCardsContainer;

  @NonNull
  public final RecyclerView rvMultipleLines;

  @NonNull
  public final TextView tvInsufficientCreditBanner;

  @NonNull
  public final TextView tvMobileTitle;

  @NonNull
  public final TextView tvOptimizeWifiTitle;

  @NonNull
  public final TextView tvRenewalInDays;

  @NonNull
  public final TextView tvTrafficDetails;

  @NonNull
  public final TextView tvUsagePersonalLinesMessage;

  @NonNull
  public final TextView tvUsagePersonalSimplifiedDashboardDescription;

  @NonNull
  public final TextView tvUsagePersonalSimplifiedDashboardTitle;

  @NonNull
  public final TextView tvUsagePersonalTechnicalBannerDescription;

  @NonNull
  public final TextView tvUsagePersonalTechnicalBannerTitle;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view inflated under this id must be
   * that class or a subclass. Otherwise bind fails with a ClassCastException when it assigns the
   * lookup result.
   */
  @NonNull
  public final AppCompatTextView usagePersonalActiveBalance;

  @NonNull
  public final ConstraintLayout usagePersonalClVocalAssistant;

  @NonNull
  public final TextView usagePersonalCreditRecharge;

  @NonNull
  public final ConstraintLayout usagePersonalDetailsConsumption;

  @NonNull
  public final ConstraintLayout usagePersonalForeignTraffic;

  @NonNull
  public final FrameLayout usagePersonalInfoprovisioningContainer;

  @NonNull
  public final LinearLayout usagePersonalLplafondContainer;

  @NonNull
  public final LinearLayout usagePersonalLplafondContainerFixed;

  @NonNull
  public final ConstraintLayout usagePersonalMobilelineSection;

  @NonNull
  public final FrameLayout usagePersonalModemWidgetContainer;

  @NonNull
  public final FrameLayout usagePersonalOnboardingContainer;

  @NonNull
  public final RecyclerView usagePersonalPlafondsRv;

  @NonNull
  public final ProgressBar usagePersonalProgress;

  @NonNull
  public final ConstraintLayout usagePersonalSimplifiedDashboard;

  @NonNull
  public final ConstraintLayout usagePersonalTechnicalBanner;

  @NonNull
  public final LinearLayout usagePersonalUsageContainer;

  @NonNull
  public final TextView usagePersonalVisualAssistantDescription;

  /**
   * Like homeSteep, declared as plain View so any widget class satisfies the lookup for this id.
   */
  @NonNull
  public final View vBackground;

  private FragmentUsagePersonalBinding(@NonNull FrameLayout rootView,
      @NonNull TextView balanceLeftTitle, @NonNull Button btnUsagePersonalSimplifiedDashboard,
      @NonNull ConstraintLayout clBannerFastwebup, @NonNull ConstraintLayout clFastwebupCard,
      @NonNull ConstraintLayout clUsagePersonalPlafondsContainer,
      @NonNull FrameLayout flSevenInstallationContainer,
      @NonNull ConstraintLayout fragmentUsagePersonalBalanceLeft,
      @NonNull LinearLayout fragmentUsagePersonalFastgate,
      @NonNull ConstraintLayout fragmentUsagePersonalSpeedometerContainer, @NonNull View homeSteep,
      @NonNull ImageView imageView6, @NonNull ImageView ivFastwebupCard,
      @NonNull ImageView ivFastwebupCardArrow, @NonNull ImageView ivSimplifiedDashboard,
      @NonNull LayoutUsagePersonalSingleLineBinding layoutSingleLine,
      @NonNull LinearLayout llInsufficientCreditBannerContainer,
      @NonNull LinearLayout llUsagePersonalSubscriptionCardsContainer,
      @NonNull RecyclerView rvMultipleLines, @NonNull TextView tvInsufficientCreditBanner,
      @NonNull TextView tvMobileTitle, @NonNull TextView tvOptimizeWifiTitle,
      @NonNull TextView tvRenewalInDays, @NonNull TextView tvTrafficDetails,
      @NonNull TextView tvUsagePersonalLinesMessage,
      @NonNull TextView tvUsagePersonalSimplifiedDashboardDescription,
      @NonNull TextView tvUsagePersonalSimplifiedDashboardTitle,
      @NonNull TextView tvUsagePersonalTechnicalBannerDescription,
      @NonNull TextView tvUsagePersonalTechnicalBannerTitle,
      @NonNull AppCompatTextView usagePersonalActiveBalance,
      @NonNull ConstraintLayout usagePersonalClVocalAssistant,
      @NonNull TextView usagePersonalCreditRecharge,
      @NonNull ConstraintLayout usagePersonalDetailsConsumption,
      @NonNull ConstraintLayout usagePersonalForeignTraffic,
      @NonNull FrameLayout usagePersonalInfoprovisioningContainer,
      @NonNull LinearLayout usagePersonalLplafondContainer,
      @NonNull LinearLayout usagePersonalLplafondContainerFixed,
      @NonNull ConstraintLayout usagePersonalMobilelineSection,
      @NonNull FrameLayout usagePersonalModemWidgetContainer,
      @NonNull FrameLayout usagePersonalOnboardingContainer,
      @NonNull RecyclerView usagePersonalPlafondsRv, @NonNull ProgressBar usagePersonalProgress,
      @NonNull ConstraintLayout usagePersonalSimplifiedDashboard,
      @NonNull ConstraintLayout usagePersonalTechnicalBanner,
      @NonNull LinearLayout usagePersonalUsageContainer,
      @NonNull TextView usagePersonalVisualAssistantDescription, @NonNull View vBackground) {
    this.rootView = rootView;
    this.balanceLeftTitle = balanceLeftTitle;
    this.btnUsagePersonalSimplifiedDashboard = btnUsagePersonalSimplifiedDashboard;
    this.clBannerFastwebup = clBannerFastwebup;
    this.clFastwebupCard = clFastwebupCard;
    this.clUsagePersonalPlafondsContainer = clUsagePersonalPlafondsContainer;
    this.flSevenInstallationContainer = flSevenInstallationContainer;
    this.fragmentUsagePersonalBalanceLeft = fragmentUsagePersonalBalanceLeft;
    this.fragmentUsagePersonalFastgate = fragmentUsagePersonalFastgate;
    this.fragmentUsagePersonalSpeedometerContainer = fragmentUsagePersonalSpeedometerContainer;
    this.homeSteep = homeSteep;
    this.imageView6 = imageView6;
    this.ivFastwebupCard = ivFastwebupCard;
    this.ivFastwebupCardArrow = ivFastwebupCardArrow;
    this.ivSimplifiedDashboard = ivSimplifiedDashboard;
    this.layoutSingleLine = layoutSingleLine;
    this.llInsufficientCreditBannerContainer = llInsufficientCreditBannerContainer;
    this.llUsagePersonalSubscriptionCardsContainer = llUsagePersonalSubscriptionCardsContainer;
    this.rvMultipleLines = rvMultipleLines;
    this.tvInsufficientCreditBanner = tvInsufficientCreditBanner;
    this.tvMobileTitle = tvMobileTitle;
    this.tvOptimizeWifiTitle = tvOptimizeWifiTitle;
    this.tvRenewalInDays = tvRenewalInDays;
    this.tvTrafficDetails = tvTrafficDetails;
    this.tvUsagePersonalLinesMessage = tvUsagePersonalLinesMessage;
    this.tvUsagePersonalSimplifiedDashboardDescription = tvUsagePersonalSimplifiedDashboardDescription;
    this.tvUsagePersonalSimplifiedDashboardTitle = tvUsagePersonalSimplifiedDashboardTitle;
    this.tvUsagePersonalTechnicalBannerDescription = tvUsagePersonalTechnicalBannerDescription;
    this.tvUsagePersonalTechnicalBannerTitle = tvUsagePersonalTechnicalBannerTitle;
    this.usagePersonalActiveBalance = usagePersonalActiveBalance;
    this.usagePersonalClVocalAssistant = usagePersonalClVocalAssistant;
    this.usagePersonalCreditRecharge = usagePersonalCreditRecharge;
    this.usagePersonalDetailsConsumption = usagePersonalDetailsConsumption;
    this.usagePersonalForeignTraffic = usagePersonalForeignTraffic;
    this.usagePersonalInfoprovisioningContainer = usagePersonalInfoprovisioningContainer;
    this.usagePersonalLplafondContainer = usagePersonalLplafondContainer;
    this.usagePersonalLplafondContainerFixed = usagePersonalLplafondContainerFixed;
    this.usagePersonalMobilelineSection = usagePersonalMobilelineSection;
    this.usagePersonalModemWidgetContainer = usagePersonalModemWidgetContainer;
    this.usagePersonalOnboardingContainer = usagePersonalOnboardingContainer;
    this.usagePersonalPlafondsRv = usagePersonalPlafondsRv;
    this.usagePersonalProgress = usagePersonalProgress;
    this.usagePersonalSimplifiedDashboard = usagePersonalSimplifiedDashboard;
    this.usagePersonalTechnicalBanner = usagePersonalTechnicalBanner;
    this.usagePersonalUsageContainer = usagePersonalUsageContainer;
    this.usagePersonalVisualAssistantDescription = usagePersonalVisualAssistantDescription;
    this.vBackground = vBackground;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout so callers need no cast. It
   * returns the same object on every call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no parent is known. It passes a null parent and false, so the tree
   * is inflated detached, and layout attributes on the root element get no parent to turn them
   * into layout parameters.
   */
  @NonNull
  public static FragmentUsagePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. parent.addView is then called on it
   * directly, and a null parent throws a NullPointerException there.
   */
  @NonNull
  public static FragmentUsagePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, while the
    // parent is still passed so the root receives layout parameters suited to it. Attaching by
    // hand below keeps the returned View as the layout's own root rather than the parent, which is
    // what bind needs for its lookups and its FrameLayout cast.
    View root = inflater.inflate(R.layout.fragment_usage_personal, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, after inflation and before binding. The binding
      // is built the same way whether or not this runs.
      parent.addView(root);
    }
    // A missing view surfaces here as an exception from bind, after the root may already have been
    // added to parent above.
    return bind(root);
  }

  /**
   * Works on a view tree that already exists, such as one inflated elsewhere. It only reads the
   * tree and never adds or removes views.
   */
  @NonNull
  public static FragmentUsagePersonalBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Because it is assigned before each lookup, after a
    // break it still names the view that was not found.
    int id;
    // Labeled block used as an early exit. Any failed lookup breaks out to the error path after
    // the block, while success returns from inside it, so the code after the block runs only on
    // failure.
    missingId: {
      // Lookups run in the same order as the fields. If several views are missing, only the first
      // in this order is reported.
      id = R.id.balanceLeftTitle;
      // The search runs among the children of rootView, so a match on rootView's own id would not
      // count. The generic result is cast to the local's type at assignment, so a view of the
      // wrong class throws ClassCastException instead of breaking out to the missing-id path.
      TextView balanceLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceLeftTitle == null) {
        break missingId;
      }

      id = R.id.btnUsagePersonalSimplifiedDashboard;
      Button btnUsagePersonalSimplifiedDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnUsagePersonalSimplifiedDashboard == null) {
        break missingId;
      }

      id = R.id.clBannerFastwebup;
      ConstraintLayout clBannerFastwebup = ViewBindings.findChildViewById(rootView, id);
      if (clBannerFastwebup == null) {
        break missingId;
      }

      id = R.id.clFastwebupCard;
      ConstraintLayout clFastwebupCard = ViewBindings.findChildViewById(rootView, id);
      if (clFastwebupCard == null) {
        break missingId;
      }

      id = R.id.clUsagePersonalPlafondsContainer;
      ConstraintLayout clUsagePersonalPlafondsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clUsagePersonalPlafondsContainer == null) {
        break missingId;
      }

      id = R.id.flSevenInstallationContainer;
      FrameLayout flSevenInstallationContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSevenInstallationContainer == null) {
        break missingId;
      }

      id = R.id.fragmentUsagePersonalBalanceLeft;
      ConstraintLayout fragmentUsagePersonalBalanceLeft = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUsagePersonalBalanceLeft == null) {
        break missingId;
      }

      id = R.id.fragmentUsagePersonalFastgate;
      LinearLayout fragmentUsagePersonalFastgate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUsagePersonalFastgate == null) {
        break missingId;
      }

      id = R.id.fragmentUsagePersonalSpeedometerContainer;
      ConstraintLayout fragmentUsagePersonalSpeedometerContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUsagePersonalSpeedometerContainer == null) {
        break missingId;
      }

      id = R.id.homeSteep;
      // The local is declared as View, so the lookup for this id accepts any view class and fails
      // only when the id is absent.
      View homeSteep = ViewBindings.findChildViewById(rootView, id);
      if (homeSteep == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.ivFastwebupCard;
      ImageView ivFastwebupCard = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupCard == null) {
        break missingId;
      }

      id = R.id.ivFastwebupCardArrow;
      ImageView ivFastwebupCardArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupCardArrow == null) {
        break missingId;
      }

      id = R.id.ivSimplifiedDashboard;
      ImageView ivSimplifiedDashboard = ViewBindings.findChildViewById(rootView, id);
      if (ivSimplifiedDashboard == null) {
        break missingId;
      }

      // Looked up as a plain View because the field stores a nested binding built from this view
      // rather than the view itself.
      id = R.id.layoutSingleLine;
      View layoutSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleLine == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view. Any
      // exception it throws propagates out of this method unchanged, bypassing the missingId error
      // path and its resource-name message.
      LayoutUsagePersonalSingleLineBinding binding_layoutSingleLine = LayoutUsagePersonalSingleLineBinding.bind(layoutSingleLine);

      // Lookups continue after the nested binding is built. A failure from here on leaves that
      // nested object unreferenced and throws as usual.
      id = R.id.llInsufficientCreditBannerContainer;
      LinearLayout llInsufficientCreditBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInsufficientCreditBannerContainer == null) {
        break missingId;
      }

      id = R.id.llUsagePersonalSubscriptionCardsContainer;
      LinearLayout llUsagePersonalSubscriptionCardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUsagePersonalSubscriptionCardsContainer == null) {
        break missingId;
      }

      id = R.id.rvMultipleLines;
      RecyclerView rvMultipleLines = ViewBindings.findChildViewById(rootView, id);
      if (rvMultipleLines == null) {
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

      id = R.id.tvOptimizeWifiTitle;
      TextView tvOptimizeWifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptimizeWifiTitle == null) {
        break missingId;
      }

      id = R.id.tvRenewalInDays;
      TextView tvRenewalInDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalInDays == null) {
        break missingId;
      }

      id = R.id.tvTrafficDetails;
      TextView tvTrafficDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficDetails == null) {
        break missingId;
      }

      id = R.id.tvUsagePersonalLinesMessage;
      TextView tvUsagePersonalLinesMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsagePersonalLinesMessage == null) {
        break missingId;
      }

      id = R.id.tvUsagePersonalSimplifiedDashboardDescription;
      TextView tvUsagePersonalSimplifiedDashboardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUsagePersonalSimplifiedDashboardDescription == null) {
        break missingId;
      }

      id = R.id.tvUsagePersonalSimplifiedDashboardTitle;
      TextView tvUsagePersonalSimplifiedDashboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUsagePersonalSimplifiedDashboardTitle == null) {
        break missingId;
      }

      id = R.id.tvUsagePersonalTechnicalBannerDescription;
      TextView tvUsagePersonalTechnicalBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUsagePersonalTechnicalBannerDescription == null) {
        break missingId;
      }

      id = R.id.tvUsagePersonalTechnicalBannerTitle;
      TextView tvUsagePersonalTechnicalBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUsagePersonalTechnicalBannerTitle == null) {
        break missingId;
      }

      // The declared local type decides which class the assignment checks, here AppCompatTextView,
      // matching the field it will fill.
      id = R.id.usagePersonalActiveBalance;
      AppCompatTextView usagePersonalActiveBalance = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalActiveBalance == null) {
        break missingId;
      }

      id = R.id.usagePersonalClVocalAssistant;
      ConstraintLayout usagePersonalClVocalAssistant = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalClVocalAssistant == null) {
        break missingId;
      }

      id = R.id.usagePersonalCreditRecharge;
      TextView usagePersonalCreditRecharge = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalCreditRecharge == null) {
        break missingId;
      }

      id = R.id.usagePersonalDetailsConsumption;
      ConstraintLayout usagePersonalDetailsConsumption = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalDetailsConsumption == null) {
        break missingId;
      }

      id = R.id.usagePersonalForeignTraffic;
      ConstraintLayout usagePersonalForeignTraffic = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalForeignTraffic == null) {
        break missingId;
      }

      id = R.id.usagePersonalInfoprovisioningContainer;
      FrameLayout usagePersonalInfoprovisioningContainer = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalInfoprovisioningContainer == null) {
        break missingId;
      }

      id = R.id.usagePersonalLplafondContainer;
      LinearLayout usagePersonalLplafondContainer = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalLplafondContainer == null) {
        break missingId;
      }

      id = R.id.usagePersonalLplafondContainerFixed;
      LinearLayout usagePersonalLplafondContainerFixed = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalLplafondContainerFixed == null) {
        break missingId;
      }

      id = R.id.usagePersonalMobilelineSection;
      ConstraintLayout usagePersonalMobilelineSection = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalMobilelineSection == null) {
        break missingId;
      }

      id = R.id.usagePersonalModemWidgetContainer;
      FrameLayout usagePersonalModemWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalModemWidgetContainer == null) {
        break missingId;
      }

      id = R.id.usagePersonalOnboardingContainer;
      FrameLayout usagePersonalOnboardingContainer = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalOnboardingContainer == null) {
        break missingId;
      }

      id = R.id.usagePersonalPlafondsRv;
      RecyclerView usagePersonalPlafondsRv = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalPlafondsRv == null) {
        break missingId;
      }

      id = R.id.usagePersonalProgress;
      ProgressBar usagePersonalProgress = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalProgress == null) {
        break missingId;
      }

      id = R.id.usagePersonalSimplifiedDashboard;
      ConstraintLayout usagePersonalSimplifiedDashboard = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalSimplifiedDashboard == null) {
        break missingId;
      }

      id = R.id.usagePersonalTechnicalBanner;
      ConstraintLayout usagePersonalTechnicalBanner = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalTechnicalBanner == null) {
        break missingId;
      }

      id = R.id.usagePersonalUsageContainer;
      LinearLayout usagePersonalUsageContainer = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalUsageContainer == null) {
        break missingId;
      }

      id = R.id.usagePersonalVisualAssistantDescription;
      TextView usagePersonalVisualAssistantDescription = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalVisualAssistantDescription == null) {
        break missingId;
      }

      // Last lookup. Only after it passes does control reach the constructor call, so every field
      // is filled from a successful search.
      id = R.id.vBackground;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast throws ClassCastException if
      // rootView is not a FrameLayout, so bind accepts only trees whose root is that class.
      // binding_layoutSingleLine is passed in place of the raw view found for layoutSingleLine.
      return new FragmentUsagePersonalBinding((FrameLayout) rootView, balanceLeftTitle,
          btnUsagePersonalSimplifiedDashboard, clBannerFastwebup, clFastwebupCard,
          clUsagePersonalPlafondsContainer, flSevenInstallationContainer,
          fragmentUsagePersonalBalanceLeft, fragmentUsagePersonalFastgate,
          fragmentUsagePersonalSpeedometerContainer, homeSteep, imageView6, ivFastwebupCard,
          ivFastwebupCardArrow, ivSimplifiedDashboard, binding_layoutSingleLine,
          llInsufficientCreditBannerContainer, llUsagePersonalSubscriptionCardsContainer,
          rvMultipleLines, tvInsufficientCreditBanner, tvMobileTitle, tvOptimizeWifiTitle,
          tvRenewalInDays, tvTrafficDetails, tvUsagePersonalLinesMessage,
          tvUsagePersonalSimplifiedDashboardDescription, tvUsagePersonalSimplifiedDashboardTitle,
          tvUsagePersonalTechnicalBannerDescription, tvUsagePersonalTechnicalBannerTitle,
          usagePersonalActiveBalance, usagePersonalClVocalAssistant, usagePersonalCreditRecharge,
          usagePersonalDetailsConsumption, usagePersonalForeignTraffic,
          usagePersonalInfoprovisioningContainer, usagePersonalLplafondContainer,
          usagePersonalLplafondContainerFixed, usagePersonalMobilelineSection,
          usagePersonalModemWidgetContainer, usagePersonalOnboardingContainer,
          usagePersonalPlafondsRv, usagePersonalProgress, usagePersonalSimplifiedDashboard,
          usagePersonalTechnicalBanner, usagePersonalUsageContainer,
          usagePersonalVisualAssistantDescription, vBackground);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // identifies the layout element rather than a bare integer. getResourceName throws its own
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown instead of returning null, so callers never receive a
    // partial binding. The message is the fixed prefix followed by the resource name from the line
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
