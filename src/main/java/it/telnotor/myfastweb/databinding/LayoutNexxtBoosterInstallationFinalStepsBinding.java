/*
 * Wraps the root of the layout_nexxt_booster_installation_final_steps layout, which exposes no
 * child views, so bind only checks and casts the root.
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

public final class LayoutNexxtBoosterInstallationFinalStepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutNexxtBoosterInstallationFinalStepsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtBoosterInstallationFinalStepsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params during inflation; when attachToParent is true the root
   * is added afterwards, and a null parent then throws NullPointerException.
   */
  @NonNull
  public static LayoutNexxtBoosterInstallationFinalStepsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nexxt_booster_installation_final_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtBoosterInstallationFinalStepsBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard; the cast below still
    // throws ClassCastException if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNexxtBoosterInstallationFinalStepsBinding((ConstraintLayout) rootView);
  }
}
