/*
 * Binds the views of the comp_wifi_standard_settings layout to typed final fields, so callers
 * reach them without repeated lookups. Callers either inflate the layout through an inflate
 * overload, which ends in bind, or pass an already inflated root straight to bind. bind resolves
 * every required child by id beneath the root and passes all of them to the private constructor in
 * one fixed order. The first id that resolves to nothing stops the whole bind with an exception
 * naming that id. Because every field is final, an instance never changes which views it points
 * to.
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
 * As a ViewBinding, getRoot exposes the top LinearLayout of the layout. One instance belongs to
 * one inflated view tree, and holding it keeps every referenced view reachable.
 */
public final class CompWifiStandardSettingsBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot. bind casts whatever root it receives to
   * LinearLayout, so the root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once by the constructor to a view found under the root and is
   * never reassigned.
   */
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
   * Not looked up by id: bind fills this with the root itself, so it is the same object as
   * rootView and as the value getRoot returns.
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

  /**
   * Only bind calls this, after every view has been found, which is what lets the public fields
   * keep their NonNull promise. The parameter order must match the argument list at the end of
   * bind, because most arguments share a type such as TextView and a swapped pair would still
   * compile.
   */
  private CompWifiStandardSettingsBinding(@NonNull LinearLayout rootView,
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
   * Returns the LinearLayout root, which is also the object held in
   * llWifiCombinedAdvancedSettingsContainer.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes are not resolved against any container,
   * and the caller must add the returned view somewhere itself.
   */
  @NonNull
  public static CompWifiStandardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompWifiStandardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that root is the layout's own top view rather
    // than the parent, which is what bind needs. Attaching, when requested, is done by hand below.
    View root = inflater.inflate(R.layout.comp_wifi_standard_settings, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, including one inflated elsewhere, and inflates
   * nothing itself. A missing id, or a root that is not a LinearLayout, makes it throw instead of
   * returning a partial binding.
   */
  @NonNull
  public static CompWifiStandardSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks past the return, so the code after the block runs only
    // with id holding the first missing view's id. Lookups run in constructor order and stop at
    // the first null. For example, if both channelSpinnerCombined5ghz and wifiModeCombined5ghz
    // were absent, only channelSpinnerCombined5ghz would be reported.
    missingId: {
      id = R.id.channelSpinnerCombined24ghz;
      // Searches beneath rootView for the id. The result is typed by the assignment, so a view
      // with this id but a different class fails with ClassCastException rather than returning
      // null.
      Spinner channelSpinnerCombined24ghz = ViewBindings.findChildViewById(rootView, id);
      if (channelSpinnerCombined24ghz == null) {
        break missingId;
      }

      id = R.id.channelSpinnerCombined5ghz;
      Spinner channelSpinnerCombined5ghz = ViewBindings.findChildViewById(rootView, id);
      if (channelSpinnerCombined5ghz == null) {
        break missingId;
      }

      id = R.id.clCombinedProtectionContainer;
      LinearLayout clCombinedProtectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCombinedProtectionContainer == null) {
        break missingId;
      }

      id = R.id.clCombinedPwdContainer;
      ConstraintLayout clCombinedPwdContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCombinedPwdContainer == null) {
        break missingId;
      }

      id = R.id.clCombinedSsidContainer;
      ConstraintLayout clCombinedSsidContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCombinedSsidContainer == null) {
        break missingId;
      }

      // Uses the root instead of a lookup, so it records no id and needs no null check. The cast
      // throws ClassCastException if the root is not a LinearLayout, but only after the five
      // lookups above have succeeded.
      LinearLayout llWifiCombinedAdvancedSettingsContainer = (LinearLayout) rootView;

      id = R.id.nexxtCombined24ghzChannelTitle;
      TextView nexxtCombined24ghzChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (nexxtCombined24ghzChannelTitle == null) {
        break missingId;
      }

      id = R.id.nexxtCombinedChannelTitle;
      TextView nexxtCombinedChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (nexxtCombinedChannelTitle == null) {
        break missingId;
      }

      id = R.id.nexxtCombinedCurrent24ghzChannel;
      TextView nexxtCombinedCurrent24ghzChannel = ViewBindings.findChildViewById(rootView, id);
      if (nexxtCombinedCurrent24ghzChannel == null) {
        break missingId;
      }

      id = R.id.nexxtCombinedCurrent24ghzChannelTitle;
      TextView nexxtCombinedCurrent24ghzChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (nexxtCombinedCurrent24ghzChannelTitle == null) {
        break missingId;
      }

      id = R.id.nexxtCombinedCurrent5ghzChannel;
      TextView nexxtCombinedCurrent5ghzChannel = ViewBindings.findChildViewById(rootView, id);
      if (nexxtCombinedCurrent5ghzChannel == null) {
        break missingId;
      }

      id = R.id.nexxtCombinedCurrentChannelTitle;
      TextView nexxtCombinedCurrentChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (nexxtCombinedCurrentChannelTitle == null) {
        break missingId;
      }

      id = R.id.nexxtCombinedPwd;
      TextInputEditText nexxtCombinedPwd = ViewBindings.findChildViewById(rootView, id);
      if (nexxtCombinedPwd == null) {
        break missingId;
      }

      id = R.id.nexxtCombinedPwdLayout;
      TextInputLayout nexxtCombinedPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nexxtCombinedPwdLayout == null) {
        break missingId;
      }

      id = R.id.nexxtCombinedSsid;
      TextInputEditText nexxtCombinedSsid = ViewBindings.findChildViewById(rootView, id);
      if (nexxtCombinedSsid == null) {
        break missingId;
      }

      id = R.id.nexxtCombinedSsidTitle;
      TextView nexxtCombinedSsidTitle = ViewBindings.findChildViewById(rootView, id);
      if (nexxtCombinedSsidTitle == null) {
        break missingId;
      }

      id = R.id.nexxtSsidCombinedDescription;
      TextView nexxtSsidCombinedDescription = ViewBindings.findChildViewById(rootView, id);
      if (nexxtSsidCombinedDescription == null) {
        break missingId;
      }

      id = R.id.nexxtSwitchCombinedBroadcastSsid;
      SwitchCompat nexxtSwitchCombinedBroadcastSsid = ViewBindings.findChildViewById(rootView, id);
      if (nexxtSwitchCombinedBroadcastSsid == null) {
        break missingId;
      }

      id = R.id.protectionSpinnerCombinedWifi;
      Spinner protectionSpinnerCombinedWifi = ViewBindings.findChildViewById(rootView, id);
      if (protectionSpinnerCombinedWifi == null) {
        break missingId;
      }

      id = R.id.rlNexxtCombined24ghzChannelSpinner;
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

      id = R.id.wifiModeCombined24ghz;
      TextView wifiModeCombined24ghz = ViewBindings.findChildViewById(rootView, id);
      if (wifiModeCombined24ghz == null) {
        break missingId;
      }

      id = R.id.wifiModeCombined5ghz;
      TextView wifiModeCombined5ghz = ViewBindings.findChildViewById(rootView, id);
      if (wifiModeCombined5ghz == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The root is passed twice: once as rootView and
      // once as llWifiCombinedAdvancedSettingsContainer.
      return new CompWifiStandardSettingsBinding((LinearLayout) rootView,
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
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // package:type/entry name, so the message points at the layout entry rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than a null return, so no caller ever
    // receives a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
