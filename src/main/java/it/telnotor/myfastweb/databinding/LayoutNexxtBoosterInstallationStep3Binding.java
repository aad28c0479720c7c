/*
 * Binds a ConstraintLayout-rooted screen whose only required child is one continue button.
 * Inflating, with or without a parent, ends in bind. bind finds the button by id and either wraps
 * it with the root or throws, naming the missing id.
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
 * Holds the views of the layout_nexxt_booster_installation_step3 layout.
 */
public final class LayoutNexxtBoosterInstallationStep3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBoosterInstallationStep3Continue;

  private LayoutNexxtBoosterInstallationStep3Binding(@NonNull ConstraintLayout rootView, @NonNull
      Button btnBoosterInstallationStep3Continue) {
    this.rootView = rootView;
    this.btnBoosterInstallationStep3Continue = btnBoosterInstallationStep3Continue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtBoosterInstallationStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtBoosterInstallationStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout's top view rather than the parent. A
    // supplied parent only provides layout parameters.
    View root = inflater.inflate(R.layout.layout_nexxt_booster_installation_step3, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; callers must then give a non-null parent, or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtBoosterInstallationStep3Binding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, breaking out here always reports btnBoosterInstallationStep3Continue.
    missingId: {
      id = R.id.btnBoosterInstallationStep3Continue;
      Button btnBoosterInstallationStep3Continue = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterInstallationStep3Continue == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a ConstraintLayout.
      return new LayoutNexxtBoosterInstallationStep3Binding((ConstraintLayout) rootView,
          btnBoosterInstallationStep3Continue);
    }
    // getResourceName gives the package:type/entry form of the id, used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
