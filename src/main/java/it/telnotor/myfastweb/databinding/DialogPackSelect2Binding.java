/*
 * Gives typed access to the dialog_pack_select_2 layout: its ScrollView root, two images and one
 * LinearLayout. Inflation funnels through bind, which checks the three children in order and
 * throws on the first absent one, so a returned binding always holds all three.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class DialogPackSelect2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivStripes;

  @NonNull
  public final LinearLayout llDialog;

  /**
   * Only bind calls this, after confirming that each view is present.
   */
  private DialogPackSelect2Binding(@NonNull ScrollView rootView, @NonNull ImageView ivDialogClose,
      @NonNull ImageView ivStripes, @NonNull LinearLayout llDialog) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.ivStripes = ivStripes;
    this.llDialog = llDialog;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPackSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPackSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, then added to parent only on request, so the returned root
    // is the ScrollView itself. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pack_select_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPackSelect2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.ll_dialog;
      LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      // Casting rootView to ScrollView requires the passed view to be that layout's root type.
      return new DialogPackSelect2Binding((ScrollView) rootView, ivDialogClose, ivStripes,
          llDialog);
    }
    // For instance, if iv_dialog_close and iv_stripes are found but ll_dialog is not, id still
    // holds ll_dialog, and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
