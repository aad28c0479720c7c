/*
 * Holds typed references to the views of the dialog_fastwebup_generic_info layout: a
 * ConstraintLayout root holding an action button with an arrow text, close and main images, top
 * and bottom stripe images, and title, subtitle and description texts. The inflate overloads
 * inflate the layout and pass its root to bind. bind checks the ten child IDs one by one in a
 * fixed order and builds the binding only when every view is present; otherwise it throws, naming
 * the first absent view.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class DialogFastwebupGenericInfoBinding implements ViewBinding {
  /**
   * Obtained by casting the view passed to bind; getRoot returns it, and a root of any other class
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivStripesBottom;

  @NonNull
  public final ImageView ivStripesTop;

  @NonNull
  public final AppCompatTextView tvActionArrow;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null.
   */
  private DialogFastwebupGenericInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull ConstraintLayout clDialog,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivImage,
      @NonNull ImageView ivStripesBottom, @NonNull ImageView ivStripesTop,
      @NonNull AppCompatTextView tvActionArrow, @NonNull TextView tvDescription,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.clDialog = clDialog;
    this.ivDialogClose = ivDialogClose;
    this.ivImage = ivImage;
    this.ivStripesBottom = ivStripesBottom;
    this.ivStripesTop = ivStripesTop;
    this.tvActionArrow = tvActionArrow;
    this.tvDescription = tvDescription;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFastwebupGenericInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must give the returned root
    // LayoutParams when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFastwebupGenericInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root instead of parent; the
    // manual addView below then attaches it only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_fastwebup_generic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is assigned to its declared class, so a view that exists under the right ID
   * but has a different class fails with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public static DialogFastwebupGenericInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The lookup order fixes which ID is reported: if ivImage and tvTitle are both absent, only
    // ivImage appears in the message, because its check comes first.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.clDialog;
      ConstraintLayout clDialog = ViewBindings.findChildViewById(rootView, id);
      if (clDialog == null) {
        break missingId;
      }

      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivStripesBottom;
      ImageView ivStripesBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivStripesBottom == null) {
        break missingId;
      }

      id = R.id.ivStripesTop;
      ImageView ivStripesTop = ViewBindings.findChildViewById(rootView, id);
      if (ivStripesTop == null) {
        break missingId;
      }

      id = R.id.tvActionArrow;
      AppCompatTextView tvActionArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvActionArrow == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views, so the binding is complete.
      return new DialogFastwebupGenericInfoBinding((ConstraintLayout) rootView, btnAction, clDialog,
          ivDialogClose, ivImage, ivStripesBottom, ivStripesTop, tvActionArrow, tvDescription,
          tvSubtitle, tvTitle);
    }
    // Example: if only ivStripesTop is absent, the first five lookups pass, the sixth breaks with
    // id = R.id.ivStripesTop, and the message ends with a package:id/ivStripesTop style name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
