/*
 * Binds the dialog_ecomodemode_confirm layout: a ConstraintLayout root with cancel and confirm
 * buttons, an image close button, an inner ConstraintLayout of icons, an attention image, and
 * title and description texts. The inflate methods only produce a root view; bind resolves all
 * seven children by id and constructs the holder only when every one is present. The lookup order
 * is cancel, close, confirm, icons container, attention icon, description, title. The first null
 * in that order is the view reported in the exception.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class DialogEcomodemodeConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * An ImageButton rather than a Button, unlike the other two buttons. The lookup in bind casts to
   * that type, so changing the widget in the layout means changing this field too.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnConfirm;

  /**
   * A nested ConstraintLayout found by id, separate from the root that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout iconsContainer;

  @NonNull
  public final ImageView ivIconAttention;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private DialogEcomodemodeConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull ImageButton btnClose, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout iconsContainer, @NonNull ImageView ivIconAttention,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.iconsContainer = iconsContainer;
    this.ivIconAttention = ivIconAttention;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEcomodemodeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container and the root
    // element's layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEcomodemodeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. It is applied by the addView call below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_ecomodemode_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEcomodemodeConfirmBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Seven lookups share this labeled block, and each null result breaks to the exception code.
    // Example: if tv_description is missing, six lookups run, the sixth returns null, and tv_title
    // is never searched.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.icons_container;
      // The generic lookup casts to ConstraintLayout on assignment, so a view with this id of
      // another type throws ClassCastException instead of breaking.
      ConstraintLayout iconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconsContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon_attention;
      ImageView ivIconAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAttention == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast separately from iconsContainer. Both must be ConstraintLayouts, but they
      // are different views.
      return new DialogEcomodemodeConfirmBinding((ConstraintLayout) rootView, btnCancel, btnClose,
          btnConfirm, iconsContainer, ivIconAttention, tvDescription, tvTitle);
    }
    // The break leaves id holding the failed lookup's id, which getResourceName turns into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
