/*
 * Binds a layout whose FrameLayout root is all that is exposed, so the binding holds only that
 * root and bind does no child lookups.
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

public final class WidgetFramelayoutItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetFramelayoutItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFramelayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFramelayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below so that bind gets the root
    // itself.
    View root = inflater.inflate(R.layout.widget_framelayout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFramelayoutItemBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is not enforced at run time; a null argument fails here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a FrameLayout raises ClassCastException here; no other validation
    // happens.
    return new WidgetFramelayoutItemBinding((FrameLayout) rootView);
  }
}
