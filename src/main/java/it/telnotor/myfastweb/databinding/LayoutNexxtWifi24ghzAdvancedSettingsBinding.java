/*
 * Binds the views of the layout_nexxt_wifi_2_4ghz_advanced_settings layout to typed, non-null
 * fields, so callers reach them without their own id lookups. Either inflate overload inflates the
 * layout and hands its root to bind. bind looks up each required child by id in a fixed order and
 * throws as soon as one is missing. Only when every lookup succeeds does bind call the private
 * constructor, so an instance never holds a null view. The root must be a LinearLayout, and it is
 * exposed both through getRoot and as llWifi24ghzAdvancedSettingsContainer.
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

public final class LayoutNexxtWifi24ghzAdvancedSettingsBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind stores the same object in
   * llWifi24ghzAdvancedSettingsContainer, so the two fields always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once by the constructor and is non-null, because bind only
   * constructs an instance after finding every one of them.
   */
  @NonNull
  public final Spinner channelSpinner2ghz;

  @NonNull
  public final LinearLayout cl24ghzProtectionContainer;

  @NonNull
  public final ConstraintLayout cl24ghzPwdContainer;

  @NonNull
  public final ConstraintLayout cl24ghzSsidContainer;

  /**
   * bind sets this to the root view itself rather than searching the children, so it is the same
   * LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout llWifi24ghzAdvancedSettingsContainer;

  @NonNull
  public final TextView nexxt24ghzChannelTitle;

  @NonNull
  public final TextView nexxt24ghzCurrentChannel;

  @NonNull
  public final TextView nexxt24ghzCurrentChannelTitle;

  @NonNull
  public final TextInputEditText nexxt24ghzPwd;

  @NonNull
  public final TextInputLayout nexxt24ghzPwdLayout;

  @NonNull
  public final TextInputEditText nexxt24ghzSsid;

  @NonNull
  public final TextView nexxt24ghzSsidTitle;

  @NonNull
  public final TextView nexxtSsid24ghzDescription;

  @NonNull
  public final SwitchCompat nexxtSwitch24ghzBroadcastSsid;

  @NonNull
  public final Spinner protectionSpinner2ghz;

  @NonNull
  public final RelativeLayout rlNexxt24ghzChannelSpinner;

  @NonNull
  public final Spinner spinnerBandwidth24ghz;

  @NonNull
  public final TextView tv24ghzPasswordTitle;

  @NonNull
  public final TextView tv24ghzProtectionTitle;

  @NonNull
  public final TextView tvBandwidth;

  @NonNull
  public final TextView wifiMode2ghz;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the field
   * list and the call at the end of bind, because several parameters share a type and a swap would
   * still compile.
   */
  private LayoutNexxtWifi24ghzAdvancedSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner channelSpinner2ghz, @NonNull LinearLayout cl24ghzProtectionContainer,
      @NonNull ConstraintLayout cl24ghzPwdContainer,
      @NonNull ConstraintLayout cl24ghzSsidContainer,
      @NonNull LinearLayout llWifi24ghzAdvancedSettingsContainer,
      @NonNull TextView nexxt24ghzChannelTitle, @NonNull TextView nexxt24ghzCurrentChannel,
      @NonNull TextView nexxt24ghzCurrentChannelTitle, @NonNull TextInputEditText nexxt24ghzPwd,
      @NonNull TextInputLayout nexxt24ghzPwdLayout, @NonNull TextInputEditText nexxt24ghzSsid,
      @NonNull TextView nexxt24ghzSsidTitle, @NonNull TextView nexxtSsid24ghzDescription,
      @NonNull SwitchCompat nexxtSwitch24ghzBroadcastSsid, @NonNull Spinner protectionSpinner2ghz,
      @NonNull RelativeLayout rlNexxt24ghzChannelSpinner, @NonNull Spinner spinnerBandwidth24ghz,
      @NonNull TextView tv24ghzPasswordTitle, @NonNull TextView tv24ghzProtectionTitle,
      @NonNull TextView tvBandwidth, @NonNull TextView wifiMode2ghz) {
    this.rootView = rootView;
    this.channelSpinner2ghz = channelSpinner2ghz;
    this.cl24ghzProtectionContainer = cl24ghzProtectionContainer;
    this.cl24ghzPwdContainer = cl24ghzPwdContainer;
    this.cl24ghzSsidContainer = cl24ghzSsidContainer;
    this.llWifi24ghzAdvancedSettingsContainer = llWifi24ghzAdvancedSettingsContainer;
    this.nexxt24ghzChannelTitle = nexxt24ghzChannelTitle;
    this.nexxt24ghzCurrentChannel = nexxt24ghzCurrentChannel;
    this.nexxt24ghzCurrentChannelTitle = nexxt24ghzCurrentChannelTitle;
    this.nexxt24ghzPwd = nexxt24ghzPwd;
    this.nexxt24ghzPwdLayout = nexxt24ghzPwdLayout;
    this.nexxt24ghzSsid = nexxt24ghzSsid;
    this.nexxt24ghzSsidTitle = nexxt24ghzSsidTitle;
    this.nexxtSsid24ghzDescription = nexxtSsid24ghzDescription;
    this.nexxtSwitch24ghzBroadcastSsid = nexxtSwitch24ghzBroadcastSsid;
    this.protectionSpinner2ghz = protectionSpinner2ghz;
    this.rlNexxt24ghzChannelSpinner = rlNexxt24ghzChannelSpinner;
    this.spinnerBandwidth24ghz = spinnerBandwidth24ghz;
    this.tv24ghzPasswordTitle = tv24ghzPasswordTitle;
    this.tv24ghzProtectionTitle = tv24ghzProtectionTitle;
    this.tvBandwidth = tvBandwidth;
    this.wifiMode2ghz = wifiMode2ghz;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, which bind guarantees by casting the
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container and the caller must attach getRoot itself.
   */
  @NonNull
  public static LayoutNexxtWifi24ghzAdvancedSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because it is dereferenced to add the root.
   */
  @NonNull
  public static LayoutNexxtWifi24ghzAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; LayoutInflater
    // would return the parent instead if it attached, and bind needs the root. A given parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_nexxt_wifi_2_4ghz_advanced_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view tree whose root is this layout's LinearLayout, for example
   * one produced by inflate above. It builds a new binding on each call and keeps no cache.
   */
  @NonNull
  public static LayoutNexxtWifi24ghzAdvancedSettingsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below, while full success
    // returns from inside, so code after the block runs only on failure. Lookups run in this
    // order, which decides which id is reported when several views are absent.
    missingId: {
      id = R.id.channelSpinner2ghz;
      Spinner channelSpinner2ghz = ViewBindings.findChildViewById(rootView, id);
      if (channelSpinner2ghz == null) {
        break missingId;
      }

      id = R.id.cl_2_4ghz_protection_container;
      LinearLayout cl24ghzProtectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (cl24ghzProtectionContainer == null) {
        break missingId;
      }

      id = R.id.cl_2_4ghz_pwd_container;
      ConstraintLayout cl24ghzPwdContainer = ViewBindings.findChildViewById(rootView, id);
      if (cl24ghzPwdContainer == null) {
        break missingId;
      }

      id = R.id.cl_2_4ghz_ssid_container;
      ConstraintLayout cl24ghzSsidContainer = ViewBindings.findChildViewById(rootView, id);
      if (cl24ghzSsidContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error, and the remaining lookups never
      // run.
      LinearLayout llWifi24ghzAdvancedSettingsContainer = (LinearLayout) rootView;

      id = R.id.nexxt_2_4ghz_channel_title;
      TextView nexxt24ghzChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (nexxt24ghzChannelTitle == null) {
        break missingId;
      }

      id = R.id.nexxt_2_4ghz_current_channel;
      TextView nexxt24ghzCurrentChannel = ViewBindings.findChildViewById(rootView, id);
      if (nexxt24ghzCurrentChannel == null) {
        break missingId;
      }

      id = R.id.nexxt_2_4ghz_current_channel_title;
      TextView nexxt24ghzCurrentChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (nexxt24ghzCurrentChannelTitle == null) {
        break missingId;
      }

      id = R.id.nexxt_2_4ghz_pwd;
      TextInputEditText nexxt24ghzPwd = ViewBindings.findChildViewById(rootView, id);
      if (nexxt24ghzPwd == null) {
        break missingId;
      }

      id = R.id.nexxt_2_4ghz_pwd_layout;
      TextInputLayout nexxt24ghzPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nexxt24ghzPwdLayout == null) {
        break missingId;
      }

      id = R.id.nexxt_2_4ghz_ssid;
      TextInputEditText nexxt24ghzSsid = ViewBindings.findChildViewById(rootView, id);
      if (nexxt24ghzSsid == null) {
        break missingId;
      }

      id = R.id.nexxt_2_4ghz_ssid_title;
      TextView nexxt24ghzSsidTitle = ViewBindings.findChildViewById(rootView, id);
      if (nexxt24ghzSsidTitle == null) {
        break missingId;
      }

      id = R.id.nexxt_ssid_2_4ghz_description;
      TextView nexxtSsid24ghzDescription = ViewBindings.findChildViewById(rootView, id);
      if (nexxtSsid24ghzDescription == null) {
        break missingId;
      }

      id = R.id.nexxt_switch_2_4ghz_broadcast_ssid;
      SwitchCompat nexxtSwitch24ghzBroadcastSsid = ViewBindings.findChildViewById(rootView, id);
      if (nexxtSwitch24ghzBroadcastSsid == null) {
        break missingId;
      }

      id = R.id.protectionSpinner2ghz;
      Spinner protectionSpinner2ghz = ViewBindings.findChildViewById(rootView, id);
      if (protectionSpinner2ghz == null) {
        break missingId;
      }

      id = R.id.rl_nexxt_2_4ghz_channel_spinner;
      RelativeLayout rlNexxt24ghzChannelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rlNexxt24ghzChannelSpinner == null) {
        break missingId;
      }

      id = R.id.spinnerBandwidth24ghz;
      Spinner spinnerBandwidth24ghz = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBandwidth24ghz == null) {
        break missingId;
      }

      id = R.id.tv_2_4ghz_password_title;
      TextView tv24ghzPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tv24ghzPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_2_4ghz_protection_title;
      TextView tv24ghzProtectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tv24ghzProtectionTitle == null) {
        break missingId;
      }

      id = R.id.tvBandwidth;
      TextView tvBandwidth = ViewBindings.findChildViewById(rootView, id);
      if (tvBandwidth == null) {
        break missingId;
      }

      id = R.id.wifiMode2ghz;
      TextView wifiMode2ghz = ViewBindings.findChildViewById(rootView, id);
      if (wifiMode2ghz == null) {
        break missingId;
      }

      // Every lookup succeeded, so rootView and llWifi24ghzAdvancedSettingsContainer receive the
      // same object; the arguments follow the constructor's parameter order exactly.
      return new LayoutNexxtWifi24ghzAdvancedSettingsBinding((LinearLayout) rootView,
          channelSpinner2ghz, cl24ghzProtectionContainer, cl24ghzPwdContainer,
          cl24ghzSsidContainer, llWifi24ghzAdvancedSettingsContainer, nexxt24ghzChannelTitle,
          nexxt24ghzCurrentChannel, nexxt24ghzCurrentChannelTitle, nexxt24ghzPwd,
          nexxt24ghzPwdLayout, nexxt24ghzSsid, nexxt24ghzSsidTitle, nexxtSsid24ghzDescription,
          nexxtSwitch24ghzBroadcastSsid, protectionSpinner2ghz, rlNexxt24ghzChannelSpinner,
          spinnerBandwidth24ghz, tv24ghzPasswordTitle, tv24ghzProtectionTitle, tvBandwidth,
          wifiMode2ghz);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. For
    // example, if cl_2_4ghz_pwd_container is absent, the first three lookups pass, id is
    // R.id.cl_2_4ghz_pwd_container, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException instead of returning null, so a layout that lacks a
    // required view fails at binding time, not later at the field's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
