/*
 * Holds the abort and continue buttons and the description text of an error screen under a
 * ConstraintLayout root. Creation goes from inflate to bind to the private constructor. bind
 * checks the three children in order and throws on the first one missing, so callers never see a
 * partly filled holder. Listeners and text are left to whoever uses the binding.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the layout_booster_installation_wps_error_fragment layout.
 */
public final class LayoutBoosterInstallationWpsErrorFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of two buttons; it is found first in bind, so a layout missing both reports this one.
   */
  @NonNull
  public final Button btnBoosterInstallationWpsErrorAbort;

  /**
   * Distinct from the abort button by ID; swapping the IDs in the layout would swap which field
   * each button lands in.
   */
  @NonNull
  public final Button btnBoosterInstallationWpsErrorContinue;

  @NonNull
  public final TextView tvBoosterWpsErrorDescription;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private LayoutBoosterInstallationWpsErrorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBoosterInstallationWpsErrorAbort, @NonNull Button
      btnBoosterInstallationWpsErrorContinue, @NonNull TextView tvBoosterWpsErrorDescription) {
    this.rootView = rootView;
    this.btnBoosterInstallationWpsErrorAbort = btnBoosterInstallationWpsErrorAbort;
    this.btnBoosterInstallationWpsErrorContinue = btnBoosterInstallationWpsErrorContinue;
    this.tvBoosterWpsErrorDescription = tvBoosterWpsErrorDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBoosterInstallationWpsErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBoosterInstallationWpsErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below runs only when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_booster_installation_wps_error_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBoosterInstallationWpsErrorFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block makes the code after it a failure path only, with id naming the lookup
    // that returned null.
    missingId: {
      id = R.id.btnBoosterInstallationWpsErrorAbort;
      Button btnBoosterInstallationWpsErrorAbort = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterInstallationWpsErrorAbort == null) {
        break missingId;
      }

      // The lookup type comes from the assignment, so a non-Button view under this ID throws
      // ClassCastException instead of breaking out.
      id = R.id.btnBoosterInstallationWpsErrorContinue;
      Button btnBoosterInstallationWpsErrorContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterInstallationWpsErrorContinue == null) {
        break missingId;
      }

      id = R.id.tvBoosterWpsErrorDescription;
      TextView tvBoosterWpsErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterWpsErrorDescription == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutBoosterInstallationWpsErrorFragmentBinding((ConstraintLayout) rootView,
          btnBoosterInstallationWpsErrorAbort, btnBoosterInstallationWpsErrorContinue,
          tvBoosterWpsErrorDescription);
    }
    // Example: if both buttons exist but the description does not, id is
    // R.id.tvBoosterWpsErrorDescription, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
