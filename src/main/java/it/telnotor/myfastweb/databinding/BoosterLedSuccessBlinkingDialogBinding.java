/*
 * Gives typed access to the views of the booster_led_success_blinking_dialog layout: a button, an
 * icon, and title and description text views under a CardView root. Callers create it with
 * inflate, or with bind on a view that is already built. bind resolves the children one at a time
 * and either returns a complete binding or throws, naming the first ID it could not find. The
 * fields are final and set once in the private constructor.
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

public final class BoosterLedSuccessBlinkingDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnBoosterDialog;

  @NonNull
  public final ImageView icDialog;

  /**
   * Holds the root cast to CardView; it is the same instance that getRoot returns.
   */
  @NonNull
  public final CardView livefastProductPopup;

  @NonNull
  public final TextView tvBoosterDialogDesc;

  @NonNull
  public final TextView tvBoosterDialogTitle;

  private BoosterLedSuccessBlinkingDialogBinding(@NonNull CardView rootView,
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
  public static BoosterLedSuccessBlinkingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root is built without a
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoosterLedSuccessBlinkingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the returned view is the layout root; attaching, when asked
    // for, happens separately below.
    View root = inflater.inflate(R.layout.booster_led_success_blinking_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoosterLedSuccessBlinkingDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any null check lands after this block with id still set to the ID that failed,
    // which feeds the message.
    missingId: {
      id = R.id.btnBoosterDialog;
      Button btnBoosterDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterDialog == null) {
        break missingId;
      }

      // Looked up after the button, so when both are missing, the reported ID is btnBoosterDialog,
      // not ic_dialog.
      id = R.id.ic_dialog;
      ImageView icDialog = ViewBindings.findChildViewById(rootView, id);
      if (icDialog == null) {
        break missingId;
      }

      // Assumes the layout root is a CardView; any other root throws ClassCastException once the
      // first two lookups have passed.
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

      // Reached only when all four lookups returned non-null, which makes the @NonNull field
      // annotations hold.
      return new BoosterLedSuccessBlinkingDialogBinding((CardView) rootView, btnBoosterDialog,
          icDialog, livefastProductPopup, tvBoosterDialogDesc, tvBoosterDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
