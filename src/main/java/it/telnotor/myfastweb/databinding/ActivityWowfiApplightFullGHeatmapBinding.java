/*
 * Binds the seven named children of the activity_wowfi_applight_full_g_heatmap layout to typed
 * final fields. The two inflate overloads inflate the layout and pass its root to bind, which
 * callers can also use on a view they inflated themselves. bind checks each child in turn, stops
 * at the first absent one and throws with its resource name. On success it casts the root to
 * RelativeLayout and builds the instance through the private constructor.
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
 * Unlike the H layouts, this binding has no zoom controls; all seven fields are set once by bind
 * and never null.
 */
public final class ActivityWowfiApplightFullGHeatmapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBackWowfimampApplight;

  @NonNull
  public final ImageView imgGeoWowfimapApplight;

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
   * Private so an instance exists only after bind has found every view.
   */
  private ActivityWowfiApplightFullGHeatmapBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBackWowfimampApplight, @NonNull ImageView imgGeoWowfimapApplight,
      @NonNull RelativeLayout rlContainerControlsFullmapApplight,
      @NonNull RelativeLayout rlContainerFragmentFullmapApplight,
      @NonNull VerticalSeekbar sbWowfimapApplight, @NonNull SearchView searchMapfullApplight,
      @NonNull ImageView toolbarIcon) {
    this.rootView = rootView;
    this.imgBackWowfimampApplight = imgBackWowfimampApplight;
    this.imgGeoWowfimapApplight = imgGeoWowfimapApplight;
    this.rlContainerControlsFullmapApplight = rlContainerControlsFullmapApplight;
    this.rlContainerFragmentFullmapApplight = rlContainerFragmentFullmapApplight;
    this.sbWowfimapApplight = sbWowfimapApplight;
    this.searchMapfullApplight = searchMapfullApplight;
    this.toolbarIcon = toolbarIcon;
  }

  /**
   * Returns the root as RelativeLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflated root gets no layout params from a container.
   */
  @NonNull
  public static ActivityWowfiApplightFullGHeatmapBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWowfiApplightFullGHeatmapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params built from
    // parent; attachment, if wanted, follows separately.
    View root = inflater.inflate(R.layout.activity_wowfi_applight_full_g_heatmap, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A returned binding always holds all seven views; an absent one raises NullPointerException
   * instead.
   */
  @NonNull
  public static ActivityWowfiApplightFullGHeatmapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block jumps to the error path with id left at the failing lookup.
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

      // Only reached once all seven lookups are non-null; the RelativeLayout cast runs after them,
      // so a root of another type fails here with ClassCastException.
      return new ActivityWowfiApplightFullGHeatmapBinding((RelativeLayout) rootView,
          imgBackWowfimampApplight, imgGeoWowfimapApplight, rlContainerControlsFullmapApplight,
          rlContainerFragmentFullmapApplight, sbWowfimapApplight, searchMapfullApplight,
          toolbarIcon);
    }
    // Example: if search_mapfull_applight is absent, the first five lookups pass, the sixth breaks
    // out with id equal to R.id.search_mapfull_applight, and its package:type/entry name goes into
    // the message; toolbar_icon is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
