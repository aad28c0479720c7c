/*
 * Wraps layout_input_error, a layout made of one TextView that is itself the root, so getRoot is
 * the only view accessor. Both inflate overloads end in bind, which rejects null and casts the
 * view.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.telnotor.myfastweb.R;

public final class LayoutInputErrorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutInputErrorBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_input_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputErrorBinding bind(@NonNull View rootView) {
    // The explicit check gives a null argument the message "rootView" instead of failing later; a
    // root of any type other than TextView fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutInputErrorBinding((TextView) rootView);
  }
}
