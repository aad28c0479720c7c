/*
 * Wraps one inflated view tree, the advanced settings block for a combined guest Wi-Fi network, in
 * an object whose final fields hold fourteen child views plus the root. Callers either inflate the
 * layout through one of the two inflate overloads, both of which end in bind, or pass an already
 * inflated view straight to bind. bind looks up each required view by resource ID in a fixed order
 * and stops at the first one it cannot find, throwing with that ID's name, so a returned binding
 * never holds a null field. After construction nothing is reassigned; callers reach the views
 * through the public fields and the root through getRoot.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class LayoutNexxtWifiGuestCombinedAdvancedSettingsBinding implements ViewBinding {
  /**
   * The top view given to bind; bind casts it to LinearLayout, so the layout's root must be a
   * LinearLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clCombinedGuestProtectionContainer;

  @NonNull
  public final ConstraintLayout clCombinedGuestPwdContainer;

  @NonNull
  public final ConstraintLayout clCombinedGuestSsidContainer;

  /**
   * Holds the same object as rootView. bind assigns it by casting the root rather than by a child
   * lookup, so changes made through this field act on the root itself.
   */
  @NonNull
  public final LinearLayout llWifiCombinedGuestAdvancedSettingsContainer;

  @NonNull
  public final TextView nexxtCombined24ghzGuestBandwidth;

  @NonNull
  public final TextView nexxtCombined24ghzGuestBandwidthDescr;

  @NonNull
  public final TextInputEditText nexxtCombinedGuestPwd;

  @NonNull
  public final TextInputLayout nexxtCombinedGuestPwdLayout;

  @NonNull
  public final TextInputEditText nexxtCombinedGuestSsid;

  @NonNull
  public final TextView nexxtCombinedGuestSsidTitle;

  @NonNull
  public final TextView nexxtSsidCombinedGuestDescription;

  @NonNull
  public final SwitchCompat nexxtSwitchCombinedGuestBroadcastSsid;

  @NonNull
  public final Spinner protectionSpinnerCombinedWifiGuest;

  @NonNull
  public final TextView tvCombinedGuestPasswordTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each view is
   * non-null; the constructor does no checks and only stores the references.
   */
  private LayoutNexxtWifiGuestCombinedAdvancedSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clCombinedGuestProtectionContainer,
      @NonNull ConstraintLayout clCombinedGuestPwdContainer,
      @NonNull ConstraintLayout clCombinedGuestSsidContainer,
      @NonNull LinearLayout llWifiCombinedGuestAdvancedSettingsContainer,
      @NonNull TextView nexxtCombined24ghzGuestBandwidth,
      @NonNull TextView nexxtCombined24ghzGuestBandwidthDescr,
      @NonNull TextInputEditText nexxtCombinedGuestPwd,
      @NonNull TextInputLayout nexxtCombinedGuestPwdLayout,
      @NonNull TextInputEditText nexxtCombinedGuestSsid, @NonNull TextView nexxtCombinedGuestSsidTitle,
      @NonNull TextView nexxtSsidCombinedGuestDescription,
      @NonNull SwitchCompat nexxtSwitchCombinedGuestBroadcastSsid,
      @NonNull Spinner protectionSpinnerCombinedWifiGuest,
      @NonNull TextView tvCombinedGuestPasswordTitle) {
    this.rootView = rootView;
    this.clCombinedGuestProtectionContainer = clCombinedGuestProtectionContainer;
    this.clCombinedGuestPwdContainer = clCombinedGuestPwdContainer;
    this.clCombinedGuestSsidContainer = clCombinedGuestSsidContainer;
    this.llWifiCombinedGuestAdvancedSettingsContainer = llWifiCombinedGuestAdvancedSettingsContainer;
    this.nexxtCombined24ghzGuestBandwidth = nexxtCombined24ghzGuestBandwidth;
    this.nexxtCombined24ghzGuestBandwidthDescr = nexxtCombined24ghzGuestBandwidthDescr;
    this.nexxtCombinedGuestPwd = nexxtCombinedGuestPwd;
    this.nexxtCombinedGuestPwdLayout = nexxtCombinedGuestPwdLayout;
    this.nexxtCombinedGuestSsid = nexxtCombinedGuestSsid;
    this.nexxtCombinedGuestSsidTitle = nexxtCombinedGuestSsidTitle;
    this.nexxtSsidCombinedGuestDescription = nexxtSsidCombinedGuestDescription;
    this.nexxtSwitchCombinedGuestBroadcastSsid = nexxtSwitchCombinedGuestBroadcastSsid;
    this.protectionSpinnerCombinedWifiGuest = protectionSpinnerCombinedWifiGuest;
    this.tvCombinedGuestPasswordTitle = tvCombinedGuestPasswordTitle;
  }

  /**
   * Satisfies ViewBinding by returning the LinearLayout that bind received. This is the view a
   * caller attaches to or shows in the screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so the XML layout
   * attributes of the root are dropped and the caller must supply params when adding it to a
   * container.
   */
  @NonNull
  public static LayoutNexxtWifiGuestCombinedAdvancedSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attaching, so that inflate returns the layout's own
   * root rather than parent, then adds it by hand; bind therefore always receives the layout root.
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static LayoutNexxtWifiGuestCombinedAdvancedSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nexxt_wifi_guest_combined_advanced_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its ID in id before searching, so when a lookup returns null the break leaves
   * id naming that view. For example, if nexxtCombinedGuestPwd is absent, the five earlier lookups
   * have passed, id holds R.id.nexxtCombinedGuestPwd, and the exception names it. Because the
   * order is fixed, only the first missing view is reported even when several are absent.
   */
  @NonNull
  public static LayoutNexxtWifiGuestCombinedAdvancedSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clCombinedGuestProtectionContainer;
      LinearLayout clCombinedGuestProtectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCombinedGuestProtectionContainer == null) {
        break missingId;
      }

      id = R.id.clCombinedGuestPwdContainer;
      ConstraintLayout clCombinedGuestPwdContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCombinedGuestPwdContainer == null) {
        break missingId;
      }

      id = R.id.clCombinedGuestSsidContainer;
      ConstraintLayout clCombinedGuestSsidContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCombinedGuestSsidContainer == null) {
        break missingId;
      }

      // Not a lookup: the root serves as this container. The cast throws ClassCastException if
      // rootView is not a LinearLayout, before any of the later lookups run.
      LinearLayout llWifiCombinedGuestAdvancedSettingsContainer = (LinearLayout) rootView;

      id = R.id.nexxtCombined24ghzGuestBandwidth;
      TextView nexxtCombined24ghzGuestBandwidth = ViewBindings.findChildViewById(rootView, id);
      if (nexxtCombined24ghzGuestBandwidth == null) {
        break missingId;
      }

      id = R.id.nexxtCombined24ghzGuestBandwidthDescr;
      TextView nexxtCombined24ghzGuestBandwidthDescr = ViewBindings.findChildViewById(rootView, id);
      if (nexxtCombined24ghzGuestBandwidthDescr == null) {
        break missingId;
      }

      id = R.id.nexxtCombinedGuestPwd;
      TextInputEditText nexxtCombinedGuestPwd = ViewBindings.findChildViewById(rootView, id);
      if (nexxtCombinedGuestPwd == null) {
        break missingId;
      }

      id = R.id.nexxtCombinedGuestPwdLayout;
      TextInputLayout nexxtCombinedGuestPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nexxtCombinedGuestPwdLayout == null) {
        break missingId;
      }

      id = R.id.nexxtCombinedGuestSsid;
      TextInputEditText nexxtCombinedGuestSsid = ViewBindings.findChildViewById(rootView, id);
      if (nexxtCombinedGuestSsid == null) {
        break missingId;
      }

      id = R.id.nexxtCombinedGuestSsidTitle;
      TextView nexxtCombinedGuestSsidTitle = ViewBindings.findChildViewById(rootView, id);
      if (nexxtCombinedGuestSsidTitle == null) {
        break missingId;
      }

      id = R.id.nexxtSsidCombinedGuestDescription;
      TextView nexxtSsidCombinedGuestDescription = ViewBindings.findChildViewById(rootView, id);
      if (nexxtSsidCombinedGuestDescription == null) {
        break missingId;
      }

      id = R.id.nexxtSwitchCombinedGuestBroadcastSsid;
      SwitchCompat nexxtSwitchCombinedGuestBroadcastSsid = ViewBindings.findChildViewById(rootView, id);
      if (nexxtSwitchCombinedGuestBroadcastSsid == null) {
        break missingId;
      }

      id = R.id.protectionSpinnerCombinedWifiGuest;
      Spinner protectionSpinnerCombinedWifiGuest = ViewBindings.findChildViewById(rootView, id);
      if (protectionSpinnerCombinedWifiGuest == null) {
        break missingId;
      }

      id = R.id.tvCombinedGuestPasswordTitle;
      TextView tvCombinedGuestPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCombinedGuestPasswordTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found their views; returning from inside the
      // labeled block skips the throw below.
      return new LayoutNexxtWifiGuestCombinedAdvancedSettingsBinding((LinearLayout) rootView,
          clCombinedGuestProtectionContainer, clCombinedGuestPwdContainer, clCombinedGuestSsidContainer,
          llWifiCombinedGuestAdvancedSettingsContainer, nexxtCombined24ghzGuestBandwidth,
          nexxtCombined24ghzGuestBandwidthDescr, nexxtCombinedGuestPwd, nexxtCombinedGuestPwdLayout,
          nexxtCombinedGuestSsid, nexxtCombinedGuestSsidTitle, nexxtSsidCombinedGuestDescription,
          nexxtSwitchCombinedGuestBroadcastSsid, protectionSpinnerCombinedWifiGuest,
          tvCombinedGuestPasswordTitle);
    }
    // Runs only after a break. It turns the integer ID into its full resource name, in
    // package:type/entry form, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
