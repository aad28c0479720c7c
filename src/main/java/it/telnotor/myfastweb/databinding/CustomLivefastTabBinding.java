/*
 * Wraps the custom_livefast_tab layout, whose root is a single ImageView with no child views, so
 * the binding holds only that root.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.telnotor.myfastweb.R;

public final class CustomLivefastTabBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private CustomLivefastTabBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLivefastTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLivefastTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when requested. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.custom_livefast_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLivefastTabBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is on the root itself. A root that is not an ImageView
    // fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomLivefastTabBinding((ImageView) rootView);
  }
}
