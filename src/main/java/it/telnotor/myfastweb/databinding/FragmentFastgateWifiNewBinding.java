/*
 * Gives typed access to the three required views of the fastgate_wifi_new layout. inflate builds
 * the layout and passes its root to bind, which looks up each id in order and constructs the
 * object only once all three are found. Otherwise the first missing id is reported by resource
 * name in a NullPointerException.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentFastgateWifiNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fastgateWifiOff;

  @NonNull
  public final FrameLayout fragmentFastgateWifiNewLayout;

  @NonNull
  public final SwitchCompat scWifi;

  private FragmentFastgateWifiNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fastgateWifiOff,
      @NonNull FrameLayout fragmentFastgateWifiNewLayout, @NonNull SwitchCompat scWifi) {
    this.rootView = rootView;
    this.fastgateWifiOff = fastgateWifiOff;
    this.fragmentFastgateWifiNewLayout = fragmentFastgateWifiNewLayout;
    this.scWifi = scWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastgateWifiNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastgateWifiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fastgate_wifi_new, parent, false);
    // Attaching is done here rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastgateWifiNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set, so later ids are not checked.
    missingId: {
      id = R.id.fastgate_wifi_off;
      LinearLayout fastgateWifiOff = ViewBindings.findChildViewById(rootView, id);
      if (fastgateWifiOff == null) {
        break missingId;
      }

      id = R.id.fragment_fastgate_wifi_new_layout;
      FrameLayout fragmentFastgateWifiNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFastgateWifiNewLayout == null) {
        break missingId;
      }

      id = R.id.sc_wifi;
      SwitchCompat scWifi = ViewBindings.findChildViewById(rootView, id);
      if (scWifi == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast throws after all lookups have
      // succeeded.
      return new FragmentFastgateWifiNewBinding((LinearLayout) rootView, fastgateWifiOff,
          fragmentFastgateWifiNewLayout, scWifi);
    }
    // For instance, a layout lacking only sc_wifi leaves id at R.id.sc_wifi, and that id's full
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
