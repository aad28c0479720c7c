/*
 * Binds a settings layout to typed view references so callers can reach its spinners, text fields,
 * switch and labels without their own lookups. The static inflate methods inflate the layout
 * resource, optionally attach it to a parent, and hand the root to bind. bind resolves every
 * required child by id and throws as soon as one is absent. It builds the holder only when all
 * lookups succeed. Every field is final and assigned once in the private constructor, so a binding
 * always refers to the views of one inflated tree.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telnotor.myfastweb.R;

/**
 * Instances come only from inflate or bind because the constructor is private, and implementing
 * ViewBinding lets shared code reach the tree through getRoot.
 */
public final class LayoutNexxtWifiCombinedAdvancedSettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind passes the same cast object here and as
   * llWifiCombinedAdvancedSettingsContainer, so both refer to one instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner channelSpinnerCombined24ghz;

  @NonNull
  public final Spinner channelSpinnerCombined5ghz;

  @NonNull
  public final LinearLayout clCombinedProtectionContainer;

  @NonNull
  public final ConstraintLayout clCombinedPwdContainer;

  @NonNull
  public final ConstraintLayout clCombinedSsidContainer;

  /**
   * This is the only field that bind never looks up by id; it is the root view itself, so it
   * equals getRoot() by reference.
   */
  @NonNull
  public final LinearLayout llWifiCombinedAdvancedSettingsContainer;

  @NonNull
  public final TextView nexxtCombined24ghzChannelTitle;

  @NonNull
  public final TextView nexxtCombinedChannelTitle;

  @NonNull
  public final TextView nexxtCombinedCurrent24ghzChannel;

  @NonNull
  public final TextView nexxtCombinedCurrent24ghzChannelTitle;

  @NonNull
  public final TextView nexxtCombinedCurrent5ghzChannel;

  @NonNull
  public final TextView nexxtCombinedCurrentChannelTitle;

  /**
   * The edit text and the TextInputLayout in the next field are found separately by their own ids,
   * and bind does not check that one contains the other.
   */
  @NonNull
  public final TextInputEditText nexxtCombinedPwd;

  @NonNull
  public final TextInputLayout nexxtCombinedPwdLayout;

  @NonNull
  public final TextInputEditText nexxtCombinedSsid;

  @NonNull
  public final TextView nexxtCombinedSsidTitle;

  @NonNull
  public final TextView nexxtSsidCombinedDescription;

  @NonNull
  public final SwitchCompat nexxtSwitchCombinedBroadcastSsid;

  @NonNull
  public final Spinner protectionSpinnerCombinedWifi;

  @NonNull
  public final RelativeLayout rlNexxtCombined24ghzChannelSpinner;

  @NonNull
  public final RelativeLayout rlNexxtCombinedChannelSpinner;

  @NonNull
  public final Spinner spinnerBandwidthCombined5ghz;

  @NonNull
  public final Spinner spinnerCombinedBandwidth24ghz;

  /**
   * Declared as TextView, so only the TextView API is available on it without a cast; the same
   * holds for the next field.
   */
  @NonNull
  public final TextView switchCombinedWifi24ghz;

  @NonNull
  public final TextView switchCombinedWifi5ghz;

  @NonNull
  public final TextView tvCombinedBandwidth24ghz;

  @NonNull
  public final TextView tvCombinedPasswordTitle;

  @NonNull
  public final TextView tvCombinedProtectionTitle;

  @NonNull
  public final TextView wifiModeCombined24ghz;

  @NonNull
  public final TextView wifiModeCombined5ghz;

  private LayoutNexxtWifiCombinedAdvancedSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner channelSpinnerCombined24ghz, @NonNull Spinner channelSpinnerCombined5ghz,
      @NonNull LinearLayout clCombinedProtectionContainer,
      @NonNull ConstraintLayout clCombinedPwdContainer,
      @NonNull ConstraintLayout clCombinedSsidContainer,
      @NonNull LinearLayout llWifiCombinedAdvancedSettingsContainer,
      @NonNull TextView nexxtCombined24ghzChannelTitle, @NonNull TextView nexxtCombinedChannelTitle,
      @NonNull TextView nexxtCombinedCurrent24ghzChannel,
      @NonNull TextView nexxtCombinedCurrent24ghzChannelTitle,
      @NonNull TextView nexxtCombinedCurrent5ghzChannel,
      @NonNull TextView nexxtCombinedCurrentChannelTitle,
      @NonNull TextInputEditText nexxtCombinedPwd,
      @NonNull TextInputLayout nexxtCombinedPwdLayout,
      @NonNull TextInputEditText nexxtCombinedSsid, @NonNull TextView nexxtCombinedSsidTitle,
      @NonNull TextView nexxtSsidCombinedDescription,
      @NonNull SwitchCompat nexxtSwitchCombinedBroadcastSsid,
      @NonNull Spinner protectionSpinnerCombinedWifi,
      @NonNull RelativeLayout rlNexxtCombined24ghzChannelSpinner,
      @NonNull RelativeLayout rlNexxtCombinedChannelSpinner,
      @NonNull Spinner spinnerBandwidthCombined5ghz,
      @NonNull Spinner spinnerCombinedBandwidth24ghz, @NonNull TextView switchCombinedWifi24ghz,
      @NonNull TextView switchCombinedWifi5ghz, @NonNull TextView tvCombinedBandwidth24ghz,
      @NonNull TextView tvCombinedPasswordTitle, @NonNull TextView tvCombinedProtectionTitle,
      @NonNull TextView wifiModeCombined24ghz, @NonNull TextView wifiModeCombined5ghz) {
    // Plain field copies with no dependencies between them, so their order has no effect.
    this.rootView = rootView;
    this.channelSpinnerCombined24ghz = channelSpinnerCombined24ghz;
    this.channelSpinnerCombined5ghz = channelSpinnerCombined5ghz;
    this.clCombinedProtectionContainer = clCombinedProtectionContainer;
    this.clCombinedPwdContainer = clCombinedPwdContainer;
    this.clCombinedSsidContainer = clCombinedSsidContainer;
    this.llWifiCombinedAdvancedSettingsContainer = llWifiCombinedAdvancedSettingsContainer;
    this.nexxtCombined24ghzChannelTitle = nexxtCombined24ghzChannelTitle;
    this.nexxtCombinedChannelTitle = nexxtCombinedChannelTitle;
    this.nexxtCombinedCurrent24ghzChannel = nexxtCombinedCurrent24ghzChannel;
    this.nexxtCombinedCurrent24ghzChannelTitle = nexxtCombinedCurrent24ghzChannelTitle;
    this.nexxtCombinedCurrent5ghzChannel = nexxtCombinedCurrent5ghzChannel;
    this.nexxtCombinedCurrentChannelTitle = nexxtCombinedCurrentChannelTitle;
    this.nexxtCombinedPwd = nexxtCombinedPwd;
    this.nexxtCombinedPwdLayout = nexxtCombinedPwdLayout;
    this.nexxtCombinedSsid = nexxtCombinedSsid;
    this.nexxtCombinedSsidTitle = nexxtCombinedSsidTitle;
    this.nexxtSsidCombinedDescription = nexxtSsidCombinedDescription;
    this.nexxtSwitchCombinedBroadcastSsid = nexxtSwitchCombinedBroadcastSsid;
    this.protectionSpinnerCombinedWifi = protectionSpinnerCombinedWifi;
    this.rlNexxtCombined24ghzChannelSpinner = rlNexxtCombined24ghzChannelSpinner;
    this.rlNexxtCombinedChannelSpinner = rlNexxtCombinedChannelSpinner;
    this.spinnerBandwidthCombined5ghz = spinnerBandwidthCombined5ghz;
    this.spinnerCombinedBandwidth24ghz = spinnerCombinedBandwidth24ghz;
    this.switchCombinedWifi24ghz = switchCombinedWifi24ghz;
    this.switchCombinedWifi5ghz = switchCombinedWifi5ghz;
    this.tvCombinedBandwidth24ghz = tvCombinedBandwidth24ghz;
    this.tvCombinedPasswordTitle = tvCombinedPasswordTitle;
    this.tvCombinedProtectionTitle = tvCombinedProtectionTitle;
    this.wifiModeCombined24ghz = wifiModeCombined24ghz;
    this.wifiModeCombined5ghz = wifiModeCombined5ghz;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, which callers can use without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. The inflater then has no ViewGroup to derive
   * layout params from, so the caller sets them when adding the view somewhere.
   */
  @NonNull
  public static LayoutNexxtWifiCombinedAdvancedSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtWifiCombinedAdvancedSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout's own root and
    // not the parent; passing parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.layout_nexxt_wifi_combined_advanced_settings, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent fails here with a
    // NullPointerException, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is validated only now, so a layout missing a required id is attached to the parent
    // before bind throws.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants carry all 29 required ids. Lookups use
   * ViewBindings.findChildViewById, which searches below rootView, not rootView itself.
   */
  @NonNull
  public static LayoutNexxtWifiCombinedAdvancedSettingsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // Each check assigns id before its lookup, so when a break leaves the labeled block, id still
    // holds the failing id. For example, if nexxt_combined_pwd is absent, the first twelve lookups
    // pass, id becomes R.id.nexxt_combined_pwd, the break runs, and the exception names that
    // resource.
    missingId: {
      // The checks run in a fixed order and stop at the first null, so if several views are
      // missing only the earliest in this sequence is reported.
      id = R.id.channelSpinnerCombined24ghz;
      Spinner channelSpinnerCombined24ghz = ViewBindings.findChildViewById(rootView, id);
      if (channelSpinnerCombined24ghz == null) {
        break missingId;
      }

      id = R.id.channelSpinnerCombined5ghz;
      Spinner channelSpinnerCombined5ghz = ViewBindings.findChildViewById(rootView, id);
      if (channelSpinnerCombined5ghz == null) {
        break missingId;
      }

      // Container views are checked like leaf views; a missing container fails here before the
      // views nested inside it are looked up.
      id = R.id.cl_combined_protection_container;
      LinearLayout clCombinedProtectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCombinedProtectionContainer == null) {
        break missingId;
      }

      id = R.id.cl_combined_pwd_container;
      ConstraintLayout clCombinedPwdContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCombinedPwdContainer == null) {
        break missingId;
      }

      id = R.id.cl_combined_ssid_container;
      ConstraintLayout clCombinedSsidContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCombinedSsidContainer == null) {
        break missingId;
      }

      // The root is cast, not looked up. If rootView is not a LinearLayout, a ClassCastException
      // occurs here, but only after the five lookups above have all succeeded; if one of those
      // fails first, the missing-id exception wins.
      LinearLayout llWifiCombinedAdvancedSettingsContainer = (LinearLayout) rootView;

      // Ids from here on mix naming styles, so each field name must be matched to its exact R.id
      // constant, not derived from the other.
      id = R.id.nexxt_combined_2_4ghz_channel_title;
      TextView nexxtCombined24ghzChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (nexxtCombined24ghzChannelTitle == null) {
        break missingId;
      }

      id = R.id.nexxt_combined_channel_title;
      TextView nexxtCombinedChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (nexxtCombinedChannelTitle == null) {
        break missingId;
      }

      id = R.id.nexxt_combined_current_2_4ghz_channel;
      TextView nexxtCombinedCurrent24ghzChannel = ViewBindings.findChildViewById(rootView, id);
      if (nexxtCombinedCurrent24ghzChannel == null) {
        break missingId;
      }

      id = R.id.nexxt_combined_current_2_4ghz_channel_title;
      TextView nexxtCombinedCurrent24ghzChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (nexxtCombinedCurrent24ghzChannelTitle == null) {
        break missingId;
      }

      id = R.id.nexxt_combined_current_5ghz_channel;
      TextView nexxtCombinedCurrent5ghzChannel = ViewBindings.findChildViewById(rootView, id);
      if (nexxtCombinedCurrent5ghzChannel == null) {
        break missingId;
      }

      id = R.id.nexxt_combined_current_channel_title;
      TextView nexxtCombinedCurrentChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (nexxtCombinedCurrentChannelTitle == null) {
        break missingId;
      }

      id = R.id.nexxt_combined_pwd;
      TextInputEditText nexxtCombinedPwd = ViewBindings.findChildViewById(rootView, id);
      if (nexxtCombinedPwd == null) {
        break missingId;
      }

      id = R.id.nexxt_combined_pwd_layout;
      TextInputLayout nexxtCombinedPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nexxtCombinedPwdLayout == null) {
        break missingId;
      }

      id = R.id.nexxt_combined_ssid;
      TextInputEditText nexxtCombinedSsid = ViewBindings.findChildViewById(rootView, id);
      if (nexxtCombinedSsid == null) {
        break missingId;
      }

      id = R.id.nexxt_combined_ssid_title;
      TextView nexxtCombinedSsidTitle = ViewBindings.findChildViewById(rootView, id);
      if (nexxtCombinedSsidTitle == null) {
        break missingId;
      }

      id = R.id.nexxt_ssid_combined_description;
      TextView nexxtSsidCombinedDescription = ViewBindings.findChildViewById(rootView, id);
      if (nexxtSsidCombinedDescription == null) {
        break missingId;
      }

      // A failed lookup also returns null if the id is found on a view of another class only when
      // the generic cast is not checked at this point. The typed local receives whatever
      // findChildViewById returns, and a class mismatch surfaces as a ClassCastException here
      // rather than through the missing-id path.
      id = R.id.nexxtSwitchCombinedBroadcastSsid;
      SwitchCompat nexxtSwitchCombinedBroadcastSsid = ViewBindings.findChildViewById(rootView, id);
      if (nexxtSwitchCombinedBroadcastSsid == null) {
        break missingId;
      }

      id = R.id.protection_spinner_combined_wifi;
      Spinner protectionSpinnerCombinedWifi = ViewBindings.findChildViewById(rootView, id);
      if (protectionSpinnerCombinedWifi == null) {
        break missingId;
      }

      id = R.id.rlNexxtCombined2_4ghzChannelSpinner;
      RelativeLayout rlNexxtCombined24ghzChannelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rlNexxtCombined24ghzChannelSpinner == null) {
        break missingId;
      }

      id = R.id.rlNexxtCombinedChannelSpinner;
      RelativeLayout rlNexxtCombinedChannelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rlNexxtCombinedChannelSpinner == null) {
        break missingId;
      }

      id = R.id.spinnerBandwidthCombined5ghz;
      Spinner spinnerBandwidthCombined5ghz = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBandwidthCombined5ghz == null) {
        break missingId;
      }

      id = R.id.spinnerCombinedBandwidth24ghz;
      Spinner spinnerCombinedBandwidth24ghz = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCombinedBandwidth24ghz == null) {
        break missingId;
      }

      id = R.id.switchCombinedWifi24ghz;
      TextView switchCombinedWifi24ghz = ViewBindings.findChildViewById(rootView, id);
      if (switchCombinedWifi24ghz == null) {
        break missingId;
      }

      id = R.id.switchCombinedWifi5ghz;
      TextView switchCombinedWifi5ghz = ViewBindings.findChildViewById(rootView, id);
      if (switchCombinedWifi5ghz == null) {
        break missingId;
      }

      id = R.id.tvCombinedBandwidth24ghz;
      TextView tvCombinedBandwidth24ghz = ViewBindings.findChildViewById(rootView, id);
      if (tvCombinedBandwidth24ghz == null) {
        break missingId;
      }

      id = R.id.tvCombinedPasswordTitle;
      TextView tvCombinedPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCombinedPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvCombinedProtectionTitle;
      TextView tvCombinedProtectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCombinedProtectionTitle == null) {
        break missingId;
      }

      id = R.id.wifi_mode_combined_2_4ghz;
      TextView wifiModeCombined24ghz = ViewBindings.findChildViewById(rootView, id);
      if (wifiModeCombined24ghz == null) {
        break missingId;
      }

      // Last of the 29 lookups; passing it means every required view was found.
      id = R.id.wifi_mode_combined_5ghz;
      TextView wifiModeCombined5ghz = ViewBindings.findChildViewById(rootView, id);
      if (wifiModeCombined5ghz == null) {
        break missingId;
      }

      // Reached only when no break ran. rootView is cast a second time and passed both as the root
      // and as the container argument, so the constructor gets 31 non-null values.
      return new LayoutNexxtWifiCombinedAdvancedSettingsBinding((LinearLayout) rootView,
          channelSpinnerCombined24ghz, channelSpinnerCombined5ghz, clCombinedProtectionContainer,
          clCombinedPwdContainer, clCombinedSsidContainer, llWifiCombinedAdvancedSettingsContainer,
          nexxtCombined24ghzChannelTitle, nexxtCombinedChannelTitle, nexxtCombinedCurrent24ghzChannel,
          nexxtCombinedCurrent24ghzChannelTitle, nexxtCombinedCurrent5ghzChannel,
          nexxtCombinedCurrentChannelTitle, nexxtCombinedPwd, nexxtCombinedPwdLayout,
          nexxtCombinedSsid, nexxtCombinedSsidTitle, nexxtSsidCombinedDescription,
          nexxtSwitchCombinedBroadcastSsid, protectionSpinnerCombinedWifi,
          rlNexxtCombined24ghzChannelSpinner, rlNexxtCombinedChannelSpinner,
          spinnerBandwidthCombined5ghz, spinnerCombinedBandwidth24ghz, switchCombinedWifi24ghz,
          switchCombinedWifi5ghz, tvCombinedBandwidth24ghz, tvCombinedPasswordTitle,
          tvCombinedProtectionTitle, wifiModeCombined24ghz, wifiModeCombined5ghz);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message identifies the view by its layout name and not by an
    // opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return promise; bind never returns null or a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
