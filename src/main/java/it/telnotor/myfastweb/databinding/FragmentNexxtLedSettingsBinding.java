/*
 * Binds the views of the fragment_nexxt_led_settings layout, whose root is a ConstraintLayout,
 * into typed final fields. Both inflate overloads inflate that layout without attaching it and add
 * it to the parent only on request. They then hand the root to bind, which looks up each required
 * child id in a fixed order and calls the private constructor only once all are found. The first
 * id that cannot be found ends the lookup and is reported by resource name in a
 * NullPointerException, so a returned instance never holds a null view field.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtLedSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNexxtLedSettings;

  @NonNull
  public final LayoutNexxtItemLoaderBinding nexxtLoaderLed;

  @NonNull
  public final SwitchCompat nexxtSwitchLed;

  @NonNull
  public final TextView tvLedSchedulingTitle;

  @NonNull
  public final TextView tvLedSettingsTitle;

  @NonNull
  public final TextView tvNexxtNetworkSettings;

  private FragmentNexxtLedSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNexxtLedSettings, @NonNull LayoutNexxtItemLoaderBinding nexxtLoaderLed,
      @NonNull SwitchCompat nexxtSwitchLed, @NonNull TextView tvLedSchedulingTitle,
      @NonNull TextView tvLedSettingsTitle, @NonNull TextView tvNexxtNetworkSettings) {
    this.rootView = rootView;
    this.llNexxtLedSettings = llNexxtLedSettings;
    this.nexxtLoaderLed = nexxtLoaderLed;
    this.nexxtSwitchLed = nexxtSwitchLed;
    this.tvLedSchedulingTitle = tvLedSchedulingTitle;
    this.tvLedSettingsTitle = tvLedSettingsTitle;
    this.tvNexxtNetworkSettings = tvNexxtNetworkSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtLedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtLedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the view is added explicitly below; parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(it.telnotor.myfastweb.R.layout.fragment_nexxt_led_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtLedSettingsBinding bind(@NonNull View rootView) {
    // Any missing required view jumps to the error below.
    int id;
    missingId: {
      id = R.id.ll_nexxt_led_settings;
      // findChildViewById searches the children of rootView, and each miss breaks straight out of
      // the labeled block while id still holds the id that failed.
      LinearLayout llNexxtLedSettings = ViewBindings.findChildViewById(rootView, id);
      if (llNexxtLedSettings == null) {
        break missingId;
      }

      id = R.id.nexxt_loader_led;
      View nexxtLoaderLed = ViewBindings.findChildViewById(rootView, id);
      if (nexxtLoaderLed == null) {
        break missingId;
      }
      LayoutNexxtItemLoaderBinding binding_nexxtLoaderLed = LayoutNexxtItemLoaderBinding.bind(nexxtLoaderLed);

      id = R.id.nexxt_switch_led;
      SwitchCompat nexxtSwitchLed = ViewBindings.findChildViewById(rootView, id);
      if (nexxtSwitchLed == null) {
        break missingId;
      }

      id = R.id.tv_led_scheduling_title;
      TextView tvLedSchedulingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLedSchedulingTitle == null) {
        break missingId;
      }

      id = R.id.tv_led_settings_title;
      TextView tvLedSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLedSettingsTitle == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_network_settings;
      TextView tvNexxtNetworkSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtNetworkSettings == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentNexxtLedSettingsBinding((ConstraintLayout) rootView, llNexxtLedSettings,
          binding_nexxtLoaderLed, nexxtSwitchLed, tvLedSchedulingTitle, tvLedSettingsTitle,
          tvNexxtNetworkSettings);
    }
    // Reached only through a break, so id names the first missing view; for example, if
    // tv_led_settings_title is absent after the first four lookups succeed, the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
