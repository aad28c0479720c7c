/*
 * Binds a RelativeLayout screen made of two included layouts, the call history list and a loader,
 * each wrapped in its own binding class. bind finds each include by id, binds it at once, and
 * builds this object from the two sub-bindings. Callers reach the list and loader views through
 * those nested bindings, not through fields here.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtCallhistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutNexxtCallhistoryBinding lCallhistoryList;

  @NonNull
  public final LayoutNexxtItemLoaderBinding lCallhistoryLoader;

  private FragmentNexxtCallhistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutNexxtCallhistoryBinding lCallhistoryList,
      @NonNull LayoutNexxtItemLoaderBinding lCallhistoryLoader) {
    this.rootView = rootView;
    this.lCallhistoryList = lCallhistoryList;
    this.lCallhistoryLoader = lCallhistoryLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtCallhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtCallhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps layout params from the parent while
    // returning the layout root itself.
    View root = inflater.inflate(R.layout.fragment_nexxt_callhistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtCallhistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.l_callhistory_list;
      View lCallhistoryList = ViewBindings.findChildViewById(rootView, id);
      if (lCallhistoryList == null) {
        break missingId;
      }
      // This sub-binding is created before the loader lookup, so an exception from it surfaces
      // before a missing loader would be reported.
      LayoutNexxtCallhistoryBinding binding_lCallhistoryList = LayoutNexxtCallhistoryBinding.bind(lCallhistoryList);

      id = R.id.l_callhistory_loader;
      View lCallhistoryLoader = ViewBindings.findChildViewById(rootView, id);
      if (lCallhistoryLoader == null) {
        break missingId;
      }
      LayoutNexxtItemLoaderBinding binding_lCallhistoryLoader = LayoutNexxtItemLoaderBinding.bind(lCallhistoryLoader);

      return new FragmentNexxtCallhistoryBinding((RelativeLayout) rootView, binding_lCallhistoryList,
          binding_lCallhistoryLoader);
    }
    // The message names whichever of the two include ids was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
