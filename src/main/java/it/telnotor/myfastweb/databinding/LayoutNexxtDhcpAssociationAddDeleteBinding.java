/*
 * Binds the views of the layout_nexxt_dhcp_association_add_delete layout to typed, final fields,
 * so callers reach its buttons, text fields, spinner and RecyclerView without repeated lookups.
 * Both inflate overloads end in bind, which looks up each of twenty required children by id under
 * the root and passes them to the private constructor. A missing child stops the lookups at once
 * and becomes a NullPointerException naming that id. One child is wrapped in its own nested
 * binding instead of being stored as a plain view, and getRoot returns the LinearLayout that bind
 * received.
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
import com.google.android.material.textfield.TextInputLayout;

import it.telnotor.myfastweb.R;

public final class LayoutNexxtDhcpAssociationAddDeleteBinding implements ViewBinding {
  /**
   * The same view handed to bind, narrowed to LinearLayout; it is set once in the constructor and
   * never replaced.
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

  /**
   * Four separate EditTexts, A through D, that bind requires together; a layout missing any one of
   * them fails binding even if the other three exist.
   */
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
  public final TextInputLayout etDhcpAddMacAddressLayout;

  @NonNull
  public final TextView etDhcpAddMacAddressTitle;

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
   * Despite the tv prefix this holds a ListitemNexxtUsbNoDevicesBinding, not a TextView, so its
   * views are reached through that binding's own fields.
   */
  @NonNull
  public final ListitemNexxtUsbNoDevicesBinding tvDhcpDevicesEmpty;

  @NonNull
  public final TextView tvDhcpSearchMethod;

  /**
   * Private, so bind is the only way to get an instance; it only stores each view, and since every
   * field is final the set of views is fixed for the binding's life.
   */
  private LayoutNexxtDhcpAssociationAddDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDhcpDevicesAddAll, @NonNull Button btnDhcpManualAdd,
      @NonNull Button btnDhcpManualDelete, @NonNull LinearLayout dhcpAssociationDevices,
      @NonNull LinearLayout dhcpAssociationManual, @NonNull LinearLayout dhcpHeaderDevices,
      @NonNull EditText etDhcpAddIpAddressA, @NonNull EditText etDhcpAddIpAddressB,
      @NonNull EditText etDhcpAddIpAddressC, @NonNull EditText etDhcpAddIpAddressD,
      @NonNull TextInputEditText etDhcpAddMacAddress,
      @NonNull TextInputLayout etDhcpAddMacAddressLayout,
      @NonNull TextView etDhcpAddMacAddressTitle, @NonNull RelativeLayout rlDhcpSearchMethod,
      @NonNull RecyclerView rvDhcpDevices, @NonNull Spinner sDhcpSearchMode,
      @NonNull TextView tvDhcpAddEditTitle, @NonNull TextView tvDhcpAddIpAddressTitle,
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
    this.etDhcpAddMacAddressTitle = etDhcpAddMacAddressTitle;
    this.rlDhcpSearchMethod = rlDhcpSearchMethod;
    this.rvDhcpDevices = rvDhcpDevices;
    this.sDhcpSearchMode = sDhcpSearchMode;
    this.tvDhcpAddEditTitle = tvDhcpAddEditTitle;
    this.tvDhcpAddIpAddressTitle = tvDhcpAddIpAddressTitle;
    this.tvDhcpDevicesEmpty = tvDhcpDevicesEmpty;
    this.tvDhcpSearchMethod = tvDhcpSearchMethod;
  }

  /**
   * Returns the narrowed LinearLayout type instead of View, which the ViewBinding interface allows
   * through a covariant return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; same as the three-argument form with null and false.
   */
  @NonNull
  public static LayoutNexxtDhcpAssociationAddDeleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is then used
   * to add the view.
   */
  @NonNull
  public static LayoutNexxtDhcpAssociationAddDeleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build matching layout params for the root;
    // attachToRoot stays false so the returned view is the layout's own root rather than parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.layout_nexxt_dhcp_association_add_delete, parent, false);
    // Attaching by hand after inflation gives the same tree as letting the inflater attach, while
    // keeping root as the value passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids; the cast before construction
   * additionally needs rootView itself to be a LinearLayout.
   */
  @NonNull
  public static LayoutNexxtDhcpAssociationAddDeleteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call to the shared
    // error path; id is reassigned before every lookup, so after a break it still holds the id
    // that was not found.
    missingId: {
      // Lookups run in this fixed order: if both btnDhcpManualAdd and rvDhcpDevices were absent,
      // the break after btnDhcpManualAdd fires first, so only that id is reported.
      id = R.id.btnDhcpDevicesAddAll;
      Button btnDhcpDevicesAddAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDhcpDevicesAddAll == null) {
        break missingId;
      }

      id = R.id.btnDhcpManualAdd;
      Button btnDhcpManualAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnDhcpManualAdd == null) {
        break missingId;
      }

      id = R.id.btnDhcpManualDelete;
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

      id = R.id.dhcpHeaderDevices;
      LinearLayout dhcpHeaderDevices = ViewBindings.findChildViewById(rootView, id);
      if (dhcpHeaderDevices == null) {
        break missingId;
      }

      id = R.id.etDhcpAddIpAddressA;
      EditText etDhcpAddIpAddressA = ViewBindings.findChildViewById(rootView, id);
      if (etDhcpAddIpAddressA == null) {
        break missingId;
      }

      id = R.id.etDhcpAddIpAddressB;
      EditText etDhcpAddIpAddressB = ViewBindings.findChildViewById(rootView, id);
      if (etDhcpAddIpAddressB == null) {
        break missingId;
      }

      id = R.id.etDhcpAddIpAddressC;
      EditText etDhcpAddIpAddressC = ViewBindings.findChildViewById(rootView, id);
      if (etDhcpAddIpAddressC == null) {
        break missingId;
      }

      id = R.id.etDhcpAddIpAddressD;
      EditText etDhcpAddIpAddressD = ViewBindings.findChildViewById(rootView, id);
      if (etDhcpAddIpAddressD == null) {
        break missingId;
      }

      id = R.id.etDhcpAddMacAddress;
      TextInputEditText etDhcpAddMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDhcpAddMacAddress == null) {
        break missingId;
      }

      id = R.id.etDhcpAddMacAddressLayout;
      TextInputLayout etDhcpAddMacAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (etDhcpAddMacAddressLayout == null) {
        break missingId;
      }

      id = R.id.etDhcpAddMacAddressTitle;
      TextView etDhcpAddMacAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (etDhcpAddMacAddressTitle == null) {
        break missingId;
      }

      id = R.id.rlDhcpSearchMethod;
      RelativeLayout rlDhcpSearchMethod = ViewBindings.findChildViewById(rootView, id);
      if (rlDhcpSearchMethod == null) {
        break missingId;
      }

      id = R.id.rvDhcpDevices;
      RecyclerView rvDhcpDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDhcpDevices == null) {
        break missingId;
      }

      id = R.id.sDhcpSearchMode;
      Spinner sDhcpSearchMode = ViewBindings.findChildViewById(rootView, id);
      if (sDhcpSearchMode == null) {
        break missingId;
      }

      id = R.id.tvDhcpAddEditTitle;
      TextView tvDhcpAddEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDhcpAddEditTitle == null) {
        break missingId;
      }

      id = R.id.tvDhcpAddIpAddressTitle;
      TextView tvDhcpAddIpAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDhcpAddIpAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvDhcpDevicesEmpty;
      // Found as a plain View and then wrapped by ListitemNexxtUsbNoDevicesBinding.bind; that call
      // runs before tvDhcpSearchMethod is looked up.
      View tvDhcpDevicesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDhcpDevicesEmpty == null) {
        break missingId;
      }
      ListitemNexxtUsbNoDevicesBinding binding_tvDhcpDevicesEmpty = ListitemNexxtUsbNoDevicesBinding.bind(tvDhcpDevicesEmpty);

      id = R.id.tvDhcpSearchMethod;
      TextView tvDhcpSearchMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvDhcpSearchMethod == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout, a failure separate from the missing-id path.
      return new LayoutNexxtDhcpAssociationAddDeleteBinding((LinearLayout) rootView,
          btnDhcpDevicesAddAll, btnDhcpManualAdd, btnDhcpManualDelete, dhcpAssociationDevices,
          dhcpAssociationManual, dhcpHeaderDevices, etDhcpAddIpAddressA, etDhcpAddIpAddressB,
          etDhcpAddIpAddressC, etDhcpAddIpAddressD, etDhcpAddMacAddress,
          etDhcpAddMacAddressLayout, etDhcpAddMacAddressTitle, rlDhcpSearchMethod, rvDhcpDevices,
          sDhcpSearchMode, tvDhcpAddEditTitle, tvDhcpAddIpAddressTitle, binding_tvDhcpDevicesEmpty,
          tvDhcpSearchMethod);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view right here, so the caller sees the id name,
    // for example one ending in id/btnDhcpManualAdd, rather than a bare null later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
