/*
 * Wraps the parental_control_item_shimmer layout, whose entire content is a single ImageView root
 * with no children that carry IDs, so the binding exposes nothing beyond getRoot.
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

public final class ParentalControlItemShimmerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ParentalControlItemShimmerBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentalControlItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentalControlItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent afterwards. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.parental_control_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentalControlItemShimmerBinding bind(@NonNull View rootView) {
    // With no children to find, this null check is the only validation before the ImageView cast.
    // That cast throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ParentalControlItemShimmerBinding((ImageView) rootView);
  }
}
