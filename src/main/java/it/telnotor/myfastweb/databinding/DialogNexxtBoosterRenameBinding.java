/*
 * Binds the views of the dialog_nexxt_booster_rename layout, two buttons, a Material
 * TextInputEditText and an image, under a ConstraintLayout root. inflate produces the tree and
 * bind resolves the four IDs in order, building the binding only when every one is found and
 * otherwise throwing with the absent view's resource name.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the dialog_nexxt_booster_rename layout.
 */
public final class DialogNexxtBoosterRenameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBoosterRenameDialogAbort;

  @NonNull
  public final Button btnBoosterRenameDialogSave;

  @NonNull
  public final TextInputEditText etBoosterRenameDialog;

  @NonNull
  public final ImageView ivCloseDialog;

  private DialogNexxtBoosterRenameBinding(@NonNull ConstraintLayout rootView, @NonNull Button
      btnBoosterRenameDialogAbort, @NonNull Button btnBoosterRenameDialogSave, @NonNull
      TextInputEditText etBoosterRenameDialog, @NonNull ImageView ivCloseDialog) {
    this.rootView = rootView;
    this.btnBoosterRenameDialogAbort = btnBoosterRenameDialogAbort;
    this.btnBoosterRenameDialogSave = btnBoosterRenameDialogSave;
    this.etBoosterRenameDialog = etBoosterRenameDialog;
    this.ivCloseDialog = ivCloseDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNexxtBoosterRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated standalone without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNexxtBoosterRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, only when attachToParent is true; that path calls addView on
    // parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_nexxt_booster_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNexxtBoosterRenameBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id left at the ID that was not
    // found.
    missingId: {
      id = R.id.btnBoosterRenameDialogAbort;
      Button btnBoosterRenameDialogAbort = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterRenameDialogAbort == null) {
        break missingId;
      }

      id = R.id.btnBoosterRenameDialogSave;
      Button btnBoosterRenameDialogSave = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterRenameDialogSave == null) {
        break missingId;
      }

      id = R.id.etBoosterRenameDialog;
      // The local is typed TextInputEditText, so the view under this ID must be that class or a
      // subclass, or the assignment throws ClassCastException.
      TextInputEditText etBoosterRenameDialog = ViewBindings.findChildViewById(rootView, id);
      if (etBoosterRenameDialog == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      // Reached only with all four views found; the cast assumes a ConstraintLayout root.
      return new DialogNexxtBoosterRenameBinding((ConstraintLayout) rootView,
          btnBoosterRenameDialogAbort, btnBoosterRenameDialogSave, etBoosterRenameDialog,
          ivCloseDialog);
    }
    // Converts the ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
