/*
 * Binds the fragment_applighthome layout, which holds a swipe-refresh layout and three included
 * sub-layouts, each exposed through its own nested binding class. inflate builds the tree and
 * hands it to bind. bind looks up each id, and for an included layout passes the found view to
 * that binding's bind, which checks the views inside it. The root is cast to RelativeLayout before
 * construction. A missing view at either level ends with an exception, so no incomplete binding is
 * returned.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentApplighthomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding, not a plain view, so the banner's inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutBannerInfoprovisioningLightBinding homeLightBannerInfoprovisioning;

  @NonNull
  public final SwipeRefreshLayout homeLightSwiperefreshlayout;

  /**
   * homeWidgetOne and homeWidgetThree share a binding class but each wraps a different included
   * view, so their inner views are distinct.
   */
  @NonNull
  public final WidgetFramelayoutItemBinding homeWidgetOne;

  @NonNull
  public final WidgetFramelayoutItemBinding homeWidgetThree;

  private FragmentApplighthomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBannerInfoprovisioningLightBinding homeLightBannerInfoprovisioning,
      @NonNull SwipeRefreshLayout homeLightSwiperefreshlayout,
      @NonNull WidgetFramelayoutItemBinding homeWidgetOne,
      @NonNull WidgetFramelayoutItemBinding homeWidgetThree) {
    this.rootView = rootView;
    this.homeLightBannerInfoprovisioning = homeLightBannerInfoprovisioning;
    this.homeLightSwiperefreshlayout = homeLightSwiperefreshlayout;
    this.homeWidgetOne = homeWidgetOne;
    this.homeWidgetThree = homeWidgetThree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplighthomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplighthomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so parent only provides layout params; attaching afterwards with a
    // null parent fails at addView, so attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.fragment_applighthome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplighthomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order and nested binds run as soon as their view is found. A problem
    // inside the banner therefore surfaces from the nested bind before a missing
    // home_light_swiperefreshlayout is ever checked.
    missingId: {
      id = R.id.home_light_banner_infoprovisioning;
      View homeLightBannerInfoprovisioning = ViewBindings.findChildViewById(rootView, id);
      if (homeLightBannerInfoprovisioning == null) {
        break missingId;
      }
      // The nested bind throws its own exception naming an id inside the included layout, not one
      // of this layout's ids.
      LayoutBannerInfoprovisioningLightBinding binding_homeLightBannerInfoprovisioning = LayoutBannerInfoprovisioningLightBinding.bind(homeLightBannerInfoprovisioning);

      id = R.id.home_light_swiperefreshlayout;
      SwipeRefreshLayout homeLightSwiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLightSwiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.home_widget_one;
      View homeWidgetOne = ViewBindings.findChildViewById(rootView, id);
      if (homeWidgetOne == null) {
        break missingId;
      }
      WidgetFramelayoutItemBinding binding_homeWidgetOne = WidgetFramelayoutItemBinding.bind(homeWidgetOne);

      id = R.id.home_widget_three;
      View homeWidgetThree = ViewBindings.findChildViewById(rootView, id);
      if (homeWidgetThree == null) {
        break missingId;
      }
      WidgetFramelayoutItemBinding binding_homeWidgetThree = WidgetFramelayoutItemBinding.bind(homeWidgetThree);

      // Reached only after all four lookups and three nested binds succeeded; a root that is not a
      // RelativeLayout fails the cast.
      return new FragmentApplighthomeBinding((RelativeLayout) rootView,
          binding_homeLightBannerInfoprovisioning, homeLightSwiperefreshlayout, binding_homeWidgetOne,
          binding_homeWidgetThree);
    }
    // Names the first missing id from this layout's own list in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
