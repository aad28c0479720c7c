/*
 * Holds direct references to six child views of the favourite-line row so callers can fill them
 * without searching the view tree again. An instance is created either by inflate, which loads the
 * row layout and passes it to bind, or by calling bind on a row view that is already inflated.
 * bind checks every required child before the private constructor runs, so a built instance never
 * lacks a view. A missing child ends binding with a NullPointerException naming the first absent
 * id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ItemSubscriptionChangeFavouriteLineAdapterStartBinding implements ViewBinding {
  /**
   * The outer view of the layout. It stays private and is reached only through getRoot, which
   * returns it typed as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFavouriteSelect;

  @NonNull
  public final ImageView ivFavouriteIcon;

  @NonNull
  public final ImageView ivFavouriteSelectorIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvLayoutWidgetConfigFavNumber;

  @NonNull
  public final TextView tvLayoutWidgetConfigFavTitle;

  /**
   * Private, so bind is the only caller and runs it only after every lookup has succeeded. It
   * stores the references without checking them.
   */
  private ItemSubscriptionChangeFavouriteLineAdapterStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFavouriteSelect, @NonNull ImageView ivFavouriteIcon,
      @NonNull ImageView ivFavouriteSelectorIcon, @NonNull View separator,
      @NonNull TextView tvLayoutWidgetConfigFavNumber, @NonNull TextView tvLayoutWidgetConfigFavTitle) {
    this.rootView = rootView;
    this.clFavouriteSelect = clFavouriteSelect;
    this.ivFavouriteIcon = ivFavouriteIcon;
    this.ivFavouriteSelectorIcon = ivFavouriteSelectorIcon;
    this.separator = separator;
    this.tvLayoutWidgetConfigFavNumber = tvLayoutWidgetConfigFavNumber;
    this.tvLayoutWidgetConfigFavTitle = tvLayoutWidgetConfigFavTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionChangeFavouriteLineAdapterStartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionChangeFavouriteLineAdapterStartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that fit it, but attaching
    // is always left false and is done by hand below. When attachToParent is true the parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_subscription_change_favourite_line_adapter_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionChangeFavouriteLineAdapterStartBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches. When a lookup returns null and breaks out of this
    // block, id therefore still holds the view that was missing. Views are checked in this fixed
    // order, and only the first absent one is reported.
    missingId: {
      id = R.id.cl_favourite_select;
      ConstraintLayout clFavouriteSelect = ViewBindings.findChildViewById(rootView, id);
      if (clFavouriteSelect == null) {
        break missingId;
      }

      id = R.id.iv_favourite_icon;
      ImageView ivFavouriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFavouriteIcon == null) {
        break missingId;
      }

      id = R.id.iv_favourite_selector_icon;
      ImageView ivFavouriteSelectorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFavouriteSelectorIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_layout_widget_config_fav_number;
      TextView tvLayoutWidgetConfigFavNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutWidgetConfigFavNumber == null) {
        break missingId;
      }

      id = R.id.tv_layout_widget_config_fav_title;
      TextView tvLayoutWidgetConfigFavTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutWidgetConfigFavTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast throws ClassCastException if the
      // row's root is not a ConstraintLayout.
      return new ItemSubscriptionChangeFavouriteLineAdapterStartBinding((ConstraintLayout) rootView,
          clFavouriteSelect, ivFavouriteIcon, ivFavouriteSelectorIcon, separator,
          tvLayoutWidgetConfigFavNumber, tvLayoutWidgetConfigFavTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
