/*
 * Binds the smart-agent API dialog: a ConstraintLayout root containing a nested container, a
 * RoundedImageView, title and description text views, an OK button and a dismiss control. inflate
 * creates the view tree and passes it to bind, which resolves all six children, throws
 * NullPointerException on the first gap and only then builds the binding. The container, image,
 * title and description ids are the same ones DialogSmartPriorityInfoBinding looks up in its own
 * layout.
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

public final class DialogSmartAgentApiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the view under btn_dismiss may be a TextView or any subclass, Button
   * included.
   */
  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ConstraintLayout clDialogContainer;

  @NonNull
  public final RoundedImageView ivDialogInfo;

  @NonNull
  public final TextView tvDialogInfoDescription;

  @NonNull
  public final TextView tvDialogInfoTitle;

  private DialogSmartAgentApiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDismiss, @NonNull Button btnOk,
      @NonNull ConstraintLayout clDialogContainer, @NonNull RoundedImageView ivDialogInfo,
      @NonNull TextView tvDialogInfoDescription, @NonNull TextView tvDialogInfoTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnOk = btnOk;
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
  public static DialogSmartAgentApiBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmartAgentApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself; when attachToParent is true, the addView
    // below does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_smart_agent_api, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmartAgentApiBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_dismiss;
      TextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_dialog_container;
      ConstraintLayout clDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDialogContainer == null) {
        break missingId;
      }

      id = R.id.iv_dialog_info;
      // The layout must declare this view as RoundedImageView or a subclass, or the assignment
      // cast throws ClassCastException.
      RoundedImageView ivDialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogInfo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_info_description;
      TextView tvDialogInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogInfoDescription == null) {
        break missingId;
      }

      id = R.id.tv_dialog_info_title;
      TextView tvDialogInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogInfoTitle == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, so a root of another type throws here even after all
      // six lookups succeed.
      return new DialogSmartAgentApiBinding((ConstraintLayout) rootView, btnDismiss, btnOk,
          clDialogContainer, ivDialogInfo, tvDialogInfoDescription, tvDialogInfoTitle);
    }
    // The message carries the resource name of whichever id failed first; with btn_ok missing, the
    // btn_dismiss lookup has already passed and the btn_ok name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
