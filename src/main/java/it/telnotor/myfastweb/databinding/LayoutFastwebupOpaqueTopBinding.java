/*
 * Gives typed access to a layout whose only content is its FrameLayout root. Nothing is looked up
 * by id, so bind just checks the argument and casts. Both inflate overloads end in bind.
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

public final class LayoutFastwebupOpaqueTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutFastwebupOpaqueTopBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFastwebupOpaqueTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFastwebupOpaqueTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attaching is left to the next step, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fastwebup_opaque_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFastwebupOpaqueTopBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null at runtime, so null is rejected here with the parameter name
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new LayoutFastwebupOpaqueTopBinding((FrameLayout) rootView);
  }
}
