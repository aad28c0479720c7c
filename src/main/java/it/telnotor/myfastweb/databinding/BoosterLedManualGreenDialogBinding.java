/*
 * Holds the views of the booster_led_manual_green_dialog layout (a button, an icon, and a title
 * and description text view in a CardView root) so callers reach them through fields instead of
 * repeated lookups. Both inflate overloads end in bind, which resolves every child by ID before
 * calling the private constructor. A lookup that comes back null stops construction with a
 * NullPointerException naming that ID.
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

public final class BoosterLedManualGreenDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnBoosterManualGreen;

  @NonNull
  public final ImageView icDialog;

  /**
   * Not a separate child: it is the root view cast to CardView, identical to what getRoot returns.
   */
  @NonNull
  public final CardView livefastProductPopup;

  @NonNull
  public final TextView tvBoosterManualGreenDesc;

  @NonNull
  public final TextView tvBoosterManualGreenTitle;

  private BoosterLedManualGreenDialogBinding(@NonNull CardView rootView,
      @NonNull Button btnBoosterManualGreen, @NonNull ImageView icDialog,
      @NonNull CardView livefastProductPopup, @NonNull TextView tvBoosterManualGreenDesc,
      @NonNull TextView tvBoosterManualGreenTitle) {
    this.rootView = rootView;
    this.btnBoosterManualGreen = btnBoosterManualGreen;
    this.icDialog = icDialog;
    this.livefastProductPopup = livefastProductPopup;
    this.tvBoosterManualGreenDesc = tvBoosterManualGreenDesc;
    this.tvBoosterManualGreenTitle = tvBoosterManualGreenTitle;
  }

  /**
   * Returns the CardView root, which is the view to place in a dialog or parent.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BoosterLedManualGreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoosterLedManualGreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so the inflater never attaches
    // the view itself; only addView below attaches it, and only once.
    View root = inflater.inflate(R.layout.booster_led_manual_green_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoosterLedManualGreenDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id left at the missing view's ID; e.g. if
    // btnBoosterManualGreen is absent, id is still R.id.btnBoosterManualGreen when the exception
    // is built.
    missingId: {
      id = R.id.btnBoosterManualGreen;
      // The lookup's result type follows the variable, so a view with this ID that is not a Button
      // fails with ClassCastException rather than returning null.
      Button btnBoosterManualGreen = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterManualGreen == null) {
        break missingId;
      }

      id = R.id.ic_dialog;
      ImageView icDialog = ViewBindings.findChildViewById(rootView, id);
      if (icDialog == null) {
        break missingId;
      }

      // Runs after the button and icon lookups, so a non-CardView root causes a ClassCastException
      // only if both are present.
      CardView livefastProductPopup = (CardView) rootView;

      id = R.id.tvBoosterManualGreenDesc;
      TextView tvBoosterManualGreenDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterManualGreenDesc == null) {
        break missingId;
      }

      id = R.id.tvBoosterManualGreenTitle;
      TextView tvBoosterManualGreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterManualGreenTitle == null) {
        break missingId;
      }

      return new BoosterLedManualGreenDialogBinding((CardView) rootView, btnBoosterManualGreen,
          icDialog, livefastProductPopup, tvBoosterManualGreenDesc, tvBoosterManualGreenTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, because the block's last statement returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
