/*
 * Ties the refuse-invitation dialog layout to typed widget references: a confirm button, a choice
 * row and three text views under a ConstraintLayout root. Both inflate overloads end in bind, and
 * bind can also be called on its own with a view that was inflated elsewhere. bind looks up every
 * child by id before it calls the private constructor, so any instance it returns has all five
 * widget fields filled.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class DialogRefuseInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRefuseInvitationConfirm;

  @NonNull
  public final LinearLayout llRefuseInvitationChoose;

  @NonNull
  public final TextView tvRefuseInvitationCancel;

  @NonNull
  public final TextView tvRefuseInvitationDescription;

  @NonNull
  public final TextView tvRefuseInvitationTitle;

  private DialogRefuseInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRefuseInvitationConfirm, @NonNull LinearLayout llRefuseInvitationChoose,
      @NonNull TextView tvRefuseInvitationCancel, @NonNull TextView tvRefuseInvitationDescription,
      @NonNull TextView tvRefuseInvitationTitle) {
    this.rootView = rootView;
    this.btnRefuseInvitationConfirm = btnRefuseInvitationConfirm;
    this.llRefuseInvitationChoose = llRefuseInvitationChoose;
    this.tvRefuseInvitationCancel = tvRefuseInvitationCancel;
    this.tvRefuseInvitationDescription = tvRefuseInvitationDescription;
    this.tvRefuseInvitationTitle = tvRefuseInvitationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefuseInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefuseInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand below, so bind gets the layout's
    // own root rather than the parent that an attaching inflate returns; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_refuse_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefuseInvitationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_refuse_invitation_confirm;
      Button btnRefuseInvitationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuseInvitationConfirm == null) {
        break missingId;
      }

      id = R.id.ll_refuse_invitation_choose;
      LinearLayout llRefuseInvitationChoose = ViewBindings.findChildViewById(rootView, id);
      if (llRefuseInvitationChoose == null) {
        break missingId;
      }

      id = R.id.tv_refuse_invitation_cancel;
      TextView tvRefuseInvitationCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseInvitationCancel == null) {
        break missingId;
      }

      id = R.id.tv_refuse_invitation_description;
      TextView tvRefuseInvitationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseInvitationDescription == null) {
        break missingId;
      }

      id = R.id.tv_refuse_invitation_title;
      TextView tvRefuseInvitationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseInvitationTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new DialogRefuseInvitationBinding((ConstraintLayout) rootView,
          btnRefuseInvitationConfirm, llRefuseInvitationChoose, tvRefuseInvitationCancel,
          tvRefuseInvitationDescription, tvRefuseInvitationTitle);
    }
    // Lookups run in the order above, so if both the cancel text and the title are missing, id
    // still holds the cancel id and only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
