/*
 * Wraps the inflated guest header layout, a RelativeLayout root with one required switch child, as
 * a typed binding. The inflate overloads create the view tree and hand it to bind, which checks
 * for the child and builds the instance; callers then read guestNetworkSwitch and getRoot from it.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class WifiConfigurationGuestHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat guestNetworkSwitch;

  private WifiConfigurationGuestHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat guestNetworkSwitch) {
    this.rootView = rootView;
    this.guestNetworkSwitch = guestNetworkSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiConfigurationGuestHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiConfigurationGuestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout parameters for the
    // root without adding it. The addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wifi_configuration_guest_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiConfigurationGuestHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.guest_network_switch;
      SwitchCompat guestNetworkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (guestNetworkSwitch == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new WifiConfigurationGuestHeaderBinding((RelativeLayout) rootView, guestNetworkSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
