/*
 * Binds the fragment_wifi_configuration_guest layout, whose LinearLayout root holds three included
 * sections, and exposes each section as its own binding object rather than as a raw view. The
 * inflate overloads build the tree and call bind. bind finds each section's root by id and passes
 * it to that section's bind, creating the nested bindings in the order network, header,
 * restriction.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentWifiConfigurationGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are nested bindings, so views inside a section are reached through the section's
   * binding rather than directly from this class.
   */
  @NonNull
  public final WifiConfigurationGuestNetworkBinding layoutGuestNetwork;

  @NonNull
  public final WifiConfigurationGuestHeaderBinding layoutGuestNetworkHeader;

  @NonNull
  public final WifiConfigurationGuestRestrictionBinding layoutGuestRestriction;

  private FragmentWifiConfigurationGuestBinding(@NonNull LinearLayout rootView,
      @NonNull WifiConfigurationGuestNetworkBinding layoutGuestNetwork,
      @NonNull WifiConfigurationGuestHeaderBinding layoutGuestNetworkHeader,
      @NonNull WifiConfigurationGuestRestrictionBinding layoutGuestRestriction) {
    this.rootView = rootView;
    this.layoutGuestNetwork = layoutGuestNetwork;
    this.layoutGuestNetworkHeader = layoutGuestNetworkHeader;
    this.layoutGuestRestriction = layoutGuestRestriction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiConfigurationGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiConfigurationGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wifi_configuration_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiConfigurationGuestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // A missing section root ends the block with id naming that section; the error path below then
    // reports it.
    missingId: {
      id = R.id.layout_guest_network;
      View layoutGuestNetwork = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuestNetwork == null) {
        break missingId;
      }
      // The nested bind runs before the next id is looked up, so any exception it raises
      // propagates before the header and restriction sections are checked.
      WifiConfigurationGuestNetworkBinding binding_layoutGuestNetwork = WifiConfigurationGuestNetworkBinding.bind(layoutGuestNetwork);

      id = R.id.layout_guest_network_header;
      View layoutGuestNetworkHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuestNetworkHeader == null) {
        break missingId;
      }
      WifiConfigurationGuestHeaderBinding binding_layoutGuestNetworkHeader = WifiConfigurationGuestHeaderBinding.bind(layoutGuestNetworkHeader);

      id = R.id.layout_guest_restriction;
      View layoutGuestRestriction = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuestRestriction == null) {
        break missingId;
      }
      WifiConfigurationGuestRestrictionBinding binding_layoutGuestRestriction = WifiConfigurationGuestRestrictionBinding.bind(layoutGuestRestriction);

      // Reached only when all three sections were found and bound; the root must be a LinearLayout
      // or the cast throws ClassCastException.
      return new FragmentWifiConfigurationGuestBinding((LinearLayout) rootView,
          binding_layoutGuestNetwork, binding_layoutGuestNetworkHeader,
          binding_layoutGuestRestriction);
    }
    // Example: if layout_guest_restriction is absent, the first two nested bindings have already
    // been built, id holds R.id.layout_guest_restriction, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
