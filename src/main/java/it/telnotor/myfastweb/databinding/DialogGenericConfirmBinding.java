/*
 * Holds typed references to the views of the dialog_generic_confirm layout: a ConstraintLayout
 * root with cancel and confirm buttons, a close image button, a LinearLayout btnSupport with its
 * icon, a dialog icon, and title, label and description texts. The inflate overloads inflate the
 * layout and hand the root to bind. bind finds the nine child views by ID in order and returns a
 * binding only when all are present; otherwise it throws, naming the first absent ID.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class DialogGenericConfirmBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to ConstraintLayout; bind throws ClassCastException if
   * the root has any other class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnConfirm;

  /**
   * Declared as a LinearLayout despite its name, so the view with this ID must be a LinearLayout
   * or subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout btnSupport;

  @NonNull
  public final ImageView ivBtnIcon;

  @NonNull
  public final ImageView ivDialogIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after every view has been found, so no field can be null.
   */
  private DialogGenericConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull ImageButton btnClose, @NonNull Button btnConfirm,
      @NonNull LinearLayout btnSupport, @NonNull ImageView ivBtnIcon,
      @NonNull ImageView ivDialogIcon, @NonNull TextView tvDescription, @NonNull TextView tvLabel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnSupport = btnSupport;
    this.ivBtnIcon = ivBtnIcon;
    this.ivDialogIcon = ivDialogIcon;
    this.tvDescription = tvDescription;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenericConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container LayoutParams until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenericConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind expects; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_generic_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenericConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // id is updated before each lookup, so after a break it holds the ID that was not found.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      LinearLayout btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.ivBtnIcon;
      ImageView ivBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnIcon == null) {
        break missingId;
      }

      id = R.id.ivDialogIcon;
      ImageView ivDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups, so a missing child is reported before a
      // wrong root class would be.
      return new DialogGenericConfirmBinding((ConstraintLayout) rootView, btnCancel, btnClose,
          btnConfirm, btnSupport, ivBtnIcon, ivDialogIcon, tvDescription, tvLabel, tvTitle);
    }
    // Example: with only ivBtnIcon absent, the four lookups before it pass, the fifth breaks with
    // id = R.id.ivBtnIcon, and the NullPointerException message ends with a package:id/ivBtnIcon
    // style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
