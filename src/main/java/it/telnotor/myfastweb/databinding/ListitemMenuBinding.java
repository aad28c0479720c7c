/*
 * Binds a menu row layout whose root is a ConstraintLayout holding five named children: three
 * images, a text view and a LinearLayout. The inflate overloads build the tree from listitem_menu
 * and pass its root to bind. bind resolves the children in declaration order and returns a binding
 * only when all five are found, throwing otherwise.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * All fields are final and assigned once by the private constructor, which only bind calls after
 * checking each view.
 */
public final class ListitemMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuItemIcon;

  @NonNull
  public final TextView menuItemLabel;

  @NonNull
  public final ImageView menuItemLabelIcon;

  @NonNull
  public final LinearLayout menuItemLabelLl;

  @NonNull
  public final ImageView submenuItemIconArrow;

  private ListitemMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView menuItemIcon,
      @NonNull TextView menuItemLabel, @NonNull ImageView menuItemLabelIcon,
      @NonNull LinearLayout menuItemLabelLl, @NonNull ImageView submenuItemIconArrow) {
    this.rootView = rootView;
    this.menuItemIcon = menuItemIcon;
    this.menuItemLabel = menuItemLabel;
    this.menuItemLabelIcon = menuItemLabelIcon;
    this.menuItemLabelLl = menuItemLabelLl;
    this.submenuItemIconArrow = submenuItemIconArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params come from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the menu row itself; attaching is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.listitem_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMenuBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, skipping the constructor and falling through to
    // the exception below.
    missingId: {
      id = R.id.menu_item_icon;
      ImageView menuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuItemIcon == null) {
        break missingId;
      }

      id = R.id.menu_item_label;
      TextView menuItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuItemLabel == null) {
        break missingId;
      }

      id = R.id.menu_item_label_icon;
      ImageView menuItemLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuItemLabelIcon == null) {
        break missingId;
      }

      id = R.id.menu_item_label_ll;
      LinearLayout menuItemLabelLl = ViewBindings.findChildViewById(rootView, id);
      if (menuItemLabelLl == null) {
        break missingId;
      }

      id = R.id.submenu_item_icon_arrow;
      ImageView submenuItemIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (submenuItemIconArrow == null) {
        break missingId;
      }

      // The cast requires the row's root view to be a ConstraintLayout; the three ImageView
      // arguments share a type, so their order must match the constructor's parameters exactly.
      return new ListitemMenuBinding((ConstraintLayout) rootView, menuItemIcon, menuItemLabel,
          menuItemLabelIcon, menuItemLabelLl, submenuItemIconArrow);
    }
    // Example: if only submenu_item_icon_arrow is missing, the four earlier lookups succeed, the
    // fifth breaks out, and the message ends with the resource name for submenu_item_icon_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
