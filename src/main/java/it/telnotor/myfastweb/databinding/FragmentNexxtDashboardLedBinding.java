/*
 * Turns the LED dashboard layout into typed references. inflate expands
 * R.layout.fragment_nexxt_dashboard_led and passes the root to bind. bind finds the link
 * container, the loader and the switch under that root and returns them in one object. It throws
 * at the first view it cannot find, so a returned instance never has a null field.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the fragment_nexxt_dashboard_led layout.
 */
public final class FragmentNexxtDashboardLedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDashboardLedLink;

  @NonNull
  public final LayoutNexxtDbItemLoaderBinding lDbLedLoader;

  @NonNull
  public final SwitchCompat scDbLedSwitch;

  private FragmentNexxtDashboardLedBinding(@NonNull ConstraintLayout rootView, @NonNull
      ConstraintLayout clDashboardLedLink, @NonNull LayoutNexxtDbItemLoaderBinding lDbLedLoader,
      @NonNull SwitchCompat scDbLedSwitch) {
    this.rootView = rootView;
    this.clDashboardLedLink = clDashboardLedLink;
    this.lDbLedLoader = lDbLedLoader;
    this.scDbLedSwitch = scDbLedSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtDashboardLedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtDashboardLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets LayoutInflater resolve the root's layout params, while false keeps it
    // detached. Adding the view to parent happens only when attachToParent is true, and in that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_nexxt_dashboard_led, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtDashboardLedBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order clDashboardLedLink, lDbLedLoader, scDbLedSwitch, and id always names
    // the view under test. A missing switch with the other two present therefore produces a
    // message naming scDbLedSwitch.
    missingId: {
      id = R.id.clDashboardLedLink;
      ConstraintLayout clDashboardLedLink = ViewBindings.findChildViewById(rootView, id);
      if (clDashboardLedLink == null) {
        break missingId;
      }

      id = R.id.lDbLedLoader;
      View lDbLedLoader = ViewBindings.findChildViewById(rootView, id);
      if (lDbLedLoader == null) {
        break missingId;
      }
      // The loader is kept as its own binding object, not as the bare View found above.
      LayoutNexxtDbItemLoaderBinding binding_lDbLedLoader = LayoutNexxtDbItemLoaderBinding.bind(lDbLedLoader);

      id = R.id.scDbLedSwitch;
      SwitchCompat scDbLedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scDbLedSwitch == null) {
        break missingId;
      }

      return new FragmentNexxtDashboardLedBinding((ConstraintLayout) rootView, clDashboardLedLink,
          binding_lDbLedLoader, scDbLedSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
