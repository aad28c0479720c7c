/*
 * Binds a layout whose only view is a Volley NetworkImageView, so the root doubles as ivTopLogo.
 * bind checks for null and casts, with no child lookups. Both inflate overloads pass through bind.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.volley.toolbox.NetworkImageView;

import it.telnotor.myfastweb.R;

public final class LayoutFastwebupTopLogoBinding implements ViewBinding {
  @NonNull
  private final NetworkImageView rootView;

  @NonNull
  public final NetworkImageView ivTopLogo;

  private LayoutFastwebupTopLogoBinding(@NonNull NetworkImageView rootView,
      @NonNull NetworkImageView ivTopLogo) {
    this.rootView = rootView;
    this.ivTopLogo = ivTopLogo;
  }

  @Override
  @NonNull
  public NetworkImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFastwebupTopLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFastwebupTopLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_fastwebup_top_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFastwebupTopLogoBinding bind(@NonNull View rootView) {
    // The @NonNull annotation gives no runtime guard, so null is caught here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a NetworkImageView.
    NetworkImageView ivTopLogo = (NetworkImageView) rootView;

    return new LayoutFastwebupTopLogoBinding((NetworkImageView) rootView, ivTopLogo);
  }
}
