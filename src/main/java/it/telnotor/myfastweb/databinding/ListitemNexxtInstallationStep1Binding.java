/*
 * Gives typed access to the root ConstraintLayout of a list-row layout that has no child views
 * held as fields. The two inflate overloads and bind form one path: inflate the layout, optionally
 * add it to a parent, then null-check and cast the root in bind.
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
 * Holds the views of the listitem_nexxt_installation_step1 layout.
 */
public final class ListitemNexxtInstallationStep1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListitemNexxtInstallationStep1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the same instance on every call, so callers may keep and reuse it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNexxtInstallationStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNexxtInstallationStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the third argument, the inflater uses parent only for layout params. The
    // attach step below runs only when attachToParent is true, and in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.listitem_nexxt_installation_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNexxtInstallationStep1Binding bind(@NonNull View rootView) {
    // bind can also be called directly on a view inflated elsewhere, so the null check guards that
    // entry point too.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListitemNexxtInstallationStep1Binding((ConstraintLayout) rootView);
  }
}
