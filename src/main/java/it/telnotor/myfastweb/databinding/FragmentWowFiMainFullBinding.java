/*
 * Binds the fragment_wow_fi_main_full layout, whose CoordinatorLayout root holds a FrameLayout, a
 * plain view, a warning LinearLayout and two TextViews. It does the same lookups as
 * FragmentWowFiMainLightBinding for fragment_container, vw_blur_widgefi_applight and
 * wowfi_light_guide, plus the two warning views, in the order they appear in bind. The inflate
 * overloads feed the inflated tree to bind, which returns an instance only when all five children
 * were found.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentWowFiMainFullBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Declared as View, so any view class under this id is accepted without a cast.
   */
  @NonNull
  public final View vwBlurWidgefiApplight;

  /**
   * The warning container and its description text exist only in this binding, not in
   * FragmentWowFiMainLightBinding.
   */
  @NonNull
  public final LinearLayout widgetWowfiLlWarning;

  @NonNull
  public final TextView widgetWowfiWarningTextDescription;

  @NonNull
  public final TextView wowfiLightGuide;

  private FragmentWowFiMainFullBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull View vwBlurWidgefiApplight,
      @NonNull LinearLayout widgetWowfiLlWarning,
      @NonNull TextView widgetWowfiWarningTextDescription, @NonNull TextView wowfiLightGuide) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.vwBlurWidgefiApplight = vwBlurWidgefiApplight;
    this.widgetWowfiLlWarning = widgetWowfiLlWarning;
    this.widgetWowfiWarningTextDescription = widgetWowfiWarningTextDescription;
    this.wowfiLightGuide = wowfiLightGuide;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWowFiMainFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWowFiMainFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; a true attachToParent with a null parent throws
    // NullPointerException when the view is added.
    View root = inflater.inflate(R.layout.fragment_wow_fi_main_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWowFiMainFullBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Five ids are checked in order: container, the blur view, warning layout, warning text, guide
    // text; the first one missing ends the block.
    missingId: {
      id = R.id.fragment_container;
      // The found view is cast to FrameLayout at this assignment, so a different class under
      // fragment_container throws ClassCastException.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.vw_blur_widgefi_applight;
      View vwBlurWidgefiApplight = ViewBindings.findChildViewById(rootView, id);
      if (vwBlurWidgefiApplight == null) {
        break missingId;
      }

      id = R.id.widget_wowfi_ll_warning;
      LinearLayout widgetWowfiLlWarning = ViewBindings.findChildViewById(rootView, id);
      if (widgetWowfiLlWarning == null) {
        break missingId;
      }

      id = R.id.widget_wowfi_warning_text_description;
      TextView widgetWowfiWarningTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (widgetWowfiWarningTextDescription == null) {
        break missingId;
      }

      id = R.id.wowfi_light_guide;
      TextView wowfiLightGuide = ViewBindings.findChildViewById(rootView, id);
      if (wowfiLightGuide == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a CoordinatorLayout.
      return new FragmentWowFiMainFullBinding((CoordinatorLayout) rootView, fragmentContainer,
          vwBlurWidgefiApplight, widgetWowfiLlWarning, widgetWowfiWarningTextDescription,
          wowfiLightGuide);
    }
    // Example: if widget_wowfi_ll_warning is absent, id holds that id and the message gives its
    // resource name; the last two ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
