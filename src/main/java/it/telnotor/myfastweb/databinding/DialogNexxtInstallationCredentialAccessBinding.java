/*
 * Maps the dialog_nexxt_installation_credential_access layout onto typed fields: two buttons, SSID
 * and password inputs with their TextInputLayout wrappers, a close image, two text views and a
 * nested loader binding. inflate builds the view tree and delegates to bind, which can also wrap a
 * root inflated elsewhere. bind resolves ten ids in a fixed order and turns the loader view into
 * its own binding object as soon as it is found. Only after that does bind construct the holder. A
 * lookup that returns null stops the sequence and ends in an exception naming the missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telnotor.myfastweb.R;

public final class DialogNexxtInstallationCredentialAccessBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNexxtInstallationCopyPassword;

  @NonNull
  public final Button btnNexxtInstallationSave;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etSsid;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the nested binding that LayoutNexxtDbItemLoaderLittleRoundedCornersBinding.bind builds
   * from the view with id loader, not that raw View.
   */
  @NonNull
  public final LayoutNexxtDbItemLoaderLittleRoundedCornersBinding loader;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilSsid;

  @NonNull
  public final TextView tvBoosterInstallationSuccessDescription;

  @NonNull
  public final TextView tvNexxtInstallationCredentialAccessTitle;

  /**
   * Called only from bind with references that have already been null-checked. The loader argument
   * is the nested binding object.
   */
  private DialogNexxtInstallationCredentialAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNexxtInstallationCopyPassword, @NonNull Button btnNexxtInstallationSave,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etSsid,
      @NonNull ImageView ivClose, @NonNull LayoutNexxtDbItemLoaderLittleRoundedCornersBinding loader,
      @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilSsid,
      @NonNull TextView tvBoosterInstallationSuccessDescription,
      @NonNull TextView tvNexxtInstallationCredentialAccessTitle) {
    this.rootView = rootView;
    this.btnNexxtInstallationCopyPassword = btnNexxtInstallationCopyPassword;
    this.btnNexxtInstallationSave = btnNexxtInstallationSave;
    this.etPassword = etPassword;
    this.etSsid = etSsid;
    this.ivClose = ivClose;
    this.loader = loader;
    this.tilPassword = tilPassword;
    this.tilSsid = tilSsid;
    this.tvBoosterInstallationSuccessDescription = tvBoosterInstallationSuccessDescription;
    this.tvNexxtInstallationCredentialAccessTitle = tvNexxtInstallationCredentialAccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root's layout_ attributes are not resolved against any container,
   * and the caller attaches the view itself.
   */
  @NonNull
  public static DialogNexxtInstallationCredentialAccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNexxtInstallationCredentialAccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the dialog's own root rather than parent;
    // attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_nexxt_installation_credential_access, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNexxtInstallationCredentialAccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break below jumps past the return to the throw at the end, with id naming the lookup
    // that failed.
    missingId: {
      id = R.id.btn_nexxt_installation_copy_password;
      Button btnNexxtInstallationCopyPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnNexxtInstallationCopyPassword == null) {
        break missingId;
      }

      id = R.id.btn_nexxt_installation_save;
      Button btnNexxtInstallationSave = ViewBindings.findChildViewById(rootView, id);
      if (btnNexxtInstallationSave == null) {
        break missingId;
      }

      // The edit texts are looked up by their own ids, separately from their wrappers til_password
      // and til_ssid further down, so all four views must be present.
      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_ssid;
      TextInputEditText etSsid = ViewBindings.findChildViewById(rootView, id);
      if (etSsid == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.loader;
      // Fetched as a plain View because it is only passed to the nested binding's bind and is not
      // stored here itself.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The nested bind runs right away, before til_password and the later ids are looked up, so
      // its result is ready for the constructor.
      LayoutNexxtDbItemLoaderLittleRoundedCornersBinding binding_loader = LayoutNexxtDbItemLoaderLittleRoundedCornersBinding.bind(loader);

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.til_ssid;
      TextInputLayout tilSsid = ViewBindings.findChildViewById(rootView, id);
      if (tilSsid == null) {
        break missingId;
      }

      id = R.id.tv_boosterInstallationSuccessDescription;
      TextView tvBoosterInstallationSuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationSuccessDescription == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_installation_credential_access_title;
      TextView tvNexxtInstallationCredentialAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtInstallationCredentialAccessTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DialogNexxtInstallationCredentialAccessBinding((ConstraintLayout) rootView,
          btnNexxtInstallationCopyPassword, btnNexxtInstallationSave, etPassword, etSsid, ivClose,
          binding_loader, tilPassword, tilSsid, tvBoosterInstallationSuccessDescription,
          tvNexxtInstallationCredentialAccessTitle);
    }
    // For example, if iv_close is absent, the first four lookups pass, id is R.id.iv_close, and
    // the message ends with its full package:id/iv_close name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
