/*
 * Binds the dialog_touchid_reminder layout to a holder with a RelativeLayout root and three
 * required TextViews: close, description and title. inflate builds the tree, optionally attaches
 * it, and delegates to bind, which looks up each child in turn. A missing child ends binding with
 * an exception instead of producing a holder with a null field.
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

public final class DialogTouchidReminderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogFingerprintReminderClose;

  @NonNull
  public final TextView dialogFingerprintReminderDescription;

  @NonNull
  public final TextView dialogFingerprintReminderTitle;

  private DialogTouchidReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogFingerprintReminderClose,
      @NonNull TextView dialogFingerprintReminderDescription,
      @NonNull TextView dialogFingerprintReminderTitle) {
    this.rootView = rootView;
    this.dialogFingerprintReminderClose = dialogFingerprintReminderClose;
    this.dialogFingerprintReminderDescription = dialogFingerprintReminderDescription;
    this.dialogFingerprintReminderTitle = dialogFingerprintReminderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTouchidReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the inflater cannot apply the root's layout_ attributes. Use the
    // overload that takes a parent when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTouchidReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_touchid_reminder, parent, false);
    // Reaching this line with a null parent throws NullPointerException. attachToParent true
    // therefore requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTouchidReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is close, description, title. If only description is absent, close is found, id
    // becomes R.id.dialog_fingerprint_reminder_description, and the break skips the title lookup
    // entirely.
    missingId: {
      id = R.id.dialog_fingerprint_reminder_close;
      TextView dialogFingerprintReminderClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogFingerprintReminderClose == null) {
        break missingId;
      }

      id = R.id.dialog_fingerprint_reminder_description;
      TextView dialogFingerprintReminderDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogFingerprintReminderDescription == null) {
        break missingId;
      }

      id = R.id.dialog_fingerprint_reminder_title;
      TextView dialogFingerprintReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogFingerprintReminderTitle == null) {
        break missingId;
      }

      return new DialogTouchidReminderBinding((RelativeLayout) rootView,
          dialogFingerprintReminderClose, dialogFingerprintReminderDescription,
          dialogFingerprintReminderTitle);
    }
    // This line is reached only through a break, so id always holds the id of the view that was
    // not found. getResourceName turns that int into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
