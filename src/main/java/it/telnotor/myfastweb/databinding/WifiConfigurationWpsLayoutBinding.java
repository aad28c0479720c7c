/*
 * Binds the WPS settings layout, a RelativeLayout root, to five required children, including a
 * nested RelativeLayout and an expandable LinearLayout. Inflate creates the tree and calls bind.
 * Bind resolves the children in a fixed order and throws on the first missing one, so a built
 * binding always has every field set.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class WifiConfigurationWpsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonWps;

  @NonNull
  public final LinearLayout expandWps;

  @NonNull
  public final RelativeLayout firstLlWps;

  /**
   * The guest network binding has a field with the same ID name; each lookup searches only under
   * its own root, so the two do not clash.
   */
  @NonNull
  public final View layoutActiveSubscriptionsHypensView;

  @NonNull
  public final SwitchCompat wpsSwitch;

  private WifiConfigurationWpsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonWps, @NonNull LinearLayout expandWps,
      @NonNull RelativeLayout firstLlWps, @NonNull View layoutActiveSubscriptionsHypensView,
      @NonNull SwitchCompat wpsSwitch) {
    this.rootView = rootView;
    this.buttonWps = buttonWps;
    this.expandWps = expandWps;
    this.firstLlWps = firstLlWps;
    this.layoutActiveSubscriptionsHypensView = layoutActiveSubscriptionsHypensView;
    this.wpsSwitch = wpsSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiConfigurationWpsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiConfigurationWpsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps inflation from adding the root; the addView below does that, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.wifi_configuration_wps_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiConfigurationWpsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks here to the error path with id set to that child. For example, a
    // layout lacking wpsSwitch passes the first four checks and reports wpsSwitch.
    missingId: {
      id = R.id.buttonWps;
      Button buttonWps = ViewBindings.findChildViewById(rootView, id);
      if (buttonWps == null) {
        break missingId;
      }

      id = R.id.expandWps;
      LinearLayout expandWps = ViewBindings.findChildViewById(rootView, id);
      if (expandWps == null) {
        break missingId;
      }

      id = R.id.first_ll_wps;
      // A view of another class under this ID throws ClassCastException on assignment instead of
      // reaching the missing-view message.
      RelativeLayout firstLlWps = ViewBindings.findChildViewById(rootView, id);
      if (firstLlWps == null) {
        break missingId;
      }

      id = R.id.layout_active_subscriptions_hypens_view;
      View layoutActiveSubscriptionsHypensView = ViewBindings.findChildViewById(rootView, id);
      if (layoutActiveSubscriptionsHypensView == null) {
        break missingId;
      }

      id = R.id.wpsSwitch;
      SwitchCompat wpsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wpsSwitch == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; the children go to the constructor in declaration order.
      return new WifiConfigurationWpsLayoutBinding((RelativeLayout) rootView, buttonWps, expandWps,
          firstLlWps, layoutActiveSubscriptionsHypensView, wpsSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
