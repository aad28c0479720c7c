/*
 * Binds the fragment_venues_gmap layout, a ConstraintLayout root holding a VerticalSeekbar and a
 * FrameLayout, and keeps final references to both. Inflation goes through bind, which checks each
 * id in turn and throws if either child is absent. As a result, a returned instance always has
 * both views.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.VerticalSeekbar;

public final class FragmentVenuesGmapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerticalSeekbar fragmentShopsSeekBar;

  @NonNull
  public final FrameLayout frameForVenuesMap;

  private FragmentVenuesGmapBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalSeekbar fragmentShopsSeekBar, @NonNull FrameLayout frameForVenuesMap) {
    this.rootView = rootView;
    this.fragmentShopsSeekBar = fragmentShopsSeekBar;
    this.frameForVenuesMap = frameForVenuesMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVenuesGmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVenuesGmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below rather than to the inflater. A true
    // attachToParent with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.fragment_venues_gmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVenuesGmapBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that returned null.
    // For example, it holds frame_for_venues_map when only the seek bar exists.
    missingId: {
      id = R.id.fragment_shops_seek_bar;
      VerticalSeekbar fragmentShopsSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopsSeekBar == null) {
        break missingId;
      }

      id = R.id.frame_for_venues_map;
      FrameLayout frameForVenuesMap = ViewBindings.findChildViewById(rootView, id);
      if (frameForVenuesMap == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the root is not a ConstraintLayout, which
      // bypasses the missing-id message.
      return new FragmentVenuesGmapBinding((ConstraintLayout) rootView, fragmentShopsSeekBar,
          frameForVenuesMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
