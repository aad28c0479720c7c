/*
 * Gives typed access to the views of the layout_nexxt_booster_installation_step_1 layout, whose
 * root is a NestedScrollView. A caller inflates through either inflate overload or binds an
 * existing tree. Both paths end in bind, which resolves eight required children one by one and
 * passes them with the root to the private constructor. Any missing child aborts bind with a
 * NullPointerException naming that id, so the public fields are never null once a binding exists.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutNexxtBoosterInstallationStep1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnBoosterInstallationStep1SearchPosition;

  /**
   * The whole ConstraintLayout is kept rather than its children, so any views inside it are
   * reached through this field.
   */
  @NonNull
  public final ConstraintLayout clBoosterInstallationStep1ExtraInfo;

  @NonNull
  public final ImageView ivBoosterInstallationStep1;

  /**
   * Bound by the shared id separator; the lookup is confined to this root, so the same id in other
   * layouts does not interfere.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvBoosterInstallationStep1Description;

  @NonNull
  public final TextView tvBoosterInstallationStep1Subdescription;

  @NonNull
  public final TextView tvBoosterInstallationStep1Title;

  @NonNull
  public final TextView tvBoosterInstallationStep1Warning;

  private LayoutNexxtBoosterInstallationStep1Binding(@NonNull NestedScrollView rootView,
      @NonNull Button btnBoosterInstallationStep1SearchPosition,
      @NonNull ConstraintLayout clBoosterInstallationStep1ExtraInfo,
      @NonNull ImageView ivBoosterInstallationStep1, @NonNull View separator,
      @NonNull TextView tvBoosterInstallationStep1Description,
      @NonNull TextView tvBoosterInstallationStep1Subdescription,
      @NonNull TextView tvBoosterInstallationStep1Title,
      @NonNull TextView tvBoosterInstallationStep1Warning) {
    this.rootView = rootView;
    this.btnBoosterInstallationStep1SearchPosition = btnBoosterInstallationStep1SearchPosition;
    this.clBoosterInstallationStep1ExtraInfo = clBoosterInstallationStep1ExtraInfo;
    this.ivBoosterInstallationStep1 = ivBoosterInstallationStep1;
    this.separator = separator;
    this.tvBoosterInstallationStep1Description = tvBoosterInstallationStep1Description;
    this.tvBoosterInstallationStep1Subdescription = tvBoosterInstallationStep1Subdescription;
    this.tvBoosterInstallationStep1Title = tvBoosterInstallationStep1Title;
    this.tvBoosterInstallationStep1Warning = tvBoosterInstallationStep1Warning;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach; the root comes back detached, without layout
   * params from a container.
   */
  @NonNull
  public static LayoutNexxtBoosterInstallationStep1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtBoosterInstallationStep1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done below so the value
    // passed to bind is the layout's own root. attachToParent set with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_nexxt_booster_installation_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtBoosterInstallationStep1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first missing view; id keeps the id last
    // searched, so after a break it identifies exactly that view. For example, a layout lacking
    // cl_booster_installation_step_1_extra_info fails on the second lookup, and the image,
    // separator and text views are never searched.
    missingId: {
      id = R.id.btn_booster_installation_step_1_search_position;
      // findChildViewById returns null when the root is not a ViewGroup, so a plain View root
      // fails here on the first id.
      Button btnBoosterInstallationStep1SearchPosition = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterInstallationStep1SearchPosition == null) {
        break missingId;
      }

      id = R.id.cl_booster_installation_step_1_extra_info;
      ConstraintLayout clBoosterInstallationStep1ExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBoosterInstallationStep1ExtraInfo == null) {
        break missingId;
      }

      id = R.id.iv_booster_installation_step_1;
      ImageView ivBoosterInstallationStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoosterInstallationStep1 == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_booster_installation_step_1_description;
      TextView tvBoosterInstallationStep1Description = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationStep1Description == null) {
        break missingId;
      }

      id = R.id.tv_booster_installation_step_1_subdescription;
      TextView tvBoosterInstallationStep1Subdescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationStep1Subdescription == null) {
        break missingId;
      }

      id = R.id.tv_booster_installation_step_1_title;
      TextView tvBoosterInstallationStep1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationStep1Title == null) {
        break missingId;
      }

      id = R.id.tv_booster_installation_step_1_warning;
      TextView tvBoosterInstallationStep1Warning = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationStep1Warning == null) {
        break missingId;
      }

      // The cast is reached only after all eight lookups succeed; a root that is not a
      // NestedScrollView throws ClassCastException here.
      return new LayoutNexxtBoosterInstallationStep1Binding((NestedScrollView) rootView,
          btnBoosterInstallationStep1SearchPosition, clBoosterInstallationStep1ExtraInfo,
          ivBoosterInstallationStep1, separator, tvBoosterInstallationStep1Description,
          tvBoosterInstallationStep1Subdescription, tvBoosterInstallationStep1Title,
          tvBoosterInstallationStep1Warning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
