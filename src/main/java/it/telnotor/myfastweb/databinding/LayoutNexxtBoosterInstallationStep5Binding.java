/*
 * Binds a ConstraintLayout-rooted screen that needs a single button, exposed as a field for moving
 * to the next step. Inflation delegates to bind, which either finds the button and builds the
 * binding or throws with its resource name.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the layout_nexxt_booster_installation_step5 layout.
 */
public final class LayoutNexxtBoosterInstallationStep5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBoosterInstallationStep5NextStep;

  private LayoutNexxtBoosterInstallationStep5Binding(@NonNull ConstraintLayout rootView, @NonNull
      Button btnBoosterInstallationStep5NextStep) {
    this.rootView = rootView;
    this.btnBoosterInstallationStep5NextStep = btnBoosterInstallationStep5NextStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtBoosterInstallationStep5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtBoosterInstallationStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own top view, not the parent; attaching,
    // when requested, follows manually.
    View root = inflater.inflate(R.layout.layout_nexxt_booster_installation_step5, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtBoosterInstallationStep5Binding bind(@NonNull View rootView) {
    int id;
    // Only one lookup, so a break here always names btnBoosterInstallationStep5NextStep in the
    // thrown message.
    missingId: {
      id = R.id.btnBoosterInstallationStep5NextStep;
      Button btnBoosterInstallationStep5NextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterInstallationStep5NextStep == null) {
        break missingId;
      }

      // The top view has to be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutNexxtBoosterInstallationStep5Binding((ConstraintLayout) rootView,
          btnBoosterInstallationStep5NextStep);
    }
    // getResourceName turns the id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
