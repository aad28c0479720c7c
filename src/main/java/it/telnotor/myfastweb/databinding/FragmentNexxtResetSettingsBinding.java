/*
 * Binds the fragment_nexxt_reset_settings layout, whose root is a LinearLayout containing two
 * ImageViews, three TextViews and two ConstraintLayouts. inflate builds the tree and calls bind.
 * bind resolves seven child ids in order and returns an instance whose public fields are all
 * non-null. The first id not found is turned into its resource name and thrown in a
 * NullPointerException. getRoot returns the same LinearLayout that was passed to bind.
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

public final class FragmentNexxtResetSettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the snake_case id R.id.current_tv_nexxt_reboot.
   */
  @NonNull
  public final ImageView currentTvNexxtReboot;

  @NonNull
  public final ImageView currentTvNexxtResetData;

  @NonNull
  public final TextView tvInternetSettingsTitle;

  /**
   * Declared as ConstraintLayout, so the view found under R.id.tvNexxtReboot must be one or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout tvNexxtReboot;

  @NonNull
  public final TextView tvNexxtRebootTxt;

  /**
   * Declared as ConstraintLayout too; the same type rule applies to R.id.tvNexxtResetData.
   */
  @NonNull
  public final ConstraintLayout tvNexxtResetData;

  @NonNull
  public final TextView tvNexxtResetDataTxt;

  private FragmentNexxtResetSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView currentTvNexxtReboot, @NonNull ImageView currentTvNexxtResetData,
      @NonNull TextView tvInternetSettingsTitle, @NonNull ConstraintLayout tvNexxtReboot,
      @NonNull TextView tvNexxtRebootTxt, @NonNull ConstraintLayout tvNexxtResetData,
      @NonNull TextView tvNexxtResetDataTxt) {
    this.rootView = rootView;
    this.currentTvNexxtReboot = currentTvNexxtReboot;
    this.currentTvNexxtResetData = currentTvNexxtResetData;
    this.tvInternetSettingsTitle = tvInternetSettingsTitle;
    this.tvNexxtReboot = tvNexxtReboot;
    this.tvNexxtRebootTxt = tvNexxtRebootTxt;
    this.tvNexxtResetData = tvNexxtResetData;
    this.tvNexxtResetDataTxt = tvNexxtResetDataTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtResetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and takes no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtResetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, which bind requires;
    // attaching is done afterwards and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nexxt_reset_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtResetSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores id before searching, so a break leaves id on the failing view. For
      // example, if only tvNexxtResetDataTxt is absent, the six earlier lookups succeed and the
      // seventh is reported.
      id = R.id.current_tv_nexxt_reboot;
      ImageView currentTvNexxtReboot = ViewBindings.findChildViewById(rootView, id);
      if (currentTvNexxtReboot == null) {
        break missingId;
      }

      id = R.id.current_tv_nexxt_reset_data;
      ImageView currentTvNexxtResetData = ViewBindings.findChildViewById(rootView, id);
      if (currentTvNexxtResetData == null) {
        break missingId;
      }

      id = R.id.tvInternetSettingsTitle;
      TextView tvInternetSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInternetSettingsTitle == null) {
        break missingId;
      }

      id = R.id.tvNexxtReboot;
      ConstraintLayout tvNexxtReboot = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtReboot == null) {
        break missingId;
      }

      id = R.id.tvNexxtRebootTxt;
      TextView tvNexxtRebootTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtRebootTxt == null) {
        break missingId;
      }

      id = R.id.tvNexxtResetData;
      ConstraintLayout tvNexxtResetData = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtResetData == null) {
        break missingId;
      }

      id = R.id.tvNexxtResetDataTxt;
      TextView tvNexxtResetDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtResetDataTxt == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new FragmentNexxtResetSettingsBinding((LinearLayout) rootView, currentTvNexxtReboot,
          currentTvNexxtResetData, tvInternetSettingsTitle, tvNexxtReboot, tvNexxtRebootTxt,
          tvNexxtResetData, tvNexxtResetDataTxt);
    }
    // Reached only through a break; getResourceName converts the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
