/*
 * Wraps the second installation-step layout and keeps only its root. inflate expands
 * R.layout.fragment_nexxt_installation_step2, and bind wraps that root without looking up any
 * child views.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the fragment_nexxt_installation_step2 layout.
 */
public final class FragmentNexxtInstallationStep2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentNexxtInstallationStep2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtInstallationStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtInstallationStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nexxt_installation_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtInstallationStep2Binding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard: a null rootView throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
    return new FragmentNexxtInstallationStep2Binding((ConstraintLayout) rootView);
  }
}
