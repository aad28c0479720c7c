/*
 * Wraps a spinner item layout whose root is itself the only text view. bind just checks the root
 * for null and casts it, with nothing to look up by id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.telnotor.myfastweb.R;

public final class CompThresholdForeignSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private CompThresholdForeignSpinnerItemBinding(@NonNull TextView rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    // text1 and rootView always refer to the same TextView object.
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompThresholdForeignSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompThresholdForeignSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_threshold_foreign_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompThresholdForeignSpinnerItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" and does not reach the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws a ClassCastException.
    TextView text1 = (TextView) rootView;

    return new CompThresholdForeignSpinnerItemBinding((TextView) rootView, text1);
  }
}
