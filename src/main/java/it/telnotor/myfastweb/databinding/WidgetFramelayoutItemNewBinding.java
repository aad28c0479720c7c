/*
 * Wraps only the FrameLayout root of widget_framelayout_item_new: inflate creates it, and bind
 * casts and stores it, with no child ids to check.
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

public final class WidgetFramelayoutItemNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetFramelayoutItemNewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFramelayoutItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFramelayoutItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_framelayout_item_new, parent, false);
    // With attachToParent true, parent must be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFramelayoutItemNewBinding bind(@NonNull View rootView) {
    // Annotations such as @NonNull are not checked at run time, so a null view is rejected here
    // with the message rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the view's type; a different root class throws
    // ClassCastException.
    return new WidgetFramelayoutItemNewBinding((FrameLayout) rootView);
  }
}
