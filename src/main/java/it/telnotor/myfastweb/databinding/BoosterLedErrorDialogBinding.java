/*
 * Exposes the views of the booster_led_error_dialog layout as typed final fields: a button, an
 * icon, and title and description text views inside a CardView root. inflate builds the layout and
 * hands its root to bind, while bind alone serves a view tree that already exists. bind looks up
 * each child by ID and throws if one is absent, so a returned binding never holds a null view.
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

public final class BoosterLedErrorDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnBoosterDialog;

  @NonNull
  public final ImageView icDialog;

  /**
   * Same object as rootView, because bind casts the root itself into this field instead of looking
   * it up.
   */
  @NonNull
  public final CardView livefastProductPopup;

  @NonNull
  public final TextView tvBoosterDialogDesc;

  @NonNull
  public final TextView tvBoosterDialogTitle;

  private BoosterLedErrorDialogBinding(@NonNull CardView rootView,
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
  public static BoosterLedErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoosterLedErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, and attaching
    // is left to the next step; with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.booster_led_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoosterLedErrorDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last ID tried, so breaking out reports the first view that is absent in
    // lookup order; with the button found but ic_dialog absent, the message names ic_dialog.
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

      // A root that is not a CardView throws ClassCastException here, but only after the first two
      // lookups succeed.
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

      return new BoosterLedErrorDialogBinding((CardView) rootView, btnBoosterDialog, icDialog,
          livefastProductPopup, tvBoosterDialogDesc, tvBoosterDialogTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
