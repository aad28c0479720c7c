/*
 * Binds a LinearLayout root and exposes two EditText descendants as final fields. bind finds
 * wowfi_input_password_home first and then wowfi_input_username_home, and throws a
 * NullPointerException naming the first one that is absent. The root is cast to LinearLayout only
 * after both are found.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * ViewBinding for {@code R.layout.layout_wowfi_credentials_home}.
 */
@SuppressWarnings("unused")
public final class LayoutWowfiCredentialsHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText wowfiInputPasswordHome;

  @NonNull
  public final EditText wowfiInputUsernameHome;

  private LayoutWowfiCredentialsHomeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText wowfiInputPasswordHome, @NonNull EditText wowfiInputUsernameHome) {
    this.rootView = rootView;
    this.wowfiInputPasswordHome = wowfiInputPasswordHome;
    this.wowfiInputUsernameHome = wowfiInputUsernameHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWowfiCredentialsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWowfiCredentialsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params here; if attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_wowfi_credentials_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWowfiCredentialsHomeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Order only affects the message: with both inputs absent, only wowfi_input_password_home is
    // named, because the second lookup never runs.
    missingId: {
      id = R.id.wowfi_input_password_home;
      EditText wowfiInputPasswordHome = ViewBindings.findChildViewById(rootView, id);
      if (wowfiInputPasswordHome == null) {
        break missingId;
      }

      id = R.id.wowfi_input_username_home;
      EditText wowfiInputUsernameHome = ViewBindings.findChildViewById(rootView, id);
      if (wowfiInputUsernameHome == null) {
        break missingId;
      }

      // A root that is not a LinearLayout raises ClassCastException here, only after both
      // EditTexts have been found.
      return new LayoutWowfiCredentialsHomeBinding((LinearLayout) rootView, wowfiInputPasswordHome,
          wowfiInputUsernameHome);
    }
    // The id left in id is the one whose lookup returned null, so the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
