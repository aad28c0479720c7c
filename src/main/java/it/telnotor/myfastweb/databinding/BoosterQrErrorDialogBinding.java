/*
 * Exposes the views of the booster_qr_error_dialog layout as final fields: a Button, a second view
 * typed as TextView, and title and description text views under a CardView root. inflate inflates
 * the layout and then binds it, and bind may also be called directly on an existing tree. bind
 * resolves each child by ID in a fixed order and throws a NullPointerException naming the first
 * missing ID. If every child is found, it returns the binding.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class BoosterQrErrorDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnBoosterQrError1;

  /**
   * Declared as a TextView, so any view matching this ID must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnBoosterQrError2;

  /**
   * The same object as rootView: bind stores the root cast to CardView here.
   */
  @NonNull
  public final CardView livefastProductPopup;

  @NonNull
  public final TextView tvBoosterQrErrorDesc;

  @NonNull
  public final TextView tvBoosterQrErrorTitle;

  private BoosterQrErrorDialogBinding(@NonNull CardView rootView,
      @NonNull Button btnBoosterQrError1, @NonNull TextView btnBoosterQrError2,
      @NonNull CardView livefastProductPopup, @NonNull TextView tvBoosterQrErrorDesc,
      @NonNull TextView tvBoosterQrErrorTitle) {
    this.rootView = rootView;
    this.btnBoosterQrError1 = btnBoosterQrError1;
    this.btnBoosterQrError2 = btnBoosterQrError2;
    this.livefastProductPopup = livefastProductPopup;
    this.tvBoosterQrErrorDesc = tvBoosterQrErrorDesc;
    this.tvBoosterQrErrorTitle = tvBoosterQrErrorTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BoosterQrErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent's layout params, for callers that place it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoosterQrErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that the returned view is always the layout root, whatever
    // the flag says.
    View root = inflater.inflate(R.layout.booster_qr_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoosterQrErrorDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every null lookup breaks here with id set to the view it was looking for, so the error
    // reports the first missing child in order.
    missingId: {
      id = R.id.btnBoosterQrError1;
      Button btnBoosterQrError1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterQrError1 == null) {
        break missingId;
      }

      id = R.id.btnBoosterQrError2;
      // The lookup's result type follows the variable, so a view with this ID that is not a
      // TextView fails with ClassCastException rather than a null.
      TextView btnBoosterQrError2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterQrError2 == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after both button lookups
      // have succeeded.
      CardView livefastProductPopup = (CardView) rootView;

      id = R.id.tvBoosterQrErrorDesc;
      TextView tvBoosterQrErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterQrErrorDesc == null) {
        break missingId;
      }

      id = R.id.tvBoosterQrErrorTitle;
      TextView tvBoosterQrErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterQrErrorTitle == null) {
        break missingId;
      }

      return new BoosterQrErrorDialogBinding((CardView) rootView, btnBoosterQrError1,
          btnBoosterQrError2, livefastProductPopup, tvBoosterQrErrorDesc, tvBoosterQrErrorTitle);
    }
    // Reached only by a break; converts the failing ID into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
