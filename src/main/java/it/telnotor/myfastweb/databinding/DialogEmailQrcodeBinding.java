/*
 * Holds typed references to the views of the dialog_email_qrcode layout: a ConstraintLayout root
 * with an inner container, a close image, a barcode image, and title and description texts. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds the five child views
 * by ID, in order, and returns a binding only when all of them exist; otherwise it throws with the
 * name of the first absent ID.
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

public final class DialogEmailQrcodeBinding implements ViewBinding {
  /**
   * Filled only by casting the view given to bind, so bind throws ClassCastException for any root
   * that is not a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialogContainer;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final TextView tvDialogInfoDescription;

  @NonNull
  public final TextView tvDialogInfoTitle;

  private DialogEmailQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialogContainer, @NonNull ImageView icClose,
      @NonNull ImageView ivBarcode, @NonNull TextView tvDialogInfoDescription,
      @NonNull TextView tvDialogInfoTitle) {
    this.rootView = rootView;
    this.clDialogContainer = clDialogContainer;
    this.icClose = icClose;
    this.ivBarcode = ivBarcode;
    this.tvDialogInfoDescription = tvDialogInfoDescription;
    this.tvDialogInfoTitle = tvDialogInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root carries no
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own root view; attaching comes afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_email_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailQrcodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.clDialogContainer;
      ConstraintLayout clDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDialogContainer == null) {
        break missingId;
      }

      // ic_close and iv_barcode are the layout's resource names, so an error message for them
      // shows these forms, not the field names icClose and ivBarcode.
      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.iv_barcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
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

      // The root is cast only after all five lookups, so a missing child is reported before a
      // wrong root type would be.
      return new DialogEmailQrcodeBinding((ConstraintLayout) rootView, clDialogContainer, icClose,
          ivBarcode, tvDialogInfoDescription, tvDialogInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
