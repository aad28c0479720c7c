/*
 * Binds a Wi-Fi network row to typed references for its lock icon, Wi-Fi icon and network-name
 * text. inflate loads the row layout and calls bind, which finds each child and throws a
 * NullPointerException naming the first one missing. The row's outer LinearLayout is both getRoot
 * and itemWifiNetwork.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ItemWifiNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icLock;

  @NonNull
  public final ImageView icWifi;

  /**
   * The same object as rootView. bind casts the root into this field instead of looking it up by
   * id.
   */
  @NonNull
  public final LinearLayout itemWifiNetwork;

  @NonNull
  public final TextView tvNetworkName;

  private ItemWifiNetworkBinding(@NonNull LinearLayout rootView, @NonNull ImageView icLock,
      @NonNull ImageView icWifi, @NonNull LinearLayout itemWifiNetwork,
      @NonNull TextView tvNetworkName) {
    this.rootView = rootView;
    this.icLock = icLock;
    this.icWifi = icWifi;
    this.itemWifiNetwork = itemWifiNetwork;
    this.tvNetworkName = tvNetworkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the row by hand only when asked, which requires a non-null parent
    // in that case.
    View root = inflater.inflate(R.layout.item_wifi_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiNetworkBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so a break leaves it naming the missing view.
    // findChildViewById does not match the root itself, which is why the root is cast into
    // itemWifiNetwork rather than searched for.
    missingId: {
      id = R.id.ic_lock;
      ImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

      id = R.id.ic_wifi;
      ImageView icWifi = ViewBindings.findChildViewById(rootView, id);
      if (icWifi == null) {
        break missingId;
      }

      // The root layout itself is the item view
      LinearLayout itemWifiNetwork = (LinearLayout) rootView;

      id = R.id.tv_network_name;
      TextView tvNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkName == null) {
        break missingId;
      }

      // A non-LinearLayout root makes this cast throw ClassCastException.
      return new ItemWifiNetworkBinding((LinearLayout) rootView, icLock, icWifi, itemWifiNetwork,
          tvNetworkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
