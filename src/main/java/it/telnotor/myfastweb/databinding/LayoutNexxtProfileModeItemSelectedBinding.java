/*
 * Binds the selected variant of the same list item: a LinearLayout root with four required
 * children (action text, description, icon and title), looked up in that order. inflate creates
 * the tree from the layout resource and delegates to bind; bind checks each id and throws a
 * NullPointerException naming the first absent one. The result is an immutable holder whose fields
 * all come from a single lookup pass.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutNexxtProfileModeItemSelectedBinding implements ViewBinding {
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

  private LayoutNexxtProfileModeItemSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemNexxtModeAction, @NonNull TextView itemNexxtModeDescription,
      @NonNull ImageView itemNexxtModeIcon, @NonNull TextView itemNexxtModeTitle) {
    this.rootView = rootView;
    this.itemNexxtModeAction = itemNexxtModeAction;
    this.itemNexxtModeDescription = itemNexxtModeDescription;
    this.itemNexxtModeIcon = itemNexxtModeIcon;
    this.itemNexxtModeTitle = itemNexxtModeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtProfileModeItemSelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from one and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtProfileModeItemSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added by hand only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_nexxt_profile_mode_item_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtProfileModeItemSelectedBinding bind(@NonNull View rootView) {
    // The id of the view currently being looked up, left in place by the break so the failure path
    // can report which view was not found.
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

      // Reached only when all four children exist; the root is cast to LinearLayout here, after
      // the lookups, so a missing id is reported before a wrong root type.
      return new LayoutNexxtProfileModeItemSelectedBinding((LinearLayout) rootView,
          itemNexxtModeAction, itemNexxtModeDescription, itemNexxtModeIcon, itemNexxtModeTitle);
    }
    // Converts the stored integer id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
