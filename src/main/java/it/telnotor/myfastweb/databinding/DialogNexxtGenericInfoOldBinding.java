/*
 * Binds the dialog_nexxt_generic_info_old layout to a holder with one button, an inner container,
 * an image and two text views. The inflate overloads inflate the layout and hand the root to bind,
 * and bind can also be called directly on an existing root. bind checks five ids in order and
 * throws on the first one it cannot find, so a holder it returns has all five view fields set.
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

public final class DialogNexxtGenericInfoOldBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); ConstraintLayout matches the cast that bind applies to the
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  private DialogNexxtGenericInfoOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGotIt, @NonNull ConstraintLayout clDialogContainer,
      @NonNull RoundedImageView ivDialogInfo, @NonNull TextView tvDialogInfoDescription,
      @NonNull TextView tvDialogInfoTitle) {
    this.rootView = rootView;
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

  @NonNull
  public static DialogNexxtGenericInfoOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the caller to place the returned root, for
    // example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNexxtGenericInfoOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which is what
    // bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_nexxt_generic_info_old, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNexxtGenericInfoOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out leaves id set to the view that was not found. If tv_DialogInfoTitle is the only
    // one missing, the four earlier lookups pass and the message names tv_DialogInfoTitle.
    missingId: {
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

      // Runs only once every lookup has returned a view. A root that is not a ConstraintLayout
      // fails here with ClassCastException, not with the missing-view message.
      return new DialogNexxtGenericInfoOldBinding((ConstraintLayout) rootView, btnGotIt,
          clDialogContainer, ivDialogInfo, tvDialogInfoDescription, tvDialogInfoTitle);
    }
    // Turns the numeric id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
