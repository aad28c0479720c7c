/*
 * Binds the views of the layout_nexxt_wifi_5ghz_advanced_settings layout to typed, non-null
 * fields. Both inflate overloads inflate the layout without attaching it and pass the root to
 * bind. bind checks each required child by id in a fixed order and throws on the first one
 * missing. The private constructor runs only after every check passes, so no field of an instance
 * is null. The root must be a LinearLayout; it backs both getRoot and
 * llWifi5ghzAdvancedSettingsContainer, while llWifi5ghzOnAdvancedSettingsContainer is a separate
 * child found by id.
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
 * Holds references only and owns no listeners or other state, so a binding can be discarded and
 * rebuilt from the same tree with bind.
 */
public final class LayoutNexxtWifi5ghzAdvancedSettingsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the same object is also stored in
   * llWifi5ghzAdvancedSettingsContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final, set once by the constructor, and non-null because bind constructs
   * an instance only after every lookup succeeds.
   */
  @NonNull
  public final Spinner channelSpinner5ghz;

  @NonNull
  public final LinearLayout cl5ghzProtectionContainer;

  @NonNull
  public final ConstraintLayout cl5ghzPwdContainer;

  @NonNull
  public final ConstraintLayout cl5ghzSsidContainer;

  /**
   * bind fills this with the root itself rather than searching the children, unlike
   * llWifi5ghzOnAdvancedSettingsContainer below, which must exist as a descendant.
   */
  @NonNull
  public final LinearLayout llWifi5ghzAdvancedSettingsContainer;

  /**
   * Found by id under the root, so it is a different view from the root container above, and its
   * absence makes bind throw.
   */
  @NonNull
  public final LinearLayout llWifi5ghzOnAdvancedSettingsContainer;

  @NonNull
  public final TextView nexxt5ghzChannelTitle;

  @NonNull
  public final TextView nexxt5ghzCurrentChannel;

  @NonNull
  public final TextView nexxt5ghzCurrentChannelTitle;

  @NonNull
  public final TextInputEditText nexxt5ghzPwd;

  @NonNull
  public final TextInputLayout nexxt5ghzPwdLayout;

  @NonNull
  public final TextInputEditText nexxt5ghzSsid;

  @NonNull
  public final TextView nexxt5ghzSsidTitle;

  @NonNull
  public final TextView nexxtSsid5ghzDescription;

  @NonNull
  public final SwitchCompat nexxtSwitch5ghzBroadcastSsid;

  @NonNull
  public final Spinner protectionSpinner5ghz;

  @NonNull
  public final RelativeLayout rlNexxt5ghzChannelSpinner;

  @NonNull
  public final Spinner spinnerBandwidth5ghz;

  /**
   * Found by id like the other views. A layout that omits it cannot be bound at all, since bind
   * has no optional lookups.
   */
  @NonNull
  public final SwitchCompat switchWifi5ghz;

  @NonNull
  public final TextView tv5ghzPasswordTitle;

  @NonNull
  public final TextView tv5ghzProtectionTitle;

  @NonNull
  public final TextView tvBandwidth5ghz;

  @NonNull
  public final TextView tvWifiMode;

  @NonNull
  public final TextView wifiMode5ghz;

  /**
   * Only bind calls this. Parameters of the same type sit next to each other, so their order must
   * match the fields and the call in bind, because a swap would still compile.
   */
  private LayoutNexxtWifi5ghzAdvancedSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner channelSpinner5ghz, @NonNull LinearLayout cl5ghzProtectionContainer,
      @NonNull ConstraintLayout cl5ghzPwdContainer, @NonNull ConstraintLayout cl5ghzSsidContainer,
      @NonNull LinearLayout llWifi5ghzAdvancedSettingsContainer,
      @NonNull LinearLayout llWifi5ghzOnAdvancedSettingsContainer,
      @NonNull TextView nexxt5ghzChannelTitle, @NonNull TextView nexxt5ghzCurrentChannel,
      @NonNull TextView nexxt5ghzCurrentChannelTitle, @NonNull TextInputEditText nexxt5ghzPwd,
      @NonNull TextInputLayout nexxt5ghzPwdLayout, @NonNull TextInputEditText nexxt5ghzSsid,
      @NonNull TextView nexxt5ghzSsidTitle, @NonNull TextView nexxtSsid5ghzDescription,
      @NonNull SwitchCompat nexxtSwitch5ghzBroadcastSsid, @NonNull Spinner protectionSpinner5ghz,
      @NonNull RelativeLayout rlNexxt5ghzChannelSpinner, @NonNull Spinner spinnerBandwidth5ghz,
      @NonNull SwitchCompat switchWifi5ghz, @NonNull TextView tv5ghzPasswordTitle,
      @NonNull TextView tv5ghzProtectionTitle, @NonNull TextView tvBandwidth5ghz,
      @NonNull TextView tvWifiMode, @NonNull TextView wifiMode5ghz) {
    this.rootView = rootView;
    this.channelSpinner5ghz = channelSpinner5ghz;
    this.cl5ghzProtectionContainer = cl5ghzProtectionContainer;
    this.cl5ghzPwdContainer = cl5ghzPwdContainer;
    this.cl5ghzSsidContainer = cl5ghzSsidContainer;
    this.llWifi5ghzAdvancedSettingsContainer = llWifi5ghzAdvancedSettingsContainer;
    this.llWifi5ghzOnAdvancedSettingsContainer = llWifi5ghzOnAdvancedSettingsContainer;
    this.nexxt5ghzChannelTitle = nexxt5ghzChannelTitle;
    this.nexxt5ghzCurrentChannel = nexxt5ghzCurrentChannel;
    this.nexxt5ghzCurrentChannelTitle = nexxt5ghzCurrentChannelTitle;
    this.nexxt5ghzPwd = nexxt5ghzPwd;
    this.nexxt5ghzPwdLayout = nexxt5ghzPwdLayout;
    this.nexxt5ghzSsid = nexxt5ghzSsid;
    this.nexxt5ghzSsidTitle = nexxt5ghzSsidTitle;
    this.nexxtSsid5ghzDescription = nexxtSsid5ghzDescription;
    this.nexxtSwitch5ghzBroadcastSsid = nexxtSwitch5ghzBroadcastSsid;
    this.protectionSpinner5ghz = protectionSpinner5ghz;
    this.rlNexxt5ghzChannelSpinner = rlNexxt5ghzChannelSpinner;
    this.spinnerBandwidth5ghz = spinnerBandwidth5ghz;
    this.switchWifi5ghz = switchWifi5ghz;
    this.tv5ghzPasswordTitle = tv5ghzPasswordTitle;
    this.tv5ghzProtectionTitle = tv5ghzProtectionTitle;
    this.tvBandwidth5ghz = tvBandwidth5ghz;
    this.tvWifiMode = tvWifiMode;
    this.wifiMode5ghz = wifiMode5ghz;
  }

  /**
   * Returns the LinearLayout root, narrower than ViewBinding's View return type, which bind's cast
   * guarantees.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated without a container's layout parameters and the
   * caller must add getRoot to a view itself.
   */
  @NonNull
  public static LayoutNexxtWifi5ghzAdvancedSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails when addView is called, so a parent is
   * required in that case.
   */
  @NonNull
  public static LayoutNexxtWifi5ghzAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not the parent. Attaching is
    // done separately with addView, so bind still receives the root.
    View root = inflater.inflate(R.layout.layout_nexxt_wifi_5ghz_advanced_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Static and cacheless: it builds a new binding for any inflated tree whose root is this
   * layout's LinearLayout, and it throws instead of returning null.
   */
  @NonNull
  public static LayoutNexxtWifi5ghzAdvancedSettingsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // Every failed lookup breaks to the throw after this block, and the return inside is the only
    // way out on success. The lookup order decides which id is named when several views are
    // absent.
    missingId: {
      id = R.id.channelSpinner5ghz;
      Spinner channelSpinner5ghz = ViewBindings.findChildViewById(rootView, id);
      if (channelSpinner5ghz == null) {
        break missingId;
      }

      id = R.id.cl_5ghz_protection_container;
      LinearLayout cl5ghzProtectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (cl5ghzProtectionContainer == null) {
        break missingId;
      }

      id = R.id.cl_5ghz_pwd_container;
      ConstraintLayout cl5ghzPwdContainer = ViewBindings.findChildViewById(rootView, id);
      if (cl5ghzPwdContainer == null) {
        break missingId;
      }

      id = R.id.cl_5ghz_ssid_container;
      ConstraintLayout cl5ghzSsidContainer = ViewBindings.findChildViewById(rootView, id);
      if (cl5ghzSsidContainer == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of another type throws ClassCastException here,
      // and the remaining lookups never run.
      LinearLayout llWifi5ghzAdvancedSettingsContainer = (LinearLayout) rootView;

      // Unlike the root container, this one must be found under the root by id. If it is missing,
      // the error names ll_wifi_5ghz_on_advanced_settings_container.
      id = R.id.ll_wifi_5ghz_on_advanced_settings_container;
      LinearLayout llWifi5ghzOnAdvancedSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWifi5ghzOnAdvancedSettingsContainer == null) {
        break missingId;
      }

      id = R.id.nexxt_5ghz_channel_title;
      TextView nexxt5ghzChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (nexxt5ghzChannelTitle == null) {
        break missingId;
      }

      id = R.id.nexxt_5ghz_current_channel;
      TextView nexxt5ghzCurrentChannel = ViewBindings.findChildViewById(rootView, id);
      if (nexxt5ghzCurrentChannel == null) {
        break missingId;
      }

      id = R.id.nexxt_5ghz_current_channel_title;
      TextView nexxt5ghzCurrentChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (nexxt5ghzCurrentChannelTitle == null) {
        break missingId;
      }

      id = R.id.nexxt_5ghz_pwd;
      TextInputEditText nexxt5ghzPwd = ViewBindings.findChildViewById(rootView, id);
      if (nexxt5ghzPwd == null) {
        break missingId;
      }

      id = R.id.nexxt_5ghz_pwd_layout;
      TextInputLayout nexxt5ghzPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nexxt5ghzPwdLayout == null) {
        break missingId;
      }

      id = R.id.nexxt_5ghz_ssid;
      TextInputEditText nexxt5ghzSsid = ViewBindings.findChildViewById(rootView, id);
      if (nexxt5ghzSsid == null) {
        break missingId;
      }

      id = R.id.nexxt_5ghz_ssid_title;
      TextView nexxt5ghzSsidTitle = ViewBindings.findChildViewById(rootView, id);
      if (nexxt5ghzSsidTitle == null) {
        break missingId;
      }

      id = R.id.nexxt_ssid_5ghz_description;
      TextView nexxtSsid5ghzDescription = ViewBindings.findChildViewById(rootView, id);
      if (nexxtSsid5ghzDescription == null) {
        break missingId;
      }

      id = R.id.nexxt_switch_5ghz_broadcast_ssid;
      SwitchCompat nexxtSwitch5ghzBroadcastSsid = ViewBindings.findChildViewById(rootView, id);
      if (nexxtSwitch5ghzBroadcastSsid == null) {
        break missingId;
      }

      id = R.id.protectionSpinner5ghz;
      Spinner protectionSpinner5ghz = ViewBindings.findChildViewById(rootView, id);
      if (protectionSpinner5ghz == null) {
        break missingId;
      }

      id = R.id.rl_nexxt_5ghz_channel_spinner;
      RelativeLayout rlNexxt5ghzChannelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rlNexxt5ghzChannelSpinner == null) {
        break missingId;
      }

      id = R.id.spinnerBandwidth5ghz;
      Spinner spinnerBandwidth5ghz = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBandwidth5ghz == null) {
        break missingId;
      }

      id = R.id.switchWifi5ghz;
      SwitchCompat switchWifi5ghz = ViewBindings.findChildViewById(rootView, id);
      if (switchWifi5ghz == null) {
        break missingId;
      }

      id = R.id.tv_5ghz_password_title;
      TextView tv5ghzPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tv5ghzPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_5ghz_protection_title;
      TextView tv5ghzProtectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tv5ghzProtectionTitle == null) {
        break missingId;
      }

      id = R.id.tvBandwidth5ghz;
      TextView tvBandwidth5ghz = ViewBindings.findChildViewById(rootView, id);
      if (tvBandwidth5ghz == null) {
        break missingId;
      }

      id = R.id.tvWifiMode;
      TextView tvWifiMode = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiMode == null) {
        break missingId;
      }

      id = R.id.wifiMode5ghz;
      TextView wifiMode5ghz = ViewBindings.findChildViewById(rootView, id);
      if (wifiMode5ghz == null) {
        break missingId;
      }

      // All lookups passed, so rootView is passed twice in effect: once as the root and once as
      // llWifi5ghzAdvancedSettingsContainer. The argument order mirrors the constructor's.
      return new LayoutNexxtWifi5ghzAdvancedSettingsBinding((LinearLayout) rootView,
          channelSpinner5ghz, cl5ghzProtectionContainer, cl5ghzPwdContainer, cl5ghzSsidContainer,
          llWifi5ghzAdvancedSettingsContainer, llWifi5ghzOnAdvancedSettingsContainer,
          nexxt5ghzChannelTitle, nexxt5ghzCurrentChannel, nexxt5ghzCurrentChannelTitle,
          nexxt5ghzPwd, nexxt5ghzPwdLayout, nexxt5ghzSsid, nexxt5ghzSsidTitle,
          nexxtSsid5ghzDescription, nexxtSwitch5ghzBroadcastSsid, protectionSpinner5ghz,
          rlNexxt5ghzChannelSpinner, spinnerBandwidth5ghz, switchWifi5ghz, tv5ghzPasswordTitle,
          tv5ghzProtectionTitle, tvBandwidth5ghz, tvWifiMode, wifiMode5ghz);
    }
    // Reached only by a break, so id is the first failing lookup. For example, if switchWifi5ghz
    // is absent but every earlier view exists, id is R.id.switchWifi5ghz and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout missing any required view fails during binding
    // rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
