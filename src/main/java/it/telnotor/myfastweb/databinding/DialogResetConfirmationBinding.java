/*
 * Gives typed access to the reset-confirmation dialog: abort and confirm buttons plus subtitle and
 * title text views inside a ConstraintLayout root. Both inflate paths hand the new view to bind,
 * which finds each child by id and throws on the first one missing, so a binding exists only when
 * all four widgets are present.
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

public final class DialogResetConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNexxtResetAbort;

  @NonNull
  public final Button btnNexxtResetConfirm;

  @NonNull
  public final TextView tvNexxtResetSubtitle;

  @NonNull
  public final TextView tvNexxtResetTitle;

  /**
   * Private; bind is the only caller and passes the root already cast.
   */
  private DialogResetConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNexxtResetAbort, @NonNull Button btnNexxtResetConfirm,
      @NonNull TextView tvNexxtResetSubtitle, @NonNull TextView tvNexxtResetTitle) {
    this.rootView = rootView;
    this.btnNexxtResetAbort = btnNexxtResetAbort;
    this.btnNexxtResetConfirm = btnNexxtResetConfirm;
    this.tvNexxtResetSubtitle = tvNexxtResetSubtitle;
    this.tvNexxtResetTitle = tvNexxtResetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResetConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResetConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards means root is always this layout's top view,
    // which bind needs; passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_reset_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResetConfirmationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_nexxt_reset_abort;
      Button btnNexxtResetAbort = ViewBindings.findChildViewById(rootView, id);
      if (btnNexxtResetAbort == null) {
        break missingId;
      }

      id = R.id.btn_nexxt_reset_confirm;
      Button btnNexxtResetConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnNexxtResetConfirm == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_reset_subtitle;
      TextView tvNexxtResetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtResetSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_reset_title;
      TextView tvNexxtResetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtResetTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogResetConfirmationBinding((ConstraintLayout) rootView, btnNexxtResetAbort,
          btnNexxtResetConfirm, tvNexxtResetSubtitle, tvNexxtResetTitle);
    }
    // Example: if only the confirm button is missing, the abort lookup passes, id becomes the
    // confirm id, the break lands here and the message names the confirm resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
