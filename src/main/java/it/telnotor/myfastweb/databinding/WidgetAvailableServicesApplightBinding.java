/*
 * Binds the available-services widget layout: a LinearLayout root with image views, two
 * ConstraintLayouts, a title TextView and an included banner. bind walks the ids in order and
 * throws at the first one that is absent. The included banner is found as a plain View and bound
 * right away with LayoutEsimBannerBinding, so its field holds that nested binding rather than the
 * view. inflate always goes through bind, so every instance has all fields populated, including
 * the nested binding.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class WidgetAvailableServicesApplightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerCard;

  @NonNull
  public final ImageView currentApplightSupport;

  /**
   * Holds the binding built from the view with id homeWidgetEsim, not that view itself.
   */
  @NonNull
  public final LayoutEsimBannerBinding homeWidgetEsim;

  @NonNull
  public final ImageView ivApplightSupport;

  @NonNull
  public final ConstraintLayout layoutApplightSupport;

  /**
   * Typed as a ConstraintLayout container, not a Button.
   */
  @NonNull
  public final ConstraintLayout loginButton;

  @NonNull
  public final TextView titleCellLogin;

  private WidgetAvailableServicesApplightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerCard, @NonNull ImageView currentApplightSupport,
      @NonNull LayoutEsimBannerBinding homeWidgetEsim, @NonNull ImageView ivApplightSupport,
      @NonNull ConstraintLayout layoutApplightSupport, @NonNull ConstraintLayout loginButton,
      @NonNull TextView titleCellLogin) {
    this.rootView = rootView;
    this.bannerCard = bannerCard;
    this.currentApplightSupport = currentApplightSupport;
    this.homeWidgetEsim = homeWidgetEsim;
    this.ivApplightSupport = ivApplightSupport;
    this.layoutApplightSupport = layoutApplightSupport;
    this.loginButton = loginButton;
    this.titleCellLogin = titleCellLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAvailableServicesApplightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAvailableServicesApplightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding keeps root as the returned view, so bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.widget_available_services_applight, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAvailableServicesApplightBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bannerCard;
      ImageView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.currentApplightSupport;
      ImageView currentApplightSupport = ViewBindings.findChildViewById(rootView, id);
      if (currentApplightSupport == null) {
        break missingId;
      }

      id = R.id.homeWidgetEsim;
      // Held as a plain View, because it is passed whole to the nested binding rather than used
      // through a specific widget type.
      View homeWidgetEsim = ViewBindings.findChildViewById(rootView, id);
      if (homeWidgetEsim == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception the nested bind throws surfaces before
      // ivApplightSupport and the later ids are checked.
      LayoutEsimBannerBinding binding_homeWidgetEsim = LayoutEsimBannerBinding.bind(homeWidgetEsim);

      id = R.id.ivApplightSupport;
      ImageView ivApplightSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivApplightSupport == null) {
        break missingId;
      }

      id = R.id.layoutApplightSupport;
      ConstraintLayout layoutApplightSupport = ViewBindings.findChildViewById(rootView, id);
      if (layoutApplightSupport == null) {
        break missingId;
      }

      id = R.id.loginButton;
      ConstraintLayout loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.titleCellLogin;
      TextView titleCellLogin = ViewBindings.findChildViewById(rootView, id);
      if (titleCellLogin == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; the constructor receives the nested banner binding,
      // not the raw view.
      return new WidgetAvailableServicesApplightBinding((LinearLayout) rootView, bannerCard,
          currentApplightSupport, binding_homeWidgetEsim, ivApplightSupport,
          layoutApplightSupport, loginButton, titleCellLogin);
    }
    // For example, with bannerCard present and currentApplightSupport absent, id is
    // R.id.currentApplightSupport and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
