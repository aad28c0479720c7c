/*
 * Binds the layout_spinner_activities_item layout, a single TextView that is both the root and the
 * tvOnlineActivitiesSpinner field. inflate passes the inflated root to bind. bind checks only for
 * null and casts; no child lookup takes place.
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

public final class LayoutSpinnerActivitiesItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvOnlineActivitiesSpinner;

  private LayoutSpinnerActivitiesItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvOnlineActivitiesSpinner) {
    this.rootView = rootView;
    this.tvOnlineActivitiesSpinner = tvOnlineActivitiesSpinner;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerActivitiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerActivitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_spinner_activities_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerActivitiesItemBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the casts below and leave both fields null
    // despite their @NonNull annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here; otherwise both fields refer to
    // the same view.
    TextView tvOnlineActivitiesSpinner = (TextView) rootView;

    return new LayoutSpinnerActivitiesItemBinding((TextView) rootView, tvOnlineActivitiesSpinner);
  }
}
