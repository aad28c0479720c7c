/*
 * Binds layout_invitation_sent, holding its ConstraintLayout root, the iv_invitation_sent
 * ImageView and the tv_invitation_sent_title TextView. inflate builds the tree detached,
 * optionally adds it to parent, then calls bind, which finds both children by id and throws with
 * the name of the first absent one.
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

public final class LayoutInvitationSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInvitationSent;

  @NonNull
  public final TextView tvInvitationSentTitle;

  private LayoutInvitationSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInvitationSent, @NonNull TextView tvInvitationSentTitle) {
    this.rootView = rootView;
    this.ivInvitationSent = ivInvitationSent;
    this.tvInvitationSentTitle = tvInvitationSentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvitationSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvitationSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater can use it for layout params even though attachment is
    // deferred to the addView call below.
    View root = inflater.inflate(R.layout.layout_invitation_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvitationSentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // The image is checked before the title, so a layout lacking both reports iv_invitation_sent,
    // with the message text from getResourceName ending in id/iv_invitation_sent.
    missingId: {
      id = R.id.iv_invitation_sent;
      ImageView ivInvitationSent = ViewBindings.findChildViewById(rootView, id);
      if (ivInvitationSent == null) {
        break missingId;
      }

      id = R.id.tv_invitation_sent_title;
      TextView tvInvitationSentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationSentTitle == null) {
        break missingId;
      }

      // Reached only with both children non-null, matching their @NonNull fields.
      return new LayoutInvitationSentBinding((ConstraintLayout) rootView, ivInvitationSent,
          tvInvitationSentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
