/*
 * Inflates or wraps one step layout and exposes its ConstraintLayout root, a Button and a TextView
 * as final fields. Both inflate overloads end in bind. bind looks up the two children by ID in a
 * fixed order and builds the binding only when both are found. Otherwise it throws, naming the
 * first ID it could not find. The fields are set once in the private constructor, so a binding
 * always refers to the view tree it was built from.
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
 * Holds the views of the layout_nexxt_booster_installation_wifi_turn_on_step layout.
 */
public final class LayoutNexxtBoosterInstallationWifiTurnOnStepBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned unchanged by getRoot so callers can attach it or set it as
   * content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBoosterInstallationWifiTurnOnStepActivate;

  @NonNull
  public final TextView tvBoosterInstallationWifiTurnOnDescription;

  /**
   * Private so that every instance comes from bind, which has already checked that neither child
   * is null.
   */
  private LayoutNexxtBoosterInstallationWifiTurnOnStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBoosterInstallationWifiTurnOnStepActivate, @NonNull TextView
      tvBoosterInstallationWifiTurnOnDescription) {
    this.rootView = rootView;
    this.btnBoosterInstallationWifiTurnOnStepActivate = btnBoosterInstallationWifiTurnOnStepActivate;
    this.tvBoosterInstallationWifiTurnOnDescription = tvBoosterInstallationWifiTurnOnDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtBoosterInstallationWifiTurnOnStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtBoosterInstallationWifiTurnOnStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params, while attachment is
    // decided below. If attachToParent is true and parent is null, parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_nexxt_booster_installation_wifi_turn_on_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtBoosterInstallationWifiTurnOnStepBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.btnBoosterInstallationWifiTurnOnStepActivate;
      Button btnBoosterInstallationWifiTurnOnStepActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterInstallationWifiTurnOnStepActivate == null) {
        // Leaving the labeled block skips the return and falls through to the throw.
        break missingId;
      }

      id = R.id.tvBoosterInstallationWifiTurnOnDescription;
      TextView tvBoosterInstallationWifiTurnOnDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationWifiTurnOnDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutNexxtBoosterInstallationWifiTurnOnStepBinding((ConstraintLayout) rootView,
          btnBoosterInstallationWifiTurnOnStepActivate, tvBoosterInstallationWifiTurnOnDescription);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
