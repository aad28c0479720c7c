/*
 * Maps the digital wellness setup confirmation dialog layout onto seven typed, final view fields.
 * The inflate overloads inflate R.layout.dialog_nexxt_digital_wellness_setup_confirmation and pass
 * the root to bind. bind finds each child by id in a fixed sequence and builds the binding only
 * when all are present. If any child is absent, bind throws with that child's resource name
 * instead.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.RoundedImageView;

/**
 * For the digital wellness setup confirmation screen.
 */
public final class DialogNexxtDigitalWellnessSetupConfirmationBinding implements ViewBinding {
  /**
   * Same object bind received, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Declared as LinearLayoutCompat; the view with id cl_dialog_dw_confirmation must be of that
   * class for bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat clDialogDwConfirmation;

  /**
   * Typed as the app's RoundedImageView, so the layout must use that class under ivDwTree.
   */
  @NonNull
  public final RoundedImageView ivDwTree;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvDwConfirmationTitle;

  @NonNull
  public final TextView tvEdit;

  /**
   * Called only from bind once every view has been located.
   */
  private DialogNexxtDigitalWellnessSetupConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull LinearLayoutCompat clDialogDwConfirmation,
      @NonNull RoundedImageView ivDwTree, @NonNull ImageView ivInfo, @NonNull View separator,
      @NonNull TextView tvDwConfirmationTitle, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clDialogDwConfirmation = clDialogDwConfirmation;
    this.ivDwTree = ivDwTree;
    this.ivInfo = ivInfo;
    this.separator = separator;
    this.tvDwConfirmationTitle = tvDwConfirmationTitle;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNexxtDigitalWellnessSetupConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the tree detached; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNexxtDigitalWellnessSetupConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root, not the parent; a
    // provided parent still determines its layout params.
    View root = inflater.inflate(R.layout.dialog_nexxt_digital_wellness_setup_confirmation, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNexxtDigitalWellnessSetupConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break here jumps past the constructor with id naming the first id not found; if ivInfo
    // were absent, for example, id would be R.id.ivInfo and separator, tvDwConfirmationTitle and
    // tvEdit would not be searched.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_dialog_dw_confirmation;
      LinearLayoutCompat clDialogDwConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (clDialogDwConfirmation == null) {
        break missingId;
      }

      id = R.id.ivDwTree;
      // The lookup's generic result is cast to RoundedImageView on assignment, so a plain
      // ImageView under this id would throw ClassCastException.
      RoundedImageView ivDwTree = ViewBindings.findChildViewById(rootView, id);
      if (ivDwTree == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvDwConfirmationTitle;
      TextView tvDwConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDwConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root must be a ConstraintLayout.
      return new DialogNexxtDigitalWellnessSetupConfirmationBinding((ConstraintLayout) rootView,
          btnConfirm, clDialogDwConfirmation, ivDwTree, ivInfo, separator, tvDwConfirmationTitle,
          tvEdit);
    }
    // The thrown message gives the full resource name of the missing id, e.g. one ending in
    // id/ivInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
