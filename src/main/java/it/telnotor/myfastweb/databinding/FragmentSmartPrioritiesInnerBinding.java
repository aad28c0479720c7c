/*
 * Binds the fragment_smart_priorities_inner layout, which holds a button and a RecyclerView, to
 * typed fields. inflate creates the tree and passes its root to bind. bind looks up both children
 * by id and builds the binding, or throws naming the first child it could not find.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentSmartPrioritiesInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSavePriorities;

  @NonNull
  public final RecyclerView rvPriorities;

  private FragmentSmartPrioritiesInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSavePriorities, @NonNull RecyclerView rvPriorities) {
    this.rootView = rootView;
    this.btnSavePriorities = btnSavePriorities;
    this.rvPriorities = rvPriorities;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartPrioritiesInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartPrioritiesInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent only supplies layout parameters and bind
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_smart_priorities_inner, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartPrioritiesInnerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in `id`.
    int id;
    missingId: {
      id = R.id.btnSavePriorities;
      // btnSavePriorities is checked before rvPriorities, so when both are absent the message
      // names btnSavePriorities.
      Button btnSavePriorities = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePriorities == null) {
        break missingId;
      }

      id = R.id.rvPriorities;
      RecyclerView rvPriorities = ViewBindings.findChildViewById(rootView, id);
      if (rvPriorities == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type fails the cast with
      // ClassCastException.
      return new FragmentSmartPrioritiesInnerBinding((ConstraintLayout) rootView, btnSavePriorities,
          rvPriorities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
