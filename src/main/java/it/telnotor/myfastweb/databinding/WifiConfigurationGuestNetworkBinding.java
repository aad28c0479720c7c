/*
 * Binds the guest network settings layout, a LinearLayout root, to eight public final fields, one
 * per required child view. Either inflate overload creates the tree and passes it to bind. Bind
 * resolves each child in a fixed order and constructs the binding only once all eight are found,
 * so a returned instance never holds a null field. getRoot returns the same root that bind
 * received.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.CustomEditText;

public final class WifiConfigurationGuestNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat broadcastSwitch;

  @NonNull
  public final TextView broadcastTxt;

  @NonNull
  public final Button buttonGeneratePassword;

  /**
   * Typed as plain View, so only generic View methods are available on this child without a
   * further cast.
   */
  @NonNull
  public final View layoutActiveSubscriptionsHypensView;

  @NonNull
  public final TextView networkName;

  @NonNull
  public final CustomEditText password;

  @NonNull
  public final Spinner protectionSpinner;

  @NonNull
  public final Button saveGuestNetwork;

  private WifiConfigurationGuestNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat broadcastSwitch, @NonNull TextView broadcastTxt,
      @NonNull Button buttonGeneratePassword, @NonNull View layoutActiveSubscriptionsHypensView,
      @NonNull TextView networkName, @NonNull CustomEditText password,
      @NonNull Spinner protectionSpinner, @NonNull Button saveGuestNetwork) {
    this.rootView = rootView;
    this.broadcastSwitch = broadcastSwitch;
    this.broadcastTxt = broadcastTxt;
    this.buttonGeneratePassword = buttonGeneratePassword;
    this.layoutActiveSubscriptionsHypensView = layoutActiveSubscriptionsHypensView;
    this.networkName = networkName;
    this.password = password;
    this.protectionSpinner = protectionSpinner;
    this.saveGuestNetwork = saveGuestNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiConfigurationGuestNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached, with no layout parameters derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiConfigurationGuestNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent produce the root's layout parameters.
    // Attaching is done separately below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.wifi_configuration_guest_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiConfigurationGuestNetworkBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup and read after the block, so when a lookup returns null
    // the error message names exactly that child. For example, if network_name is absent, the four
    // earlier lookups succeed and the exception names network_name.
    missingId: {
      id = R.id.broadcast_switch;
      SwitchCompat broadcastSwitch = ViewBindings.findChildViewById(rootView, id);
      if (broadcastSwitch == null) {
        break missingId;
      }

      id = R.id.broadcast_txt;
      TextView broadcastTxt = ViewBindings.findChildViewById(rootView, id);
      if (broadcastTxt == null) {
        break missingId;
      }

      id = R.id.buttonGeneratePassword;
      Button buttonGeneratePassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonGeneratePassword == null) {
        break missingId;
      }

      id = R.id.layout_active_subscriptions_hypens_view;
      View layoutActiveSubscriptionsHypensView = ViewBindings.findChildViewById(rootView, id);
      if (layoutActiveSubscriptionsHypensView == null) {
        break missingId;
      }

      id = R.id.network_name;
      TextView networkName = ViewBindings.findChildViewById(rootView, id);
      if (networkName == null) {
        break missingId;
      }

      id = R.id.password;
      // The generic lookup casts to the declared type on assignment, so a view with this ID but of
      // another class throws ClassCastException rather than taking the missing-view path.
      CustomEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.protection_spinner;
      Spinner protectionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (protectionSpinner == null) {
        break missingId;
      }

      id = R.id.save_guest_network;
      Button saveGuestNetwork = ViewBindings.findChildViewById(rootView, id);
      if (saveGuestNetwork == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the children are passed to the constructor in field
      // declaration order.
      return new WifiConfigurationGuestNetworkBinding((LinearLayout) rootView, broadcastSwitch,
          broadcastTxt, buttonGeneratePassword, layoutActiveSubscriptionsHypensView, networkName,
          password, protectionSpinner, saveGuestNetwork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
