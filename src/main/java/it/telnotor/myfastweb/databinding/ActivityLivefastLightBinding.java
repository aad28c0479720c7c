/*
 * Binds the activity_livefast_light layout, whose only bound view is its FrameLayout root. bind
 * therefore needs no child lookups and just wraps the root.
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

public final class ActivityLivefastLightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  private ActivityLivefastLightBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivefastLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivefastLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_livefast_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivefastLightBinding bind(@NonNull View rootView) {
    // With no lookup that can fail, there is no missing-id path, so a null root is the only case
    // this method reports with an exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentFrame is the root itself cast, so getRoot() and contentFrame always return the same
    // FrameLayout.
    FrameLayout contentFrame = (FrameLayout) rootView;

    return new ActivityLivefastLightBinding((FrameLayout) rootView, contentFrame);
  }
}
