/*
 * Wraps the dialog_biometric_go_to_settings layout, a RelativeLayout root with four TextViews, in
 * a holder whose fields are all final and non-null. The inflate overloads only inflate the layout
 * and then hand the root to bind, which does all the lookups. bind checks the children in a fixed
 * order: gotosettings, close, description, title. The first absent one is the one reported, even
 * when later ones are missing too.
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

public final class DialogBiometricGoToSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogBiometricGotosettings;

  @NonNull
  public final TextView dialogBiometricGotosettingsClose;

  @NonNull
  public final TextView dialogBiometricGotosettingsDescription;

  @NonNull
  public final TextView dialogBiometricGotosettingsTitle;

  private DialogBiometricGoToSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogBiometricGotosettings,
      @NonNull TextView dialogBiometricGotosettingsClose,
      @NonNull TextView dialogBiometricGotosettingsDescription,
      @NonNull TextView dialogBiometricGotosettingsTitle) {
    this.rootView = rootView;
    this.dialogBiometricGotosettings = dialogBiometricGotosettings;
    this.dialogBiometricGotosettingsClose = dialogBiometricGotosettingsClose;
    this.dialogBiometricGotosettingsDescription = dialogBiometricGotosettingsDescription;
    this.dialogBiometricGotosettingsTitle = dialogBiometricGotosettingsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBiometricGoToSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent and never attaches, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBiometricGoToSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below instead of being passed to the inflater. A true
    // value with a null parent fails at addView, so callers that attach must supply a parent.
    View root = inflater.inflate(R.layout.dialog_biometric_go_to_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBiometricGoToSettingsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and falls through to the exception. id then
    // still holds the id of the view that failed.
    missingId: {
      id = R.id.dialog_biometric_gotosettings;
      TextView dialogBiometricGotosettings = ViewBindings.findChildViewById(rootView, id);
      if (dialogBiometricGotosettings == null) {
        break missingId;
      }

      id = R.id.dialog_biometric_gotosettings_close;
      TextView dialogBiometricGotosettingsClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogBiometricGotosettingsClose == null) {
        break missingId;
      }

      id = R.id.dialog_biometric_gotosettings_description;
      // findChildViewById is generic, so if a view with this id exists but is not a TextView, the
      // cast on assignment throws ClassCastException rather than taking the missing-view path.
      TextView dialogBiometricGotosettingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogBiometricGotosettingsDescription == null) {
        break missingId;
      }

      id = R.id.dialog_biometric_gotosettings_title;
      TextView dialogBiometricGotosettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBiometricGotosettingsTitle == null) {
        break missingId;
      }

      // Only a RelativeLayout root passes this cast. The root itself is never looked up by id, so
      // it cannot trigger the missing-view message.
      return new DialogBiometricGoToSettingsBinding((RelativeLayout) rootView,
          dialogBiometricGotosettings, dialogBiometricGotosettingsClose,
          dialogBiometricGotosettingsDescription, dialogBiometricGotosettingsTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error names
    // the layout entry instead of an opaque integer. It throws if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
