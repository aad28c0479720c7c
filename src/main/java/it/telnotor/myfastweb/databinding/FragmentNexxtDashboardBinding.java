/*
 * Holds typed references to the dashboard screen: a frame for a dynamic card, a shimmer layout for
 * it, two modem images and a widget container. inflate creates the ConstraintLayout tree and
 * delegates to bind. bind resolves the five children by id in order and constructs the binding
 * only if all exist; otherwise it throws, naming the first missing id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDynamicCard;

  /**
   * This field is a Facebook Shimmer layout found by the same id lookup as the platform views.
   */
  @NonNull
  public final ShimmerFrameLayout flDynamicCardShimmer;

  @NonNull
  public final ImageView imgNexxtModem;

  /**
   * Both modem image views are required, so a layout lacking either one fails bind.
   */
  @NonNull
  public final ImageView imgNexxtOneModem;

  @NonNull
  public final LinearLayout llWidget;

  private FragmentNexxtDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDynamicCard, @NonNull ShimmerFrameLayout flDynamicCardShimmer,
      @NonNull ImageView imgNexxtModem, @NonNull ImageView imgNexxtOneModem,
      @NonNull LinearLayout llWidget) {
    this.rootView = rootView;
    this.flDynamicCard = flDynamicCard;
    this.flDynamicCardShimmer = flDynamicCardShimmer;
    this.imgNexxtModem = imgNexxtModem;
    this.imgNexxtOneModem = imgNexxtOneModem;
    this.llWidget = llWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view, while the parent still provides layout
    // params.
    View root = inflater.inflate(R.layout.fragment_nexxt_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow field order, and the first null ends the block with id left at that missing
    // view.
    missingId: {
      id = R.id.fl_dynamic_card;
      FrameLayout flDynamicCard = ViewBindings.findChildViewById(rootView, id);
      if (flDynamicCard == null) {
        break missingId;
      }

      id = R.id.fl_dynamic_card_shimmer;
      ShimmerFrameLayout flDynamicCardShimmer = ViewBindings.findChildViewById(rootView, id);
      if (flDynamicCardShimmer == null) {
        break missingId;
      }

      id = R.id.img_nexxt_modem;
      ImageView imgNexxtModem = ViewBindings.findChildViewById(rootView, id);
      if (imgNexxtModem == null) {
        break missingId;
      }

      id = R.id.img_nexxt_one_modem;
      ImageView imgNexxtOneModem = ViewBindings.findChildViewById(rootView, id);
      if (imgNexxtOneModem == null) {
        break missingId;
      }

      id = R.id.ll_widget;
      LinearLayout llWidget = ViewBindings.findChildViewById(rootView, id);
      if (llWidget == null) {
        break missingId;
      }

      // The root is taken by cast because child lookups skip it; a root that is not a
      // ConstraintLayout throws here.
      return new FragmentNexxtDashboardBinding((ConstraintLayout) rootView, flDynamicCard,
          flDynamicCardShimmer, imgNexxtModem, imgNexxtOneModem, llWidget);
    }
    // The exception text carries the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
