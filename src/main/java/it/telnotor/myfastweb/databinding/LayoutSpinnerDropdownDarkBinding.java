/*
 * Binds the layout_spinner_dropdown_dark layout, a single CheckedTextView that serves as both root
 * and text1. Its bind matches LayoutSpinnerActivitiesDropdownItemBinding step for step; only the
 * layout resource that inflate loads differs.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.telnotor.myfastweb.R;

public final class LayoutSpinnerDropdownDarkBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private LayoutSpinnerDropdownDarkBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerDropdownDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerDropdownDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the CheckedTextView itself. Attaching,
    // when asked, is done afterwards with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_spinner_dropdown_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerDropdownDarkBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root means a layout whose top view is not a CheckedTextView fails here with
    // ClassCastException.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new LayoutSpinnerDropdownDarkBinding((CheckedTextView) rootView, text1);
  }
}
