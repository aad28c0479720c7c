/*
 * Wraps the inflated LAN settings layout in an object that holds a typed, non-null reference to
 * each of its id-bearing views. Callers either inflate, which inflates the layout and then calls
 * bind, or call bind on a view they already have. bind looks up each required child by id in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names that id's resource. Three ids are not stored as plain views: each is wrapped in its own
 * binding object through that type's bind. Every field is final and set once in the private
 * constructor, so a finished instance never has a null view.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.SevenSpinner;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot; the concrete RelativeLayout return type spares typed callers a cast.
 */
public final class FragmentSevenAdvancedLanSettingsBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; bind fills it by casting the passed view to RelativeLayout, so
   * binding a view of another type fails with ClassCastException instead of the missing-id error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDhcpAddAssociation;

  @NonNull
  public final Button btnLanSaveSettings;

  @NonNull
  public final RecyclerView dhcpDevices;

  /**
   * The end-interval, IP-address, start-interval and subnet-mask inputs each come in four
   * EditTexts suffixed A to D, and bind requires all sixteen to be present.
   */
  @NonNull
  public final EditText etEndIntervalIpAddressA;

  @NonNull
  public final EditText etEndIntervalIpAddressB;

  @NonNull
  public final EditText etEndIntervalIpAddressC;

  @NonNull
  public final EditText etEndIntervalIpAddressD;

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
   * Stored as a binding rather than a View: bind finds the container view by id and hands it to
   * LayoutSevenDhcpAssociationAddDeleteBinding.bind, so its inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutSevenDhcpAssociationAddDeleteBinding lDhcpAddEditDeviceContainer;

  @NonNull
  public final SevenSpinner leaseTimeSpinner;

  @NonNull
  public final LinearLayout llSettingsContainer;

  @NonNull
  public final LayoutNexxtItemLoaderBinding loader;

  @NonNull
  public final SwitchCompat nexxtSwitchDhcpServer;

  @NonNull
  public final SwitchCompat nexxtSwitchDnsProxy;

  @NonNull
  public final NestedScrollView parentNetworkSettings;

  @NonNull
  public final ListitemNexxtUsbNoDevicesBinding tvDevicesEmpty;

  @NonNull
  public final TextView tvSevenEndIntervalIpTitle;

  @NonNull
  public final TextView tvSevenIpAddressTitle;

  @NonNull
  public final TextView tvSevenIpv6prefix;

  @NonNull
  public final TextView tvSevenStartIntervalIpTitle;

  @NonNull
  public final TextView tvSevenSubnetMaskTitle;

  @NonNull
  public final TextView tvWifiSettingsTitle;

  /**
   * Private, so instances come only from bind, which calls it after all lookups have succeeded;
   * that is why every parameter can be annotated non-null.
   */
  private FragmentSevenAdvancedLanSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDhcpAddAssociation, @NonNull Button btnLanSaveSettings,
      @NonNull RecyclerView dhcpDevices, @NonNull EditText etEndIntervalIpAddressA,
      @NonNull EditText etEndIntervalIpAddressB, @NonNull EditText etEndIntervalIpAddressC,
      @NonNull EditText etEndIntervalIpAddressD, @NonNull EditText etIpAddressA,
      @NonNull EditText etIpAddressB, @NonNull EditText etIpAddressC, @NonNull EditText etIpAddressD,
      @NonNull EditText etStartIntervalIpAddressA, @NonNull EditText etStartIntervalIpAddressB,
      @NonNull EditText etStartIntervalIpAddressC, @NonNull EditText etStartIntervalIpAddressD,
      @NonNull EditText etSubnetMaskA, @NonNull EditText etSubnetMaskB, @NonNull EditText etSubnetMaskC,
      @NonNull EditText etSubnetMaskD, @NonNull LinearLayout headerDevices,
      @NonNull LayoutSevenDhcpAssociationAddDeleteBinding lDhcpAddEditDeviceContainer,
      @NonNull SevenSpinner leaseTimeSpinner, @NonNull LinearLayout llSettingsContainer,
      @NonNull LayoutNexxtItemLoaderBinding loader, @NonNull SwitchCompat nexxtSwitchDhcpServer,
      @NonNull SwitchCompat nexxtSwitchDnsProxy, @NonNull NestedScrollView parentNetworkSettings,
      @NonNull ListitemNexxtUsbNoDevicesBinding tvDevicesEmpty,
      @NonNull TextView tvSevenEndIntervalIpTitle, @NonNull TextView tvSevenIpAddressTitle,
      @NonNull TextView tvSevenIpv6prefix, @NonNull TextView tvSevenStartIntervalIpTitle,
      @NonNull TextView tvSevenSubnetMaskTitle, @NonNull TextView tvWifiSettingsTitle) {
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
    this.tvSevenEndIntervalIpTitle = tvSevenEndIntervalIpTitle;
    this.tvSevenIpAddressTitle = tvSevenIpAddressTitle;
    this.tvSevenIpv6prefix = tvSevenIpv6prefix;
    this.tvSevenStartIntervalIpTitle = tvSevenStartIntervalIpTitle;
    this.tvSevenSubnetMaskTitle = tvSevenSubnetMaskTitle;
    this.tvWifiSettingsTitle = tvWifiSettingsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSevenAdvancedLanSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the layout gets no parent layout params and is
    // attached to nothing; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSevenAdvancedLanSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated layout itself rather
    // than the parent; the parent, when present, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_seven_advanced_lan_settings, parent, false);
    // Attaching is done by hand after inflating; with attachToParent true, parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even though the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSevenAdvancedLanSettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the error message below relies on.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the constructor call and
    // falling through to the error path, so only one failure is ever reported.
    missingId: {
      id = R.id.btn_dhcp_add_association;
      // findChildViewById searches the whole subtree under rootView, not just direct children, and
      // returns null when no view has the id.
      Button btnDhcpAddAssociation = ViewBindings.findChildViewById(rootView, id);
      if (btnDhcpAddAssociation == null) {
        break missingId;
      }

      id = R.id.btnLanSaveSettings;
      Button btnLanSaveSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnLanSaveSettings == null) {
        break missingId;
      }

      id = R.id.dhcp_devices;
      RecyclerView dhcpDevices = ViewBindings.findChildViewById(rootView, id);
      if (dhcpDevices == null) {
        break missingId;
      }

      id = R.id.et_end_interval_ip_address_a;
      EditText etEndIntervalIpAddressA = ViewBindings.findChildViewById(rootView, id);
      if (etEndIntervalIpAddressA == null) {
        break missingId;
      }

      id = R.id.et_end_interval_ip_address_b;
      EditText etEndIntervalIpAddressB = ViewBindings.findChildViewById(rootView, id);
      if (etEndIntervalIpAddressB == null) {
        break missingId;
      }

      id = R.id.et_end_interval_ip_address_c;
      EditText etEndIntervalIpAddressC = ViewBindings.findChildViewById(rootView, id);
      if (etEndIntervalIpAddressC == null) {
        break missingId;
      }

      id = R.id.et_end_interval_ip_address_d;
      EditText etEndIntervalIpAddressD = ViewBindings.findChildViewById(rootView, id);
      if (etEndIntervalIpAddressD == null) {
        break missingId;
      }

      id = R.id.et_ip_address_a;
      EditText etIpAddressA = ViewBindings.findChildViewById(rootView, id);
      if (etIpAddressA == null) {
        break missingId;
      }

      id = R.id.et_ip_address_b;
      EditText etIpAddressB = ViewBindings.findChildViewById(rootView, id);
      if (etIpAddressB == null) {
        break missingId;
      }

      id = R.id.et_ip_address_c;
      EditText etIpAddressC = ViewBindings.findChildViewById(rootView, id);
      if (etIpAddressC == null) {
        break missingId;
      }

      id = R.id.et_ip_address_d;
      EditText etIpAddressD = ViewBindings.findChildViewById(rootView, id);
      if (etIpAddressD == null) {
        break missingId;
      }

      id = R.id.et_start_interval_ip_address_a;
      EditText etStartIntervalIpAddressA = ViewBindings.findChildViewById(rootView, id);
      if (etStartIntervalIpAddressA == null) {
        break missingId;
      }

      id = R.id.et_start_interval_ip_address_b;
      EditText etStartIntervalIpAddressB = ViewBindings.findChildViewById(rootView, id);
      if (etStartIntervalIpAddressB == null) {
        break missingId;
      }

      id = R.id.et_start_interval_ip_address_c;
      EditText etStartIntervalIpAddressC = ViewBindings.findChildViewById(rootView, id);
      if (etStartIntervalIpAddressC == null) {
        break missingId;
      }

      id = R.id.et_start_interval_ip_address_d;
      EditText etStartIntervalIpAddressD = ViewBindings.findChildViewById(rootView, id);
      if (etStartIntervalIpAddressD == null) {
        break missingId;
      }

      id = R.id.et_subnet_mask_a;
      EditText etSubnetMaskA = ViewBindings.findChildViewById(rootView, id);
      if (etSubnetMaskA == null) {
        break missingId;
      }

      id = R.id.et_subnet_mask_b;
      EditText etSubnetMaskB = ViewBindings.findChildViewById(rootView, id);
      if (etSubnetMaskB == null) {
        break missingId;
      }

      id = R.id.et_subnet_mask_c;
      EditText etSubnetMaskC = ViewBindings.findChildViewById(rootView, id);
      if (etSubnetMaskC == null) {
        break missingId;
      }

      id = R.id.et_subnet_mask_d;
      EditText etSubnetMaskD = ViewBindings.findChildViewById(rootView, id);
      if (etSubnetMaskD == null) {
        break missingId;
      }

      id = R.id.header_devices;
      LinearLayout headerDevices = ViewBindings.findChildViewById(rootView, id);
      if (headerDevices == null) {
        break missingId;
      }

      id = R.id.lDhcpAddEditDeviceContainer;
      // Found as a plain View because it is only passed to another binding's bind.
      View lDhcpAddEditDeviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (lDhcpAddEditDeviceContainer == null) {
        break missingId;
      }
      // The nested bind checks the container's own children; if one is missing, its own exception
      // escapes from here, not the missing-id error of this method.
      LayoutSevenDhcpAssociationAddDeleteBinding binding_lDhcpAddEditDeviceContainer = LayoutSevenDhcpAssociationAddDeleteBinding.bind(lDhcpAddEditDeviceContainer);

      id = R.id.lease_time_spinner;
      SevenSpinner leaseTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (leaseTimeSpinner == null) {
        break missingId;
      }

      id = R.id.ll_settings_container;
      LinearLayout llSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Same pattern as above: the loader view becomes a LayoutNexxtItemLoaderBinding, and any
      // error comes from that type's bind.
      LayoutNexxtItemLoaderBinding binding_loader = LayoutNexxtItemLoaderBinding.bind(loader);

      id = R.id.nexxt_switch_dhcp_server;
      SwitchCompat nexxtSwitchDhcpServer = ViewBindings.findChildViewById(rootView, id);
      if (nexxtSwitchDhcpServer == null) {
        break missingId;
      }

      id = R.id.nexxt_switch_dns_proxy;
      SwitchCompat nexxtSwitchDnsProxy = ViewBindings.findChildViewById(rootView, id);
      if (nexxtSwitchDnsProxy == null) {
        break missingId;
      }

      id = R.id.parent_network_settings;
      NestedScrollView parentNetworkSettings = ViewBindings.findChildViewById(rootView, id);
      if (parentNetworkSettings == null) {
        break missingId;
      }

      id = R.id.tv_devices_empty;
      View tvDevicesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicesEmpty == null) {
        break missingId;
      }
      // Despite the tv prefix, this id is bound through ListitemNexxtUsbNoDevicesBinding, so the
      // field is a binding object, not a TextView.
      ListitemNexxtUsbNoDevicesBinding binding_tvDevicesEmpty = ListitemNexxtUsbNoDevicesBinding.bind(tvDevicesEmpty);

      id = R.id.tv_seven_end_interval_ip_title;
      TextView tvSevenEndIntervalIpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenEndIntervalIpTitle == null) {
        break missingId;
      }

      id = R.id.tv_seven_ip_address_title;
      TextView tvSevenIpAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenIpAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_seven_ipv6prefix;
      TextView tvSevenIpv6prefix = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenIpv6prefix == null) {
        break missingId;
      }

      id = R.id.tv_seven_start_interval_ip_title;
      TextView tvSevenStartIntervalIpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenStartIntervalIpTitle == null) {
        break missingId;
      }

      id = R.id.tv_seven_subnet_mask_title;
      TextView tvSevenSubnetMaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenSubnetMaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi_settings_title;
      TextView tvWifiSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSettingsTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast here, after the searches, so a
      // non-RelativeLayout root fails only once all children have been found.
      return new FragmentSevenAdvancedLanSettingsBinding((RelativeLayout) rootView,
          btnDhcpAddAssociation, btnLanSaveSettings, dhcpDevices, etEndIntervalIpAddressA,
          etEndIntervalIpAddressB, etEndIntervalIpAddressC, etEndIntervalIpAddressD, etIpAddressA,
          etIpAddressB, etIpAddressC, etIpAddressD, etStartIntervalIpAddressA,
          etStartIntervalIpAddressB, etStartIntervalIpAddressC, etStartIntervalIpAddressD,
          etSubnetMaskA, etSubnetMaskB, etSubnetMaskC, etSubnetMaskD, headerDevices,
          binding_lDhcpAddEditDeviceContainer, leaseTimeSpinner, llSettingsContainer,
          binding_loader, nexxtSwitchDhcpServer, nexxtSwitchDnsProxy, parentNetworkSettings,
          binding_tvDevicesEmpty, tvSevenEndIntervalIpTitle, tvSevenIpAddressTitle,
          tvSevenIpv6prefix, tvSevenStartIntervalIpTitle, tvSevenSubnetMaskTitle,
          tvWifiSettingsTitle);
    }
    // getResourceName gives the full "package:type/entry" name; if, say, header_devices is absent,
    // the message ends with ":id/header_devices", naming the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never have to
    // null-check the result of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
