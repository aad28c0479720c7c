/*
 * Inflates or wraps the new_menu_item_layout layout for a menu row and exposes its
 * ConstraintLayout root plus six child views, among them a nested RecyclerView rvSubmenu and a
 * click area view. inflate always ends in bind, which resolves the children in a fixed order and
 * fails fast with a NullPointerException naming the first missing ID. The binding holds only view
 * references and does not fill in the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class NewMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNewMenuItemMainContainer;

  @NonNull
  public final View itemClickArea;

  @NonNull
  public final ImageView ivExpandCollapse;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvSubmenu;

  @NonNull
  public final View rvYellowLine;

  @NonNull
  public final TextView tvLabel;

  private NewMenuItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNewMenuItemMainContainer, @NonNull View itemClickArea,
      @NonNull ImageView ivExpandCollapse, @NonNull ImageView ivIcon,
      @NonNull RecyclerView rvSubmenu, @NonNull View rvYellowLine, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.clNewMenuItemMainContainer = clNewMenuItemMainContainer;
    this.itemClickArea = itemClickArea;
    this.ivExpandCollapse = ivExpandCollapse;
    this.ivIcon = ivIcon;
    this.rvSubmenu = rvSubmenu;
    this.rvYellowLine = rvYellowLine;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true it is added by hand
    // afterwards. That step requires a non-null parent, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.new_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMenuItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // clNewMenuItemMainContainer is the root itself, not a looked-up child, so it and getRoot
      // return the same object. rootView must already be a ConstraintLayout, or this cast throws
      // ClassCastException before any ID check runs.
      ConstraintLayout clNewMenuItemMainContainer = (ConstraintLayout) rootView;

      id = R.id.item_click_area;
      View itemClickArea = ViewBindings.findChildViewById(rootView, id);
      if (itemClickArea == null) {
        break missingId;
      }

      id = R.id.ivExpandCollapse;
      ImageView ivExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCollapse == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // rvSubmenu comes back as a bare RecyclerView. The caller must give it a layout manager and
      // an adapter before it shows any items.
      id = R.id.rvSubmenu;
      RecyclerView rvSubmenu = ViewBindings.findChildViewById(rootView, id);
      if (rvSubmenu == null) {
        break missingId;
      }

      id = R.id.rvYellowLine;
      View rvYellowLine = ViewBindings.findChildViewById(rootView, id);
      if (rvYellowLine == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new NewMenuItemLayoutBinding((ConstraintLayout) rootView, clNewMenuItemMainContainer,
          itemClickArea, ivExpandCollapse, ivIcon, rvSubmenu, rvYellowLine, tvLabel);
    }
    // Only a break reaches here, with id still set to the lookup that failed. For example, if
    // ivIcon is absent, id equals R.id.ivIcon, and the message ends with that ID's full resource
    // name in package:id/ivIcon form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
