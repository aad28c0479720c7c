/*
 * Binds the layout_login_light_new layout: a LinearLayout root with two TextInputEditText fields,
 * two TextInputLayouts, a TextView bound from R.id.login_light_link_forgottenpwd, and a tvTitle
 * TextView. inflate builds the tree and passes it to bind. bind finds the six required children in
 * a fixed order and wraps them in one instance whose fields never change. It shares its first five
 * IDs with LayoutLoginFullNewBinding; only tvTitle is extra, and a missing tvTitle is what makes
 * this binding fail where the other would succeed.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telnotor.myfastweb.R;

public final class LayoutLoginLightNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText loginLightInputPassword;

  @NonNull
  public final TextInputEditText loginLightInputUsername;

  @NonNull
  public final TextView loginLightLinkForgottenpwd;

  @NonNull
  public final TextInputLayout loginLightTextinputlayoutPassword;

  @NonNull
  public final TextInputLayout loginLightTextinputlayoutUsername;

  /**
   * The one field LayoutLoginFullNewBinding does not have; it is looked up last in bind.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after all six lookups have succeeded.
   */
  private LayoutLoginLightNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText loginLightInputPassword,
      @NonNull TextInputEditText loginLightInputUsername,
      @NonNull TextView loginLightLinkForgottenpwd,
      @NonNull TextInputLayout loginLightTextinputlayoutPassword,
      @NonNull TextInputLayout loginLightTextinputlayoutUsername, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.loginLightInputPassword = loginLightInputPassword;
    this.loginLightInputUsername = loginLightInputUsername;
    this.loginLightLinkForgottenpwd = loginLightLinkForgottenpwd;
    this.loginLightTextinputlayoutPassword = loginLightTextinputlayoutPassword;
    this.loginLightTextinputlayoutUsername = loginLightTextinputlayoutUsername;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginLightNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginLightNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.layout_login_light_new, parent, false);
    // parent must not be null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at the return throws ClassCastException.
   */
  @NonNull
  public static LayoutLoginLightNewBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.login_light_input_password;
      // If several views are missing, the first in this order (password, username, link, the two
      // layouts, tvTitle) is reported.
      TextInputEditText loginLightInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginLightInputPassword == null) {
        break missingId;
      }

      id = R.id.login_light_input_username;
      TextInputEditText loginLightInputUsername = ViewBindings.findChildViewById(rootView, id);
      if (loginLightInputUsername == null) {
        break missingId;
      }

      id = R.id.login_light_link_forgottenpwd;
      TextView loginLightLinkForgottenpwd = ViewBindings.findChildViewById(rootView, id);
      if (loginLightLinkForgottenpwd == null) {
        break missingId;
      }

      id = R.id.login_light_textinputlayout_password;
      TextInputLayout loginLightTextinputlayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginLightTextinputlayoutPassword == null) {
        break missingId;
      }

      id = R.id.login_light_textinputlayout_username;
      TextInputLayout loginLightTextinputlayoutUsername = ViewBindings.findChildViewById(rootView, id);
      if (loginLightTextinputlayoutUsername == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // This lookup runs last, so a tree that has the five shared views but no tvTitle fails only
      // here, and the message names tvTitle.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutLoginLightNewBinding((LinearLayout) rootView, loginLightInputPassword,
          loginLightInputUsername, loginLightLinkForgottenpwd, loginLightTextinputlayoutPassword,
          loginLightTextinputlayoutUsername, tvTitle);
    }
    // getResourceName gives a readable package:type/name string; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
