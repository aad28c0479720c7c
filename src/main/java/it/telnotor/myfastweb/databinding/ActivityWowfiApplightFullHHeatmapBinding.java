/*
 * Binds the nine named children of the activity_wowfi_applight_full_h_heatmap layout, including
 * the two zoom images, to typed final fields. Both inflate overloads inflate the layout and pass
 * its root to bind; bind also accepts a root that the caller inflated. bind checks each child in a
 * fixed order, throws with the resource name of the first one that is absent, and otherwise casts
 * the root to RelativeLayout and calls the private constructor. The fields are final, so a binding
 * keeps the same views for its whole life.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds the same field set as the G variant plus imgZoomInApplight and imgZoomOutApplight; each
 * field is non-null once bind returns.
 */
public final class ActivityWowfiApplightFullHHeatmapBinding implements ViewBinding {
  /**
   * Root view, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Private, so every instance has passed the null checks in bind.
   */
  private ActivityWowfiApplightFullHHeatmapBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBackWowfimampApplight, @NonNull ImageView imgGeoWowfimapApplight,
      @NonNull ImageView imgZoomInApplight, @NonNull ImageView imgZoomOutApplight,
      @NonNull RelativeLayout rlContainerControlsFullmapApplight,
      @NonNull RelativeLayout rlContainerFragmentFullmapApplight,
      @NonNull VerticalSeekbar sbWowfimapApplight, @NonNull SearchView searchMapfullApplight,
      @NonNull ImageView toolbarIcon) {
    this.rootView = rootView;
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
   * Covariant return so callers get the RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are built for the root.
   */
  @NonNull
  public static ActivityWowfiApplightFullHHeatmapBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWowfiApplightFullHHeatmapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while the
    // attachment step below stays optional.
    View root = inflater.inflate(R.layout.activity_wowfi_applight_full_h_heatmap, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException rather than returning null, so callers never see a partly
   * filled binding.
   */
  @NonNull
  public static ActivityWowfiApplightFullHHeatmapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves this block for the error path, with id still set to the lookup that
    // returned null.
    missingId: {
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

      // Runs only when all nine lookups succeed; the cast to RelativeLayout comes after the
      // lookups, so a root of another type passes them and then fails here with
      // ClassCastException.
      return new ActivityWowfiApplightFullHHeatmapBinding((RelativeLayout) rootView,
          imgBackWowfimampApplight, imgGeoWowfimapApplight, imgZoomInApplight, imgZoomOutApplight,
          rlContainerControlsFullmapApplight, rlContainerFragmentFullmapApplight, sbWowfimapApplight,
          searchMapfullApplight, toolbarIcon);
    }
    // Example: with img_zoom_out_applight absent, three lookups pass, the fourth breaks out with
    // id equal to R.id.img_zoom_out_applight, and getResourceName supplies its package:type/entry
    // name; later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
