/*
 * Binds the layout_spinner_activities_dropdown_item layout, whose root is itself the only bound
 * view. That CheckedTextView is exposed both through getRoot and as text1. bind does no id lookup;
 * it only rejects a null root and casts.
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

public final class LayoutSpinnerActivitiesDropdownItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private LayoutSpinnerActivitiesDropdownItemBinding(@NonNull CheckedTextView rootView,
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
  public static LayoutSpinnerActivitiesDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerActivitiesDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_spinner_activities_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerActivitiesDropdownItemBinding bind(@NonNull View rootView) {
    // This is the only check made, since there are no children to find. Without it, a null root
    // would yield a binding whose @NonNull fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView are the same object, so changes made through either field affect the one
    // view.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new LayoutSpinnerActivitiesDropdownItemBinding((CheckedTextView) rootView, text1);
  }
}
