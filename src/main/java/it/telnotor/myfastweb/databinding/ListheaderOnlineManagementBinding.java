/*
 * Keeps typed references to the views of the listheader_online_management layout, so callers can
 * use them without repeated id lookups. Callers get an instance from either inflate overload,
 * which inflates the layout and passes its root to bind, or by calling bind on a root they already
 * hold. bind looks up each required child by id in a fixed order, then either builds the immutable
 * binding or throws, naming the first id it could not find. The root view must be a
 * RelativeLayout, because bind casts it and also exposes it a second time as
 * onlineManagementRootLayout.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding always refers to the views it was built with.
 */
public final class ListheaderOnlineManagementBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as onlineManagementRootLayout, because bind passes
   * the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout onlineConfigurationRelative;

  @NonNull
  public final Button onlineManagementAddFamilyBtn;

  @NonNull
  public final SwitchCompat onlineManagementBoostSwitch;

  @NonNull
  public final Button onlineManagementBoostTop;

  @NonNull
  public final TextView onlineManagementConnectionHeader;

  @NonNull
  public final TextView onlineManagementConnectionType;

  @NonNull
  public final TextView onlineManagementDeviceName;

  @NonNull
  public final TextView onlineManagementDeviceNameHeader;

  @NonNull
  public final ImageView onlineManagementExpandCollapse;

  @NonNull
  public final LinearLayout onlineManagementExpandableLinear;

  @NonNull
  public final ImageView onlineManagementIcon;

  @NonNull
  public final TextView onlineManagementIpAddress;

  @NonNull
  public final TextView onlineManagementIpHeader;

  @NonNull
  public final TextView onlineManagementIpTop;

  @NonNull
  public final TextView onlineManagementMacAddress;

  @NonNull
  public final TextView onlineManagementMacHeader;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout onlineManagementRootLayout;

  @NonNull
  public final SwitchCompat onlineManagementStopSwitch;

  @NonNull
  public final Button onlineManagementStopTop;

  @NonNull
  public final TextView onlineManagementTitle;

  /**
   * Expects every view to be resolved and non-null already. Many parameters share the type
   * TextView, so the argument order in bind must match this order exactly; a swap would still
   * compile but would wire the wrong views.
   */
  private ListheaderOnlineManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout onlineConfigurationRelative, @NonNull Button onlineManagementAddFamilyBtn,
      @NonNull SwitchCompat onlineManagementBoostSwitch, @NonNull Button onlineManagementBoostTop,
      @NonNull TextView onlineManagementConnectionHeader, @NonNull TextView onlineManagementConnectionType,
      @NonNull TextView onlineManagementDeviceName, @NonNull TextView onlineManagementDeviceNameHeader,
      @NonNull ImageView onlineManagementExpandCollapse,
      @NonNull LinearLayout onlineManagementExpandableLinear, @NonNull ImageView onlineManagementIcon,
      @NonNull TextView onlineManagementIpAddress, @NonNull TextView onlineManagementIpHeader,
      @NonNull TextView onlineManagementIpTop, @NonNull TextView onlineManagementMacAddress,
      @NonNull TextView onlineManagementMacHeader,
      @NonNull RelativeLayout onlineManagementRootLayout,
      @NonNull SwitchCompat onlineManagementStopSwitch, @NonNull Button onlineManagementStopTop,
      @NonNull TextView onlineManagementTitle) {
    this.rootView = rootView;
    this.onlineConfigurationRelative = onlineConfigurationRelative;
    this.onlineManagementAddFamilyBtn = onlineManagementAddFamilyBtn;
    this.onlineManagementBoostSwitch = onlineManagementBoostSwitch;
    this.onlineManagementBoostTop = onlineManagementBoostTop;
    this.onlineManagementConnectionHeader = onlineManagementConnectionHeader;
    this.onlineManagementConnectionType = onlineManagementConnectionType;
    this.onlineManagementDeviceName = onlineManagementDeviceName;
    this.onlineManagementDeviceNameHeader = onlineManagementDeviceNameHeader;
    this.onlineManagementExpandCollapse = onlineManagementExpandCollapse;
    this.onlineManagementExpandableLinear = onlineManagementExpandableLinear;
    this.onlineManagementIcon = onlineManagementIcon;
    this.onlineManagementIpAddress = onlineManagementIpAddress;
    this.onlineManagementIpHeader = onlineManagementIpHeader;
    this.onlineManagementIpTop = onlineManagementIpTop;
    this.onlineManagementMacAddress = onlineManagementMacAddress;
    this.onlineManagementMacHeader = onlineManagementMacHeader;
    this.onlineManagementRootLayout = onlineManagementRootLayout;
    this.onlineManagementStopSwitch = onlineManagementStopSwitch;
    this.onlineManagementStopTop = onlineManagementStopTop;
    this.onlineManagementTitle = onlineManagementTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root stored at construction, which is the exact object bind received.
    return rootView;
  }

  @NonNull
  public static ListheaderOnlineManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not resolved against any container, and
    // nothing is attached; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true this method calls
   * parent.addView.
   */
  @NonNull
  public static ListheaderOnlineManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent, which is the view bind must receive. parent is still passed so the root gets
    // LayoutParams generated from it, and any attachment happens in the next step.
    View root = inflater.inflate(R.layout.listheader_online_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing it throws even though the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, whether it came from inflate or not.
   * The 19 lookups run in field order, so when several ids are absent the error names the earliest
   * one: with both online_management_ip_header and online_management_title absent, the block is
   * left while id still holds the ip_header id.
   */
  @NonNull
  public static ListheaderOnlineManagementBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each null check jump straight to the error path with one break. A
    // fully successful pass returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.online_configuration_relative;
      // findChildViewById searches beneath rootView and returns null, not an exception, when no
      // view has this id. A view that has the id but another class fails with ClassCastException
      // at this assignment instead of being reported as missing.
      RelativeLayout onlineConfigurationRelative = ViewBindings.findChildViewById(rootView, id);
      if (onlineConfigurationRelative == null) {
        break missingId;
      }

      id = R.id.online_management_add_family_btn;
      Button onlineManagementAddFamilyBtn = ViewBindings.findChildViewById(rootView, id);
      if (onlineManagementAddFamilyBtn == null) {
        break missingId;
      }

      id = R.id.online_management_boost_switch;
      SwitchCompat onlineManagementBoostSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onlineManagementBoostSwitch == null) {
        break missingId;
      }

      id = R.id.online_management_boost_top;
      Button onlineManagementBoostTop = ViewBindings.findChildViewById(rootView, id);
      if (onlineManagementBoostTop == null) {
        break missingId;
      }

      id = R.id.online_management_connection_header;
      TextView onlineManagementConnectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (onlineManagementConnectionHeader == null) {
        break missingId;
      }

      id = R.id.online_management_connection_type;
      TextView onlineManagementConnectionType = ViewBindings.findChildViewById(rootView, id);
      if (onlineManagementConnectionType == null) {
        break missingId;
      }

      id = R.id.online_management_device_name;
      TextView onlineManagementDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (onlineManagementDeviceName == null) {
        break missingId;
      }

      id = R.id.online_management_device_name_header;
      TextView onlineManagementDeviceNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (onlineManagementDeviceNameHeader == null) {
        break missingId;
      }

      id = R.id.online_management_expand_collapse;
      ImageView onlineManagementExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (onlineManagementExpandCollapse == null) {
        break missingId;
      }

      id = R.id.online_management_expandable_linear;
      LinearLayout onlineManagementExpandableLinear = ViewBindings.findChildViewById(rootView, id);
      if (onlineManagementExpandableLinear == null) {
        break missingId;
      }

      id = R.id.online_management_icon;
      ImageView onlineManagementIcon = ViewBindings.findChildViewById(rootView, id);
      if (onlineManagementIcon == null) {
        break missingId;
      }

      id = R.id.online_management_ip_address;
      TextView onlineManagementIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (onlineManagementIpAddress == null) {
        break missingId;
      }

      id = R.id.online_management_ip_header;
      TextView onlineManagementIpHeader = ViewBindings.findChildViewById(rootView, id);
      if (onlineManagementIpHeader == null) {
        break missingId;
      }

      id = R.id.online_management_ip_top;
      TextView onlineManagementIpTop = ViewBindings.findChildViewById(rootView, id);
      if (onlineManagementIpTop == null) {
        break missingId;
      }

      id = R.id.online_management_mac_address;
      TextView onlineManagementMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (onlineManagementMacAddress == null) {
        break missingId;
      }

      id = R.id.online_management_mac_header;
      TextView onlineManagementMacHeader = ViewBindings.findChildViewById(rootView, id);
      if (onlineManagementMacHeader == null) {
        break missingId;
      }

      // The root is reused here instead of being searched for, so this cast throws
      // ClassCastException when the root is not a RelativeLayout. id is left unchanged, because
      // this step cannot lead to the missing-id path.
      RelativeLayout onlineManagementRootLayout = (RelativeLayout) rootView;

      id = R.id.online_management_stop_switch;
      SwitchCompat onlineManagementStopSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onlineManagementStopSwitch == null) {
        break missingId;
      }

      id = R.id.online_management_stop_top;
      Button onlineManagementStopTop = ViewBindings.findChildViewById(rootView, id);
      if (onlineManagementStopTop == null) {
        break missingId;
      }

      id = R.id.online_management_title;
      TextView onlineManagementTitle = ViewBindings.findChildViewById(rootView, id);
      if (onlineManagementTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, and onlineManagementRootLayout
      // is the same object, so both fields point to one view.
      return new ListheaderOnlineManagementBinding((RelativeLayout) rootView,
          onlineConfigurationRelative, onlineManagementAddFamilyBtn, onlineManagementBoostSwitch,
          onlineManagementBoostTop, onlineManagementConnectionHeader, onlineManagementConnectionType,
          onlineManagementDeviceName, onlineManagementDeviceNameHeader, onlineManagementExpandCollapse,
          onlineManagementExpandableLinear, onlineManagementIcon, onlineManagementIpAddress,
          onlineManagementIpHeader, onlineManagementIpTop, onlineManagementMacAddress,
          onlineManagementMacHeader, onlineManagementRootLayout, onlineManagementStopSwitch,
          onlineManagementStopTop, onlineManagementTitle);
    }
    // Reached only through a break, so id holds the id whose lookup returned null; getResourceName
    // turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as an unchecked NullPointerException, so neither bind nor inflate
    // declares a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
