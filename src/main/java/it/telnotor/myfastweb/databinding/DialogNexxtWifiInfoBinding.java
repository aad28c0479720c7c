/*
 * Binds a button, an inner container, a RoundedImageView and two text views of the
 * dialog_nexxt_wifi_info layout to final fields. The inflate overloads read the layout and pass
 * its root to bind. bind finds each child by id in a fixed order and throws with the first missing
 * one's resource name; otherwise it returns a holder whose fields never change.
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

public final class DialogNexxtWifiInfoBinding implements ViewBinding {
  /**
   * The outer root, distinct from clDialogContainer, which is a child found by its own id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGotIt;

  /**
   * Looked up as a descendant, unlike a field that holds the root, so it goes through the same
   * missing-view check as the other children.
   */
  @NonNull
  public final ConstraintLayout clDialogContainer;

  /**
   * The generic lookup in bind is assigned straight to this type, so a different view class under
   * this id fails there with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivDialogInfo;

  @NonNull
  public final TextView tvDialogInfoDescription;

  @NonNull
  public final TextView tvDialogInfoTitle;

  /**
   * Private; bind calls it only once all five children are non-null.
   */
  private DialogNexxtWifiInfoBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogNexxtWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNexxtWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned View is the layout root for bind; an attach request is
    // honoured by the addView call that follows.
    View root = inflater.inflate(R.layout.dialog_nexxt_wifi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNexxtWifiInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // The order is btnGotIt, clDialogContainer, ivDialogInfo, then the two text views. The first
    // null ends the search, so later ids are never looked up.
    missingId: {
      id = R.id.btnGotIt;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.clDialogContainer;
      ConstraintLayout clDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDialogContainer == null) {
        break missingId;
      }

      id = R.id.ivDialogInfo;
      RoundedImageView ivDialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogInfo == null) {
        break missingId;
      }

      id = R.id.tvDialogInfoDescription;
      TextView tvDialogInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogInfoDescription == null) {
        break missingId;
      }

      id = R.id.tvDialogInfoTitle;
      TextView tvDialogInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogInfoTitle == null) {
        break missingId;
      }

      return new DialogNexxtWifiInfoBinding((ConstraintLayout) rootView, btnGotIt, clDialogContainer,
          ivDialogInfo, tvDialogInfoDescription, tvDialogInfoTitle);
    }
    // id holds the value assigned just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
