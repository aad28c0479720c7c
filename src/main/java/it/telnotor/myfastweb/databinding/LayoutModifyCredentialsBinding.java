/*
 * Binds the credentials-editing form, whose root is a LinearLayout. It exposes cancel and save
 * buttons, a label and three text inputs for username, password and password confirmation. Most
 * inputs are reached through two fields: the TextInputLayout wrapper and the TextInputEditText
 * inside it, each found by its own id. inflate builds the view tree and passes it to bind. bind
 * returns an instance only when all nine views are found; otherwise it throws, naming the first
 * one that is missing.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telnotor.myfastweb.R;

public final class LayoutModifyCredentialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNexxtCancel;

  @NonNull
  public final Button btnNexxtSave;

  @NonNull
  public final TextInputEditText edittextNexxtPwd;

  @NonNull
  public final TextInputEditText edittextNexxtPwdConfirm;

  /**
   * The wrapper around the password field, found under its own id and separate from
   * edittextNexxtPwd.
   */
  @NonNull
  public final TextInputLayout edittextNexxtPwdLayout;

  @NonNull
  public final TextInputEditText edittextNexxtUsername;

  @NonNull
  public final TextInputLayout edittextNexxtUsernameLayout;

  /**
   * The confirmation wrapper follows a different naming pattern from the other two wrappers. Its
   * matching inner field is edittextNexxtPwdConfirm.
   */
  @NonNull
  public final TextInputLayout tilNexxtPwdConfirm;

  @NonNull
  public final TextView tvNexxtUserToModify;

  private LayoutModifyCredentialsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNexxtCancel, @NonNull Button btnNexxtSave,
      @NonNull TextInputEditText edittextNexxtPwd,
      @NonNull TextInputEditText edittextNexxtPwdConfirm,
      @NonNull TextInputLayout edittextNexxtPwdLayout,
      @NonNull TextInputEditText edittextNexxtUsername,
      @NonNull TextInputLayout edittextNexxtUsernameLayout,
      @NonNull TextInputLayout tilNexxtPwdConfirm, @NonNull TextView tvNexxtUserToModify) {
    this.rootView = rootView;
    this.btnNexxtCancel = btnNexxtCancel;
    this.btnNexxtSave = btnNexxtSave;
    this.edittextNexxtPwd = edittextNexxtPwd;
    this.edittextNexxtPwdConfirm = edittextNexxtPwdConfirm;
    this.edittextNexxtPwdLayout = edittextNexxtPwdLayout;
    this.edittextNexxtUsername = edittextNexxtUsername;
    this.edittextNexxtUsernameLayout = edittextNexxtUsernameLayout;
    this.tilNexxtPwdConfirm = tilNexxtPwdConfirm;
    this.tvNexxtUserToModify = tvNexxtUserToModify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; it uses the parent only to size the root's
    // layout params, and the addView below does the attaching. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_modify_credentials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyCredentialsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all nine lookups one exit path. id always holds the id currently
    // being searched, so when a search comes back null and breaks out, id identifies that view.
    missingId: {
      id = R.id.btn_nexxt_cancel;
      Button btnNexxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnNexxtCancel == null) {
        break missingId;
      }

      id = R.id.btn_nexxt_save;
      Button btnNexxtSave = ViewBindings.findChildViewById(rootView, id);
      if (btnNexxtSave == null) {
        break missingId;
      }

      id = R.id.edittext_nexxt_pwd;
      TextInputEditText edittextNexxtPwd = ViewBindings.findChildViewById(rootView, id);
      if (edittextNexxtPwd == null) {
        break missingId;
      }

      id = R.id.edittext_nexxt_pwd_confirm;
      TextInputEditText edittextNexxtPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (edittextNexxtPwdConfirm == null) {
        break missingId;
      }

      id = R.id.edittext_nexxt_pwd_layout;
      TextInputLayout edittextNexxtPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (edittextNexxtPwdLayout == null) {
        break missingId;
      }

      id = R.id.edittext_nexxt_username;
      TextInputEditText edittextNexxtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edittextNexxtUsername == null) {
        break missingId;
      }

      id = R.id.edittext_nexxt_username_layout;
      TextInputLayout edittextNexxtUsernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (edittextNexxtUsernameLayout == null) {
        break missingId;
      }

      id = R.id.til_nexxt_pwd_confirm;
      TextInputLayout tilNexxtPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tilNexxtPwdConfirm == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_user_to_modify;
      TextView tvNexxtUserToModify = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtUserToModify == null) {
        break missingId;
      }

      // This requires the layout's root element to be a LinearLayout; a different root fails the
      // cast with a ClassCastException.
      return new LayoutModifyCredentialsBinding((LinearLayout) rootView, btnNexxtCancel,
          btnNexxtSave, edittextNexxtPwd, edittextNexxtPwdConfirm, edittextNexxtPwdLayout,
          edittextNexxtUsername, edittextNexxtUsernameLayout, tilNexxtPwdConfirm,
          tvNexxtUserToModify);
    }
    // Uses the resource name of the missing id instead of its number, so the message can be read
    // without looking up the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
