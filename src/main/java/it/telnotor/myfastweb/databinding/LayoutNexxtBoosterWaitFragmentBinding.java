/*
 * Inflates or wraps a wait-step layout whose root is a ConstraintLayout holding a Button and a
 * TextView. Callers reach the views through public final fields. The inflate overloads delegate to
 * bind, which resolves the button first and the text view second. bind returns a binding only if
 * both are present and otherwise throws, naming the first missing ID.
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
 * Holds the views of the layout_nexxt_booster_wait_fragment layout.
 */
public final class LayoutNexxtBoosterWaitFragmentBinding implements ViewBinding {
  /**
   * The view returned by getRoot; fixed at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBoosterInstallationStepWaitNextStep;

  @NonNull
  public final TextView tvBoosterInstallationStepWaitDescription;

  private LayoutNexxtBoosterWaitFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button
      btnBoosterInstallationStepWaitNextStep, @NonNull TextView
      tvBoosterInstallationStepWaitDescription) {
    this.rootView = rootView;
    this.btnBoosterInstallationStepWaitNextStep = btnBoosterInstallationStepWaitNextStep;
    this.tvBoosterInstallationStepWaitDescription = tvBoosterInstallationStepWaitDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtBoosterWaitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtBoosterWaitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attachment is done explicitly below, and it fails with
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_nexxt_booster_wait_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtBoosterWaitFragmentBinding bind(@NonNull View rootView) {
    // After a failed lookup this still holds the ID that was not found, and the error message is
    // built from it.
    int id;
    missingId: {
      // If both views are absent, only this button's ID is reported, because lookup stops at the
      // first miss.
      id = R.id.btnBoosterInstallationStepWaitNextStep;
      Button btnBoosterInstallationStepWaitNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterInstallationStepWaitNextStep == null) {
        break missingId;
      }

      id = R.id.tvBoosterInstallationStepWaitDescription;
      TextView tvBoosterInstallationStepWaitDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationStepWaitDescription == null) {
        break missingId;
      }

      // Casting a root that is not a ConstraintLayout throws ClassCastException instead of the
      // missing-view error.
      return new LayoutNexxtBoosterWaitFragmentBinding((ConstraintLayout) rootView,
          btnBoosterInstallationStepWaitNextStep, tvBoosterInstallationStepWaitDescription);
    }
    // Runs only when a break left the block. It converts the numeric ID to a readable resource
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
