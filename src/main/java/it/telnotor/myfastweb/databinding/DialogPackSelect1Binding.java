/*
 * Binds the dialog_pack_select_1 layout, whose root is a ScrollView, to typed fields for a confirm
 * button, a close image, a stripes image, two LinearLayouts and an AppCompatTextView. The inflate
 * overloads create the view tree and pass it to bind. bind checks the six required children in
 * declaration order and either returns a complete instance or throws, naming the first missing
 * one.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class DialogPackSelect1Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivStripes;

  @NonNull
  public final LinearLayout llDescriptions;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final AppCompatTextView tvBackToUpbox;

  /**
   * Private so that only bind, after its null checks, can build an instance; every field is
   * therefore non-null.
   */
  private DialogPackSelect1Binding(@NonNull ScrollView rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivStripes,
      @NonNull LinearLayout llDescriptions, @NonNull LinearLayout llDialog,
      @NonNull AppCompatTextView tvBackToUpbox) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivDialogClose = ivDialogClose;
    this.ivStripes = ivStripes;
    this.llDescriptions = llDescriptions;
    this.llDialog = llDialog;
    this.tvBackToUpbox = tvBackToUpbox;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPackSelect1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPackSelect1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout parameters. Attachment is done by the explicit
    // addView, so the returned binding wraps the inflated ScrollView.
    View root = inflater.inflate(R.layout.dialog_pack_select_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPackSelect1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_stripes;
      ImageView ivStripes = ViewBindings.findChildViewById(rootView, id);
      if (ivStripes == null) {
        break missingId;
      }

      id = R.id.ll_descriptions;
      // The lookup's result type comes from the assignment. A view at ll_descriptions that is not
      // a LinearLayout fails with ClassCastException here rather than reaching the null check.
      LinearLayout llDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (llDescriptions == null) {
        break missingId;
      }

      id = R.id.ll_dialog;
      LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.tv_back_to_upbox;
      AppCompatTextView tvBackToUpbox = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToUpbox == null) {
        break missingId;
      }

      // The ScrollView cast ties this class to a layout whose root is a ScrollView.
      return new DialogPackSelect1Binding((ScrollView) rootView, btnConfirm, ivDialogClose,
          ivStripes, llDescriptions, llDialog, tvBackToUpbox);
    }
    // Only reached through a break, so id holds a required id whose view was not found; the
    // NullPointerException reports it by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
