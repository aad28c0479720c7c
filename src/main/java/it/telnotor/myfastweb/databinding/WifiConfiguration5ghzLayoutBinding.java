/*
 * Holds typed references to the views of the wifi_configuration_5ghz_layout resource, a
 * RelativeLayout whose eighteen required children include switches, spinners, text fields and a
 * save button. The inflate overloads create the view tree and pass it to bind. bind finds each
 * child by ID in a fixed order, stops at the first one missing, and otherwise builds an instance
 * through the private constructor. Since construction goes only through bind, every field is
 * non-null and fixed for the life of the object, and getRoot gives back the top view.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.CustomEditText;

/**
 * Each instance points into exactly one view tree. Calling inflate again creates new views and a
 * new binding rather than reusing this one.
 */
public final class WifiConfiguration5ghzLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat broadcastSwitch5ghz;

  @NonNull
  public final TextView broadcastTxt5ghz;

  @NonNull
  public final Spinner channelSpinner5ghz;

  @NonNull
  public final LinearLayout expandableLayout5ghz;

  /**
   * Bound as RelativeLayout. A different container type for firstLl_5ghz in the layout makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout firstLl5ghz;

  @NonNull
  public final SwitchCompat network5ghzSwitch;

  @NonNull
  public final EditText networkName5ghz;

  /**
   * Uses the app's CustomEditText type, like the two key fields further down, while the other text
   * inputs stay plain EditText.
   */
  @NonNull
  public final CustomEditText password5ghz;

  @NonNull
  public final LinearLayout passwordExpandableLayout5ghz;

  @NonNull
  public final Spinner protectionSpinner5ghz;

  @NonNull
  public final EditText radiusAccIpEt5ghz;

  @NonNull
  public final CustomEditText radiusAccKeyEt5ghz;

  @NonNull
  public final EditText radiusAccPortEt5ghz;

  @NonNull
  public final EditText radiusAuthIpEt5ghz;

  @NonNull
  public final CustomEditText radiusAuthKeyEt5ghz;

  @NonNull
  public final EditText radiusAuthPortEt5ghz;

  @NonNull
  public final Button save5GHz;

  @NonNull
  public final FrameLayout wifiConfiguration5ghzExpandableFrame;

  /**
   * Plain field assignment, so the argument list in bind must follow this parameter order exactly.
   * With five EditText and three CustomEditText parameters, a reordering among same-typed ones
   * still compiles and silently mixes up fields.
   */
  private WifiConfiguration5ghzLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat broadcastSwitch5ghz, @NonNull TextView broadcastTxt5ghz,
      @NonNull Spinner channelSpinner5ghz, @NonNull LinearLayout expandableLayout5ghz,
      @NonNull RelativeLayout firstLl5ghz, @NonNull SwitchCompat network5ghzSwitch,
      @NonNull EditText networkName5ghz, @NonNull CustomEditText password5ghz,
      @NonNull LinearLayout passwordExpandableLayout5ghz, @NonNull Spinner protectionSpinner5ghz,
      @NonNull EditText radiusAccIpEt5ghz, @NonNull CustomEditText radiusAccKeyEt5ghz,
      @NonNull EditText radiusAccPortEt5ghz, @NonNull EditText radiusAuthIpEt5ghz,
      @NonNull CustomEditText radiusAuthKeyEt5ghz, @NonNull EditText radiusAuthPortEt5ghz,
      @NonNull Button save5GHz, @NonNull FrameLayout wifiConfiguration5ghzExpandableFrame) {
    this.rootView = rootView;
    this.broadcastSwitch5ghz = broadcastSwitch5ghz;
    this.broadcastTxt5ghz = broadcastTxt5ghz;
    this.channelSpinner5ghz = channelSpinner5ghz;
    this.expandableLayout5ghz = expandableLayout5ghz;
    this.firstLl5ghz = firstLl5ghz;
    this.network5ghzSwitch = network5ghzSwitch;
    this.networkName5ghz = networkName5ghz;
    this.password5ghz = password5ghz;
    this.passwordExpandableLayout5ghz = passwordExpandableLayout5ghz;
    this.protectionSpinner5ghz = protectionSpinner5ghz;
    this.radiusAccIpEt5ghz = radiusAccIpEt5ghz;
    this.radiusAccKeyEt5ghz = radiusAccKeyEt5ghz;
    this.radiusAccPortEt5ghz = radiusAccPortEt5ghz;
    this.radiusAuthIpEt5ghz = radiusAuthIpEt5ghz;
    this.radiusAuthKeyEt5ghz = radiusAuthKeyEt5ghz;
    this.radiusAuthPortEt5ghz = radiusAuthPortEt5ghz;
    this.save5GHz = save5GHz;
    this.wifiConfiguration5ghzExpandableFrame = wifiConfiguration5ghzExpandableFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The root's layout parameters from
   * the XML are then not applied, since there is no container to build them for.
   */
  @NonNull
  public static WifiConfiguration5ghzLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiConfiguration5ghzLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs. If it were true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.wifi_configuration_5ghz_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because the call below has no
    // null guard.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree matches this layout, not only one made by inflate here.
   */
  @NonNull
  public static WifiConfiguration5ghzLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block groups all the lookups. A break jumps past the return to the error path,
    // carrying the last ID tried.
    missingId: {
      // Assigning id before each lookup is what lets the error path name the culprit. If save_5GHz
      // were absent, sixteen lookups succeed, id ends as R.id.save_5GHz, and that is the name in
      // the exception.
      id = R.id.broadcastSwitch5ghz;
      SwitchCompat broadcastSwitch5ghz = ViewBindings.findChildViewById(rootView, id);
      if (broadcastSwitch5ghz == null) {
        break missingId;
      }

      id = R.id.broadcastTxt5ghz;
      TextView broadcastTxt5ghz = ViewBindings.findChildViewById(rootView, id);
      if (broadcastTxt5ghz == null) {
        break missingId;
      }

      id = R.id.channel_spinner_5ghz;
      Spinner channelSpinner5ghz = ViewBindings.findChildViewById(rootView, id);
      if (channelSpinner5ghz == null) {
        break missingId;
      }

      id = R.id.expandable_layout_5ghz;
      LinearLayout expandableLayout5ghz = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout5ghz == null) {
        break missingId;
      }

      id = R.id.firstLl_5ghz;
      RelativeLayout firstLl5ghz = ViewBindings.findChildViewById(rootView, id);
      if (firstLl5ghz == null) {
        break missingId;
      }

      id = R.id.network_5ghz_switch;
      SwitchCompat network5ghzSwitch = ViewBindings.findChildViewById(rootView, id);
      if (network5ghzSwitch == null) {
        break missingId;
      }

      id = R.id.network_name_5ghz;
      EditText networkName5ghz = ViewBindings.findChildViewById(rootView, id);
      if (networkName5ghz == null) {
        break missingId;
      }

      id = R.id.password_5ghz;
      CustomEditText password5ghz = ViewBindings.findChildViewById(rootView, id);
      if (password5ghz == null) {
        break missingId;
      }

      id = R.id.password_expandable_layout_5ghz;
      LinearLayout passwordExpandableLayout5ghz = ViewBindings.findChildViewById(rootView, id);
      if (passwordExpandableLayout5ghz == null) {
        break missingId;
      }

      id = R.id.protection_spinner_5ghz;
      Spinner protectionSpinner5ghz = ViewBindings.findChildViewById(rootView, id);
      if (protectionSpinner5ghz == null) {
        break missingId;
      }

      id = R.id.radius_acc_ip_et_5ghz;
      EditText radiusAccIpEt5ghz = ViewBindings.findChildViewById(rootView, id);
      if (radiusAccIpEt5ghz == null) {
        break missingId;
      }

      id = R.id.radius_acc_key_et_5ghz;
      CustomEditText radiusAccKeyEt5ghz = ViewBindings.findChildViewById(rootView, id);
      if (radiusAccKeyEt5ghz == null) {
        break missingId;
      }

      id = R.id.radius_acc_port_et_5ghz;
      EditText radiusAccPortEt5ghz = ViewBindings.findChildViewById(rootView, id);
      if (radiusAccPortEt5ghz == null) {
        break missingId;
      }

      id = R.id.radius_auth_ip_et_5ghz;
      EditText radiusAuthIpEt5ghz = ViewBindings.findChildViewById(rootView, id);
      if (radiusAuthIpEt5ghz == null) {
        break missingId;
      }

      id = R.id.radius_auth_key_et_5ghz;
      CustomEditText radiusAuthKeyEt5ghz = ViewBindings.findChildViewById(rootView, id);
      if (radiusAuthKeyEt5ghz == null) {
        break missingId;
      }

      id = R.id.radius_auth_port_et_5ghz;
      EditText radiusAuthPortEt5ghz = ViewBindings.findChildViewById(rootView, id);
      if (radiusAuthPortEt5ghz == null) {
        break missingId;
      }

      id = R.id.save_5GHz;
      Button save5GHz = ViewBindings.findChildViewById(rootView, id);
      if (save5GHz == null) {
        break missingId;
      }

      id = R.id.wifiConfiguration_5ghz_expandable_frame;
      FrameLayout wifiConfiguration5ghzExpandableFrame = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfiguration5ghzExpandableFrame == null) {
        break missingId;
      }

      // Casting rootView here means bind also requires the layout root to be a RelativeLayout.
      return new WifiConfiguration5ghzLayoutBinding((RelativeLayout) rootView, broadcastSwitch5ghz,
          broadcastTxt5ghz, channelSpinner5ghz, expandableLayout5ghz, firstLl5ghz,
          network5ghzSwitch, networkName5ghz, password5ghz, passwordExpandableLayout5ghz,
          protectionSpinner5ghz, radiusAccIpEt5ghz, radiusAccKeyEt5ghz, radiusAccPortEt5ghz,
          radiusAuthIpEt5ghz, radiusAuthKeyEt5ghz, radiusAuthPortEt5ghz, save5GHz,
          wifiConfiguration5ghzExpandableFrame);
    }
    // getResourceName yields the package:type/entry form, for example
    // it.telnotor.myfastweb:id/save_5GHz, which is easier to trace than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means no caller ever sees a binding with
    // a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
