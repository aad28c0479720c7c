/*
 * Binds the dialog_touchid_activation layout: a RelativeLayout root plus four required TextViews
 * for cancel, description, ok and title. Both inflate overloads pass through bind, so an instance
 * exists only if the same presence checks have succeeded. bind resolves the ids in field order,
 * and the first lookup that returns null stops construction with a NullPointerException that names
 * that id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class DialogTouchidActivationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogFingerprintActivationCancel;

  @NonNull
  public final TextView dialogFingerprintActivationDescription;

  @NonNull
  public final TextView dialogFingerprintActivationOk;

  @NonNull
  public final TextView dialogFingerprintActivationTitle;

  /**
   * The constructor is private and bind is its only caller. bind passes only views it has already
   * checked, so no field is ever null.
   */
  private DialogTouchidActivationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogFingerprintActivationCancel,
      @NonNull TextView dialogFingerprintActivationDescription,
      @NonNull TextView dialogFingerprintActivationOk,
      @NonNull TextView dialogFingerprintActivationTitle) {
    this.rootView = rootView;
    this.dialogFingerprintActivationCancel = dialogFingerprintActivationCancel;
    this.dialogFingerprintActivationDescription = dialogFingerprintActivationDescription;
    this.dialogFingerprintActivationOk = dialogFingerprintActivationOk;
    this.dialogFingerprintActivationTitle = dialogFingerprintActivationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTouchidActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTouchidActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's LayoutParams are built from parent while attachToParent stays false. Attaching
    // happens only in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_touchid_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTouchidActivationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: a layout that lacks only the title view passes three lookups. id is then
    // R.id.dialog_fingerprint_activation_title when the break exits, so the error reports that
    // name and discards the three TextViews already found.
    missingId: {
      id = R.id.dialog_fingerprint_activation_cancel;
      TextView dialogFingerprintActivationCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogFingerprintActivationCancel == null) {
        break missingId;
      }

      id = R.id.dialog_fingerprint_activation_description;
      TextView dialogFingerprintActivationDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogFingerprintActivationDescription == null) {
        break missingId;
      }

      id = R.id.dialog_fingerprint_activation_ok;
      TextView dialogFingerprintActivationOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogFingerprintActivationOk == null) {
        break missingId;
      }

      id = R.id.dialog_fingerprint_activation_title;
      TextView dialogFingerprintActivationTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogFingerprintActivationTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is called on a root that is not a
      // RelativeLayout, even though all four children were found.
      return new DialogTouchidActivationBinding((RelativeLayout) rootView,
          dialogFingerprintActivationCancel, dialogFingerprintActivationDescription,
          dialogFingerprintActivationOk, dialogFingerprintActivationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
