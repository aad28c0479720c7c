/*
 * Gives typed access to the dialog_edit_dsp_profile layout: a ConstraintLayout root with a delete
 * button, a cancel text, and title and description texts. The inflate overloads load the layout
 * and pass its root to bind, which looks up the children and builds the holder. The root is
 * exposed twice, through getRoot() and through the clRoot field, and both refer to the same view
 * object. Only the four children can cause the missing-view exception.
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

public final class DialogEditDspProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDelete;

  /**
   * clRoot is the root view itself, not a child. It is the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEditDspProfileDescription;

  @NonNull
  public final TextView tvEditDspProfileTitle;

  private DialogEditDspProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDelete, @NonNull ConstraintLayout clRoot, @NonNull TextView tvCancel,
      @NonNull TextView tvEditDspProfileDescription, @NonNull TextView tvEditDspProfileTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.clRoot = clRoot;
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
  public static DialogEditDspProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. Attaching getRoot() is then up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditDspProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params to the inflater. The manual addView below runs when
    // attachToParent is true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_edit_dsp_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditDspProfileBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup that returns null breaks here, and the exception names the view whose id was set
    // last.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // No lookup here: the root is reused and cast directly, so id still holds btn_delete's id. A
      // root that is not a ConstraintLayout throws ClassCastException at this line, before the
      // cancel, description and title views are checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit_dsp_profile_description;
      TextView tvEditDspProfileDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDspProfileDescription == null) {
        break missingId;
      }

      id = R.id.tv_edit_dsp_profile_title;
      TextView tvEditDspProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDspProfileTitle == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as clRoot.
      return new DialogEditDspProfileBinding((ConstraintLayout) rootView, btnDelete, clRoot,
          tvCancel, tvEditDspProfileDescription, tvEditDspProfileTitle);
    }
    // Example: if tv_cancel is missing, id was last set to tv_cancel's id, since the clRoot step
    // does not touch id, and the message names tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
