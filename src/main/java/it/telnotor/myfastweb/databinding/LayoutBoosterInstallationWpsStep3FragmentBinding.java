/*
 * Wraps a ConstraintLayout-rooted screen with a continue button, a step image, a carousel image
 * and a description, exposing each as a final field. inflate creates the tree and optionally
 * attaches it, then defers to bind. bind looks the four views up in turn and builds the binding
 * only if all are found; otherwise it throws an exception naming the first id that could not be
 * found.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the layout_booster_installation_wps_step3_fragment layout.
 */
public final class LayoutBoosterInstallationWpsStep3FragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBoosterInstallationWpsStep3Continue;

  @NonNull
  public final ImageView ivBoosterInstallationWpsStep3;

  @NonNull
  public final ImageView ivCarousel;

  @NonNull
  public final TextView tvBoosterWpsStep3Description;

  /**
   * Private; bind is the only caller, and it runs only once all four views are known to be
   * non-null.
   */
  private LayoutBoosterInstallationWpsStep3FragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBoosterInstallationWpsStep3Continue, @NonNull ImageView
      ivBoosterInstallationWpsStep3, @NonNull ImageView ivCarousel, @NonNull TextView
      tvBoosterWpsStep3Description) {
    this.rootView = rootView;
    this.btnBoosterInstallationWpsStep3Continue = btnBoosterInstallationWpsStep3Continue;
    this.ivBoosterInstallationWpsStep3 = ivBoosterInstallationWpsStep3;
    this.ivCarousel = ivCarousel;
    this.tvBoosterWpsStep3Description = tvBoosterWpsStep3Description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBoosterInstallationWpsStep3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBoosterInstallationWpsStep3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated top view rather than the parent relies on attach being false. The
    // parent, if given, still determines the layout parameters.
    View root = inflater.inflate(R.layout.layout_booster_installation_wps_step3_fragment, parent, false);
    if (attachToParent) {
      // Reached only for attachToParent true, where a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBoosterInstallationWpsStep3FragmentBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view ends the block with id still holding its id. The order is button,
    // step image, iv_carousel, description. Example: if both the carousel and the description are
    // missing, the error names iv_carousel.
    missingId: {
      id = R.id.btnBoosterInstallationWpsStep3Continue;
      Button btnBoosterInstallationWpsStep3Continue = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterInstallationWpsStep3Continue == null) {
        break missingId;
      }

      id = R.id.ivBoosterInstallationWpsStep3;
      ImageView ivBoosterInstallationWpsStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoosterInstallationWpsStep3 == null) {
        break missingId;
      }

      id = R.id.iv_carousel;
      ImageView ivCarousel = ViewBindings.findChildViewById(rootView, id);
      if (ivCarousel == null) {
        break missingId;
      }

      id = R.id.tvBoosterWpsStep3Description;
      TextView tvBoosterWpsStep3Description = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterWpsStep3Description == null) {
        break missingId;
      }

      // The top view must be a ConstraintLayout for this cast, otherwise ClassCastException.
      return new LayoutBoosterInstallationWpsStep3FragmentBinding((ConstraintLayout) rootView,
          btnBoosterInstallationWpsStep3Continue, ivBoosterInstallationWpsStep3, ivCarousel,
          tvBoosterWpsStep3Description);
    }
    // Builds the message from the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
