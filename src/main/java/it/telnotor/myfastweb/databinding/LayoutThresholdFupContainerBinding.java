/*
 * Wraps a container layout whose root is a LinearLayout and which exposes no child views. The
 * inflate overloads build the view and call bind. bind checks the root for null and casts it to
 * LinearLayout.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the layout_threshold_fup_container layout.
 */
public final class LayoutThresholdFupContainerBinding implements ViewBinding {
  /**
   * A LinearLayout rather than a ConstraintLayout, and getRoot returns this type.
   */
  @NonNull
  private final LinearLayout rootView;

  private LayoutThresholdFupContainerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThresholdFupContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThresholdFupContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. The explicit addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_threshold_fup_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThresholdFupContainerBinding bind(@NonNull View rootView) {
    // The null check runs before the cast and throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException.
    return new LayoutThresholdFupContainerBinding((LinearLayout) rootView);
  }
}
