/*
 * Binds a ConstraintLayout-rooted screen that holds a continue button and a description text view,
 * so callers reach both through fields. Inflation without a parent goes through the three-argument
 * inflate. That method creates the tree, optionally attaches it, and passes the top view to bind,
 * whose id lookups either produce the binding or raise an error naming the missing view.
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
 * Holds the views of the layout_booster_installation_wps_reset2_fragment layout.
 */
public final class LayoutBoosterInstallationWpsReset2FragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBoosterInstallationWpsReset2Continue;

  @NonNull
  public final TextView tvBoosterWpsReset2Description;

  private LayoutBoosterInstallationWpsReset2FragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBoosterInstallationWpsReset2Continue, @NonNull TextView
      tvBoosterWpsReset2Description) {
    this.rootView = rootView;
    this.btnBoosterInstallationWpsReset2Continue = btnBoosterInstallationWpsReset2Continue;
    this.tvBoosterWpsReset2Description = tvBoosterWpsReset2Description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBoosterInstallationWpsReset2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBoosterInstallationWpsReset2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated view, not the parent, so bind receives
    // the right root. A given parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.layout_booster_installation_wps_reset2_fragment, parent, false);
    if (attachToParent) {
      // Nothing guards against a null parent here; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBoosterInstallationWpsReset2FragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block skips the return and lands on the throw, with id holding the last
    // id tried. Example: the button is found but the description is not, so id equals
    // R.id.tvBoosterWpsReset2Description when the error is built.
    missingId: {
      id = R.id.btnBoosterInstallationWpsReset2Continue;
      Button btnBoosterInstallationWpsReset2Continue = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterInstallationWpsReset2Continue == null) {
        break missingId;
      }

      id = R.id.tvBoosterWpsReset2Description;
      TextView tvBoosterWpsReset2Description = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterWpsReset2Description == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise
      // ClassCastException.
      return new LayoutBoosterInstallationWpsReset2FragmentBinding((ConstraintLayout) rootView,
          btnBoosterInstallationWpsReset2Continue, tvBoosterWpsReset2Description);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
