/*
 * Binds the installation layout, a ConstraintLayout whose only required child is the
 * FragmentContainerView at R.id.nav_host_fragment. inflate passes the inflated root to bind. bind
 * returns an instance only if that child exists, and otherwise throws with the resource name.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtInstallationParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The container view hosting child fragments. bind requires it, so it is never null on a
   * returned binding.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  private FragmentNexxtInstallationParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtInstallationParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtInstallationParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, then added to the parent by hand when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nexxt_installation_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtInstallationParentBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only be R.id.nav_host_fragment when the code after the block
    // runs.
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding any other root type throws
      // ClassCastException.
      return new FragmentNexxtInstallationParentBinding((ConstraintLayout) rootView,
          navHostFragment);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
