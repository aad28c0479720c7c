/*
 * Holds typed references to the views of the fragment_wifi_config layout: the LinearLayout root
 * plus twelve children, among them the SSID and security-key inputs, two spinners, two switches
 * and the save and cancel buttons. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by id and hands the results to the private constructor, so an instance
 * exists only when all twelve views were found. Callers then reach the views through the public
 * final fields and getRoot.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.CustomEditText;
import it.telnotor.myfastweb.utils.widget.CustomSpinner;

/**
 * Instances are immutable: every field is final and assigned once in the private constructor, so
 * the references always match the tree that was bound.
 */
public final class FragmentWifiConfigBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View wificonfigAnchorView;

  @NonNull
  public final Button wificonfigBtnCancel;

  @NonNull
  public final Button wificonfigBtnSave;

  @NonNull
  public final CustomSpinner wificonfigChannelsTransmissionSpinner;

  @NonNull
  public final LinearLayout wificonfigForm;

  @NonNull
  public final ImageView wificonfigIcon;

  @NonNull
  public final CustomEditText wificonfigInputSecurityKey;

  @NonNull
  public final CustomEditText wificonfigInputSsid;

  @NonNull
  public final CustomSpinner wificonfigSecurityMethodsSpinner;

  @NonNull
  public final SwitchCompat wificonfigSwitchEnable;

  @NonNull
  public final SwitchCompat wificonfigSwitchSsidBroadcast;

  @NonNull
  public final View wificonfigTranslucentView;

  /**
   * Private so that bind is the only way in; bind has already checked every argument for null, so
   * the constructor only stores them.
   */
  private FragmentWifiConfigBinding(@NonNull LinearLayout rootView,
      @NonNull View wificonfigAnchorView, @NonNull Button wificonfigBtnCancel,
      @NonNull Button wificonfigBtnSave, @NonNull CustomSpinner wificonfigChannelsTransmissionSpinner,
      @NonNull LinearLayout wificonfigForm, @NonNull ImageView wificonfigIcon,
      @NonNull CustomEditText wificonfigInputSecurityKey,
      @NonNull CustomEditText wificonfigInputSsid,
      @NonNull CustomSpinner wificonfigSecurityMethodsSpinner,
      @NonNull SwitchCompat wificonfigSwitchEnable, @NonNull SwitchCompat wificonfigSwitchSsidBroadcast,
      @NonNull View wificonfigTranslucentView) {
    this.rootView = rootView;
    this.wificonfigAnchorView = wificonfigAnchorView;
    this.wificonfigBtnCancel = wificonfigBtnCancel;
    this.wificonfigBtnSave = wificonfigBtnSave;
    this.wificonfigChannelsTransmissionSpinner = wificonfigChannelsTransmissionSpinner;
    this.wificonfigForm = wificonfigForm;
    this.wificonfigIcon = wificonfigIcon;
    this.wificonfigInputSecurityKey = wificonfigInputSecurityKey;
    this.wificonfigInputSsid = wificonfigInputSsid;
    this.wificonfigSecurityMethodsSpinner = wificonfigSecurityMethodsSpinner;
    this.wificonfigSwitchEnable = wificonfigSwitchEnable;
    this.wificonfigSwitchSsidBroadcast = wificonfigSwitchSsidBroadcast;
    this.wificonfigTranslucentView = wificonfigTranslucentView;
  }

  /**
   * Returns the same view that was passed to bind; a caller shows the layout by adding this root
   * to a hierarchy or returning it from a fragment.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot somewhere; without
   * a parent, layout parameters declared on the layout's root are not applied.
   */
  @NonNull
  public static FragmentWifiConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is never attached by LayoutInflater itself but added afterwards, so a true
   * attachToParent requires a non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentWifiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply LayoutParams for the root, while false keeps inflate from
    // adding the view and makes it return the layout root instead of parent.
    View root = inflater.inflate(R.layout.fragment_wifi_config, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so it stays in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twelve ids in a fixed order, anchor view first and translucent view last, and stops
   * at the first one not found, so only that id is reported even when several are missing. For
   * example, if wificonfig_btn_save is absent, id still holds R.id.wificonfig_btn_save at the
   * break, and the exception names it.
   */
  @NonNull
  public static FragmentWifiConfigBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labelled block lets every null check share one error path; control can only leave it
    // through a break, because its last statement returns.
    missingId: {
      // id is reassigned before each lookup, so at any break it names the view whose check just
      // failed.
      id = R.id.wificonfig_anchor_view;
      // findChildViewById searches the children of rootView and returns null when none has the id,
      // which is the case each check below handles.
      View wificonfigAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (wificonfigAnchorView == null) {
        break missingId;
      }

      id = R.id.wificonfig_btn_cancel;
      // The generic result is cast to the declared type at this assignment, so a view of another
      // class under this id fails with ClassCastException rather than a missing-view error.
      Button wificonfigBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (wificonfigBtnCancel == null) {
        break missingId;
      }

      id = R.id.wificonfig_btn_save;
      Button wificonfigBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (wificonfigBtnSave == null) {
        break missingId;
      }

      id = R.id.wificonfig_channels_transmission_spinner;
      CustomSpinner wificonfigChannelsTransmissionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (wificonfigChannelsTransmissionSpinner == null) {
        break missingId;
      }

      id = R.id.wificonfig_form;
      LinearLayout wificonfigForm = ViewBindings.findChildViewById(rootView, id);
      if (wificonfigForm == null) {
        break missingId;
      }

      id = R.id.wificonfig_icon;
      ImageView wificonfigIcon = ViewBindings.findChildViewById(rootView, id);
      if (wificonfigIcon == null) {
        break missingId;
      }

      id = R.id.wificonfig_input_security_key;
      CustomEditText wificonfigInputSecurityKey = ViewBindings.findChildViewById(rootView, id);
      if (wificonfigInputSecurityKey == null) {
        break missingId;
      }

      id = R.id.wificonfig_input_ssid;
      CustomEditText wificonfigInputSsid = ViewBindings.findChildViewById(rootView, id);
      if (wificonfigInputSsid == null) {
        break missingId;
      }

      id = R.id.wificonfig_security_methods_spinner;
      CustomSpinner wificonfigSecurityMethodsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (wificonfigSecurityMethodsSpinner == null) {
        break missingId;
      }

      id = R.id.wificonfig_switch_enable;
      SwitchCompat wificonfigSwitchEnable = ViewBindings.findChildViewById(rootView, id);
      if (wificonfigSwitchEnable == null) {
        break missingId;
      }

      id = R.id.wificonfig_switch_ssid_broadcast;
      SwitchCompat wificonfigSwitchSsidBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (wificonfigSwitchSsidBroadcast == null) {
        break missingId;
      }

      id = R.id.wificonfig_translucent_view;
      View wificonfigTranslucentView = ViewBindings.findChildViewById(rootView, id);
      if (wificonfigTranslucentView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the inflated root to be
      // a LinearLayout.
      return new FragmentWifiConfigBinding((LinearLayout) rootView, wificonfigAnchorView,
          wificonfigBtnCancel, wificonfigBtnSave, wificonfigChannelsTransmissionSpinner,
          wificonfigForm, wificonfigIcon, wificonfigInputSecurityKey, wificonfigInputSsid,
          wificonfigSecurityMethodsSpinner, wificonfigSwitchEnable, wificonfigSwitchSsidBroadcast,
          wificonfigTranslucentView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name such as one ending in id/wificonfig_btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
