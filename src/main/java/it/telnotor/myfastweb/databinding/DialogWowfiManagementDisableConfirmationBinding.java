/*
 * Binds the dialog_wowfi_management_disable_confirmation layout, a LinearLayout root holding two
 * TextViews used as abort and confirm controls. The one-argument inflate delegates to the
 * three-argument one, which inflates the view, attaches it if asked, and hands the root to bind.
 * bind resolves both TextViews and is the only place the private constructor is called, so a
 * returned binding always has both fields non-null.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class DialogWowfiManagementDisableConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wowfiDialogManagementDisableBtnAbort;

  @NonNull
  public final TextView wowfiDialogManagementDisableBtnConfirm;

  private DialogWowfiManagementDisableConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView wowfiDialogManagementDisableBtnAbort,
      @NonNull TextView wowfiDialogManagementDisableBtnConfirm) {
    this.rootView = rootView;
    this.wowfiDialogManagementDisableBtnAbort = wowfiDialogManagementDisableBtnAbort;
    this.wowfiDialogManagementDisableBtnConfirm = wowfiDialogManagementDisableBtnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWowfiManagementDisableConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWowfiManagementDisableConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params here. When attachToParent
    // is true the parent must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_wowfi_management_disable_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWowfiManagementDisableConfirmationBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If both TextViews are absent, the
      // exception names the abort id and the confirm lookup never runs.
      id = R.id.wowfi_dialog_management_disable_btn_abort;
      TextView wowfiDialogManagementDisableBtnAbort = ViewBindings.findChildViewById(rootView, id);
      if (wowfiDialogManagementDisableBtnAbort == null) {
        break missingId;
      }

      id = R.id.wowfi_dialog_management_disable_btn_confirm;
      TextView wowfiDialogManagementDisableBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (wowfiDialogManagementDisableBtnConfirm == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new DialogWowfiManagementDisableConfirmationBinding((LinearLayout) rootView,
          wowfiDialogManagementDisableBtnAbort, wowfiDialogManagementDisableBtnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
