/*
 * Binds the activity_wowfi_appfull_full_g_heatmap layout, whose RelativeLayout root holds eight
 * required children: a FrameLayout, three ImageViews, two RelativeLayouts, a VerticalSeekbar from
 * the app's own widget package and an AndroidX SearchView. inflate and bind share one path: the
 * layout is inflated detached, optionally added to a parent, then bind resolves each id in the
 * order the fields are declared and stops at the first absent one. A returned binding therefore
 * holds all eight views, and the fields are final, so they keep referring to the views found at
 * bind time.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.VerticalSeekbar;

public final class ActivityWowfiAppfullFullGHeatmapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activityWowfiAppfullSearchImage;

  @NonNull
  public final ImageView imgBackWowfimampApplight;

  @NonNull
  public final ImageView imgGeoWowfimapApplight;

  @NonNull
  public final RelativeLayout rlContainerControlsFullmapApplight;

  @NonNull
  public final RelativeLayout rlContainerFragmentFullmapApplight;

  /**
   * Declared with the app's VerticalSeekbar type, so the view under R.id.sb_wowfimap_applight must
   * be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final VerticalSeekbar sbWowfimapApplight;

  /**
   * This is androidx.appcompat.widget.SearchView, not the platform android.widget.SearchView; the
   * layout must use the AppCompat class for the assignment in bind to succeed.
   */
  @NonNull
  public final SearchView searchMapfullApplight;

  @NonNull
  public final ImageView toolbarIcon;

  private ActivityWowfiAppfullFullGHeatmapBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout activityWowfiAppfullSearchImage,
      @NonNull ImageView imgBackWowfimampApplight, @NonNull ImageView imgGeoWowfimapApplight,
      @NonNull RelativeLayout rlContainerControlsFullmapApplight,
      @NonNull RelativeLayout rlContainerFragmentFullmapApplight,
      @NonNull VerticalSeekbar sbWowfimapApplight, @NonNull SearchView searchMapfullApplight,
      @NonNull ImageView toolbarIcon) {
    this.rootView = rootView;
    this.activityWowfiAppfullSearchImage = activityWowfiAppfullSearchImage;
    this.imgBackWowfimampApplight = imgBackWowfimampApplight;
    this.imgGeoWowfimapApplight = imgGeoWowfimapApplight;
    this.rlContainerControlsFullmapApplight = rlContainerControlsFullmapApplight;
    this.rlContainerFragmentFullmapApplight = rlContainerFragmentFullmapApplight;
    this.sbWowfimapApplight = sbWowfimapApplight;
    this.searchMapfullApplight = searchMapfullApplight;
    this.toolbarIcon = toolbarIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWowfiAppfullFullGHeatmapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to produce params
    // from and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWowfiAppfullFullGHeatmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used here only to build layout params; the inflater does not add the
    // view, which is left to addView below and requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wowfi_appfull_full_g_heatmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWowfiAppfullFullGHeatmapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_wowfi_appfull_search_image;
      FrameLayout activityWowfiAppfullSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (activityWowfiAppfullSearchImage == null) {
        break missingId;
      }

      id = R.id.img_back_wowfimamp_applight;
      ImageView imgBackWowfimampApplight = ViewBindings.findChildViewById(rootView, id);
      if (imgBackWowfimampApplight == null) {
        break missingId;
      }

      id = R.id.img_geo_wowfimap_applight;
      ImageView imgGeoWowfimapApplight = ViewBindings.findChildViewById(rootView, id);
      if (imgGeoWowfimapApplight == null) {
        break missingId;
      }

      id = R.id.rl_container_controls_fullmap_applight;
      RelativeLayout rlContainerControlsFullmapApplight = ViewBindings.findChildViewById(rootView, id);
      if (rlContainerControlsFullmapApplight == null) {
        break missingId;
      }

      id = R.id.rl_container_fragment_fullmap_applight;
      RelativeLayout rlContainerFragmentFullmapApplight = ViewBindings.findChildViewById(rootView, id);
      if (rlContainerFragmentFullmapApplight == null) {
        break missingId;
      }

      id = R.id.sb_wowfimap_applight;
      VerticalSeekbar sbWowfimapApplight = ViewBindings.findChildViewById(rootView, id);
      if (sbWowfimapApplight == null) {
        break missingId;
      }

      id = R.id.search_mapfull_applight;
      SearchView searchMapfullApplight = ViewBindings.findChildViewById(rootView, id);
      if (searchMapfullApplight == null) {
        break missingId;
      }

      // Checked last: a missing toolbar_icon is only reported when the seven earlier ids all
      // resolved, since any earlier break skips it.
      id = R.id.toolbar_icon;
      ImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      return new ActivityWowfiAppfullFullGHeatmapBinding((RelativeLayout) rootView,
          activityWowfiAppfullSearchImage, imgBackWowfimampApplight, imgGeoWowfimapApplight,
          rlContainerControlsFullmapApplight, rlContainerFragmentFullmapApplight, sbWowfimapApplight,
          searchMapfullApplight, toolbarIcon);
    }
    // Example: with R.id.img_geo_wowfimap_applight absent, the first two lookups succeed, id holds
    // that geo id at the break, the remaining five are skipped, and getResourceName renders it as
    // package:type/entry ending in id/img_geo_wowfimap_applight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
