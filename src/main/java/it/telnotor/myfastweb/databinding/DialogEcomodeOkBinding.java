/*
 * Holds the views of the dialog_ecomode_ok layout: a ConstraintLayout root with an OK button, a
 * result image and title and description texts. The inflate overloads produce the root view and
 * pass it to bind. bind checks the button, image, description and title in that order and stops at
 * the first one it cannot find, reporting it by resource name.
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

public final class DialogEcomodeOkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogOk;

  /**
   * An ImageView field, so callers can set its drawable directly. The type is checked by the cast
   * in bind, not at compile time.
   */
  @NonNull
  public final ImageView ivDialogResult;

  @NonNull
  public final TextView tvDialogDescription;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogEcomodeOkBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDialogOk,
      @NonNull ImageView ivDialogResult, @NonNull TextView tvDialogDescription,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnDialogOk = btnDialogOk;
    this.ivDialogResult = ivDialogResult;
    this.tvDialogDescription = tvDialogDescription;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEcomodeOkBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEcomodeOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the addView below does the
    // attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ecomode_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEcomodeOkBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // All four lookups sit inside this labeled block. Any null result jumps past the return to the
    // exception code.
    missingId: {
      id = R.id.btn_dialog_ok;
      Button btnDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogOk == null) {
        break missingId;
      }

      id = R.id.iv_dialog_result;
      ImageView ivDialogResult = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogResult == null) {
        break missingId;
      }

      id = R.id.tv_dialog_description;
      TextView tvDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDescription == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even though all four
      // children were found.
      return new DialogEcomodeOkBinding((ConstraintLayout) rootView, btnDialogOk, ivDialogResult,
          tvDialogDescription, tvDialogTitle);
    }
    // Example: a layout without iv_dialog_result breaks at the second check, so the message names
    // iv_dialog_result and not the title or description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
