/*
 * Binds the views of the wifi_configuration_2ghz_layout resource to typed final fields, so callers
 * can reach each switch, spinner, text field and button without looking them up. Either inflate
 * overload inflates the layout, optionally adds it to a parent, and passes the result to bind.
 * bind looks up all twenty child IDs in a fixed order and hands them, with the root, to the
 * private constructor. bind can also be called directly on a view inflated elsewhere, as long as
 * its root is a RelativeLayout. Instances hold only these references, set once, and getRoot
 * returns the top view to put on screen.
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
 * Instances come only from bind, because the constructor is private, so every public field has
 * already passed a null check and can be used without one.
 */
public final class WifiConfiguration2ghzLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat broadcastSwitch2ghz;

  @NonNull
  public final TextView broadcastTxt2ghz;

  @NonNull
  public final Spinner channelSpinner2ghz;

  @NonNull
  public final LinearLayout expandableLayout2ghz;

  @NonNull
  public final SwitchCompat network2ghzSwitch;

  @NonNull
  public final EditText networkName2ghz;

  /**
   * Typed as the app's CustomEditText, as are radiusAccKeyEt2ghz and radiusAuthKeyEt2ghz. If the
   * layout declares a different widget class for one of these IDs, the assignment in bind fails
   * with a ClassCastException rather than a null.
   */
  @NonNull
  public final CustomEditText password2ghz;

  @NonNull
  public final LinearLayout passwordExpandableLayout2ghz;

  @NonNull
  public final Spinner protectionSpinner2ghz;

  @NonNull
  public final EditText radiusAccIpEt2ghz;

  @NonNull
  public final CustomEditText radiusAccKeyEt2ghz;

  @NonNull
  public final EditText radiusAccPortEt2ghz;

  @NonNull
  public final EditText radiusAuthIpEt2ghz;

  @NonNull
  public final CustomEditText radiusAuthKeyEt2ghz;

  @NonNull
  public final EditText radiusAuthPortEt2ghz;

  @NonNull
  public final Button save2GHz;

  @NonNull
  public final FrameLayout wifiConfiguration2ghzExpandCollapseContainer;

  @NonNull
  public final FrameLayout wifiConfiguration2ghzExpandableFrame;

  @NonNull
  public final RelativeLayout wifiConfigurationNew2ghzGeneralRelative;

  @NonNull
  public final TextView wifiConfigurationNew2ghzMainNetworkTitle;

  /**
   * Only stores its arguments. The order must match the call at the end of bind, and many
   * parameters share a type, for example the five plain EditText fields. A swap would still
   * compile but leave a field pointing at the wrong view.
   */
  private WifiConfiguration2ghzLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat broadcastSwitch2ghz, @NonNull TextView broadcastTxt2ghz,
      @NonNull Spinner channelSpinner2ghz, @NonNull LinearLayout expandableLayout2ghz,
      @NonNull SwitchCompat network2ghzSwitch, @NonNull EditText networkName2ghz,
      @NonNull CustomEditText password2ghz, @NonNull LinearLayout passwordExpandableLayout2ghz,
      @NonNull Spinner protectionSpinner2ghz, @NonNull EditText radiusAccIpEt2ghz,
      @NonNull CustomEditText radiusAccKeyEt2ghz, @NonNull EditText radiusAccPortEt2ghz,
      @NonNull EditText radiusAuthIpEt2ghz, @NonNull CustomEditText radiusAuthKeyEt2ghz,
      @NonNull EditText radiusAuthPortEt2ghz, @NonNull Button save2GHz,
      @NonNull FrameLayout wifiConfiguration2ghzExpandCollapseContainer,
      @NonNull FrameLayout wifiConfiguration2ghzExpandableFrame,
      @NonNull RelativeLayout wifiConfigurationNew2ghzGeneralRelative,
      @NonNull TextView wifiConfigurationNew2ghzMainNetworkTitle) {
    this.rootView = rootView;
    this.broadcastSwitch2ghz = broadcastSwitch2ghz;
    this.broadcastTxt2ghz = broadcastTxt2ghz;
    this.channelSpinner2ghz = channelSpinner2ghz;
    this.expandableLayout2ghz = expandableLayout2ghz;
    this.network2ghzSwitch = network2ghzSwitch;
    this.networkName2ghz = networkName2ghz;
    this.password2ghz = password2ghz;
    this.passwordExpandableLayout2ghz = passwordExpandableLayout2ghz;
    this.protectionSpinner2ghz = protectionSpinner2ghz;
    this.radiusAccIpEt2ghz = radiusAccIpEt2ghz;
    this.radiusAccKeyEt2ghz = radiusAccKeyEt2ghz;
    this.radiusAccPortEt2ghz = radiusAccPortEt2ghz;
    this.radiusAuthIpEt2ghz = radiusAuthIpEt2ghz;
    this.radiusAuthKeyEt2ghz = radiusAuthKeyEt2ghz;
    this.radiusAuthPortEt2ghz = radiusAuthPortEt2ghz;
    this.save2GHz = save2GHz;
    this.wifiConfiguration2ghzExpandCollapseContainer = wifiConfiguration2ghzExpandCollapseContainer;
    this.wifiConfiguration2ghzExpandableFrame = wifiConfiguration2ghzExpandableFrame;
    this.wifiConfigurationNew2ghzGeneralRelative = wifiConfigurationNew2ghzGeneralRelative;
    this.wifiConfigurationNew2ghzMainNetworkTitle = wifiConfigurationNew2ghzMainNetworkTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout parameters on the root of the XML are not resolved
   * against any container. Use the three-argument overload when the view will live inside a known
   * ViewGroup.
   */
  @NonNull
  public static WifiConfiguration2ghzLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding for the newly inflated layout whether or not it was attached. The parent,
   * when given, lets the root's layout parameters be generated for that container.
   */
  @NonNull
  public static WifiConfiguration2ghzLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, so it returns the inflated root itself
    // rather than the parent. Attaching happens separately below, and bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.wifi_configuration_2ghz_layout, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that every view the fields need exists under rootView, then builds the binding. A
   * missing ID is reported by name here instead of surfacing later as a null field.
   */
  @NonNull
  public static WifiConfiguration2ghzLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. Reaching the return
    // inside means all twenty views were found.
    missingId: {
      // id is set before every lookup, so after a break it still holds the ID that failed. For
      // example, if channel_spinner_2ghz were absent, the first two lookups succeed, id becomes
      // R.id.channel_spinner_2ghz, the third returns null, and that ID reaches the error message.
      id = R.id.broadcastSwitch2ghz;
      SwitchCompat broadcastSwitch2ghz = ViewBindings.findChildViewById(rootView, id);
      if (broadcastSwitch2ghz == null) {
        break missingId;
      }

      id = R.id.broadcastTxt2ghz;
      TextView broadcastTxt2ghz = ViewBindings.findChildViewById(rootView, id);
      if (broadcastTxt2ghz == null) {
        break missingId;
      }

      id = R.id.channel_spinner_2ghz;
      Spinner channelSpinner2ghz = ViewBindings.findChildViewById(rootView, id);
      if (channelSpinner2ghz == null) {
        break missingId;
      }

      id = R.id.expandable_layout_2ghz;
      LinearLayout expandableLayout2ghz = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout2ghz == null) {
        break missingId;
      }

      id = R.id.network_2ghz_switch;
      SwitchCompat network2ghzSwitch = ViewBindings.findChildViewById(rootView, id);
      if (network2ghzSwitch == null) {
        break missingId;
      }

      id = R.id.network_name_2ghz;
      EditText networkName2ghz = ViewBindings.findChildViewById(rootView, id);
      if (networkName2ghz == null) {
        break missingId;
      }

      id = R.id.password_2ghz;
      CustomEditText password2ghz = ViewBindings.findChildViewById(rootView, id);
      if (password2ghz == null) {
        break missingId;
      }

      id = R.id.password_expandable_layout_2ghz;
      LinearLayout passwordExpandableLayout2ghz = ViewBindings.findChildViewById(rootView, id);
      if (passwordExpandableLayout2ghz == null) {
        break missingId;
      }

      id = R.id.protection_spinner_2ghz;
      Spinner protectionSpinner2ghz = ViewBindings.findChildViewById(rootView, id);
      if (protectionSpinner2ghz == null) {
        break missingId;
      }

      id = R.id.radius_acc_ip_et_2ghz;
      EditText radiusAccIpEt2ghz = ViewBindings.findChildViewById(rootView, id);
      if (radiusAccIpEt2ghz == null) {
        break missingId;
      }

      id = R.id.radius_acc_key_et_2ghz;
      CustomEditText radiusAccKeyEt2ghz = ViewBindings.findChildViewById(rootView, id);
      if (radiusAccKeyEt2ghz == null) {
        break missingId;
      }

      id = R.id.radius_acc_port_et_2ghz;
      EditText radiusAccPortEt2ghz = ViewBindings.findChildViewById(rootView, id);
      if (radiusAccPortEt2ghz == null) {
        break missingId;
      }

      id = R.id.radius_auth_ip_et_2ghz;
      EditText radiusAuthIpEt2ghz = ViewBindings.findChildViewById(rootView, id);
      if (radiusAuthIpEt2ghz == null) {
        break missingId;
      }

      id = R.id.radius_auth_key_et_2ghz;
      CustomEditText radiusAuthKeyEt2ghz = ViewBindings.findChildViewById(rootView, id);
      if (radiusAuthKeyEt2ghz == null) {
        break missingId;
      }

      id = R.id.radius_auth_port_et_2ghz;
      EditText radiusAuthPortEt2ghz = ViewBindings.findChildViewById(rootView, id);
      if (radiusAuthPortEt2ghz == null) {
        break missingId;
      }

      id = R.id.save_2GHz;
      Button save2GHz = ViewBindings.findChildViewById(rootView, id);
      if (save2GHz == null) {
        break missingId;
      }

      id = R.id.wifiConfiguration_2ghz_expand_collapse_container;
      FrameLayout wifiConfiguration2ghzExpandCollapseContainer = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfiguration2ghzExpandCollapseContainer == null) {
        break missingId;
      }

      id = R.id.wifiConfiguration_2ghz_expandable_frame;
      FrameLayout wifiConfiguration2ghzExpandableFrame = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfiguration2ghzExpandableFrame == null) {
        break missingId;
      }

      id = R.id.wifiConfigurationNew_2ghz_general_relative;
      RelativeLayout wifiConfigurationNew2ghzGeneralRelative = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfigurationNew2ghzGeneralRelative == null) {
        break missingId;
      }

      id = R.id.wifiConfigurationNew_2ghz_main_network_title;
      TextView wifiConfigurationNew2ghzMainNetworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfigurationNew2ghzMainNetworkTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout. Any other root view
      // type fails here with a ClassCastException, after all the lookups have succeeded.
      return new WifiConfiguration2ghzLayoutBinding((RelativeLayout) rootView, broadcastSwitch2ghz,
          broadcastTxt2ghz, channelSpinner2ghz, expandableLayout2ghz, network2ghzSwitch,
          networkName2ghz, password2ghz, passwordExpandableLayout2ghz, protectionSpinner2ghz,
          radiusAccIpEt2ghz, radiusAccKeyEt2ghz, radiusAccPortEt2ghz, radiusAuthIpEt2ghz,
          radiusAuthKeyEt2ghz, radiusAuthPortEt2ghz, save2GHz,
          wifiConfiguration2ghzExpandCollapseContainer, wifiConfiguration2ghzExpandableFrame,
          wifiConfigurationNew2ghzGeneralRelative, wifiConfigurationNew2ghzMainNetworkTitle);
    }
    // Turns the numeric ID into its full resource name in the package:type/entry form, so the
    // message reads like it.telnotor.myfastweb:id/channel_spinner_2ghz rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a layout out of step with these fields fails at bind
    // time and the caller never holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
