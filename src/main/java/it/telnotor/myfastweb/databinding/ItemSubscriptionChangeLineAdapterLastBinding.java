/*
 * Binds the last row of a subscription line-change list: two guidelines, a type icon, status,
 * number and subscription texts, a favourite star and an inner linear container. Callers get an
 * instance through inflate, which loads the row layout and delegates to bind, or by calling bind
 * directly on a row that was inflated elsewhere. bind looks up each required child in a fixed
 * order, stops at the first one that is missing and throws a NullPointerException carrying its
 * resource name. The outer ConstraintLayout is exposed twice, through getRoot and through
 * itemSubscriptionChangelineContainer.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ItemSubscriptionChangeLineAdapterLastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines draw nothing but are still required. bind fails if the layout omits either this one
   * or guidelineHorizontalMiddle.
   */
  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineHorizontalMiddle;

  @NonNull
  public final ImageView icoTypeLine;

  /**
   * The same object as rootView, because bind assigns the root to both. A change made through
   * either field affects the one view.
   */
  @NonNull
  public final ConstraintLayout itemSubscriptionChangelineContainer;

  @NonNull
  public final TextView itemSubscriptionChangelineStatus;

  @NonNull
  public final LinearLayout llItemSubscriptionChangelineContainer;

  @NonNull
  public final TextView usagePersonalActivePhonenumber;

  @NonNull
  public final TextView usagePersonalActiveSubscription;

  @NonNull
  public final ImageView usagePersonalStarFavourite;

  /**
   * Private, so only bind builds instances, and it does so after every lookup has returned a view.
   * The arguments are stored as given.
   */
  private ItemSubscriptionChangeLineAdapterLastBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHorizontal, @NonNull Guideline guidelineHorizontalMiddle,
      @NonNull ImageView icoTypeLine, @NonNull ConstraintLayout itemSubscriptionChangelineContainer,
      @NonNull TextView itemSubscriptionChangelineStatus,
      @NonNull LinearLayout llItemSubscriptionChangelineContainer,
      @NonNull TextView usagePersonalActivePhonenumber,
      @NonNull TextView usagePersonalActiveSubscription,
      @NonNull ImageView usagePersonalStarFavourite) {
    this.rootView = rootView;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineHorizontalMiddle = guidelineHorizontalMiddle;
    this.icoTypeLine = icoTypeLine;
    this.itemSubscriptionChangelineContainer = itemSubscriptionChangelineContainer;
    this.itemSubscriptionChangelineStatus = itemSubscriptionChangelineStatus;
    this.llItemSubscriptionChangelineContainer = llItemSubscriptionChangelineContainer;
    this.usagePersonalActivePhonenumber = usagePersonalActivePhonenumber;
    this.usagePersonalActiveSubscription = usagePersonalActiveSubscription;
    this.usagePersonalStarFavourite = usagePersonalStarFavourite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionChangeLineAdapterLastBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent to build layout parameters from,
    // and the row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionChangeLineAdapterLastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The row is inflated detached and added by
    // hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_subscription_change_line_adapter_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionChangeLineAdapterLastBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the missing view. The
    // container is not looked up here, because findChildViewById searches only below rootView and
    // would not match the root's own id. It is taken from rootView by a cast instead.
    missingId: {
      id = R.id.guidelineHorizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontalMiddle;
      Guideline guidelineHorizontalMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalMiddle == null) {
        break missingId;
      }

      id = R.id.ico_type_line;
      ImageView icoTypeLine = ViewBindings.findChildViewById(rootView, id);
      if (icoTypeLine == null) {
        break missingId;
      }

      // The root layout itself is the container view
      ConstraintLayout itemSubscriptionChangelineContainer = (ConstraintLayout) rootView;

      id = R.id.item_subscription_changeline_status;
      TextView itemSubscriptionChangelineStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionChangelineStatus == null) {
        break missingId;
      }

      id = R.id.ll_item_subscription_changeline_container;
      LinearLayout llItemSubscriptionChangelineContainer = ViewBindings.findChildViewById(rootView, id);
      if (llItemSubscriptionChangelineContainer == null) {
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

      id = R.id.usage_personal_star_favourite;
      ImageView usagePersonalStarFavourite = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalStarFavourite == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. Casting rootView throws ClassCastException if
      // the row's root is some other layout type.
      return new ItemSubscriptionChangeLineAdapterLastBinding((ConstraintLayout) rootView,
          guidelineHorizontal, guidelineHorizontalMiddle, icoTypeLine,
          itemSubscriptionChangelineContainer, itemSubscriptionChangelineStatus,
          llItemSubscriptionChangelineContainer, usagePersonalActivePhonenumber,
          usagePersonalActiveSubscription, usagePersonalStarFavourite);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
