/*
 * Binds the fragment_network_connected_devices layout, exposing its root ConstraintLayout, a
 * TabLayout, a ViewPager2, a title TextView and the loader child wrapped in its own binding. Both
 * inflate overloads end in bind, which checks the children in a fixed order and builds the
 * instance only when all four are present.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import it.telnotor.myfastweb.R;

public final class FragmentNetworkConnectedDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding rather than a View, so the loader layout's inner views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutNexxtDbItemLoaderBinding loader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvConnectedDevicesTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentNetworkConnectedDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNexxtDbItemLoaderBinding loader, @NonNull TabLayout tabLayout,
      @NonNull TextView tvConnectedDevicesTitle, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.loader = loader;
    this.tabLayout = tabLayout;
    this.tvConnectedDevicesTitle = tvConnectedDevicesTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller must attach getRoot().
   */
  @NonNull
  public static FragmentNetworkConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root; a requested attach happens
    // next and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_network_connected_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkConnectedDevicesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The loader is checked first, so when it and tabLayout are both absent the error names
    // loader.
    missingId: {
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LayoutNexxtDbItemLoaderBinding binding_loader = LayoutNexxtDbItemLoaderBinding.bind(loader);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvConnectedDevicesTitle;
      TextView tvConnectedDevicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedDevicesTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new FragmentNetworkConnectedDevicesBinding((ConstraintLayout) rootView,
          binding_loader, tabLayout, tvConnectedDevicesTitle, viewPager2);
    }
    // id holds the failed lookup's ID, rendered as a name such as package:id/viewPager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
