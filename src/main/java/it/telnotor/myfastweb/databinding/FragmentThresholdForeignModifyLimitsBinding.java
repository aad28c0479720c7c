/*
 * Binds the fragment_threshold_foreign_modify_limits layout under a LinearLayout root: two
 * Spinners, two Buttons, an ImageView and three TextViews. inflate creates the tree and passes it
 * to bind. bind finds the eight children by id and builds the binding only when every one is
 * present; otherwise it throws a NullPointerException naming the first id not found.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentThresholdForeignModifyLimitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two save Buttons and the two Spinners are separate views. The binding does not link any
   * Button to a Spinner, so any pairing must be set up by the code that uses these fields.
   */
  @NonNull
  public final Button btnSaveSettingsEurope;

  @NonNull
  public final Button btnSaveSettingsWorld;

  @NonNull
  public final Spinner europeSpinner;

  @NonNull
  public final ImageView ivMobileIcon;

  @NonNull
  public final TextView tvMobileName;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvMobileTitle;

  @NonNull
  public final Spinner worldSpinner;

  /**
   * Several arguments share a type (two Buttons, two Spinners, three TextViews), so the argument
   * order at the call in bind must match this list exactly.
   */
  private FragmentThresholdForeignModifyLimitsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSaveSettingsEurope, @NonNull Button btnSaveSettingsWorld,
      @NonNull Spinner europeSpinner, @NonNull ImageView ivMobileIcon,
      @NonNull TextView tvMobileName, @NonNull TextView tvMobileNumber,
      @NonNull TextView tvMobileTitle, @NonNull Spinner worldSpinner) {
    this.rootView = rootView;
    this.btnSaveSettingsEurope = btnSaveSettingsEurope;
    this.btnSaveSettingsWorld = btnSaveSettingsWorld;
    this.europeSpinner = europeSpinner;
    this.ivMobileIcon = ivMobileIcon;
    this.tvMobileName = tvMobileName;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMobileTitle = tvMobileTitle;
    this.worldSpinner = worldSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThresholdForeignModifyLimitsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // For callers with no parent: the root is inflated without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThresholdForeignModifyLimitsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_threshold_foreign_modify_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThresholdForeignModifyLimitsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves the failing id for the message after the
    // block.
    missingId: {
      id = R.id.btn_save_settings_europe;
      Button btnSaveSettingsEurope = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSettingsEurope == null) {
        break missingId;
      }

      id = R.id.btn_save_settings_world;
      Button btnSaveSettingsWorld = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSettingsWorld == null) {
        break missingId;
      }

      id = R.id.europe_spinner;
      Spinner europeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (europeSpinner == null) {
        break missingId;
      }

      id = R.id.iv_mobile_icon;
      ImageView ivMobileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileIcon == null) {
        break missingId;
      }

      id = R.id.tv_mobile_name;
      TextView tvMobileName = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileName == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_mobile_title;
      TextView tvMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTitle == null) {
        break missingId;
      }

      id = R.id.world_spinner;
      Spinner worldSpinner = ViewBindings.findChildViewById(rootView, id);
      if (worldSpinner == null) {
        break missingId;
      }

      // All eight views were found. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new FragmentThresholdForeignModifyLimitsBinding((LinearLayout) rootView,
          btnSaveSettingsEurope, btnSaveSettingsWorld, europeSpinner, ivMobileIcon, tvMobileName,
          tvMobileNumber, tvMobileTitle, worldSpinner);
    }
    // The message carries the resource name of the first absent view. For example, if both buttons
    // exist and europe_spinner does not, the lookup stops there and the name ends in
    // europe_spinner, whether or not world_spinner exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
