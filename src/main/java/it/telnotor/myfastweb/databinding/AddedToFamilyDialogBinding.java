/*
 * Binds the added_to_family_dialog layout, whose root is a ConstraintLayout, to two typed child
 * fields. The inflate overloads inflate the layout and pass its root to bind, which looks up both
 * children in order and throws with the name of the first one that is absent. On success it casts
 * the root and builds the instance through the private constructor.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Both public fields are non-null once bind returns, since bind is the only way to build an
 * instance.
 */
public final class AddedToFamilyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout addedToFamilyDialogClosePopup;

  @NonNull
  public final CardView livefastProductPopup;

  /**
   * Private, so instances exist only after both lookups have succeeded.
   */
  private AddedToFamilyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout addedToFamilyDialogClosePopup,
      @NonNull CardView livefastProductPopup) {
    this.rootView = rootView;
    this.addedToFamilyDialogClosePopup = addedToFamilyDialogClosePopup;
    this.livefastProductPopup = livefastProductPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddedToFamilyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddedToFamilyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root can take layout params built from
    // parent; a null parent builds none.
    View root = inflater.inflate(R.layout.added_to_family_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddedToFamilyDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break here skips the return, with id still holding the id that failed.
    missingId: {
      id = R.id.added_to_family_dialog_close_popup;
      RelativeLayout addedToFamilyDialogClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (addedToFamilyDialogClosePopup == null) {
        break missingId;
      }

      id = R.id.livefast_product_popup;
      CardView livefastProductPopup = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductPopup == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new AddedToFamilyDialogBinding((ConstraintLayout) rootView,
          addedToFamilyDialogClosePopup, livefastProductPopup);
    }
    // Example: if added_to_family_dialog_close_popup is absent, the first lookup breaks out, and
    // that id's package:type/entry name goes into the message; the second lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
