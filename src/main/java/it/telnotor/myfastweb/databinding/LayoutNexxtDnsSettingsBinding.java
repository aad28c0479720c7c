/*
 * Binds the seventeen required children of layout_nexxt_dns_settings to final typed fields: text
 * fields, a spinner, five SwitchCompat toggles, a TextInputLayout, containers and their labels.
 * Either inflate overload produces the root and passes it to bind, which looks up each child by id
 * in a fixed order and calls the private constructor only if all are present. The first absent id
 * ends the lookups and is thrown as a NullPointerException carrying its resource name. getRoot
 * exposes the LinearLayout given to bind.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.google.android.material.textfield.TextInputLayout;

import it.telnotor.myfastweb.R;

public final class LayoutNexxtDnsSettingsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; it is assigned once and never changes.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPwdContainer;

  @NonNull
  public final EditText etNexxtUsbHostname;

  /**
   * Typed as a RelativeLayout despite the et prefix, so EditText methods are not available on it.
   */
  @NonNull
  public final RelativeLayout etNexxtUsbStorageInterface;

  @NonNull
  public final EditText etNexxtUsbUser;

  @NonNull
  public final EditText etNexxtUsbWorkgroup;

  @NonNull
  public final TextInputLayout ilWifiPassword;

  @NonNull
  public final Spinner nexxtSpinnerLeaseValidity;

  /**
   * Each of the five switches is looked up on its own, and a layout lacking any single one fails
   * binding as a whole.
   */
  @NonNull
  public final SwitchCompat nexxtSwitchDisksProtection;

  @NonNull
  public final SwitchCompat nexxtSwitchDlna;

  @NonNull
  public final SwitchCompat nexxtSwitchFileSharing;

  @NonNull
  public final SwitchCompat nexxtSwitchMobileBackup;

  @NonNull
  public final SwitchCompat nexxtSwitchPrintServer;

  @NonNull
  public final TextView tvNexxtUsbHostname;

  @NonNull
  public final TextView tvNexxtUsbStorageInterface;

  @NonNull
  public final TextView tvNexxtUsbUser;

  @NonNull
  public final TextView tvNexxtUsbWorkgroup;

  @NonNull
  public final TextView tvPasswordTitle;

  /**
   * Private, so instances only come from bind after every lookup succeeded; it just assigns each
   * final field.
   */
  private LayoutNexxtDnsSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPwdContainer, @NonNull EditText etNexxtUsbHostname,
      @NonNull RelativeLayout etNexxtUsbStorageInterface, @NonNull EditText etNexxtUsbUser,
      @NonNull EditText etNexxtUsbWorkgroup, @NonNull TextInputLayout ilWifiPassword,
      @NonNull Spinner nexxtSpinnerLeaseValidity,
      @NonNull SwitchCompat nexxtSwitchDisksProtection, @NonNull SwitchCompat nexxtSwitchDlna,
      @NonNull SwitchCompat nexxtSwitchFileSharing, @NonNull SwitchCompat nexxtSwitchMobileBackup,
      @NonNull SwitchCompat nexxtSwitchPrintServer, @NonNull TextView tvNexxtUsbHostname,
      @NonNull TextView tvNexxtUsbStorageInterface, @NonNull TextView tvNexxtUsbUser,
      @NonNull TextView tvNexxtUsbWorkgroup, @NonNull TextView tvPasswordTitle) {
    this.rootView = rootView;
    this.clPwdContainer = clPwdContainer;
    this.etNexxtUsbHostname = etNexxtUsbHostname;
    this.etNexxtUsbStorageInterface = etNexxtUsbStorageInterface;
    this.etNexxtUsbUser = etNexxtUsbUser;
    this.etNexxtUsbWorkgroup = etNexxtUsbWorkgroup;
    this.ilWifiPassword = ilWifiPassword;
    this.nexxtSpinnerLeaseValidity = nexxtSpinnerLeaseValidity;
    this.nexxtSwitchDisksProtection = nexxtSwitchDisksProtection;
    this.nexxtSwitchDlna = nexxtSwitchDlna;
    this.nexxtSwitchFileSharing = nexxtSwitchFileSharing;
    this.nexxtSwitchMobileBackup = nexxtSwitchMobileBackup;
    this.nexxtSwitchPrintServer = nexxtSwitchPrintServer;
    this.tvNexxtUsbHostname = tvNexxtUsbHostname;
    this.tvNexxtUsbStorageInterface = tvNexxtUsbStorageInterface;
    this.tvNexxtUsbUser = tvNexxtUsbUser;
    this.tvNexxtUsbWorkgroup = tvNexxtUsbWorkgroup;
    this.tvPasswordTitle = tvPasswordTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static LayoutNexxtDnsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is then used directly to add
   * the view.
   */
  @NonNull
  public static LayoutNexxtDnsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater generate suitable layout params, and false keeps the
    // returned view the layout's root instead of parent.
    View root = inflater.inflate(R.layout.layout_nexxt_dns_settings, parent, false);
    // The view is attached only after inflation, so bind still receives the inflated root rather
    // than the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast before construction requires rootView to be a LinearLayout in addition to containing
   * every required id.
   */
  @NonNull
  public static LayoutNexxtDnsSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every lookup that fails breaks out to the code after the block; because id is set before
    // each lookup, it names the exact missing view.
    missingId: {
      // The order below decides the report: with both ilWifiPassword and tvPasswordTitle absent,
      // ilWifiPassword is checked first and is the one named.
      id = R.id.clPwdContainer;
      ConstraintLayout clPwdContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPwdContainer == null) {
        break missingId;
      }

      id = R.id.etNexxtUsbHostname;
      EditText etNexxtUsbHostname = ViewBindings.findChildViewById(rootView, id);
      if (etNexxtUsbHostname == null) {
        break missingId;
      }

      id = R.id.etNexxtUsbStorageInterface;
      RelativeLayout etNexxtUsbStorageInterface = ViewBindings.findChildViewById(rootView, id);
      if (etNexxtUsbStorageInterface == null) {
        break missingId;
      }

      id = R.id.etNexxtUsbUser;
      EditText etNexxtUsbUser = ViewBindings.findChildViewById(rootView, id);
      if (etNexxtUsbUser == null) {
        break missingId;
      }

      id = R.id.etNexxtUsbWorkgroup;
      EditText etNexxtUsbWorkgroup = ViewBindings.findChildViewById(rootView, id);
      if (etNexxtUsbWorkgroup == null) {
        break missingId;
      }

      id = R.id.ilWifiPassword;
      TextInputLayout ilWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (ilWifiPassword == null) {
        break missingId;
      }

      id = R.id.nexxtSpinnerLeaseValidity;
      Spinner nexxtSpinnerLeaseValidity = ViewBindings.findChildViewById(rootView, id);
      if (nexxtSpinnerLeaseValidity == null) {
        break missingId;
      }

      id = R.id.nexxtSwitchDisksProtection;
      SwitchCompat nexxtSwitchDisksProtection = ViewBindings.findChildViewById(rootView, id);
      if (nexxtSwitchDisksProtection == null) {
        break missingId;
      }

      id = R.id.nexxtSwitchDlna;
      SwitchCompat nexxtSwitchDlna = ViewBindings.findChildViewById(rootView, id);
      if (nexxtSwitchDlna == null) {
        break missingId;
      }

      id = R.id.nexxtSwitchFileSharing;
      SwitchCompat nexxtSwitchFileSharing = ViewBindings.findChildViewById(rootView, id);
      if (nexxtSwitchFileSharing == null) {
        break missingId;
      }

      id = R.id.nexxtSwitchMobileBackup;
      SwitchCompat nexxtSwitchMobileBackup = ViewBindings.findChildViewById(rootView, id);
      if (nexxtSwitchMobileBackup == null) {
        break missingId;
      }

      id = R.id.nexxtSwitchPrintServer;
      SwitchCompat nexxtSwitchPrintServer = ViewBindings.findChildViewById(rootView, id);
      if (nexxtSwitchPrintServer == null) {
        break missingId;
      }

      id = R.id.tvNexxtUsbHostname;
      TextView tvNexxtUsbHostname = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtUsbHostname == null) {
        break missingId;
      }

      id = R.id.tvNexxtUsbStorageInterface;
      TextView tvNexxtUsbStorageInterface = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtUsbStorageInterface == null) {
        break missingId;
      }

      id = R.id.tvNexxtUsbUser;
      TextView tvNexxtUsbUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtUsbUser == null) {
        break missingId;
      }

      id = R.id.tvNexxtUsbWorkgroup;
      TextView tvNexxtUsbWorkgroup = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtUsbWorkgroup == null) {
        break missingId;
      }

      id = R.id.tvPasswordTitle;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      // Only reached once all seventeen lookups found a view; a root that is not a LinearLayout
      // throws ClassCastException here instead.
      return new LayoutNexxtDnsSettingsBinding((LinearLayout) rootView, clPwdContainer,
          etNexxtUsbHostname, etNexxtUsbStorageInterface, etNexxtUsbUser, etNexxtUsbWorkgroup,
          ilWifiPassword, nexxtSpinnerLeaseValidity, nexxtSwitchDisksProtection, nexxtSwitchDlna,
          nexxtSwitchFileSharing, nexxtSwitchMobileBackup, nexxtSwitchPrintServer,
          tvNexxtUsbHostname, tvNexxtUsbStorageInterface, tvNexxtUsbUser, tvNexxtUsbWorkgroup,
          tvPasswordTitle);
    }
    // Converts the failing id to its package:type/entry resource name; an id that is not a known
    // resource throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries that name, for example one ending in id/tvPasswordTitle, so the
    // failure points to the exact view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
