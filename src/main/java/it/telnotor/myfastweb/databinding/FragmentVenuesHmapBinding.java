/*
 * Binds the fragment_venues_hmap layout: a ConstraintLayout root containing a VerticalSeekbar, the
 * LinearLayout under fragment_shops_seekbar_layout, and a FrameLayout. inflate produces the view
 * tree and hands it to bind, which resolves the three ids in order. bind builds the holder only
 * when all three are present. It uses the same seek bar and frame ids as the gmap binding, plus
 * the extra LinearLayout field.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.VerticalSeekbar;

public final class FragmentVenuesHmapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerticalSeekbar fragmentShopsSeekBar;

  @NonNull
  public final LinearLayout fragmentShopsSeekbarLayout;

  @NonNull
  public final FrameLayout frameForVenuesMap;

  private FragmentVenuesHmapBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalSeekbar fragmentShopsSeekBar,
      @NonNull LinearLayout fragmentShopsSeekbarLayout, @NonNull FrameLayout frameForVenuesMap) {
    this.rootView = rootView;
    this.fragmentShopsSeekBar = fragmentShopsSeekBar;
    this.fragmentShopsSeekbarLayout = fragmentShopsSeekbarLayout;
    this.frameForVenuesMap = frameForVenuesMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVenuesHmapBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached, and the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVenuesHmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The view joins parent solely through
    // the addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_venues_hmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVenuesHmapBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: seek bar, then its layout, then the frame. The first null breaks
    // out with id still set to that view's id, which the code after this block turns into a
    // resource name for the exception.
    missingId: {
      id = R.id.fragment_shops_seek_bar;
      VerticalSeekbar fragmentShopsSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopsSeekBar == null) {
        break missingId;
      }

      id = R.id.fragment_shops_seekbar_layout;
      LinearLayout fragmentShopsSeekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopsSeekbarLayout == null) {
        break missingId;
      }

      id = R.id.frame_for_venues_map;
      FrameLayout frameForVenuesMap = ViewBindings.findChildViewById(rootView, id);
      if (frameForVenuesMap == null) {
        break missingId;
      }

      return new FragmentVenuesHmapBinding((ConstraintLayout) rootView, fragmentShopsSeekBar,
          fragmentShopsSeekbarLayout, frameForVenuesMap);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
