/*
 * Binds the LED settings layout, a LinearLayout root holding three spinners, two switches, a
 * button, an image and a text view, to typed fields so callers reach each widget without their own
 * lookups. Callers either inflate the layout through inflate, which passes the new tree to bind,
 * or hand an existing tree to bind directly. bind resolves every view once, and the resulting
 * object then only holds those references.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutNexxtLedSettingsBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the given view to LinearLayout only after
   * all lookups succeed, so a root of another type fails with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner frequencySpinner;

  @NonNull
  public final Spinner fromTimeSpinner;

  @NonNull
  public final ImageView imgNexxtModem;

  @NonNull
  public final SwitchCompat nexxtSwitchLed;

  @NonNull
  public final SwitchCompat nexxtSwitchShutdownSchedule;

  @NonNull
  public final Button saveAutoturnoff;

  @NonNull
  public final Spinner toTimeSpinner;

  @NonNull
  public final TextView tvNexxtLightColor;

  private LayoutNexxtLedSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner frequencySpinner, @NonNull Spinner fromTimeSpinner,
      @NonNull ImageView imgNexxtModem, @NonNull SwitchCompat nexxtSwitchLed,
      @NonNull SwitchCompat nexxtSwitchShutdownSchedule, @NonNull Button saveAutoturnoff,
      @NonNull Spinner toTimeSpinner, @NonNull TextView tvNexxtLightColor) {
    this.rootView = rootView;
    this.frequencySpinner = frequencySpinner;
    this.fromTimeSpinner = fromTimeSpinner;
    this.imgNexxtModem = imgNexxtModem;
    this.nexxtSwitchLed = nexxtSwitchLed;
    this.nexxtSwitchShutdownSchedule = nexxtSwitchShutdownSchedule;
    this.saveAutoturnoff = saveAutoturnoff;
    this.toTimeSpinner = toTimeSpinner;
    this.tvNexxtLightColor = tvNexxtLightColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtLedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtLedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only shapes the root's layout parameters,
    // and addView below does any attaching, so attachToParent true needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_nexxt_led_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtLedSettingsBinding bind(@NonNull View rootView) {
    // id holds the ID of the latest lookup, so every break leaves it on the view that was not
    // found, and the code after the block turns it into the message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the message names the
      // first in the sequence, e.g. frequency_spinner when both it and toTimeSpinner are missing.
      id = R.id.frequency_spinner;
      Spinner frequencySpinner = ViewBindings.findChildViewById(rootView, id);
      if (frequencySpinner == null) {
        break missingId;
      }

      id = R.id.fromTimeSpinner;
      Spinner fromTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fromTimeSpinner == null) {
        break missingId;
      }

      id = R.id.imgNexxtModem;
      ImageView imgNexxtModem = ViewBindings.findChildViewById(rootView, id);
      if (imgNexxtModem == null) {
        break missingId;
      }

      id = R.id.nexxt_switch_led;
      SwitchCompat nexxtSwitchLed = ViewBindings.findChildViewById(rootView, id);
      if (nexxtSwitchLed == null) {
        break missingId;
      }

      id = R.id.nexxt_switch_shutdown_schedule;
      SwitchCompat nexxtSwitchShutdownSchedule = ViewBindings.findChildViewById(rootView, id);
      if (nexxtSwitchShutdownSchedule == null) {
        break missingId;
      }

      id = R.id.save_autoturnoff;
      Button saveAutoturnoff = ViewBindings.findChildViewById(rootView, id);
      if (saveAutoturnoff == null) {
        break missingId;
      }

      id = R.id.toTimeSpinner;
      Spinner toTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (toTimeSpinner == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_light_color;
      TextView tvNexxtLightColor = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtLightColor == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new LayoutNexxtLedSettingsBinding((LinearLayout) rootView, frequencySpinner,
          fromTimeSpinner, imgNexxtModem, nexxtSwitchLed, nexxtSwitchShutdownSchedule,
          saveAutoturnoff, toTimeSpinner, tvNexxtLightColor);
    }
    // getResourceName gives the package:type/entry form, so a missing save_autoturnoff yields a
    // message ending in id/save_autoturnoff; nothing here catches the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
