/*
 * Wraps the booster_led_success_dialog layout: a CardView root with a button, an icon and title
 * and description text views, each exposed as a final field. inflate creates the tree, optionally
 * adds it to a parent, then calls bind. bind checks the children in order and throws a
 * NullPointerException carrying the resource name of the first one it cannot find. A successful
 * call returns a binding whose view fields are all non-null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class BoosterLedSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnBoosterDialog;

  @NonNull
  public final ImageView icDialog;

  /**
   * Not a child lookup: bind assigns the root cast to CardView, so this equals rootView.
   */
  @NonNull
  public final CardView livefastProductPopup;

  @NonNull
  public final TextView tvBoosterDialogDesc;

  @NonNull
  public final TextView tvBoosterDialogTitle;

  private BoosterLedSuccessDialogBinding(@NonNull CardView rootView,
      @NonNull Button btnBoosterDialog, @NonNull ImageView icDialog,
      @NonNull CardView livefastProductPopup, @NonNull TextView tvBoosterDialogDesc,
      @NonNull TextView tvBoosterDialogTitle) {
    this.rootView = rootView;
    this.btnBoosterDialog = btnBoosterDialog;
    this.icDialog = icDialog;
    this.livefastProductPopup = livefastProductPopup;
    this.tvBoosterDialogDesc = tvBoosterDialogDesc;
    this.tvBoosterDialogTitle = tvBoosterDialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BoosterLedSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is returned detached and without a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoosterLedSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; the view is
    // never attached here, and addView below attaches it at most once.
    View root = inflater.inflate(R.layout.booster_led_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoosterLedSuccessDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view that was
    // null; e.g. with only tvBoosterDialogTitle absent, the message names that ID.
    missingId: {
      id = R.id.btnBoosterDialog;
      Button btnBoosterDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterDialog == null) {
        break missingId;
      }

      id = R.id.ic_dialog;
      ImageView icDialog = ViewBindings.findChildViewById(rootView, id);
      if (icDialog == null) {
        break missingId;
      }

      // A non-CardView root throws ClassCastException here, once the button and icon lookups have
      // succeeded.
      CardView livefastProductPopup = (CardView) rootView;

      id = R.id.tvBoosterDialogDesc;
      TextView tvBoosterDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterDialogDesc == null) {
        break missingId;
      }

      id = R.id.tvBoosterDialogTitle;
      TextView tvBoosterDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterDialogTitle == null) {
        break missingId;
      }

      return new BoosterLedSuccessDialogBinding((CardView) rootView, btnBoosterDialog, icDialog,
          livefastProductPopup, tvBoosterDialogDesc, tvBoosterDialogTitle);
    }
    // getResourceName converts the numeric ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
