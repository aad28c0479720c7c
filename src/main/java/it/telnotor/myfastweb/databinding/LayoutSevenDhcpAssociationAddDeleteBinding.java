/*
 * Binds the views of the layout_seven_dhcp_association_add_delete layout to typed fields, so
 * callers can reach them without their own findViewById calls. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up each required child by id, stops at the
 * first one that is absent, and otherwise passes them all to the private constructor. The object
 * only holds references, and its fields never change after construction. The child with id
 * tv_dhcp_devices_empty is wrapped in its own nested binding instead of being stored as a plain
 * view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.SevenTextInputLayout;

public final class LayoutSevenDhcpAssociationAddDeleteBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts whatever view it receives to
   * LinearLayout, so a root of another type fails with a ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDhcpDevicesAddAll;

  @NonNull
  public final Button btnDhcpManualAdd;

  @NonNull
  public final Button btnDhcpManualDelete;

  @NonNull
  public final LinearLayout dhcpAssociationDevices;

  @NonNull
  public final LinearLayout dhcpAssociationManual;

  @NonNull
  public final LinearLayout dhcpHeaderDevices;

  @NonNull
  public final EditText etDhcpAddIpAddressA;

  @NonNull
  public final EditText etDhcpAddIpAddressB;

  @NonNull
  public final EditText etDhcpAddIpAddressC;

  @NonNull
  public final EditText etDhcpAddIpAddressD;

  @NonNull
  public final TextInputEditText etDhcpAddMacAddress;

  @NonNull
  public final SevenTextInputLayout etDhcpAddMacAddressLayout;

  @NonNull
  public final RelativeLayout portMappingProtocolInoutContainer;

  @NonNull
  public final RelativeLayout rlDhcpSearchMethod;

  @NonNull
  public final RecyclerView rvDhcpDevices;

  @NonNull
  public final Spinner sDhcpSearchMode;

  @NonNull
  public final TextView tvDhcpAddEditTitle;

  @NonNull
  public final TextView tvDhcpAddIpAddressTitle;

  /**
   * This is a nested binding rather than a view. Its root is the view found under
   * tv_dhcp_devices_empty, and that view's children are reached through the nested binding.
   */
  @NonNull
  public final ListitemNexxtUsbNoDevicesBinding tvDhcpDevicesEmpty;

  @NonNull
  public final TextView tvDhcpSearchMethod;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   * Parameter order must match the call in bind exactly, because several parameters share a type
   * (three Buttons, four EditTexts, three LinearLayouts) and a swap would still compile.
   */
  private LayoutSevenDhcpAssociationAddDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDhcpDevicesAddAll, @NonNull Button btnDhcpManualAdd,
      @NonNull Button btnDhcpManualDelete, @NonNull LinearLayout dhcpAssociationDevices,
      @NonNull LinearLayout dhcpAssociationManual, @NonNull LinearLayout dhcpHeaderDevices,
      @NonNull EditText etDhcpAddIpAddressA, @NonNull EditText etDhcpAddIpAddressB,
      @NonNull EditText etDhcpAddIpAddressC, @NonNull EditText etDhcpAddIpAddressD,
      @NonNull TextInputEditText etDhcpAddMacAddress,
      @NonNull SevenTextInputLayout etDhcpAddMacAddressLayout,
      @NonNull RelativeLayout portMappingProtocolInoutContainer,
      @NonNull RelativeLayout rlDhcpSearchMethod, @NonNull RecyclerView rvDhcpDevices,
      @NonNull Spinner sDhcpSearchMode, @NonNull TextView tvDhcpAddEditTitle,
      @NonNull TextView tvDhcpAddIpAddressTitle,
      @NonNull ListitemNexxtUsbNoDevicesBinding tvDhcpDevicesEmpty,
      @NonNull TextView tvDhcpSearchMethod) {
    this.rootView = rootView;
    this.btnDhcpDevicesAddAll = btnDhcpDevicesAddAll;
    this.btnDhcpManualAdd = btnDhcpManualAdd;
    this.btnDhcpManualDelete = btnDhcpManualDelete;
    this.dhcpAssociationDevices = dhcpAssociationDevices;
    this.dhcpAssociationManual = dhcpAssociationManual;
    this.dhcpHeaderDevices = dhcpHeaderDevices;
    this.etDhcpAddIpAddressA = etDhcpAddIpAddressA;
    this.etDhcpAddIpAddressB = etDhcpAddIpAddressB;
    this.etDhcpAddIpAddressC = etDhcpAddIpAddressC;
    this.etDhcpAddIpAddressD = etDhcpAddIpAddressD;
    this.etDhcpAddMacAddress = etDhcpAddMacAddress;
    this.etDhcpAddMacAddressLayout = etDhcpAddMacAddressLayout;
    this.portMappingProtocolInoutContainer = portMappingProtocolInoutContainer;
    this.rlDhcpSearchMethod = rlDhcpSearchMethod;
    this.rvDhcpDevices = rvDhcpDevices;
    this.sDhcpSearchMode = sDhcpSearchMode;
    this.tvDhcpAddEditTitle = tvDhcpAddEditTitle;
    this.tvDhcpAddIpAddressTitle = tvDhcpAddIpAddressTitle;
    this.tvDhcpDevicesEmpty = tvDhcpDevicesEmpty;
    this.tvDhcpSearchMethod = tvDhcpSearchMethod;
  }

  /**
   * Returns the view that was passed to bind; every public field points into this same tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no LayoutParams are built from the root's layout_ attributes and
   * the caller has to attach the root itself.
   */
  @NonNull
  public static LayoutSevenDhcpAssociationAddDeleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSevenDhcpAssociationAddDeleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root; attaching is done
    // by hand below. With attach set to true, the inflater would return the parent, and bind would
    // then search the wrong root.
    View root = inflater.inflate(R.layout.layout_seven_dhcp_association_add_delete, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSevenDhcpAssociationAddDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Each step stores its id in id before the lookup, so after a break the variable names exactly
    // the missing view. The checks run in a fixed order, so if both btn_dhcp_devices_add_all and
    // btn_dhcp_manual_add are absent, only the first is reported.
    missingId: {
      id = R.id.btn_dhcp_devices_add_all;
      Button btnDhcpDevicesAddAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDhcpDevicesAddAll == null) {
        break missingId;
      }

      id = R.id.btn_dhcp_manual_add;
      Button btnDhcpManualAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnDhcpManualAdd == null) {
        break missingId;
      }

      id = R.id.btn_dhcp_manual_delete;
      Button btnDhcpManualDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDhcpManualDelete == null) {
        break missingId;
      }

      id = R.id.dhcpAssociationDevices;
      LinearLayout dhcpAssociationDevices = ViewBindings.findChildViewById(rootView, id);
      if (dhcpAssociationDevices == null) {
        break missingId;
      }

      id = R.id.dhcpAssociationManual;
      LinearLayout dhcpAssociationManual = ViewBindings.findChildViewById(rootView, id);
      if (dhcpAssociationManual == null) {
        break missingId;
      }

      id = R.id.dhcp_header_devices;
      LinearLayout dhcpHeaderDevices = ViewBindings.findChildViewById(rootView, id);
      if (dhcpHeaderDevices == null) {
        break missingId;
      }

      id = R.id.et_dhcp_add_ip_address_a;
      EditText etDhcpAddIpAddressA = ViewBindings.findChildViewById(rootView, id);
      if (etDhcpAddIpAddressA == null) {
        break missingId;
      }

      id = R.id.et_dhcp_add_ip_address_b;
      EditText etDhcpAddIpAddressB = ViewBindings.findChildViewById(rootView, id);
      if (etDhcpAddIpAddressB == null) {
        break missingId;
      }

      id = R.id.et_dhcp_add_ip_address_c;
      EditText etDhcpAddIpAddressC = ViewBindings.findChildViewById(rootView, id);
      if (etDhcpAddIpAddressC == null) {
        break missingId;
      }

      id = R.id.et_dhcp_add_ip_address_d;
      EditText etDhcpAddIpAddressD = ViewBindings.findChildViewById(rootView, id);
      if (etDhcpAddIpAddressD == null) {
        break missingId;
      }

      id = R.id.et_dhcp_add_mac_address;
      TextInputEditText etDhcpAddMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDhcpAddMacAddress == null) {
        break missingId;
      }

      id = R.id.et_dhcp_add_mac_address_layout;
      SevenTextInputLayout etDhcpAddMacAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (etDhcpAddMacAddressLayout == null) {
        break missingId;
      }

      id = R.id.portMappingProtocolInoutContainer;
      RelativeLayout portMappingProtocolInoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (portMappingProtocolInoutContainer == null) {
        break missingId;
      }

      id = R.id.rl_dhcp_search_method;
      RelativeLayout rlDhcpSearchMethod = ViewBindings.findChildViewById(rootView, id);
      if (rlDhcpSearchMethod == null) {
        break missingId;
      }

      id = R.id.rv_dhcp_devices;
      RecyclerView rvDhcpDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDhcpDevices == null) {
        break missingId;
      }

      id = R.id.s_dhcp_search_mode;
      Spinner sDhcpSearchMode = ViewBindings.findChildViewById(rootView, id);
      if (sDhcpSearchMode == null) {
        break missingId;
      }

      id = R.id.tv_dhcp_add_edit_title;
      TextView tvDhcpAddEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDhcpAddEditTitle == null) {
        break missingId;
      }

      id = R.id.tv_dhcp_add_ip_address_title;
      TextView tvDhcpAddIpAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDhcpAddIpAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_dhcp_devices_empty;
      // Kept as a plain View because it is not stored directly;
      // ListitemNexxtUsbNoDevicesBinding.bind turns it into the nested binding kept in
      // tvDhcpDevicesEmpty.
      View tvDhcpDevicesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDhcpDevicesEmpty == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. It runs
      // before tv_dhcp_search_method is looked up.
      ListitemNexxtUsbNoDevicesBinding binding_tvDhcpDevicesEmpty = ListitemNexxtUsbNoDevicesBinding.bind(tvDhcpDevicesEmpty);

      id = R.id.tv_dhcp_search_method;
      TextView tvDhcpSearchMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvDhcpSearchMethod == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView happens after all children
      // have been found, so a root that is not a LinearLayout fails only at this point.
      return new LayoutSevenDhcpAssociationAddDeleteBinding((LinearLayout) rootView,
          btnDhcpDevicesAddAll, btnDhcpManualAdd, btnDhcpManualDelete, dhcpAssociationDevices,
          dhcpAssociationManual, dhcpHeaderDevices, etDhcpAddIpAddressA, etDhcpAddIpAddressB,
          etDhcpAddIpAddressC, etDhcpAddIpAddressD, etDhcpAddMacAddress,
          etDhcpAddMacAddressLayout, portMappingProtocolInoutContainer, rlDhcpSearchMethod,
          rvDhcpDevices, sDhcpSearchMode, tvDhcpAddEditTitle, tvDhcpAddIpAddressTitle,
          binding_tvDhcpDevicesEmpty, tvDhcpSearchMethod);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, giving a message
    // such as "Missing required view with ID: <package>:id/rv_dhcp_devices".
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers of bind and inflate need no try block. A layout
    // that lacks any of these ids fails on its first bind instead of leaving a null field behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
