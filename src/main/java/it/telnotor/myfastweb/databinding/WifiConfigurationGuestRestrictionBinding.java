/*
 * Binds the guest restriction layout, a RelativeLayout root, to six required child views, among
 * them two spinners, a switch and an expandable LinearLayout. The inflate overloads produce the
 * view tree and defer to bind. Bind looks up the children in alphabetical ID order and constructs
 * the binding only after all six resolve; otherwise it throws, so no returned instance has a null
 * field.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class WifiConfigurationGuestRestrictionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner allowSpinner;

  /**
   * Declared as LinearLayout, so the view with this ID must be a LinearLayout or a subclass; any
   * other class fails with ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout expandGuestRestriction;

  @NonNull
  public final TextView restrictionDescription;

  @NonNull
  public final Spinner restrictionSpinner;

  @NonNull
  public final SwitchCompat restrictionSwitch;

  @NonNull
  public final Button saveRestriction;

  private WifiConfigurationGuestRestrictionBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner allowSpinner, @NonNull LinearLayout expandGuestRestriction,
      @NonNull TextView restrictionDescription, @NonNull Spinner restrictionSpinner,
      @NonNull SwitchCompat restrictionSwitch, @NonNull Button saveRestriction) {
    this.rootView = rootView;
    this.allowSpinner = allowSpinner;
    this.expandGuestRestriction = expandGuestRestriction;
    this.restrictionDescription = restrictionDescription;
    this.restrictionSpinner = restrictionSpinner;
    this.restrictionSwitch = restrictionSwitch;
    this.saveRestriction = saveRestriction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiConfigurationGuestRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiConfigurationGuestRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. The separate addView splits inflation from attachment
    // and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wifi_configuration_guest_restriction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiConfigurationGuestRestrictionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out of this labeled block to the shared error path below, with id still
    // holding the ID just looked up. For example, if restriction_spinner is missing, the first
    // three lookups pass and the message names restriction_spinner.
    missingId: {
      id = R.id.allow_spinner;
      Spinner allowSpinner = ViewBindings.findChildViewById(rootView, id);
      if (allowSpinner == null) {
        break missingId;
      }

      id = R.id.expand_guest_restriction;
      LinearLayout expandGuestRestriction = ViewBindings.findChildViewById(rootView, id);
      if (expandGuestRestriction == null) {
        break missingId;
      }

      id = R.id.restriction_description;
      TextView restrictionDescription = ViewBindings.findChildViewById(rootView, id);
      if (restrictionDescription == null) {
        break missingId;
      }

      id = R.id.restriction_spinner;
      Spinner restrictionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (restrictionSpinner == null) {
        break missingId;
      }

      id = R.id.restriction_switch;
      SwitchCompat restrictionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (restrictionSwitch == null) {
        break missingId;
      }

      id = R.id.save_restriction;
      Button saveRestriction = ViewBindings.findChildViewById(rootView, id);
      if (saveRestriction == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout; getRoot's declared
      // return type relies on this.
      return new WifiConfigurationGuestRestrictionBinding((RelativeLayout) rootView, allowSpinner,
          expandGuestRestriction, restrictionDescription, restrictionSpinner, restrictionSwitch,
          saveRestriction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
