/*
 * Binds the general row of a subscription line-change list to typed references for its guidelines,
 * type icon, status, number and subscription texts, favourite star and inner linear container.
 * inflate loads the row layout and passes the result to bind, and bind can also be used alone on
 * an already inflated row. bind searches for each child in a set order, breaks out at the first
 * null and reports that view's resource name in a NullPointerException. The constructor is
 * private, so every instance comes from a successful bind. The outer ConstraintLayout appears both
 * as getRoot and as itemSubscriptionChangelineContainer.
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

public final class ItemSubscriptionChangelineAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineHorizontalMiddle;

  @NonNull
  public final ImageView icoTypeLine;

  /**
   * Holds the same object as rootView, since bind assigns the root here instead of searching for
   * it.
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

  /**
   * Required like every other field. A layout without this star view cannot be bound at all.
   */
  @NonNull
  public final ImageView usagePersonalStarFavourite;

  /**
   * Called only by bind after every view is found. No value is checked or copied here.
   */
  private ItemSubscriptionChangelineAdapterBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSubscriptionChangelineAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the row's root gets no parent-based layout parameters
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionChangelineAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here. Attaching is done below by hand and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_subscription_changeline_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionChangelineAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id into the shared variable, so on break it identifies the
    // absent view. The container is taken from rootView, because findChildViewById searches only
    // below the root and would miss the root's own id.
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

      // Runs only when all eight lookups found their views. Casting rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemSubscriptionChangelineAdapterBinding((ConstraintLayout) rootView,
          guidelineHorizontal, guidelineHorizontalMiddle, icoTypeLine,
          itemSubscriptionChangelineContainer, itemSubscriptionChangelineStatus,
          llItemSubscriptionChangelineContainer, usagePersonalActivePhonenumber,
          usagePersonalActiveSubscription, usagePersonalStarFavourite);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
