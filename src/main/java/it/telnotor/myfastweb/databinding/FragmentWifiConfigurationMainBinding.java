/*
 * Binds the fragment_wifi_configuration_main layout, whose ScrollView root contains four included
 * sections: 2 GHz, 5 GHz, auto turn-off and WPS. Each section is wrapped in its own binding class
 * and stored in a final field. inflate builds the tree and delegates to bind, which finds each
 * section's root, binds it at once, and only then moves on to the next section, so a failure stops
 * the rest.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * getRoot is typed as ScrollView, so the cast in bind requires the layout root to be a ScrollView.
 */
public final class FragmentWifiConfigurationMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final WifiConfiguration2ghzLayoutBinding layout2GHz;

  @NonNull
  public final WifiConfiguration5ghzLayoutBinding layout5GHz;

  @NonNull
  public final WifiConfigurationAutoturnoffLayoutBinding layoutAutoturnoff;

  @NonNull
  public final WifiConfigurationWpsLayoutBinding layoutWps;

  private FragmentWifiConfigurationMainBinding(@NonNull ScrollView rootView,
      @NonNull WifiConfiguration2ghzLayoutBinding layout2GHz,
      @NonNull WifiConfiguration5ghzLayoutBinding layout5GHz,
      @NonNull WifiConfigurationAutoturnoffLayoutBinding layoutAutoturnoff,
      @NonNull WifiConfigurationWpsLayoutBinding layoutWps) {
    this.rootView = rootView;
    this.layout2GHz = layout2GHz;
    this.layout5GHz = layout5GHz;
    this.layoutAutoturnoff = layoutAutoturnoff;
    this.layoutWps = layoutWps;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiConfigurationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiConfigurationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and a true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_wifi_configuration_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiConfigurationMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The sections are checked in the order 2 GHz, 5 GHz, auto turn-off, WPS; only the first
    // missing one is reported.
    missingId: {
      id = R.id.layout_2GHz;
      View layout2GHz = ViewBindings.findChildViewById(rootView, id);
      if (layout2GHz == null) {
        break missingId;
      }
      // Binding the 2 GHz section right after finding it means an error inside that section
      // surfaces before layout_5GHz is even looked up.
      WifiConfiguration2ghzLayoutBinding binding_layout2GHz = WifiConfiguration2ghzLayoutBinding.bind(layout2GHz);

      id = R.id.layout_5GHz;
      View layout5GHz = ViewBindings.findChildViewById(rootView, id);
      if (layout5GHz == null) {
        break missingId;
      }
      WifiConfiguration5ghzLayoutBinding binding_layout5GHz = WifiConfiguration5ghzLayoutBinding.bind(layout5GHz);

      id = R.id.layout_autoturnoff;
      View layoutAutoturnoff = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoturnoff == null) {
        break missingId;
      }
      WifiConfigurationAutoturnoffLayoutBinding binding_layoutAutoturnoff = WifiConfigurationAutoturnoffLayoutBinding.bind(layoutAutoturnoff);

      id = R.id.layout_wps;
      View layoutWps = ViewBindings.findChildViewById(rootView, id);
      if (layoutWps == null) {
        break missingId;
      }
      WifiConfigurationWpsLayoutBinding binding_layoutWps = WifiConfigurationWpsLayoutBinding.bind(layoutWps);

      // Every section binding is non-null by this point, which matches the @NonNull fields; the
      // ScrollView cast throws if the root has another type.
      return new FragmentWifiConfigurationMainBinding((ScrollView) rootView, binding_layout2GHz,
          binding_layout5GHz, binding_layoutAutoturnoff, binding_layoutWps);
    }
    // Example: when layout_wps is missing, the three earlier nested bindings were built but are
    // discarded, and the message names layout_wps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
