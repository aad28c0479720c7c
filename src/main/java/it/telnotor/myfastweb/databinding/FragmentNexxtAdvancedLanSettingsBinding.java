/*
 * Wraps one inflated settings layout and hands out typed references to its buttons, text fields,
 * switches, spinner, list and titles, plus bindings for three nested layouts. Callers start with
 * one of the two inflate methods, or with bind if they already hold the root view. Both routes end
 * in bind, which finds each required child by id, in a fixed order, under the given root. It stops
 * at the first id it cannot find and throws, so a binding object exists only when every view was
 * found. All references are final and set once in the private constructor, so a binding never
 * changes after it is created.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds one reference per required view in the layout, and getRoot returns the root. A new layout
 * therefore needs a new binding from bind or inflate, since fields are never reassigned.
 */
public final class FragmentNexxtAdvancedLanSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDhcpAddAssociation;

  @NonNull
  public final Button btnLanSaveSettings;

  @NonNull
  public final RecyclerView dhcpDevices;

  /**
   * The end-interval fields come as four separate EditText views with suffixes A to D; reading the
   * whole value means reading all four.
   */
  @NonNull
  public final EditText etEndIntervalIpAddressA;

  @NonNull
  public final EditText etEndIntervalIpAddressB;

  @NonNull
  public final EditText etEndIntervalIpAddressC;

  @NonNull
  public final EditText etEndIntervalIpAddressD;

  /**
   * The same four-field pattern, suffixes A to D, repeats for the IP address, start interval and
   * subnet mask groups below.
   */
  @NonNull
  public final EditText etIpAddressA;

  @NonNull
  public final EditText etIpAddressB;

  @NonNull
  public final EditText etIpAddressC;

  @NonNull
  public final EditText etIpAddressD;

  @NonNull
  public final EditText etStartIntervalIpAddressA;

  @NonNull
  public final EditText etStartIntervalIpAddressB;

  @NonNull
  public final EditText etStartIntervalIpAddressC;

  @NonNull
  public final EditText etStartIntervalIpAddressD;

  @NonNull
  public final EditText etSubnetMaskA;

  @NonNull
  public final EditText etSubnetMaskB;

  @NonNull
  public final EditText etSubnetMaskC;

  @NonNull
  public final EditText etSubnetMaskD;

  @NonNull
  public final LinearLayout headerDevices;

  /**
   * This is a nested binding rather than a view: bind finds the included layout's root by id and
   * passes it to that binding's own bind.
   */
  @NonNull
  public final LayoutNexxtDhcpAssociationAddDeleteBinding lDhcpAddEditDeviceContainer;

  @NonNull
  public final Spinner leaseTimeSpinner;

  @NonNull
  public final LinearLayout llSettingsContainer;

  /**
   * Also a nested binding, built from the view found under R.id.loader.
   */
  @NonNull
  public final LayoutNexxtItemLoaderBinding loader;

  @NonNull
  public final SwitchCompat nexxtSwitchDhcpServer;

  @NonNull
  public final SwitchCompat nexxtSwitchDnsProxy;

  @NonNull
  public final NestedScrollView parentNetworkSettings;

  /**
   * Despite its tv prefix, this field holds a nested binding, not a TextView. It is built from the
   * view with id tvDevicesEmpty.
   */
  @NonNull
  public final ListitemNexxtUsbNoDevicesBinding tvDevicesEmpty;

  @NonNull
  public final TextView tvNexxtEndIntervalIpTitle;

  @NonNull
  public final TextView tvNexxtIpAddressTitle;

  @NonNull
  public final TextView tvNexxtIpv6prefix;

  @NonNull
  public final TextView tvNexxtLeaseTimeTitle;

  @NonNull
  public final TextView tvNexxtStartIntervalIpTitle;

  @NonNull
  public final TextView tvNexxtSubnetMaskTitle;

  @NonNull
  public final TextView tvWifiSettingsTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; all arguments are
   * therefore non-null.
   */
  private FragmentNexxtAdvancedLanSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDhcpAddAssociation, @NonNull Button btnLanSaveSettings,
      @NonNull RecyclerView dhcpDevices, @NonNull EditText etEndIntervalIpAddressA,
      @NonNull EditText etEndIntervalIpAddressB, @NonNull EditText etEndIntervalIpAddressC,
      @NonNull EditText etEndIntervalIpAddressD, @NonNull EditText etIpAddressA,
      @NonNull EditText etIpAddressB, @NonNull EditText etIpAddressC, @NonNull EditText etIpAddressD,
      @NonNull EditText etStartIntervalIpAddressA, @NonNull EditText etStartIntervalIpAddressB,
      @NonNull EditText etStartIntervalIpAddressC, @NonNull EditText etStartIntervalIpAddressD,
      @NonNull EditText etSubnetMaskA, @NonNull EditText etSubnetMaskB,
      @NonNull EditText etSubnetMaskC, @NonNull EditText etSubnetMaskD,
      @NonNull LinearLayout headerDevices,
      @NonNull LayoutNexxtDhcpAssociationAddDeleteBinding lDhcpAddEditDeviceContainer,
      @NonNull Spinner leaseTimeSpinner, @NonNull LinearLayout llSettingsContainer,
      @NonNull LayoutNexxtItemLoaderBinding loader, @NonNull SwitchCompat nexxtSwitchDhcpServer,
      @NonNull SwitchCompat nexxtSwitchDnsProxy, @NonNull NestedScrollView parentNetworkSettings,
      @NonNull ListitemNexxtUsbNoDevicesBinding tvDevicesEmpty,
      @NonNull TextView tvNexxtEndIntervalIpTitle, @NonNull TextView tvNexxtIpAddressTitle,
      @NonNull TextView tvNexxtIpv6prefix, @NonNull TextView tvNexxtLeaseTimeTitle,
      @NonNull TextView tvNexxtStartIntervalIpTitle, @NonNull TextView tvNexxtSubnetMaskTitle,
      @NonNull TextView tvWifiSettingsTitle) {
    this.rootView = rootView;
    this.btnDhcpAddAssociation = btnDhcpAddAssociation;
    this.btnLanSaveSettings = btnLanSaveSettings;
    this.dhcpDevices = dhcpDevices;
    this.etEndIntervalIpAddressA = etEndIntervalIpAddressA;
    this.etEndIntervalIpAddressB = etEndIntervalIpAddressB;
    this.etEndIntervalIpAddressC = etEndIntervalIpAddressC;
    this.etEndIntervalIpAddressD = etEndIntervalIpAddressD;
    this.etIpAddressA = etIpAddressA;
    this.etIpAddressB = etIpAddressB;
    this.etIpAddressC = etIpAddressC;
    this.etIpAddressD = etIpAddressD;
    this.etStartIntervalIpAddressA = etStartIntervalIpAddressA;
    this.etStartIntervalIpAddressB = etStartIntervalIpAddressB;
    this.etStartIntervalIpAddressC = etStartIntervalIpAddressC;
    this.etStartIntervalIpAddressD = etStartIntervalIpAddressD;
    this.etSubnetMaskA = etSubnetMaskA;
    this.etSubnetMaskB = etSubnetMaskB;
    this.etSubnetMaskC = etSubnetMaskC;
    this.etSubnetMaskD = etSubnetMaskD;
    this.headerDevices = headerDevices;
    this.lDhcpAddEditDeviceContainer = lDhcpAddEditDeviceContainer;
    this.leaseTimeSpinner = leaseTimeSpinner;
    this.llSettingsContainer = llSettingsContainer;
    this.loader = loader;
    this.nexxtSwitchDhcpServer = nexxtSwitchDhcpServer;
    this.nexxtSwitchDnsProxy = nexxtSwitchDnsProxy;
    this.parentNetworkSettings = parentNetworkSettings;
    this.tvDevicesEmpty = tvDevicesEmpty;
    this.tvNexxtEndIntervalIpTitle = tvNexxtEndIntervalIpTitle;
    this.tvNexxtIpAddressTitle = tvNexxtIpAddressTitle;
    this.tvNexxtIpv6prefix = tvNexxtIpv6prefix;
    this.tvNexxtLeaseTimeTitle = tvNexxtLeaseTimeTitle;
    this.tvNexxtStartIntervalIpTitle = tvNexxtStartIntervalIpTitle;
    this.tvNexxtSubnetMaskTitle = tvNexxtSubnetMaskTitle;
    this.tvWifiSettingsTitle = tvWifiSettingsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtAdvancedLanSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtAdvancedLanSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below. The parent still
    // supplies layout params for the root, and bind receives the layout's own root rather than the
    // parent. A null parent with attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_nexxt_advanced_lan_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so bind sees the same root either way.
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtAdvancedLanSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out of this block, which skips the return and reaches the throw at
    // the end.
    missingId: {
      id = R.id.btnDhcpAddAssociation;
      // findChildViewById searches the views under rootView and returns the result as the declared
      // type. If a view with this id exists but has a different class, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      Button btnDhcpAddAssociation = ViewBindings.findChildViewById(rootView, id);
      if (btnDhcpAddAssociation == null) {
        break missingId;
      }

      id = R.id.btnLanSaveSettings;
      Button btnLanSaveSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnLanSaveSettings == null) {
        break missingId;
      }

      id = R.id.dhcpDevices;
      RecyclerView dhcpDevices = ViewBindings.findChildViewById(rootView, id);
      if (dhcpDevices == null) {
        break missingId;
      }

      id = R.id.etEndIntervalIpAddressA;
      EditText etEndIntervalIpAddressA = ViewBindings.findChildViewById(rootView, id);
      if (etEndIntervalIpAddressA == null) {
        break missingId;
      }

      id = R.id.etEndIntervalIpAddressB;
      EditText etEndIntervalIpAddressB = ViewBindings.findChildViewById(rootView, id);
      if (etEndIntervalIpAddressB == null) {
        break missingId;
      }

      id = R.id.etEndIntervalIpAddressC;
      EditText etEndIntervalIpAddressC = ViewBindings.findChildViewById(rootView, id);
      if (etEndIntervalIpAddressC == null) {
        break missingId;
      }

      id = R.id.etEndIntervalIpAddressD;
      EditText etEndIntervalIpAddressD = ViewBindings.findChildViewById(rootView, id);
      if (etEndIntervalIpAddressD == null) {
        break missingId;
      }

      id = R.id.etIpAddressA;
      EditText etIpAddressA = ViewBindings.findChildViewById(rootView, id);
      if (etIpAddressA == null) {
        break missingId;
      }

      id = R.id.etIpAddressB;
      EditText etIpAddressB = ViewBindings.findChildViewById(rootView, id);
      if (etIpAddressB == null) {
        break missingId;
      }

      id = R.id.etIpAddressC;
      EditText etIpAddressC = ViewBindings.findChildViewById(rootView, id);
      if (etIpAddressC == null) {
        break missingId;
      }

      id = R.id.etIpAddressD;
      EditText etIpAddressD = ViewBindings.findChildViewById(rootView, id);
      if (etIpAddressD == null) {
        break missingId;
      }

      id = R.id.etStartIntervalIpAddressA;
      EditText etStartIntervalIpAddressA = ViewBindings.findChildViewById(rootView, id);
      if (etStartIntervalIpAddressA == null) {
        break missingId;
      }

      id = R.id.etStartIntervalIpAddressB;
      EditText etStartIntervalIpAddressB = ViewBindings.findChildViewById(rootView, id);
      if (etStartIntervalIpAddressB == null) {
        break missingId;
      }

      id = R.id.etStartIntervalIpAddressC;
      EditText etStartIntervalIpAddressC = ViewBindings.findChildViewById(rootView, id);
      if (etStartIntervalIpAddressC == null) {
        break missingId;
      }

      id = R.id.etStartIntervalIpAddressD;
      EditText etStartIntervalIpAddressD = ViewBindings.findChildViewById(rootView, id);
      if (etStartIntervalIpAddressD == null) {
        break missingId;
      }

      id = R.id.etSubnetMaskA;
      EditText etSubnetMaskA = ViewBindings.findChildViewById(rootView, id);
      if (etSubnetMaskA == null) {
        break missingId;
      }

      id = R.id.etSubnetMaskB;
      EditText etSubnetMaskB = ViewBindings.findChildViewById(rootView, id);
      if (etSubnetMaskB == null) {
        break missingId;
      }

      id = R.id.etSubnetMaskC;
      EditText etSubnetMaskC = ViewBindings.findChildViewById(rootView, id);
      if (etSubnetMaskC == null) {
        break missingId;
      }

      id = R.id.etSubnetMaskD;
      EditText etSubnetMaskD = ViewBindings.findChildViewById(rootView, id);
      if (etSubnetMaskD == null) {
        break missingId;
      }

      id = R.id.headerDevices;
      LinearLayout headerDevices = ViewBindings.findChildViewById(rootView, id);
      if (headerDevices == null) {
        break missingId;
      }

      id = R.id.lDhcpAddEditDeviceContainer;
      // The included layout is fetched as a plain View, because only its own binding knows the
      // concrete types inside it.
      View lDhcpAddEditDeviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (lDhcpAddEditDeviceContainer == null) {
        break missingId;
      }
      // The nested bind may itself throw for a view missing inside the included layout, before any
      // later id here is checked.
      LayoutNexxtDhcpAssociationAddDeleteBinding binding_lDhcpAddEditDeviceContainer = LayoutNexxtDhcpAssociationAddDeleteBinding.bind(lDhcpAddEditDeviceContainer);

      id = R.id.leaseTimeSpinner;
      Spinner leaseTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (leaseTimeSpinner == null) {
        break missingId;
      }

      id = R.id.llSettingsContainer;
      LinearLayout llSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Same two-step pattern as above: find the included root, then bind it.
      LayoutNexxtItemLoaderBinding binding_loader = LayoutNexxtItemLoaderBinding.bind(loader);

      id = R.id.nexxtSwitchDhcpServer;
      SwitchCompat nexxtSwitchDhcpServer = ViewBindings.findChildViewById(rootView, id);
      if (nexxtSwitchDhcpServer == null) {
        break missingId;
      }

      id = R.id.nexxtSwitchDnsProxy;
      SwitchCompat nexxtSwitchDnsProxy = ViewBindings.findChildViewById(rootView, id);
      if (nexxtSwitchDnsProxy == null) {
        break missingId;
      }

      // The id is snake_case while the field is camelCase; a renamed id in the layout must be
      // matched here.
      id = R.id.parent_network_settings;
      NestedScrollView parentNetworkSettings = ViewBindings.findChildViewById(rootView, id);
      if (parentNetworkSettings == null) {
        break missingId;
      }

      id = R.id.tvDevicesEmpty;
      View tvDevicesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicesEmpty == null) {
        break missingId;
      }
      // The nested bind needs the found view to be the root of that item layout.
      ListitemNexxtUsbNoDevicesBinding binding_tvDevicesEmpty = ListitemNexxtUsbNoDevicesBinding.bind(tvDevicesEmpty);

      id = R.id.tvNexxtEndIntervalIpTitle;
      TextView tvNexxtEndIntervalIpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtEndIntervalIpTitle == null) {
        break missingId;
      }

      id = R.id.tvNexxtIpAddressTitle;
      TextView tvNexxtIpAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtIpAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvNexxtIpv6prefix;
      TextView tvNexxtIpv6prefix = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtIpv6prefix == null) {
        break missingId;
      }

      id = R.id.tvNexxtLeaseTimeTitle;
      TextView tvNexxtLeaseTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtLeaseTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvNexxtStartIntervalIpTitle;
      TextView tvNexxtStartIntervalIpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtStartIntervalIpTitle == null) {
        break missingId;
      }

      id = R.id.tvNexxtSubnetMaskTitle;
      TextView tvNexxtSubnetMaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtSubnetMaskTitle == null) {
        break missingId;
      }

      id = R.id.tvWifiSettingsTitle;
      TextView tvWifiSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSettingsTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the view passed to bind to be
      // a RelativeLayout; any other root type throws ClassCastException here.
      return new FragmentNexxtAdvancedLanSettingsBinding((RelativeLayout) rootView,
          btnDhcpAddAssociation, btnLanSaveSettings, dhcpDevices, etEndIntervalIpAddressA,
          etEndIntervalIpAddressB, etEndIntervalIpAddressC, etEndIntervalIpAddressD, etIpAddressA,
          etIpAddressB, etIpAddressC, etIpAddressD, etStartIntervalIpAddressA,
          etStartIntervalIpAddressB, etStartIntervalIpAddressC, etStartIntervalIpAddressD,
          etSubnetMaskA, etSubnetMaskB, etSubnetMaskC, etSubnetMaskD, headerDevices,
          binding_lDhcpAddEditDeviceContainer, leaseTimeSpinner, llSettingsContainer, binding_loader,
          nexxtSwitchDhcpServer, nexxtSwitchDnsProxy, parentNetworkSettings, binding_tvDevicesEmpty,
          tvNexxtEndIntervalIpTitle, tvNexxtIpAddressTitle, tvNexxtIpv6prefix, tvNexxtLeaseTimeTitle,
          tvNexxtStartIntervalIpTitle, tvNexxtSubnetMaskTitle, tvWifiSettingsTitle);
    }
    // Runs only after a break, with id set to the failing lookup. getResourceName yields a
    // package:type/entry name, so a missing headerDevices gives a message ending in
    // ":id/headerDevices".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
