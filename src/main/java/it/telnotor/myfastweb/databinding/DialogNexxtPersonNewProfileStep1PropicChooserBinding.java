/*
 * Turns the dialog_nexxt_person_new_profile_step1_propic_chooser layout into a holder with typed
 * fields for two buttons, an inner container, a profile image, a list of choices and three text
 * views. Callers inflate through either inflate overload, which delegates to bind, or call bind on
 * an existing root. bind resolves eight ids in a fixed order, checks each for null and only then
 * constructs the holder. The first id it cannot find ends the process with an exception naming it.
 * The holder keeps nothing beyond final references set once by its private constructor.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.RoundedImageView;

public final class DialogNexxtPersonNewProfileStep1PropicChooserBinding implements ViewBinding {
  /**
   * Private and only reached through getRoot(); it is a ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAvatarSetupAbort;

  @NonNull
  public final Button btnSaveAvatar;

  @NonNull
  public final ConstraintLayout clDialogPropicChooserContainer;

  @NonNull
  public final RoundedImageView ivProfileSetupPersonPropic;

  /**
   * Only the RecyclerView view is bound here; it gets no adapter or layout manager in this holder.
   */
  @NonNull
  public final RecyclerView rvProfileSetupPersonPropicChooser;

  @NonNull
  public final TextView tvDialogPropicChooseAvatarTitle;

  @NonNull
  public final TextView tvDialogPropicChooserDescription;

  @NonNull
  public final TextView tvDialogPropicChooserTitle;

  /**
   * Called solely by bind after all eight views have been found, so none of the stored references
   * is null.
   */
  private DialogNexxtPersonNewProfileStep1PropicChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAvatarSetupAbort, @NonNull Button btnSaveAvatar,
      @NonNull ConstraintLayout clDialogPropicChooserContainer,
      @NonNull RoundedImageView ivProfileSetupPersonPropic,
      @NonNull RecyclerView rvProfileSetupPersonPropicChooser,
      @NonNull TextView tvDialogPropicChooseAvatarTitle,
      @NonNull TextView tvDialogPropicChooserDescription,
      @NonNull TextView tvDialogPropicChooserTitle) {
    this.rootView = rootView;
    this.btnAvatarSetupAbort = btnAvatarSetupAbort;
    this.btnSaveAvatar = btnSaveAvatar;
    this.clDialogPropicChooserContainer = clDialogPropicChooserContainer;
    this.ivProfileSetupPersonPropic = ivProfileSetupPersonPropic;
    this.rvProfileSetupPersonPropicChooser = rvProfileSetupPersonPropicChooser;
    this.tvDialogPropicChooseAvatarTitle = tvDialogPropicChooseAvatarTitle;
    this.tvDialogPropicChooserDescription = tvDialogPropicChooserDescription;
    this.tvDialogPropicChooserTitle = tvDialogPropicChooserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNexxtPersonNewProfileStep1PropicChooserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller receives a detached root to place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNexxtPersonNewProfileStep1PropicChooserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns this layout's root and not parent, while a given
    // parent still provides layout params for the root.
    View root = inflater.inflate(R.layout.dialog_nexxt_person_new_profile_step1_propic_chooser, parent, false);
    // The root is attached by hand; with attachToParent true, parent must not be null, or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNexxtPersonNewProfileStep1PropicChooserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break below skips the return and lands on the throw, with id holding the failed lookup.
    missingId: {
      id = R.id.btn_avatar_setup_abort;
      Button btnAvatarSetupAbort = ViewBindings.findChildViewById(rootView, id);
      if (btnAvatarSetupAbort == null) {
        break missingId;
      }

      id = R.id.btn_save_avatar;
      Button btnSaveAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAvatar == null) {
        break missingId;
      }

      id = R.id.cl_DialogPropicChooserContainer;
      ConstraintLayout clDialogPropicChooserContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDialogPropicChooserContainer == null) {
        break missingId;
      }

      id = R.id.iv_profile_setup_person_propic;
      RoundedImageView ivProfileSetupPersonPropic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileSetupPersonPropic == null) {
        break missingId;
      }

      // The list must be a RecyclerView for the typed field; it is checked like the other views
      // before any later id is tried.
      id = R.id.rv_profile_setup_person_propic_chooser;
      RecyclerView rvProfileSetupPersonPropicChooser = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileSetupPersonPropicChooser == null) {
        break missingId;
      }

      id = R.id.tv_DialogPropicChooseAvatarTitle;
      TextView tvDialogPropicChooseAvatarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPropicChooseAvatarTitle == null) {
        break missingId;
      }

      id = R.id.tv_DialogPropicChooserDescription;
      TextView tvDialogPropicChooserDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPropicChooserDescription == null) {
        break missingId;
      }

      id = R.id.tv_DialogPropicChooserTitle;
      TextView tvDialogPropicChooserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPropicChooserTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new DialogNexxtPersonNewProfileStep1PropicChooserBinding((ConstraintLayout) rootView,
          btnAvatarSetupAbort, btnSaveAvatar, clDialogPropicChooserContainer,
          ivProfileSetupPersonPropic, rvProfileSetupPersonPropicChooser,
          tvDialogPropicChooseAvatarTitle, tvDialogPropicChooserDescription,
          tvDialogPropicChooserTitle);
    }
    // For example, if tv_DialogPropicChooserDescription is the only missing view, the six earlier
    // lookups pass, id is R.id.tv_DialogPropicChooserDescription, and the message ends with its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
