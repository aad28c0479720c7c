/*
 * Binds the layout_leftmenu layout: a RelativeLayout root holding a FrameLayout, two RecyclerViews
 * and two sub-layouts. inflate builds the tree and calls bind, which looks up each required child
 * in a fixed order. For the two sub-layouts, bind passes the view it found to that sub-layout's
 * own binding class, so the result holds a LayoutNewMenuToolbarBinding and a
 * LayoutMaintenanceMainBinding inside it. A missing view stops binding with an exception.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutLeftmenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutLeftmenuFrame;

  @NonNull
  public final RecyclerView layoutLeftmenuSubmenuList;

  /**
   * A nested binding: the toolbar's own views are reached through this field, not through fields
   * of this class.
   */
  @NonNull
  public final LayoutNewMenuToolbarBinding layoutLeftmenuToolbar;

  @NonNull
  public final LayoutMaintenanceMainBinding layoutMaintenanceMain;

  @NonNull
  public final RecyclerView menuListItems;

  private LayoutLeftmenuBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutLeftmenuFrame,
      @NonNull RecyclerView layoutLeftmenuSubmenuList,
      @NonNull LayoutNewMenuToolbarBinding layoutLeftmenuToolbar,
      @NonNull LayoutMaintenanceMainBinding layoutMaintenanceMain,
      @NonNull RecyclerView menuListItems) {
    this.rootView = rootView;
    this.layoutLeftmenuFrame = layoutLeftmenuFrame;
    this.layoutLeftmenuSubmenuList = layoutLeftmenuSubmenuList;
    this.layoutLeftmenuToolbar = layoutLeftmenuToolbar;
    this.layoutMaintenanceMain = layoutMaintenanceMain;
    this.menuListItems = menuListItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeftmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeftmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching happens in the
    // next step, so the returned root is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.layout_leftmenu, parent, false);
    // parent must not be null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast at the return throws ClassCastException.
   */
  @NonNull
  public static LayoutLeftmenuBinding bind(@NonNull View rootView) {
    // id records the latest ID tried, so after a break it names the first missing view in lookup
    // order.
    int id;
    missingId: {
      id = R.id.layout_leftmenu_frame;
      FrameLayout layoutLeftmenuFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftmenuFrame == null) {
        break missingId;
      }

      id = R.id.layout_leftmenu_submenu_list;
      RecyclerView layoutLeftmenuSubmenuList = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftmenuSubmenuList == null) {
        break missingId;
      }

      id = R.id.layout_leftmenu_toolbar;
      // Only a plain View is needed here, because the sub-layout's binding checks its own
      // children. An exception from that nested bind leaves this method unchanged, before the
      // later views are checked.
      View layoutLeftmenuToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftmenuToolbar == null) {
        break missingId;
      }
      // The nested bind runs as soon as the sub-layout is found, so a failure inside it stops
      // binding before layout_maintenance_main is even looked up.
      LayoutNewMenuToolbarBinding binding_layoutLeftmenuToolbar = LayoutNewMenuToolbarBinding.bind(layoutLeftmenuToolbar);

      id = R.id.layout_maintenance_main;
      View layoutMaintenanceMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaintenanceMain == null) {
        break missingId;
      }
      LayoutMaintenanceMainBinding binding_layoutMaintenanceMain = LayoutMaintenanceMainBinding.bind(layoutMaintenanceMain);

      id = R.id.menuListItems;
      RecyclerView menuListItems = ViewBindings.findChildViewById(rootView, id);
      if (menuListItems == null) {
        break missingId;
      }

      return new LayoutLeftmenuBinding((RelativeLayout) rootView, layoutLeftmenuFrame,
          layoutLeftmenuSubmenuList, binding_layoutLeftmenuToolbar, binding_layoutMaintenanceMain,
          menuListItems);
    }
    // Reached only through a break above. Resources.getResourceName turns id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
