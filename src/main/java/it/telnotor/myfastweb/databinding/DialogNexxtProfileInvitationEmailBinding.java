/*
 * Binds the views of the dialog_nexxt_profile_invitation_email layout to typed fields so callers
 * can reach them without their own id lookups. Either inflate overload reads the layout and hands
 * its root to bind. bind finds each required child by id and fails with the resource name of the
 * first one missing; otherwise it builds one holder. The holder keeps only final view references,
 * so it is tied to the one inflated layout it wraps.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telnotor.myfastweb.R;

public final class DialogNexxtProfileInvitationEmailBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as clRoot, since bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSend;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it needs no
   * missing-view check.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEditDspProfileDescription;

  @NonNull
  public final TextView tvEditDspProfileTitle;

  /**
   * Private, so instances come only from bind, after every looked-up child has been checked to be
   * non-null.
   */
  private DialogNexxtProfileInvitationEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSend, @NonNull ConstraintLayout clRoot, @NonNull TextInputEditText etEmail,
      @NonNull TextInputLayout tilEmail, @NonNull TextView tvCancel,
      @NonNull TextView tvEditDspProfileDescription, @NonNull TextView tvEditDspProfileTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.clRoot = clRoot;
    this.etEmail = etEmail;
    this.tilEmail = tilEmail;
    this.tvCancel = tvCancel;
    this.tvEditDspProfileDescription = tvEditDspProfileDescription;
    this.tvEditDspProfileTitle = tvEditDspProfileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNexxtProfileInvitationEmailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNexxtProfileInvitationEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so the returned View is the layout root rather than
    // the parent. The parent still supplies layout parameters, and the root is added by hand next.
    View root = inflater.inflate(R.layout.dialog_nexxt_profile_invitation_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNexxtProfileInvitationEmailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Children are checked in field order, so when several are missing only the first is reported.
    // For instance, with both etEmail and tvCancel absent, btnSend passes, etEmail fails, and the
    // message names etEmail.
    missingId: {
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEditDspProfileDescription;
      TextView tvEditDspProfileDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDspProfileDescription == null) {
        break missingId;
      }

      id = R.id.tvEditDspProfileTitle;
      TextView tvEditDspProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDspProfileTitle == null) {
        break missingId;
      }

      return new DialogNexxtProfileInvitationEmailBinding((ConstraintLayout) rootView, btnSend,
          clRoot, etEmail, tilEmail, tvCancel, tvEditDspProfileDescription, tvEditDspProfileTitle);
    }
    // Reached only through a break, with id still holding the last id tried, which is the missing
    // one. getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
