/*
 * Binds the first row of a subscription line-change list. It has the same nine view fields, lookup
 * order and failure path as the last-row binding and differs only in the layout resource it
 * inflates. inflate loads that layout and calls bind, while bind can also wrap a row view that
 * already exists. bind verifies each required child, and only on full success does it call the
 * private constructor. The first missing child raises a NullPointerException with its resource
 * name. getRoot and itemSubscriptionChangelineContainer return the same ConstraintLayout.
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

public final class ItemSubscriptionChangeLineAdapterStartBinding implements ViewBinding {
  /**
   * The row's outer layout. getRoot returns it with the narrower ConstraintLayout type, so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineHorizontalMiddle;

  @NonNull
  public final ImageView icoTypeLine;

  /**
   * Not found by id lookup. bind stores rootView here as well, so this field and getRoot always
   * refer to one view.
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
   * Reachable only from bind, which guarantees every argument is non-null before calling it.
   */
  private ItemSubscriptionChangeLineAdapterStartBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSubscriptionChangeLineAdapterStartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root layout parameters then come from no
    // parent, and the caller must add the row to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionChangeLineAdapterStartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call, and the optional attach happens
    // afterwards. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_subscription_change_line_adapter_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionChangeLineAdapterStartBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error code after the block. Because id
    // is assigned first at every step, it holds the view that was not found. The root is not
    // searched for by id, since findChildViewById looks only among descendants of rootView.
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

      // Reached only after every lookup found its view. The cast fails with ClassCastException if
      // the row's root is not a ConstraintLayout.
      return new ItemSubscriptionChangeLineAdapterStartBinding((ConstraintLayout) rootView,
          guidelineHorizontal, guidelineHorizontalMiddle, icoTypeLine,
          itemSubscriptionChangelineContainer, itemSubscriptionChangelineStatus,
          llItemSubscriptionChangelineContainer, usagePersonalActivePhonenumber,
          usagePersonalActiveSubscription, usagePersonalStarFavourite);
    }
    // Only the first missing id in the order above is reported, even if more views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
