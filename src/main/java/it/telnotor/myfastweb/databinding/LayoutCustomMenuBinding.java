/*
 * Binds the custom menu layout, whose views are inflated straight into a container supplied by the
 * caller instead of a root of their own. inflate adds the layout's views to parent and then binds
 * parent. getRoot therefore returns that parent, and the three child fields are found beneath it.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutCustomMenuBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever container the views were inflated into, not a view
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bgParallax;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final RelativeLayout svMenuHolder;

  private LayoutCustomMenuBinding(@NonNull View rootView, @NonNull ImageView bgParallax,
      @NonNull ImageView ivShadow, @NonNull RelativeLayout svMenuHolder) {
    this.rootView = rootView;
    this.bgParallax = bgParallax;
    this.ivShadow = ivShadow;
    this.svMenuHolder = svMenuHolder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload and no attach flag, because these views can only exist inside
   * a parent.
   */
  @NonNull
  public static LayoutCustomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent" instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become children of
    // parent.
    inflater.inflate(R.layout.layout_custom_menu, parent);
    // Binds parent rather than the inflate result, because the three views now sit directly under
    // it.
    return bind(parent);
  }

  @NonNull
  public static LayoutCustomMenuBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.bg_parallax;
      ImageView bgParallax = ViewBindings.findChildViewById(rootView, id);
      if (bgParallax == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.sv_menu_holder;
      RelativeLayout svMenuHolder = ViewBindings.findChildViewById(rootView, id);
      if (svMenuHolder == null) {
        break missingId;
      }

      // No cast is needed: rootView is stored as the plain View it was given, whatever its
      // concrete type.
      return new LayoutCustomMenuBinding(rootView, bgParallax, ivShadow, svMenuHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
