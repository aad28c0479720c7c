/*
 * Binds the fragment_venues_list layout, whose ConstraintLayout root contains a single
 * RecyclerView exposed as venuesListRv. bind performs one id lookup. It throws a
 * NullPointerException naming venuesListRv if that view is absent, and otherwise returns the
 * holder.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentVenuesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView venuesListRv;

  private FragmentVenuesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView venuesListRv) {
    this.rootView = rootView;
    this.venuesListRv = venuesListRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVenuesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVenuesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the addView below does it, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_venues_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVenuesListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit path: a null RecyclerView breaks out
    // with id equal to R.id.venuesListRv.
    missingId: {
      id = R.id.venuesListRv;
      RecyclerView venuesListRv = ViewBindings.findChildViewById(rootView, id);
      if (venuesListRv == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root class throws ClassCastException
      // rather than the missing-id exception.
      return new FragmentVenuesListBinding((ConstraintLayout) rootView, venuesListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
