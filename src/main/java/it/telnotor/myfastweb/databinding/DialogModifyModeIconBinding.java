/*
 * Binds the dialog_modify_mode_icon layout: a ConstraintLayout root exposing eleven views. These
 * are a save button, a nested container, the root again as clRoot, a mode-name input, two
 * Guidelines, an icon image, a RecyclerView of icons and three text views. bind looks up ten of
 * them by id in a fixed order. The eleventh, clRoot, is the root view itself. Both inflate
 * overloads finish in bind, which returns a fully populated instance or throws naming the first
 * missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import it.telnotor.myfastweb.R;

public final class DialogModifyModeIconBinding implements ViewBinding {
  /**
   * Refers to the same object as the public clRoot field; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveSettings;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextInputEditText etModeName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivModeIcon;

  @NonNull
  public final RecyclerView rvModeIcons;

  @NonNull
  public final TextView tvChooseModeIcon;

  @NonNull
  public final TextView tvCustomLabel;

  @NonNull
  public final TextView tvNotNow;

  /**
   * Private; bind is its only caller, after every lookup has returned non-null.
   */
  private DialogModifyModeIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaveSettings, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clRoot, @NonNull TextInputEditText etModeName,
      @NonNull Guideline guideline, @NonNull Guideline guideline1, @NonNull ImageView ivModeIcon,
      @NonNull RecyclerView rvModeIcons, @NonNull TextView tvChooseModeIcon,
      @NonNull TextView tvCustomLabel, @NonNull TextView tvNotNow) {
    this.rootView = rootView;
    this.btnSaveSettings = btnSaveSettings;
    this.clContainer = clContainer;
    this.clRoot = clRoot;
    this.etModeName = etModeName;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.ivModeIcon = ivModeIcon;
    this.rvModeIcons = rvModeIcons;
    this.tvChooseModeIcon = tvChooseModeIcon;
    this.tvCustomLabel = tvCustomLabel;
    this.tvNotNow = tvNotNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyModeIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyModeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root for bind. The optional attach
    // happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_modify_mode_icon, parent, false);
    // Asking to attach requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyModeIconBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup jumps past the end of this block to the error code; success returns from
    // inside.
    missingId: {
      id = R.id.btn_save_settings;
      Button btnSaveSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSettings == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // clRoot comes from a cast, not a lookup, because findChildViewById searches only the root's
      // children and their subtrees, never the root itself. A root of another type throws
      // ClassCastException here, after the first two lookups but before the rest run.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.et_mode_name;
      TextInputEditText etModeName = ViewBindings.findChildViewById(rootView, id);
      if (etModeName == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Guidelines are views, so a missing one aborts binding just like a visible widget.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iv_mode_icon;
      ImageView ivModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivModeIcon == null) {
        break missingId;
      }

      id = R.id.rv_mode_icons;
      // bind only stores the RecyclerView reference. It sets nothing on it, such as an adapter.
      RecyclerView rvModeIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvModeIcons == null) {
        break missingId;
      }

      id = R.id.tv_choose_mode_icon;
      TextView tvChooseModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseModeIcon == null) {
        break missingId;
      }

      id = R.id.tv_custom_label;
      TextView tvCustomLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomLabel == null) {
        break missingId;
      }

      id = R.id.tv_not_now;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and once as clRoot, so both fields
      // hold the same object.
      return new DialogModifyModeIconBinding((ConstraintLayout) rootView, btnSaveSettings,
          clContainer, clRoot, etModeName, guideline, guideline1, ivModeIcon, rvModeIcons,
          tvChooseModeIcon, tvCustomLabel, tvNotNow);
    }
    // Example: with guideline_1 absent, the four lookups before it pass, the break leaves id as
    // R.id.guideline_1, and getResourceName supplies that name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
