/*
 * Wraps the listitem_bound_devices_lv layout, whose root is itself a TextView, so bind needs no
 * child lookup. It casts the root once and stores it both as the root and as tvBoundDevices.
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

public final class ListitemBoundDevicesLvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvBoundDevices;

  private ListitemBoundDevicesLvBinding(@NonNull TextView rootView,
      @NonNull TextView tvBoundDevices) {
    this.rootView = rootView;
    this.tvBoundDevices = tvBoundDevices;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemBoundDevicesLvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemBoundDevicesLvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_bound_devices_lv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemBoundDevicesLvBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and be stored. The explicit test
    // reports it as a NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here. tvBoundDevices and rootView
    // are the same object.
    TextView tvBoundDevices = (TextView) rootView;

    return new ListitemBoundDevicesLvBinding((TextView) rootView, tvBoundDevices);
  }
}
