/*
 * Binds the views of the activity_wowfi_appfull_full_h_heatmap layout to typed final fields, so
 * callers reach its eleven named children without repeated lookups. Either inflate overload
 * inflates the layout and hands the root to bind; bind can also be called directly on a view
 * already inflated from this layout. bind looks up each required child in a fixed order and stops
 * at the first one that is absent, throwing with that view's resource name. Only when every lookup
 * succeeds does it build the instance through the private constructor, casting the root to
 * RelativeLayout.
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

/**
 * Instances come only from bind, so every field below is non-null and final for the life of the
 * object.
 */
public final class ActivityWowfiAppfullFullHHeatmapBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private so callers reach it through getRoot, already typed
   * as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityWowfiAppfullRelative;

  @NonNull
  public final FrameLayout activityWowfiAppfullSearchImage;

  @NonNull
  public final ImageView imgBackWowfimampApplight;

  @NonNull
  public final ImageView imgGeoWowfimapApplight;

  @NonNull
  public final ImageView imgZoomInApplight;

  @NonNull
  public final ImageView imgZoomOutApplight;

  @NonNull
  public final RelativeLayout rlContainerControlsFullmapApplight;

  @NonNull
  public final RelativeLayout rlContainerFragmentFullmapApplight;

  @NonNull
  public final VerticalSeekbar sbWowfimapApplight;

  @NonNull
  public final SearchView searchMapfullApplight;

  @NonNull
  public final ImageView toolbarIcon;

  /**
   * Private so that bind, which has already rejected every null, is the only way to build an
   * instance.
   */
  private ActivityWowfiAppfullFullHHeatmapBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityWowfiAppfullRelative,
      @NonNull FrameLayout activityWowfiAppfullSearchImage,
      @NonNull ImageView imgBackWowfimampApplight, @NonNull ImageView imgGeoWowfimapApplight,
      @NonNull ImageView imgZoomInApplight, @NonNull ImageView imgZoomOutApplight,
      @NonNull RelativeLayout rlContainerControlsFullmapApplight,
      @NonNull RelativeLayout rlContainerFragmentFullmapApplight,
      @NonNull VerticalSeekbar sbWowfimapApplight, @NonNull SearchView searchMapfullApplight,
      @NonNull ImageView toolbarIcon) {
    this.rootView = rootView;
    this.activityWowfiAppfullRelative = activityWowfiAppfullRelative;
    this.activityWowfiAppfullSearchImage = activityWowfiAppfullSearchImage;
    this.imgBackWowfimampApplight = imgBackWowfimampApplight;
    this.imgGeoWowfimapApplight = imgGeoWowfimapApplight;
    this.imgZoomInApplight = imgZoomInApplight;
    this.imgZoomOutApplight = imgZoomOutApplight;
    this.rlContainerControlsFullmapApplight = rlContainerControlsFullmapApplight;
    this.rlContainerFragmentFullmapApplight = rlContainerFragmentFullmapApplight;
    this.sbWowfimapApplight = sbWowfimapApplight;
    this.searchMapfullApplight = searchMapfullApplight;
    this.toolbarIcon = toolbarIcon;
  }

  /**
   * Narrows ViewBinding.getRoot to RelativeLayout, so callers need no cast to use the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater builds no layout params for the root and its layout_
   * attributes have no container to apply to; use the three-argument overload when a parent is
   * known.
   */
  @NonNull
  public static ActivityWowfiAppfullFullHHeatmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWowfiAppfullFullHHeatmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent, while leaving the attachment itself to the step below.
    View root = inflater.inflate(R.layout.activity_wowfi_appfull_full_h_heatmap, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException instead of returning null when a required child is absent, so a
   * returned binding always has all eleven views.
   */
  @NonNull
  public static ActivityWowfiAppfullFullHHeatmapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break in this labeled block skips the return and falls to the error path with id still
    // holding the id of the lookup that failed.
    missingId: {
      id = R.id.activity_wowfi_appfull_relative;
      RelativeLayout activityWowfiAppfullRelative = ViewBindings.findChildViewById(rootView, id);
      if (activityWowfiAppfullRelative == null) {
        break missingId;
      }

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

      id = R.id.img_zoom_in_applight;
      ImageView imgZoomInApplight = ViewBindings.findChildViewById(rootView, id);
      if (imgZoomInApplight == null) {
        break missingId;
      }

      id = R.id.img_zoom_out_applight;
      ImageView imgZoomOutApplight = ViewBindings.findChildViewById(rootView, id);
      if (imgZoomOutApplight == null) {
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

      id = R.id.toolbar_icon;
      ImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast to RelativeLayout happens here,
      // after the lookups, so a root of another type passes the lookups and then fails with
      // ClassCastException.
      return new ActivityWowfiAppfullFullHHeatmapBinding((RelativeLayout) rootView,
          activityWowfiAppfullRelative, activityWowfiAppfullSearchImage, imgBackWowfimampApplight,
          imgGeoWowfimapApplight, imgZoomInApplight, imgZoomOutApplight,
          rlContainerControlsFullmapApplight, rlContainerFragmentFullmapApplight,
          sbWowfimapApplight, searchMapfullApplight, toolbarIcon);
    }
    // Example: if img_zoom_in_applight is absent, four lookups succeed, the fifth breaks out, and
    // id still holds R.id.img_zoom_in_applight, so getResourceName gives its full
    // package:type/entry name for the message; any later missing view goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
