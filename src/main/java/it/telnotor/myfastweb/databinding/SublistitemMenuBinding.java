/*
 * Wraps one inflated submenu row, a RelativeLayout root with four required descendants, and
 * exposes those descendants as final typed fields so callers need no repeated view lookups. Both
 * inflate overloads end in bind, and bind is the only place instances are built. It resolves the
 * children in a fixed order and either returns a complete binding or throws, naming the first id
 * it could not find.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class SublistitemMenuBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and bind has already cast it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutRelativeSubmenu;

  @NonNull
  public final View layoutSubmenuVerticalView;

  @NonNull
  public final TextView sublistitemLabel;

  @NonNull
  public final ImageView sublistitemLabelIcon;

  private SublistitemMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutRelativeSubmenu, @NonNull View layoutSubmenuVerticalView,
      @NonNull TextView sublistitemLabel, @NonNull ImageView sublistitemLabelIcon) {
    this.rootView = rootView;
    this.layoutRelativeSubmenu = layoutRelativeSubmenu;
    this.layoutSubmenuVerticalView = layoutSubmenuVerticalView;
    this.sublistitemLabel = sublistitemLabel;
    this.sublistitemLabelIcon = sublistitemLabelIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SublistitemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SublistitemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, because with true inflate would return the parent
    // instead of the new root and bind would search the wrong view. The parent is still passed so
    // that the root's layout params are made for that container.
    View root = inflater.inflate(R.layout.sublistitem_menu, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SublistitemMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layoutRelativeSubmenu;
      RelativeLayout layoutRelativeSubmenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelativeSubmenu == null) {
        break missingId;
      }

      id = R.id.layoutSubmenuVerticalView;
      View layoutSubmenuVerticalView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmenuVerticalView == null) {
        break missingId;
      }

      id = R.id.sublistitem_label;
      TextView sublistitemLabel = ViewBindings.findChildViewById(rootView, id);
      if (sublistitemLabel == null) {
        break missingId;
      }

      id = R.id.sublistitem_label_icon;
      ImageView sublistitemLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (sublistitemLabelIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new SublistitemMenuBinding((RelativeLayout) rootView, layoutRelativeSubmenu,
          layoutSubmenuVerticalView, sublistitemLabel, sublistitemLabelIcon);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if
    // sublistitem_label is absent, id is R.id.sublistitem_label and the message ends with
    // id/sublistitem_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
