/*
 * Keeps the one required child of fragment_profile_type_content_kids, a RecyclerView under a
 * ConstraintLayout root. inflate creates the layout and hands the root to bind. bind either finds
 * the list and builds the binding or throws with the resource name of the missing id.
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

/**
 * A view binding class for the layout R.layout.fragment_profile_type_content_kids Includes all the
 * basic operations needed to traverse the view tree of R.layout.fragment_profile_type_content_kids.
 */
public final class FragmentProfileTypeContentKidsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvProfileTypeContentKids;

  private FragmentProfileTypeContentKidsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvProfileTypeContentKids) {
    this.rootView = rootView;
    this.rvProfileTypeContentKids = rvProfileTypeContentKids;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileTypeContentKidsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileTypeContentKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here. When attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_profile_type_content_kids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileTypeContentKidsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvProfileTypeContentKids;
      RecyclerView rvProfileTypeContentKids = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileTypeContentKids == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though the list was found.
      return new FragmentProfileTypeContentKidsBinding((ConstraintLayout) rootView,
          rvProfileTypeContentKids);
    }
    // Reached only through the break, with id still set to R.id.rvProfileTypeContentKids, so the
    // message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
