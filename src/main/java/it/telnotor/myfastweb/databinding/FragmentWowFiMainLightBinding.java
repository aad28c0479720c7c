/*
 * Binds the fragment_wow_fi_main_light layout: a CoordinatorLayout root with a FrameLayout, a
 * plain view and a TextView. It holds the same three fields as FragmentWowFiMainFullBinding but
 * lacks the warning views, so code written against one class cannot use the other's warning
 * fields. inflate builds the tree and calls bind, which looks up the three ids in order and fails
 * on the first that is absent.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentWowFiMainLightBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Typed as View, so any view class under vw_blur_widgefi_applight is accepted.
   */
  @NonNull
  public final View vwBlurWidgefiApplight;

  @NonNull
  public final TextView wowfiLightGuide;

  private FragmentWowFiMainLightBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull View vwBlurWidgefiApplight,
      @NonNull TextView wowfiLightGuide) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.vwBlurWidgefiApplight = vwBlurWidgefiApplight;
    this.wowfiLightGuide = wowfiLightGuide;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWowFiMainLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWowFiMainLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the full variant, a true attachToParent needs a non-null parent, and the view is
    // attached before bind runs.
    View root = inflater.inflate(R.layout.fragment_wow_fi_main_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWowFiMainLightBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order is container, blur view, guide text; only the first missing id is reported.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.vw_blur_widgefi_applight;
      View vwBlurWidgefiApplight = ViewBindings.findChildViewById(rootView, id);
      if (vwBlurWidgefiApplight == null) {
        break missingId;
      }

      id = R.id.wowfi_light_guide;
      TextView wowfiLightGuide = ViewBindings.findChildViewById(rootView, id);
      if (wowfiLightGuide == null) {
        break missingId;
      }

      // The CoordinatorLayout cast requires that type at the layout root; the other three
      // references have passed their null checks.
      return new FragmentWowFiMainLightBinding((CoordinatorLayout) rootView, fragmentContainer,
          vwBlurWidgefiApplight, wowfiLightGuide);
    }
    // Example: when wowfi_light_guide is missing, the first two lookups succeed, id names
    // wowfi_light_guide, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
