/*
 * Exposes the single continue button of a ConstraintLayout-rooted screen. Inflating, with or
 * without a parent, ends in bind, which returns the binding or throws naming the button's id if it
 * is absent.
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
 * Holds the views of the layout_nexxt_booster_installation_step6 layout.
 */
public final class LayoutNexxtBoosterInstallationStep6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBoosterStep6Continue;

  private LayoutNexxtBoosterInstallationStep6Binding(@NonNull ConstraintLayout rootView, @NonNull
      Button btnBoosterStep6Continue) {
    this.rootView = rootView;
    this.btnBoosterStep6Continue = btnBoosterStep6Continue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtBoosterInstallationStep6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtBoosterInstallationStep6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps root as the inflated top view; the parent, when given, only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_nexxt_booster_installation_step6, parent, false);
    if (attachToParent) {
      // Callers passing true must give a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtBoosterInstallationStep6Binding bind(@NonNull View rootView) {
    int id;
    // The only lookup, so a failure always reports btnBoosterStep6Continue.
    missingId: {
      id = R.id.btnBoosterStep6Continue;
      Button btnBoosterStep6Continue = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterStep6Continue == null) {
        break missingId;
      }

      // Throws ClassCastException unless the top view is a ConstraintLayout.
      return new LayoutNexxtBoosterInstallationStep6Binding((ConstraintLayout) rootView,
          btnBoosterStep6Continue);
    }
    // Builds the message from the package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
