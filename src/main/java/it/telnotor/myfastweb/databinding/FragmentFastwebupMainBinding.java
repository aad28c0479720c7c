/*
 * Binds the fragment_fastwebup_main layout, whose only required view is a FragmentContainerView,
 * so callers get it and the ConstraintLayout root as typed fields. inflate leads to bind, which
 * throws a NullPointerException naming navHostFastwebupFragment if it is absent.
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

public final class FragmentFastwebupMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFastwebupFragment;

  private FragmentFastwebupMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFastwebupFragment) {
    this.rootView = rootView;
    this.navHostFastwebupFragment = navHostFastwebupFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastwebupMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastwebupMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the inflater returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_fastwebup_main, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastwebupMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navHostFastwebupFragment;
      FragmentContainerView navHostFastwebupFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFastwebupFragment == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so binding a view whose root is another type fails
      // here with ClassCastException.
      return new FragmentFastwebupMainBinding((ConstraintLayout) rootView,
          navHostFastwebupFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
