/*
 * Wraps one inflated list-item layout whose root is a LinearLayout and exposes its five required
 * child views as final fields, so callers reach them without repeated lookups. Both inflate
 * overloads turn the layout resource into a view tree and pass it to bind, which finds every child
 * by id and fails as soon as one is absent. bind can also be called directly on a tree inflated
 * elsewhere. Instances are built only through bind, via the private constructor, and their fields
 * never change afterwards.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutNexxtProfileModeItemNotSelectedBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, kept private and handed out through getRoot to meet
   * the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemNexxtModeAction;

  @NonNull
  public final TextView itemNexxtModeDescription;

  @NonNull
  public final ImageView itemNexxtModeIcon;

  @NonNull
  public final TextView itemNexxtModeTitle;

  /**
   * A container found by id below the root, not the root itself; this is the one child the
   * selected-item variant does not have.
   */
  @NonNull
  public final ConstraintLayout itemNexxtModeUnselected;

  private LayoutNexxtProfileModeItemNotSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemNexxtModeAction, @NonNull TextView itemNexxtModeDescription,
      @NonNull ImageView itemNexxtModeIcon, @NonNull TextView itemNexxtModeTitle,
      @NonNull ConstraintLayout itemNexxtModeUnselected) {
    this.rootView = rootView;
    this.itemNexxtModeAction = itemNexxtModeAction;
    this.itemNexxtModeDescription = itemNexxtModeDescription;
    this.itemNexxtModeIcon = itemNexxtModeIcon;
    this.itemNexxtModeTitle = itemNexxtModeTitle;
    this.itemNexxtModeUnselected = itemNexxtModeUnselected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtProfileModeItemNotSelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes have nothing to build layout parameters
    // against, and the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtProfileModeItemNotSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout parameters;
    // adding the view is done explicitly below. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_nexxt_profile_mode_item_not_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtProfileModeItemNotSelectedBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup returns null, the break leaves the
    // block with this still set, so the error names exactly that view; for example, an absent
    // description view leaves it at the description id, and the action and its lookup above have
    // already passed.
    int id;
    missingId: {
      id = R.id.item_nexxt_mode_action;
      AppCompatTextView itemNexxtModeAction = ViewBindings.findChildViewById(rootView, id);
      if (itemNexxtModeAction == null) {
        break missingId;
      }

      id = R.id.item_nexxt_mode_description;
      TextView itemNexxtModeDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemNexxtModeDescription == null) {
        break missingId;
      }

      id = R.id.item_nexxt_mode_icon;
      ImageView itemNexxtModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemNexxtModeIcon == null) {
        break missingId;
      }

      id = R.id.item_nexxt_mode_title;
      TextView itemNexxtModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemNexxtModeTitle == null) {
        break missingId;
      }

      id = R.id.item_nexxt_mode_unselected;
      ConstraintLayout itemNexxtModeUnselected = ViewBindings.findChildViewById(rootView, id);
      if (itemNexxtModeUnselected == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // supplied root is not a LinearLayout.
      return new LayoutNexxtProfileModeItemNotSelectedBinding((LinearLayout) rootView,
          itemNexxtModeAction, itemNexxtModeDescription, itemNexxtModeIcon, itemNexxtModeTitle,
          itemNexxtModeUnselected);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
