/*
 * Wraps the dialog_nexxt_installation_ok layout in a holder with typed fields for a close image
 * button, an action button, an image and two text views. Both inflate overloads create the view
 * tree and finish in bind, which can also be used on a root inflated elsewhere. bind finds the
 * five ids one after another and creates the holder only when none is missing. Otherwise it throws
 * with the name of the first absent id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class DialogNexxtInstallationOkBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot(); its ConstraintLayout type comes from the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as ImageButton rather than Button, so the view with id btn_close must be an ImageButton
   * for the typed field to fit.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnNexxtInstallationDialog;

  @NonNull
  public final ImageView ivBoosterInstallation;

  @NonNull
  public final TextView tvBoosterInstallationSuccessDescription;

  @NonNull
  public final TextView tvBoosterInstallationSuccessTitle;

  /**
   * Private so that instances come only from bind, where each view has already been checked for
   * null.
   */
  private DialogNexxtInstallationOkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnNexxtInstallationDialog,
      @NonNull ImageView ivBoosterInstallation,
      @NonNull TextView tvBoosterInstallationSuccessDescription,
      @NonNull TextView tvBoosterInstallationSuccessTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNexxtInstallationDialog = btnNexxtInstallationDialog;
    this.ivBoosterInstallation = ivBoosterInstallation;
    this.tvBoosterInstallationSuccessDescription = tvBoosterInstallationSuccessDescription;
    this.tvBoosterInstallationSuccessTitle = tvBoosterInstallationSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNexxtInstallationOkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller receives an unattached root and places it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNexxtInstallationOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself rather than the parent, even
    // when a parent is passed for layout params.
    View root = inflater.inflate(R.layout.dialog_nexxt_installation_ok, parent, false);
    // Attaching is done here explicitly; a null parent with attachToParent true fails at addView
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNexxtInstallationOkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, leaving id as the id that
    // returned null. If only tv_boosterInstallationSuccessTitle is missing, the first four lookups
    // pass and that id is reported.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_nexxt_installation_dialog;
      Button btnNexxtInstallationDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnNexxtInstallationDialog == null) {
        break missingId;
      }

      id = R.id.iv_boosterInstallation;
      ImageView ivBoosterInstallation = ViewBindings.findChildViewById(rootView, id);
      if (ivBoosterInstallation == null) {
        break missingId;
      }

      id = R.id.tv_boosterInstallationSuccessDescription;
      TextView tvBoosterInstallationSuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationSuccessDescription == null) {
        break missingId;
      }

      id = R.id.tv_boosterInstallationSuccessTitle;
      TextView tvBoosterInstallationSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationSuccessTitle == null) {
        break missingId;
      }

      // Only reached after all five views are found. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogNexxtInstallationOkBinding((ConstraintLayout) rootView, btnClose,
          btnNexxtInstallationDialog, ivBoosterInstallation, tvBoosterInstallationSuccessDescription,
          tvBoosterInstallationSuccessTitle);
    }
    // Converts the failing id into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
