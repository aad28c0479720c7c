/*
 * Gives direct access to a ConstraintLayout screen with two radio buttons and a selection button.
 * inflate creates the tree and calls bind, which finds all three by ID in order and builds the
 * holder only if each is present; otherwise it throws naming the first one missing.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the layout_booster_installation_led_fragment layout.
 */
public final class LayoutBoosterInstallationLedFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored only as a reference; reading which radio button is checked is up to callers.
   */
  @NonNull
  public final Button btnBoosterManualLedSelect;

  /**
   * The two radio buttons are held separately, and this class enforces no mutual exclusion between
   * them; any grouping must come from the layout.
   */
  @NonNull
  public final RadioButton rbBoosterLedGreen;

  @NonNull
  public final RadioButton rbBoosterLedRed;

  private LayoutBoosterInstallationLedFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull
      Button btnBoosterManualLedSelect, @NonNull RadioButton rbBoosterLedGreen, @NonNull RadioButton
      rbBoosterLedRed) {
    this.rootView = rootView;
    this.btnBoosterManualLedSelect = btnBoosterManualLedSelect;
    this.rbBoosterLedGreen = rbBoosterLedGreen;
    this.rbBoosterLedRed = rbBoosterLedRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBoosterInstallationLedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBoosterInstallationLedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView below rather than by the inflater, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_booster_installation_led_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBoosterInstallationLedFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so falling out of this block leaves id on the first view
    // not found.
    missingId: {
      id = R.id.btnBoosterManualLedSelect;
      Button btnBoosterManualLedSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterManualLedSelect == null) {
        break missingId;
      }

      // Searched only after the button was found; the search covers the root's descendants, not
      // the root itself.
      id = R.id.rbBoosterLedGreen;
      RadioButton rbBoosterLedGreen = ViewBindings.findChildViewById(rootView, id);
      if (rbBoosterLedGreen == null) {
        break missingId;
      }

      id = R.id.rbBoosterLedRed;
      RadioButton rbBoosterLedRed = ViewBindings.findChildViewById(rootView, id);
      if (rbBoosterLedRed == null) {
        break missingId;
      }

      // All three views exist here; the cast requires a ConstraintLayout root and throws
      // ClassCastException otherwise.
      return new LayoutBoosterInstallationLedFragmentBinding((ConstraintLayout) rootView,
          btnBoosterManualLedSelect, rbBoosterLedGreen, rbBoosterLedRed);
    }
    // Example: if rbBoosterLedRed is missing, id is R.id.rbBoosterLedRed and the message shows its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
