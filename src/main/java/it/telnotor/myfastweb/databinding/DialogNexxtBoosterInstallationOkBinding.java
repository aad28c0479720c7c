/*
 * Binds the views of the dialog_nexxt_booster_installation_ok layout to typed final fields: two
 * buttons, a nested ConstraintLayout, an image and three text views, all under a ConstraintLayout
 * root. inflate feeds bind, which resolves the seven IDs in field order and either builds the
 * binding or throws naming the first ID not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the dialog_nexxt_booster_installation_ok layout.
 */
public final class DialogNexxtBoosterInstallationOkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBoosterInstallationDialog;

  @NonNull
  public final Button btnBoosterInstallationDialogError;

  /**
   * A second ConstraintLayout found inside the tree; it is a separate view from rootView, even
   * though both share the type.
   */
  @NonNull
  public final ConstraintLayout clBoosterInstallationError;

  @NonNull
  public final ImageView ivBoosterInstallationError;

  @NonNull
  public final TextView tvBoosterInstallationErrorItem2;

  @NonNull
  public final TextView tvBoosterInstallationErrorItem3;

  @NonNull
  public final TextView tvBoosterInstallationSuccessTitle;

  private DialogNexxtBoosterInstallationOkBinding(@NonNull ConstraintLayout rootView, @NonNull
      Button btnBoosterInstallationDialog, @NonNull Button btnBoosterInstallationDialogError,
      @NonNull ConstraintLayout clBoosterInstallationError, @NonNull ImageView
      ivBoosterInstallationError, @NonNull TextView tvBoosterInstallationErrorItem2, @NonNull
      TextView tvBoosterInstallationErrorItem3, @NonNull TextView tvBoosterInstallationSuccessTitle)
      {
    this.rootView = rootView;
    this.btnBoosterInstallationDialog = btnBoosterInstallationDialog;
    this.btnBoosterInstallationDialogError = btnBoosterInstallationDialogError;
    this.clBoosterInstallationError = clBoosterInstallationError;
    this.ivBoosterInstallationError = ivBoosterInstallationError;
    this.tvBoosterInstallationErrorItem2 = tvBoosterInstallationErrorItem2;
    this.tvBoosterInstallationErrorItem3 = tvBoosterInstallationErrorItem3;
    this.tvBoosterInstallationSuccessTitle = tvBoosterInstallationSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNexxtBoosterInstallationOkBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNexxtBoosterInstallationOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; the root is added to parent by hand only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_nexxt_booster_installation_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNexxtBoosterInstallationOkBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block with id still holding that view's ID.
    missingId: {
      id = R.id.btnBoosterInstallationDialog;
      Button btnBoosterInstallationDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterInstallationDialog == null) {
        break missingId;
      }

      id = R.id.btnBoosterInstallationDialogError;
      Button btnBoosterInstallationDialogError = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterInstallationDialogError == null) {
        break missingId;
      }

      id = R.id.clBoosterInstallationError;
      // findChildViewById searches all descendants of the root, so views nested at any depth, such
      // as inside another layout, are found.
      ConstraintLayout clBoosterInstallationError = ViewBindings.findChildViewById(rootView, id);
      if (clBoosterInstallationError == null) {
        break missingId;
      }

      id = R.id.ivBoosterInstallationError;
      ImageView ivBoosterInstallationError = ViewBindings.findChildViewById(rootView, id);
      if (ivBoosterInstallationError == null) {
        break missingId;
      }

      id = R.id.tvBoosterInstallationErrorItem2;
      TextView tvBoosterInstallationErrorItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationErrorItem2 == null) {
        break missingId;
      }

      id = R.id.tvBoosterInstallationErrorItem3;
      TextView tvBoosterInstallationErrorItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationErrorItem3 == null) {
        break missingId;
      }

      // This ID is spelled tv_boosterInstallationSuccessTitle, unlike the field; search the layout
      // by that spelling when renaming.
      id = R.id.tv_boosterInstallationSuccessTitle;
      TextView tvBoosterInstallationSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationSuccessTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; the arguments must stay in
      // constructor order, as several share a type.
      return new DialogNexxtBoosterInstallationOkBinding((ConstraintLayout) rootView,
          btnBoosterInstallationDialog, btnBoosterInstallationDialogError,
          clBoosterInstallationError, ivBoosterInstallationError, tvBoosterInstallationErrorItem2,
          tvBoosterInstallationErrorItem3, tvBoosterInstallationSuccessTitle);
    }
    // getResourceName yields the package:type/entry form used in the message; a layout lacking
    // several IDs reports only the first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
