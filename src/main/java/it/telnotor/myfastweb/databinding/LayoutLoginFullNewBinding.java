/*
 * Binds the layout_login_full_new layout: a LinearLayout root with two TextInputEditText fields,
 * two TextInputLayouts and a TextView. inflate creates the tree and passes it to bind, which
 * checks the five required children in turn and puts them into one instance whose fields never
 * change. It uses the same five IDs as LayoutLoginLightNewBinding, minus tvTitle, so code that
 * accepts either binding cannot rely on a title view here.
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

public final class LayoutLoginFullNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.login_light_input_password. LayoutLoginLightNewBinding binds the same ID, so
   * both layouts expose this field under one name.
   */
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
   * Called only from bind, once all five lookups have returned views.
   */
  private LayoutLoginFullNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText loginLightInputPassword,
      @NonNull TextInputEditText loginLightInputUsername,
      @NonNull TextView loginLightLinkForgottenpwd,
      @NonNull TextInputLayout loginLightTextinputlayoutPassword,
      @NonNull TextInputLayout loginLightTextinputlayoutUsername) {
    this.rootView = rootView;
    this.loginLightInputPassword = loginLightInputPassword;
    this.loginLightInputUsername = loginLightInputUsername;
    this.loginLightLinkForgottenpwd = loginLightLinkForgottenpwd;
    this.loginLightTextinputlayoutPassword = loginLightTextinputlayoutPassword;
    this.loginLightTextinputlayoutUsername = loginLightTextinputlayoutUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginFullNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginFullNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's own root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_login_full_new, parent, false);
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
  public static LayoutLoginFullNewBinding bind(@NonNull View rootView) {
    // id keeps the ID of the latest lookup so that the message below names the first missing view.
    int id;
    missingId: {
      id = R.id.login_light_input_password;
      // Lookups follow this order: password field, username field, link text, then the two
      // TextInputLayouts. When several views are missing, only the first in this order is
      // reported.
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

      return new LayoutLoginFullNewBinding((LinearLayout) rootView, loginLightInputPassword,
          loginLightInputUsername, loginLightLinkForgottenpwd, loginLightTextinputlayoutPassword,
          loginLightTextinputlayoutUsername);
    }
    // Reached only by a break. getResourceName turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
