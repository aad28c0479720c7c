/*
 * Holds the views of a USB-device row: the root ConstraintLayout, an ImageView and a TextView. The
 * inflate overloads inflate the layout and delegate to bind. bind resolves icEject and then
 * tvNexxtUsbDeviceName, and builds the holder only when both exist. Otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the listitem_nexxt_usb_devices layout.
 */
public final class ListitemNexxtUsbDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icEject;

  /**
   * Looked up through R.id.tvNexxtUsbDeviceName, the same ID constant the basic USB row uses for
   * its text view.
   */
  @NonNull
  public final TextView tvNexxtUsbDeviceName;

  private ListitemNexxtUsbDevicesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView
      icEject, @NonNull TextView tvNexxtUsbDeviceName) {
    this.rootView = rootView;
    this.icEject = icEject;
    this.tvNexxtUsbDeviceName = tvNexxtUsbDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNexxtUsbDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNexxtUsbDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated row as the return value; the row is attached by hand
    // afterwards only when requested.
    View root = inflater.inflate(R.layout.listitem_nexxt_usb_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNexxtUsbDevicesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the missing child. If both
    // children are absent, only icEject is reported, because it is checked first.
    missingId: {
      id = R.id.icEject;
      ImageView icEject = ViewBindings.findChildViewById(rootView, id);
      if (icEject == null) {
        break missingId;
      }

      id = R.id.tvNexxtUsbDeviceName;
      TextView tvNexxtUsbDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtUsbDeviceName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // ConstraintLayout.
      return new ListitemNexxtUsbDevicesBinding((ConstraintLayout) rootView, icEject,
          tvNexxtUsbDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
