/*
 * Binds the fragment_with_recyclerview_generic layout, whose ConstraintLayout root holds an
 * empty-list section, a loader section and a RecyclerView. The two sections are wrapped in nested
 * bindings, while the RecyclerView is stored directly. inflate builds the tree and calls bind,
 * which checks the three ids in order and returns a binding only when all exist.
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

public final class FragmentWithRecyclerviewGenericBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutFastwebupProfileGenericEmptyListBinding emptyView;

  @NonNull
  public final LayoutFastwebupGenericLoaderBinding loader;

  /**
   * The only plain view here; unlike emptyView and loader, it has no nested binding and is used as
   * found.
   */
  @NonNull
  public final RecyclerView rvHistory;

  private FragmentWithRecyclerviewGenericBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutFastwebupProfileGenericEmptyListBinding emptyView,
      @NonNull LayoutFastwebupGenericLoaderBinding loader, @NonNull RecyclerView rvHistory) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.loader = loader;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithRecyclerviewGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithRecyclerviewGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent; the view is added before bind runs, so it
    // stays attached if bind throws.
    View root = inflater.inflate(R.layout.fragment_with_recyclerview_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithRecyclerviewGenericBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order is emptyView, loader, rvHistory; the first id found missing is the one named in
    // the error.
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The empty-list section is bound before loader is looked up, so an error from its bind
      // comes first.
      LayoutFastwebupProfileGenericEmptyListBinding binding_emptyView = LayoutFastwebupProfileGenericEmptyListBinding.bind(emptyView);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LayoutFastwebupGenericLoaderBinding binding_loader = LayoutFastwebupGenericLoaderBinding.bind(loader);

      id = R.id.rvHistory;
      // Assigning to RecyclerView casts the found view, so a view of another class under rvHistory
      // throws ClassCastException.
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; otherwise ClassCastException replaces
      // the missing-view error.
      return new FragmentWithRecyclerviewGenericBinding((ConstraintLayout) rootView, binding_emptyView,
          binding_loader, rvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
