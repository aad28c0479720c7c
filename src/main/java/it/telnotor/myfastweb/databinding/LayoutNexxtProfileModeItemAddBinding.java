/*
 * Inflates the item layout for adding a profile mode and binds its LinearLayout root along with a
 * container, a text view and an icon. Both inflate overloads pass the inflated root to bind. That
 * method requires all three children to be found by id and throws, naming the first missing one,
 * if any is absent. The result holds nothing but these final view references.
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

public final class LayoutNexxtProfileModeItemAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the containers in the rule forms, this ConstraintLayout is a child found by id, so it
   * is a separate view from the root.
   */
  @NonNull
  public final ConstraintLayout clModeAdd;

  @NonNull
  public final TextView itemNexxtModeAdd;

  @NonNull
  public final ImageView itemNexxtModeIcon;

  private LayoutNexxtProfileModeItemAddBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clModeAdd, @NonNull TextView itemNexxtModeAdd,
      @NonNull ImageView itemNexxtModeIcon) {
    this.rootView = rootView;
    this.clModeAdd = clModeAdd;
    this.itemNexxtModeAdd = itemNexxtModeAdd;
    this.itemNexxtModeIcon = itemNexxtModeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtProfileModeItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtProfileModeItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nexxt_profile_mode_item_add, parent, false);
    if (attachToParent) {
      // The root is added to parent only when asked. Parent must then be non-null, and the
      // addition happens before bind can fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtProfileModeItemAddBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_mode_add;
      ConstraintLayout clModeAdd = ViewBindings.findChildViewById(rootView, id);
      if (clModeAdd == null) {
        break missingId;
      }

      id = R.id.item_nexxt_mode_add;
      TextView itemNexxtModeAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemNexxtModeAdd == null) {
        break missingId;
      }

      id = R.id.item_nexxt_mode_icon;
      ImageView itemNexxtModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemNexxtModeIcon == null) {
        break missingId;
      }

      // The cast runs after all three lookups pass. A root that is not a LinearLayout raises
      // ClassCastException, not the missing-view error.
      return new LayoutNexxtProfileModeItemAddBinding((LinearLayout) rootView, clModeAdd,
          itemNexxtModeAdd, itemNexxtModeIcon);
    }
    // Reached only on a break, when id is that of the first absent view in the order cl_mode_add,
    // item_nexxt_mode_add, item_nexxt_mode_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
