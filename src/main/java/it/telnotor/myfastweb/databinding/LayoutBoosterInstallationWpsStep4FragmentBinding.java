/*
 * Holds direct references to the views of the booster WPS step-four layout, so callers can use
 * them without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.layout_booster_installation_wps_step4_fragment and passes its root to bind. bind looks
 * up the eleven required children in a fixed order and either returns a populated instance or
 * throws. Every view field is final and set once by the private constructor, so the only ways to
 * get an instance are inflate, or bind on an existing tree that has the right shape.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutBoosterInstallationWpsStep4FragmentBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the supplied root to that type once all lookups
   * succeed; a tree with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnBoosterInstallationWpsStep4Continue;

  @NonNull
  public final ImageView icWarning;

  @NonNull
  public final ImageView ivBoosterInstallationWpsStep4;

  @NonNull
  public final ImageView ivCarousel;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvBoosterInstallationWpsStep4Title;

  @NonNull
  public final TextView tvBoosterWpsStep4DescriptionDesc1;

  @NonNull
  public final TextView tvBoosterWpsStep4DescriptionDesc2;

  @NonNull
  public final TextView tvBoosterWpsStep4DescriptionTitle1;

  @NonNull
  public final TextView tvBoosterWpsStep4DescriptionTitle2;

  @NonNull
  public final TextView tvBoosterWpsStep4Note;

  /**
   * Private so that every instance comes through bind, which has already checked that each
   * argument is non-null.
   */
  private LayoutBoosterInstallationWpsStep4FragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnBoosterInstallationWpsStep4Continue, @NonNull ImageView icWarning,
      @NonNull ImageView ivBoosterInstallationWpsStep4, @NonNull ImageView ivCarousel,
      @NonNull View separator, @NonNull TextView tvBoosterInstallationWpsStep4Title,
      @NonNull TextView tvBoosterWpsStep4DescriptionDesc1,
      @NonNull TextView tvBoosterWpsStep4DescriptionDesc2,
      @NonNull TextView tvBoosterWpsStep4DescriptionTitle1,
      @NonNull TextView tvBoosterWpsStep4DescriptionTitle2, @NonNull TextView tvBoosterWpsStep4Note) {
    this.rootView = rootView;
    this.btnBoosterInstallationWpsStep4Continue = btnBoosterInstallationWpsStep4Continue;
    this.icWarning = icWarning;
    this.ivBoosterInstallationWpsStep4 = ivBoosterInstallationWpsStep4;
    this.ivCarousel = ivCarousel;
    this.separator = separator;
    this.tvBoosterInstallationWpsStep4Title = tvBoosterInstallationWpsStep4Title;
    this.tvBoosterWpsStep4DescriptionDesc1 = tvBoosterWpsStep4DescriptionDesc1;
    this.tvBoosterWpsStep4DescriptionDesc2 = tvBoosterWpsStep4DescriptionDesc2;
    this.tvBoosterWpsStep4DescriptionTitle1 = tvBoosterWpsStep4DescriptionTitle1;
    this.tvBoosterWpsStep4DescriptionTitle2 = tvBoosterWpsStep4DescriptionTitle2;
    this.tvBoosterWpsStep4Note = tvBoosterWpsStep4Note;
  }

  /**
   * Returns the same root object that bind passed to the constructor, so callers can attach or
   * show the whole tree through it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutBoosterInstallationWpsStep4FragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params that suit that parent, even when the view
   * is not attached to it.
   */
  @NonNull
  public static LayoutBoosterInstallationWpsStep4FragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the result is the layout's own root and not parent. Any
    // attaching happens in the next step, and bind still receives the layout root either way.
    View root = inflater.inflate(R.layout.layout_booster_installation_wps_step4_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree from any source, including one inflated elsewhere, but every id below must
   * exist among the descendants of rootView.
   */
  @NonNull
  public static LayoutBoosterInstallationWpsStep4FragmentBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its id.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and the block is left, id
    // still names the view that was missing. If two views are missing, only the earlier one in
    // this order is reported.
    missingId: {
      id = R.id.btn_booster_installation_wps_step4_continue;
      Button btnBoosterInstallationWpsStep4Continue = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterInstallationWpsStep4Continue == null) {
        break missingId;
      }

      id = R.id.ic_warning;
      ImageView icWarning = ViewBindings.findChildViewById(rootView, id);
      if (icWarning == null) {
        break missingId;
      }

      id = R.id.iv_booster_installation_wps_step4;
      ImageView ivBoosterInstallationWpsStep4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoosterInstallationWpsStep4 == null) {
        break missingId;
      }

      id = R.id.iv_carousel;
      ImageView ivCarousel = ViewBindings.findChildViewById(rootView, id);
      if (ivCarousel == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_booster_installation_wps_step4_title;
      TextView tvBoosterInstallationWpsStep4Title = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationWpsStep4Title == null) {
        break missingId;
      }

      id = R.id.tv_booster_wps_step4_description_desc1;
      TextView tvBoosterWpsStep4DescriptionDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterWpsStep4DescriptionDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_booster_wps_step4_description_desc2;
      TextView tvBoosterWpsStep4DescriptionDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterWpsStep4DescriptionDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_booster_wps_step4_description_title1;
      TextView tvBoosterWpsStep4DescriptionTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterWpsStep4DescriptionTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_booster_wps_step4_description_title2;
      TextView tvBoosterWpsStep4DescriptionTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterWpsStep4DescriptionTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_booster_wps_step4_note;
      TextView tvBoosterWpsStep4Note = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterWpsStep4Note == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new LayoutBoosterInstallationWpsStep4FragmentBinding((NestedScrollView) rootView,
          btnBoosterInstallationWpsStep4Continue, icWarning, ivBoosterInstallationWpsStep4,
          ivCarousel, separator, tvBoosterInstallationWpsStep4Title,
          tvBoosterWpsStep4DescriptionDesc1, tvBoosterWpsStep4DescriptionDesc2,
          tvBoosterWpsStep4DescriptionTitle1, tvBoosterWpsStep4DescriptionTitle2,
          tvBoosterWpsStep4Note);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // name that ends in "id/ic_warning" instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception, never as a null field, so callers never receive a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
