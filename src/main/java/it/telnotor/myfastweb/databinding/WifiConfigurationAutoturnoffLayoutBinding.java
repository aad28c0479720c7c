/*
 * Binds the seven required children of the wifi_configuration_autoturnoff_layout resource to typed
 * final fields: a switch, a LinearLayout, a RelativeLayout, three spinners and a save button. Both
 * inflate overloads funnel into bind. bind looks up each ID in order and either builds the binding
 * or throws, naming the first missing view.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class WifiConfigurationAutoturnoffLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat autoturnoffSwitch;

  @NonNull
  public final LinearLayout expandAutoturnoff;

  /**
   * The ID firstLl_2ghz is searched only under this binding's root, so the same ID used in another
   * layout does not interfere.
   */
  @NonNull
  public final RelativeLayout firstLl2ghz;

  @NonNull
  public final Spinner frequencySpinner;

  @NonNull
  public final Spinner fromTimeSpinner;

  @NonNull
  public final Button saveAutoturnoff;

  @NonNull
  public final Spinner toTimeSpinner;

  /**
   * Parameter order must match the call in bind. The three Spinner parameters in particular can be
   * swapped without a compile error.
   */
  private WifiConfigurationAutoturnoffLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat autoturnoffSwitch, @NonNull LinearLayout expandAutoturnoff,
      @NonNull RelativeLayout firstLl2ghz, @NonNull Spinner frequencySpinner,
      @NonNull Spinner fromTimeSpinner, @NonNull Button saveAutoturnoff,
      @NonNull Spinner toTimeSpinner) {
    this.rootView = rootView;
    this.autoturnoffSwitch = autoturnoffSwitch;
    this.expandAutoturnoff = expandAutoturnoff;
    this.firstLl2ghz = firstLl2ghz;
    this.frequencySpinner = frequencySpinner;
    this.fromTimeSpinner = fromTimeSpinner;
    this.saveAutoturnoff = saveAutoturnoff;
    this.toTimeSpinner = toTimeSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiConfigurationAutoturnoffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that bind receives the layout root. parent must be
   * non-null if attachToParent is true, because addView is then called on it directly.
   */
  @NonNull
  public static WifiConfigurationAutoturnoffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wifi_configuration_autoturnoff_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the end requires the root to be a RelativeLayout. A missing child instead raises
   * the NullPointerException below.
   */
  @NonNull
  public static WifiConfigurationAutoturnoffLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the one that failed. For
      // instance, a layout without from_time_spinner stops on the fifth lookup and reports that
      // ID.
      id = R.id.autoturnoff_switch;
      SwitchCompat autoturnoffSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoturnoffSwitch == null) {
        break missingId;
      }

      id = R.id.expand_autoturnoff;
      LinearLayout expandAutoturnoff = ViewBindings.findChildViewById(rootView, id);
      if (expandAutoturnoff == null) {
        break missingId;
      }

      id = R.id.firstLl_2ghz;
      RelativeLayout firstLl2ghz = ViewBindings.findChildViewById(rootView, id);
      if (firstLl2ghz == null) {
        break missingId;
      }

      id = R.id.frequency_spinner;
      Spinner frequencySpinner = ViewBindings.findChildViewById(rootView, id);
      if (frequencySpinner == null) {
        break missingId;
      }

      id = R.id.from_time_spinner;
      Spinner fromTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fromTimeSpinner == null) {
        break missingId;
      }

      id = R.id.save_autoturnoff;
      Button saveAutoturnoff = ViewBindings.findChildViewById(rootView, id);
      if (saveAutoturnoff == null) {
        break missingId;
      }

      id = R.id.toTime_spinner;
      Spinner toTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (toTimeSpinner == null) {
        break missingId;
      }

      return new WifiConfigurationAutoturnoffLayoutBinding((RelativeLayout) rootView,
          autoturnoffSwitch, expandAutoturnoff, firstLl2ghz, frequencySpinner, fromTimeSpinner,
          saveAutoturnoff, toTimeSpinner);
    }
    // The resource name, such as it.telnotor.myfastweb:id/toTime_spinner, lets the message
    // identify the view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
