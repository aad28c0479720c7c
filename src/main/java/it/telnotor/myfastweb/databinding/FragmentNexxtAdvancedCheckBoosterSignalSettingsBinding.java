/*
 * Wraps the booster signal check layout so callers reach each child through a typed final field
 * instead of repeated id lookups. The inflate overloads build the view tree and hand its root to
 * bind. bind finds every required child, wraps the included loader in its own binding and passes
 * everything to the private constructor. Because bind throws a NullPointerException naming the
 * first absent id, a returned instance holds every view. Callers own the returned tree and use
 * getRoot to attach or show it.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtAdvancedCheckBoosterSignalSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts the passed
   * view to this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnCheckBoosterSignalUpdate;

  @NonNull
  public final ImageView ivCheckBoosterSignalCircle;

  @NonNull
  public final ImageView ivCheckBoosterSignalQuality;

  @NonNull
  public final LinearLayout llSettingsContainer;

  /**
   * Nested binding built by bind from the child found under the loader id, so callers get typed
   * access to the included layout rather than a raw view.
   */
  @NonNull
  public final LayoutNexxtItemLoaderBinding loader;

  @NonNull
  public final RelativeLayout rlCheckBoosterSignalSpinnerContainer;

  @NonNull
  public final Spinner spinnerBoosters;

  @NonNull
  public final TextView tvCheckBoosterSignalQualityTitle;

  @NonNull
  public final TextView tvCheckSignalBoosterTitle;

  @NonNull
  public final TextView tvSettingsPath;

  /**
   * Only reached from bind after every lookup has succeeded, which is why each parameter can be
   * non-null.
   */
  private FragmentNexxtAdvancedCheckBoosterSignalSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnCheckBoosterSignalUpdate, @NonNull ImageView ivCheckBoosterSignalCircle,
      @NonNull ImageView ivCheckBoosterSignalQuality, @NonNull LinearLayout llSettingsContainer,
      @NonNull LayoutNexxtItemLoaderBinding loader,
      @NonNull RelativeLayout rlCheckBoosterSignalSpinnerContainer,
      @NonNull Spinner spinnerBoosters, @NonNull TextView tvCheckBoosterSignalQualityTitle,
      @NonNull TextView tvCheckSignalBoosterTitle, @NonNull TextView tvSettingsPath) {
    this.rootView = rootView;
    this.btnCheckBoosterSignalUpdate = btnCheckBoosterSignalUpdate;
    this.ivCheckBoosterSignalCircle = ivCheckBoosterSignalCircle;
    this.ivCheckBoosterSignalQuality = ivCheckBoosterSignalQuality;
    this.llSettingsContainer = llSettingsContainer;
    this.loader = loader;
    this.rlCheckBoosterSignalSpinnerContainer = rlCheckBoosterSignalSpinnerContainer;
    this.spinnerBoosters = spinnerBoosters;
    this.tvCheckBoosterSignalQualityTitle = tvCheckBoosterSignalQualityTitle;
    this.tvCheckSignalBoosterTitle = tvCheckSignalBoosterTitle;
    this.tvSettingsPath = tvSettingsPath;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtAdvancedCheckBoosterSignalSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtAdvancedCheckBoosterSignalSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive the root's layout parameters, but attach is
    // always false. That keeps the addView call below and makes inflate return the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_nexxt_advanced_check_booster_signal_settings, parent, false);
    // attachToParent set to true needs a non-null parent; the single-argument overload always
    // passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtAdvancedCheckBoosterSignalSettingsBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // findChildViewById searches only below the root, never the root itself. Lookups run in this
      // order, so when both the button and the spinner are missing, only the button's id is
      // reported.
      id = R.id.btn_check_booster_signal_update;
      Button btnCheckBoosterSignalUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckBoosterSignalUpdate == null) {
        break missingId;
      }

      id = R.id.iv_check_booster_signal_circle;
      ImageView ivCheckBoosterSignalCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBoosterSignalCircle == null) {
        break missingId;
      }

      id = R.id.iv_check_booster_signal_quality;
      ImageView ivCheckBoosterSignalQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBoosterSignalQuality == null) {
        break missingId;
      }

      id = R.id.ll_settings_container;
      LinearLayout llSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      // Taken as a plain View because the id belongs to an included layout whose own binding
      // handles its type.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LayoutNexxtItemLoaderBinding binding_loader = LayoutNexxtItemLoaderBinding.bind(loader);

      id = R.id.rl_check_booster_signal_spinner_container;
      RelativeLayout rlCheckBoosterSignalSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckBoosterSignalSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.spinner_boosters;
      Spinner spinnerBoosters = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBoosters == null) {
        break missingId;
      }

      id = R.id.tv_check_booster_signal_quality_title;
      TextView tvCheckBoosterSignalQualityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBoosterSignalQualityTitle == null) {
        break missingId;
      }

      id = R.id.tv_check_signal_booster_title;
      TextView tvCheckSignalBoosterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckSignalBoosterTitle == null) {
        break missingId;
      }

      id = R.id.tv_settings_path;
      TextView tvSettingsPath = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsPath == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView. Binding any other root type
      // passes every lookup and then fails here with a ClassCastException.
      return new FragmentNexxtAdvancedCheckBoosterSignalSettingsBinding((NestedScrollView) rootView,
          btnCheckBoosterSignalUpdate, ivCheckBoosterSignalCircle, ivCheckBoosterSignalQuality,
          llSettingsContainer, binding_loader, rlCheckBoosterSignalSpinnerContainer,
          spinnerBoosters, tvCheckBoosterSignalQualityTitle, tvCheckSignalBoosterTitle,
          tvSettingsPath);
    }
    // getResourceName gives the full package:type/entry form, so a missing spinner yields a
    // message ending in id/spinner_boosters. An id unknown to these resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
