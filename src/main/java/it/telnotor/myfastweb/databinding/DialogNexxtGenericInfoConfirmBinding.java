/*
 * Turns the dialog_nexxt_generic_info_confirm layout into a holder with typed fields for its two
 * buttons, inner container, image and two text views. Both inflate overloads create the view tree
 * and then call bind. bind can also wrap a root that was inflated elsewhere. bind resolves six ids
 * in a fixed order and builds the holder only when all of them are found; otherwise it throws an
 * exception naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.RoundedImageView;

public final class DialogNexxtGenericInfoConfirmBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot(); it is typed as ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final ConstraintLayout clDialogContainer;

  @NonNull
  public final RoundedImageView ivDialogInfo;

  @NonNull
  public final TextView tvDialogInfoDescription;

  @NonNull
  public final TextView tvDialogInfoTitle;

  /**
   * Only bind calls this, after it has checked every view, so each reference stored here is
   * non-null and never changes afterwards.
   */
  private DialogNexxtGenericInfoConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnGotIt,
      @NonNull ConstraintLayout clDialogContainer, @NonNull RoundedImageView ivDialogInfo,
      @NonNull TextView tvDialogInfoDescription, @NonNull TextView tvDialogInfoTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGotIt = btnGotIt;
    this.clDialogContainer = clDialogContainer;
    this.ivDialogInfo = ivDialogInfo;
    this.tvDialogInfoDescription = tvDialogInfoDescription;
    this.tvDialogInfoTitle = tvDialogInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root have no container to
   * resolve against; the caller decides where the view goes.
   */
  @NonNull
  public static DialogNexxtGenericInfoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNexxtGenericInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the new root rather
    // than the parent, while the parent still provides layout params for sizing.
    View root = inflater.inflate(R.layout.dialog_nexxt_generic_info_confirm, parent, false);
    // The view is attached by hand here, so parent must be non-null whenever attachToParent is
    // true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNexxtGenericInfoConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the failed lookup. For example, if btn_Cancel is found but btn_GotIt is not,
    // id is R.id.btn_GotIt when the block exits.
    missingId: {
      id = R.id.btn_Cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_GotIt;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.cl_DialogContainer;
      ConstraintLayout clDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDialogContainer == null) {
        break missingId;
      }

      id = R.id.iv_DialogInfo;
      RoundedImageView ivDialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogInfo == null) {
        break missingId;
      }

      id = R.id.tv_DialogInfoDescription;
      TextView tvDialogInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogInfoDescription == null) {
        break missingId;
      }

      id = R.id.tv_DialogInfoTitle;
      TextView tvDialogInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogInfoTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // passed in is not a ConstraintLayout.
      return new DialogNexxtGenericInfoConfirmBinding((ConstraintLayout) rootView, btnCancel,
          btnGotIt, clDialogContainer, ivDialogInfo, tvDialogInfoDescription, tvDialogInfoTitle);
    }
    // getResourceName returns the full name in the form package:id/entry, so the message shows the
    // layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
