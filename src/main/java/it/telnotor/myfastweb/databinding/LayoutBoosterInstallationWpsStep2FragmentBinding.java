/*
 * Holds five views of a ConstraintLayout-rooted screen as non-null fields: a continue button, two
 * images, a title and a description. Both inflate overloads lead to bind: the short one passes no
 * parent and no attaching, and the long one inflates, optionally attaches, then binds. bind checks
 * each view in order and returns a binding only when all five are present; otherwise it throws
 * with the resource name of the first one not found.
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
 * Holds the views of the layout_booster_installation_wps_step2_fragment layout.
 */
public final class LayoutBoosterInstallationWpsStep2FragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBoosterInstallationWpsStep2Continue;

  @NonNull
  public final ImageView ivBoosterInstallationWpsStep2;

  @NonNull
  public final ImageView ivCarousel;

  @NonNull
  public final TextView tvBoosterInstallationWpsStep2Title;

  @NonNull
  public final TextView tvBoosterWpsStep2Description;

  /**
   * Private so that only bind can create an instance, and only after every one of the five lookups
   * has returned non-null.
   */
  private LayoutBoosterInstallationWpsStep2FragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBoosterInstallationWpsStep2Continue, @NonNull ImageView
      ivBoosterInstallationWpsStep2, @NonNull ImageView ivCarousel, @NonNull TextView
      tvBoosterInstallationWpsStep2Title, @NonNull TextView tvBoosterWpsStep2Description) {
    this.rootView = rootView;
    this.btnBoosterInstallationWpsStep2Continue = btnBoosterInstallationWpsStep2Continue;
    this.ivBoosterInstallationWpsStep2 = ivBoosterInstallationWpsStep2;
    this.ivCarousel = ivCarousel;
    this.tvBoosterInstallationWpsStep2Title = tvBoosterInstallationWpsStep2Title;
    this.tvBoosterWpsStep2Description = tvBoosterWpsStep2Description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBoosterInstallationWpsStep2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBoosterInstallationWpsStep2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated layout's top view, not the parent. The
    // parent is used only for layout parameters; attaching follows by hand.
    View root = inflater.inflate(R.layout.layout_booster_installation_wps_step2_fragment, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here, so callers that attach
      // must pass a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBoosterInstallationWpsStep2FragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the code after this block with id left at the failing lookup. The
    // order is button, step image, carousel, title, description. Example: if only the title is
    // missing, the first three pass and the error names tvBoosterInstallationWpsStep2Title.
    missingId: {
      id = R.id.btnBoosterInstallationWpsStep2Continue;
      Button btnBoosterInstallationWpsStep2Continue = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterInstallationWpsStep2Continue == null) {
        break missingId;
      }

      id = R.id.ivBoosterInstallationWpsStep2;
      ImageView ivBoosterInstallationWpsStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoosterInstallationWpsStep2 == null) {
        break missingId;
      }

      // Unlike the other camel-case ids here, this lookup uses iv_carousel, and its result is
      // stored in the ivCarousel field.
      id = R.id.iv_carousel;
      ImageView ivCarousel = ViewBindings.findChildViewById(rootView, id);
      if (ivCarousel == null) {
        break missingId;
      }

      id = R.id.tvBoosterInstallationWpsStep2Title;
      TextView tvBoosterInstallationWpsStep2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationWpsStep2Title == null) {
        break missingId;
      }

      id = R.id.tvBoosterWpsStep2Description;
      TextView tvBoosterWpsStep2Description = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterWpsStep2Description == null) {
        break missingId;
      }

      // The cast requires the top view to be a ConstraintLayout, or it throws ClassCastException.
      return new LayoutBoosterInstallationWpsStep2FragmentBinding((ConstraintLayout) rootView,
          btnBoosterInstallationWpsStep2Continue, ivBoosterInstallationWpsStep2, ivCarousel,
          tvBoosterInstallationWpsStep2Title, tvBoosterWpsStep2Description);
    }
    // getResourceName yields the package:type/entry form of the failing id, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
