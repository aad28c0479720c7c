/*
 * Binds the activity_main_light layout, giving typed access to three FrameLayout sections inside a
 * RelativeLayout root. Callers inflate through either inflate method or pass an existing root to
 * bind; every path ends in bind, which checks the three ids in order and throws at the first one
 * absent.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ActivityMainLightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout applightForeignThresholdsSection;

  @NonNull
  public final FrameLayout applightNotificationsSection;

  @NonNull
  public final FrameLayout mainLightHomeFragment;

  /**
   * Private; bind is its only caller and passes only views it has already found to be non-null.
   */
  private ActivityMainLightBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout applightForeignThresholdsSection,
      @NonNull FrameLayout applightNotificationsSection,
      @NonNull FrameLayout mainLightHomeFragment) {
    this.rootView = rootView;
    this.applightForeignThresholdsSection = applightForeignThresholdsSection;
    this.applightNotificationsSection = applightNotificationsSection;
    this.mainLightHomeFragment = mainLightHomeFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_light, parent, false);
    // Attaching by hand after an unattached inflate keeps the inflated root, not the parent, as
    // the view handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the exception
    // code.
    missingId: {
      id = R.id.applight_foreign_thresholds_section;
      FrameLayout applightForeignThresholdsSection = ViewBindings.findChildViewById(rootView, id);
      if (applightForeignThresholdsSection == null) {
        break missingId;
      }

      id = R.id.applight_notifications_section;
      FrameLayout applightNotificationsSection = ViewBindings.findChildViewById(rootView, id);
      if (applightNotificationsSection == null) {
        break missingId;
      }

      // If the first two lookups pass but this one fails, id is main_light_home_fragment when the
      // block is left.
      id = R.id.main_light_home_fragment;
      FrameLayout mainLightHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainLightHomeFragment == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new ActivityMainLightBinding((RelativeLayout) rootView,
          applightForeignThresholdsSection, applightNotificationsSection, mainLightHomeFragment);
    }
    // getResourceName resolves the failing id to a full name such as
    // "it.telnotor.myfastweb:id/applight_notifications_section" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
