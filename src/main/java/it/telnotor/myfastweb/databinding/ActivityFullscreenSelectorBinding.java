/*
 * Binds R.layout.activity_fullscreen_selector: a RelativeLayout root and a RecyclerView inside it.
 * bind takes the root itself as one field and looks up only the RecyclerView. It returns a
 * complete instance or throws a NullPointerException naming rv_fullscreen_selector if that view is
 * absent.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ActivityFullscreenSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot and this field return one view under two
   * names.
   */
  @NonNull
  public final RelativeLayout fullscreenSelectorActivityMax;

  @NonNull
  public final RecyclerView rvFullscreenSelector;

  private ActivityFullscreenSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fullscreenSelectorActivityMax,
      @NonNull RecyclerView rvFullscreenSelector) {
    this.rootView = rootView;
    this.fullscreenSelectorActivityMax = fullscreenSelectorActivityMax;
    this.rvFullscreenSelector = rvFullscreenSelector;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fullscreen_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken as is rather than looked up, because findChildViewById searches only
      // descendants and would not find the root. This cast throws a ClassCastException if the root
      // is not a RelativeLayout.
      RelativeLayout fullscreenSelectorActivityMax = (RelativeLayout) rootView;

      // The only lookup, so it is the only id that can be reported as missing.
      id = R.id.rv_fullscreen_selector;
      RecyclerView rvFullscreenSelector = ViewBindings.findChildViewById(rootView, id);
      if (rvFullscreenSelector == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as fullscreenSelectorActivityMax, so
      // both fields hold the same view.
      return new ActivityFullscreenSelectorBinding((RelativeLayout) rootView,
          fullscreenSelectorActivityMax, rvFullscreenSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
