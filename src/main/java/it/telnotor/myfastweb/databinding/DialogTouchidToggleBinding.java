/*
 * Binds the dialog_touchid_toggle layout, pairing a RelativeLayout root with four required
 * TextViews for close, description, ok and title. Control always runs inflate, then optional
 * attachment, then bind. bind checks the four ids one after another and builds the holder only
 * when all four are present. The fields are final and public, so callers read the views directly
 * and cannot replace them.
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

public final class DialogTouchidToggleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogFingerprintToggleClose;

  @NonNull
  public final TextView dialogFingerprintToggleDescription;

  @NonNull
  public final TextView dialogFingerprintToggleOk;

  @NonNull
  public final TextView dialogFingerprintToggleTitle;

  /**
   * The constructor is private, so a binding can be obtained only through bind, or through
   * inflate, which calls bind. Each of the four TextView fields is therefore guaranteed non-null.
   */
  private DialogTouchidToggleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogFingerprintToggleClose,
      @NonNull TextView dialogFingerprintToggleDescription,
      @NonNull TextView dialogFingerprintToggleOk, @NonNull TextView dialogFingerprintToggleTitle) {
    this.rootView = rootView;
    this.dialogFingerprintToggleClose = dialogFingerprintToggleClose;
    this.dialogFingerprintToggleDescription = dialogFingerprintToggleDescription;
    this.dialogFingerprintToggleOk = dialogFingerprintToggleOk;
    this.dialogFingerprintToggleTitle = dialogFingerprintToggleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTouchidToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTouchidToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and handled by hand below. That way the
    // method always returns the inflated root, and parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.dialog_touchid_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTouchidToggleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for failures: each null lookup breaks out to the
    // throw below with id already set. Example: a layout without toggle_ok finds close and
    // description, then leaves with id equal to R.id.dialog_fingerprint_toggle_ok.
    missingId: {
      id = R.id.dialog_fingerprint_toggle_close;
      TextView dialogFingerprintToggleClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogFingerprintToggleClose == null) {
        break missingId;
      }

      id = R.id.dialog_fingerprint_toggle_description;
      TextView dialogFingerprintToggleDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogFingerprintToggleDescription == null) {
        break missingId;
      }

      id = R.id.dialog_fingerprint_toggle_ok;
      TextView dialogFingerprintToggleOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogFingerprintToggleOk == null) {
        break missingId;
      }

      id = R.id.dialog_fingerprint_toggle_title;
      TextView dialogFingerprintToggleTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogFingerprintToggleTitle == null) {
        break missingId;
      }

      // All four lookups succeeded when this line runs. The only remaining failure is a
      // ClassCastException if the root is not a RelativeLayout.
      return new DialogTouchidToggleBinding((RelativeLayout) rootView, dialogFingerprintToggleClose,
          dialogFingerprintToggleDescription, dialogFingerprintToggleOk, dialogFingerprintToggleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
