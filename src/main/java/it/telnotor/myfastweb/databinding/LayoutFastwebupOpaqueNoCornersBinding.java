/*
 * Wraps a layout that is just a FrameLayout with no children bound by id, so the binding carries
 * only the root. Both inflate overloads hand the inflated view to bind, which checks for null and
 * casts.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.telnotor.myfastweb.R;

public final class LayoutFastwebupOpaqueNoCornersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutFastwebupOpaqueNoCornersBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFastwebupOpaqueNoCornersBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFastwebupOpaqueNoCornersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_fastwebup_opaque_no_corners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFastwebupOpaqueNoCornersBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check gives a clear message for
    // a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    return new LayoutFastwebupOpaqueNoCornersBinding((FrameLayout) rootView);
  }
}
