/*
 * Holds the root ConstraintLayout of a basic USB-device row and its one TextView. Both inflate
 * overloads inflate the row, optionally add it to a parent, and pass it to bind. bind looks up the
 * single child by ID and throws a NullPointerException naming that ID if the child is absent.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the listitem_nexxt_usb_device_basic layout.
 */
public final class ListitemNexxtUsbDeviceBasicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once bind has returned, because bind throws before the constructor runs if the view
   * is missing.
   */
  @NonNull
  public final TextView tvNexxtUsbDeviceName;

  private ListitemNexxtUsbDeviceBasicBinding(@NonNull ConstraintLayout rootView, @NonNull TextView
      tvNexxtUsbDeviceName) {
    this.rootView = rootView;
    this.tvNexxtUsbDeviceName = tvNexxtUsbDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNexxtUsbDeviceBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNexxtUsbDeviceBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; any attaching happens by hand below, so the value passed
    // to bind is always the row root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_nexxt_usb_device_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNexxtUsbDeviceBasicBinding bind(@NonNull View rootView) {
    int id;
    // With only one child, the labeled block has a single break. On failure, id can only be
    // R.id.tvNexxtUsbDeviceName.
    missingId: {
      id = R.id.tvNexxtUsbDeviceName;
      TextView tvNexxtUsbDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtUsbDeviceName == null) {
        break missingId;
      }

      return new ListitemNexxtUsbDeviceBasicBinding((ConstraintLayout) rootView,
          tvNexxtUsbDeviceName);
    }
    // getResourceName converts the numeric ID to its full resource name, so the exception shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
