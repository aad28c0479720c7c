/*
 * Holds typed references to the parental control item layout: two Buttons, a separator View and
 * three TextViews. It also holds the root ConstraintLayout, exposed both through getRoot and as
 * clParentalControlItem. Inflation goes through bind, which fetches each child by id in order and
 * throws with the resource name of the first one it cannot find.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutParentalControlItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBlock;

  @NonNull
  public final Button btnUnblock;

  /**
   * Same object as rootView; bind assigns it from the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout clParentalControlItem;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvParentalControlItemDescription;

  @NonNull
  public final TextView tvParentalControlItemName;

  @NonNull
  public final TextView tvParentalControlItemViewAll;

  private LayoutParentalControlItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBlock, @NonNull Button btnUnblock,
      @NonNull ConstraintLayout clParentalControlItem, @NonNull View separator,
      @NonNull TextView tvParentalControlItemDescription,
      @NonNull TextView tvParentalControlItemName,
      @NonNull TextView tvParentalControlItemViewAll) {
    this.rootView = rootView;
    this.btnBlock = btnBlock;
    this.btnUnblock = btnUnblock;
    this.clParentalControlItem = clParentalControlItem;
    this.separator = separator;
    this.tvParentalControlItemDescription = tvParentalControlItemDescription;
    this.tvParentalControlItemName = tvParentalControlItemName;
    this.tvParentalControlItemViewAll = tvParentalControlItemViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParentalControlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParentalControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params during inflation. addView happens afterward,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_parental_control_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParentalControlItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.btn_block;
      Button btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.btn_unblock;
      Button btnUnblock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnblock == null) {
        break missingId;
      }

      // The root is the item's ConstraintLayout itself, so this reference needs no search and can
      // never trigger the missing-view path. It sits between the button and separator lookups
      // without touching id.
      ConstraintLayout clParentalControlItem = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_parental_control_item_description;
      TextView tvParentalControlItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvParentalControlItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_parental_control_item_name;
      TextView tvParentalControlItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvParentalControlItemName == null) {
        break missingId;
      }

      id = R.id.tv_parental_control_item_view_all;
      TextView tvParentalControlItemViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvParentalControlItemViewAll == null) {
        break missingId;
      }

      // rootView is in effect passed twice, once as the root and once as clParentalControlItem, so
      // getRoot() == clParentalControlItem always holds.
      return new LayoutParentalControlItemBinding((ConstraintLayout) rootView, btnBlock, btnUnblock,
          clParentalControlItem, separator, tvParentalControlItemDescription,
          tvParentalControlItemName, tvParentalControlItemViewAll);
    }
    // id still holds the last value assigned before the break. For example, a layout lacking only
    // tv_parental_control_item_view_all reaches here with that id after five successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
