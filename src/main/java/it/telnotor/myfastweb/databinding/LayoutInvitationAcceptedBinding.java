/*
 * Binds layout_invitation_accepted, exposing a ConstraintLayout root, an ImageView and three
 * TextViews, one of them named as a button for disassociating an email. inflate builds the tree
 * without attaching it, adds it to parent only when attachToParent is true, and binds the result;
 * bind may also be called on a tree inflated elsewhere. bind requires all four children and
 * creates the holder only once every lookup has returned a view.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutInvitationAcceptedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the layout element with this id must be a TextView or a subclass such
   * as Button; another view type fails with ClassCastException during binding.
   */
  @NonNull
  public final TextView btnInvitationAcceptedDisassociateEmail;

  @NonNull
  public final ImageView ivInviteAccepted;

  @NonNull
  public final TextView tvInvitationAcceptedDescription;

  @NonNull
  public final TextView tvInvitationAcceptedTitle;

  private LayoutInvitationAcceptedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnInvitationAcceptedDisassociateEmail, @NonNull ImageView ivInviteAccepted,
      @NonNull TextView tvInvitationAcceptedDescription,
      @NonNull TextView tvInvitationAcceptedTitle) {
    this.rootView = rootView;
    this.btnInvitationAcceptedDisassociateEmail = btnInvitationAcceptedDisassociateEmail;
    this.ivInviteAccepted = ivInviteAccepted;
    this.tvInvitationAcceptedDescription = tvInvitationAcceptedDescription;
    this.tvInvitationAcceptedTitle = tvInvitationAcceptedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvitationAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvitationAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_invitation_accepted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvitationAcceptedBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Checks run in constructor-argument order: button, image, description, title. The id variable
    // holds the id just searched, so on an early exit it is the missing one, for example
    // R.id.tv_invitation_accepted_title when only the title is absent.
    missingId: {
      id = R.id.btn_invitation_accepted_disassociate_email;
      TextView btnInvitationAcceptedDisassociateEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnInvitationAcceptedDisassociateEmail == null) {
        break missingId;
      }

      id = R.id.iv_invite_accepted;
      ImageView ivInviteAccepted = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteAccepted == null) {
        break missingId;
      }

      id = R.id.tv_invitation_accepted_description;
      TextView tvInvitationAcceptedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationAcceptedDescription == null) {
        break missingId;
      }

      id = R.id.tv_invitation_accepted_title;
      TextView tvInvitationAcceptedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationAcceptedTitle == null) {
        break missingId;
      }

      // The cast relies on the root of the inflated layout being a ConstraintLayout.
      return new LayoutInvitationAcceptedBinding((ConstraintLayout) rootView,
          btnInvitationAcceptedDisassociateEmail, ivInviteAccepted,
          tvInvitationAcceptedDescription, tvInvitationAcceptedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
