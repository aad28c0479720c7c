/*
 * Gives field access to the two buttons of a ConstraintLayout-rooted screen: one labelled by id
 * for pairing and one for searching a position. Both inflate overloads reach bind, which looks the
 * buttons up in order. bind returns a binding when both are present and otherwise throws an
 * exception naming the first absent id.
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
 * Holds the views of the layout_nexxt_booster_installation_step4 layout.
 */
public final class LayoutNexxtBoosterInstallationStep4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBoosterInstallationStep4GoToPairing;

  @NonNull
  public final Button btnBoosterInstallationStep4SearchPosition;

  /**
   * Private so instances exist only after bind has found both buttons, which keeps both fields
   * non-null.
   */
  private LayoutNexxtBoosterInstallationStep4Binding(@NonNull ConstraintLayout rootView, @NonNull
      Button btnBoosterInstallationStep4GoToPairing, @NonNull Button
      btnBoosterInstallationStep4SearchPosition) {
    this.rootView = rootView;
    this.btnBoosterInstallationStep4GoToPairing = btnBoosterInstallationStep4GoToPairing;
    this.btnBoosterInstallationStep4SearchPosition = btnBoosterInstallationStep4SearchPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtBoosterInstallationStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtBoosterInstallationStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout's top view instead of the parent. The parent
    // still decides the layout parameters.
    View root = inflater.inflate(R.layout.layout_nexxt_booster_installation_step4, parent, false);
    if (attachToParent) {
      // For attachToParent true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtBoosterInstallationStep4Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits the block with id unchanged from that lookup. If both buttons are
    // missing, GoToPairing is named, since it is searched first.
    missingId: {
      id = R.id.btnBoosterInstallationStep4GoToPairing;
      Button btnBoosterInstallationStep4GoToPairing = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterInstallationStep4GoToPairing == null) {
        break missingId;
      }

      id = R.id.btnBoosterInstallationStep4SearchPosition;
      Button btnBoosterInstallationStep4SearchPosition = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterInstallationStep4SearchPosition == null) {
        break missingId;
      }

      // Requires a ConstraintLayout top view; any other type throws ClassCastException.
      return new LayoutNexxtBoosterInstallationStep4Binding((ConstraintLayout) rootView,
          btnBoosterInstallationStep4GoToPairing, btnBoosterInstallationStep4SearchPosition);
    }
    // Translates the failing id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
