/*
 * Gives typed access to the views of the side-menu layout, whose root is a NestedScrollView. That
 * includes a profile header area, close and logo images, a banner image loaded from the network,
 * the menu RecyclerView and a logout entry that has its own binding object. Callers reach bind
 * either through inflate or by passing a root they inflated themselves. bind resolves the views in
 * a fixed order and stops at the first one that is absent, so only that one id is reported even if
 * several are missing.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import it.telnotor.myfastweb.R;

public final class LayoutMenuNewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView ivMenuProfile;

  @NonNull
  public final ImageView ivProfileOptionsMenu;

  @NonNull
  public final ImageView logoIv;

  /**
   * Unlike the other fields, this one is a nested binding object, not a raw view. It wraps the
   * view found under the menu_logout id.
   */
  @NonNull
  public final NewMenuItemLayoutBinding menuLogout;

  @NonNull
  public final NetworkImageView nivScalaMenuBannerImage;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfileSubtitle;

  /**
   * Declared as plain View, so it can be any view type in the layout.
   */
  @NonNull
  public final View vBottomHook;

  private LayoutMenuNewBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clProfile, @NonNull ImageView closeBtn,
      @NonNull ImageView ivMenuProfile, @NonNull ImageView ivProfileOptionsMenu,
      @NonNull ImageView logoIv, @NonNull NewMenuItemLayoutBinding menuLogout,
      @NonNull NetworkImageView nivScalaMenuBannerImage, @NonNull RecyclerView rvMenu,
      @NonNull TextView tvProfileName, @NonNull TextView tvProfileSubtitle,
      @NonNull View vBottomHook) {
    this.rootView = rootView;
    this.clProfile = clProfile;
    this.closeBtn = closeBtn;
    this.ivMenuProfile = ivMenuProfile;
    this.ivProfileOptionsMenu = ivProfileOptionsMenu;
    this.logoIv = logoIv;
    this.menuLogout = menuLogout;
    this.nivScalaMenuBannerImage = nivScalaMenuBannerImage;
    this.rvMenu = rvMenu;
    this.tvProfileName = tvProfileName;
    this.tvProfileSubtitle = tvProfileSubtitle;
    this.vBottomHook = vBottomHook;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no layout params from a container
    // and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as a source of layout params. The root is added just
    // below, so attachToParent being true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_menu_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before the search, which lets the code after the block
    // report exactly the lookup that broke out.
    missingId: {
      id = R.id.cl_profile;
      ConstraintLayout clProfile = ViewBindings.findChildViewById(rootView, id);
      if (clProfile == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.iv_menu_profile;
      ImageView ivMenuProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuProfile == null) {
        break missingId;
      }

      id = R.id.iv_profile_options_menu;
      ImageView ivProfileOptionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileOptionsMenu == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.menu_logout;
      View menuLogout = ViewBindings.findChildViewById(rootView, id);
      if (menuLogout == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's own bind, which then resolves the logout
      // item's children. This runs before any later lookup, so the nested bind happens even if a
      // view further down turns out to be missing.
      NewMenuItemLayoutBinding binding_menuLogout = NewMenuItemLayoutBinding.bind(menuLogout);

      id = R.id.niv_scala_menu_banner_image;
      NetworkImageView nivScalaMenuBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (nivScalaMenuBannerImage == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_profile_subtitle;
      TextView tvProfileSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSubtitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_hook;
      View vBottomHook = ViewBindings.findChildViewById(rootView, id);
      if (vBottomHook == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a NestedScrollView; any other root type
      // fails here with a ClassCastException.
      return new LayoutMenuNewBinding((NestedScrollView) rootView, clProfile, closeBtn,
          ivMenuProfile, ivProfileOptionsMenu, logoIv, binding_menuLogout, nivScalaMenuBannerImage,
          rvMenu, tvProfileName, tvProfileSubtitle, vBottomHook);
    }
    // Converts the id of the missing view into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
