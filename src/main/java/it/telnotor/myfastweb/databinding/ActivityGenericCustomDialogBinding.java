/*
 * Gives typed access to the activity_generic_custom_dialog layout, a CoordinatorLayout root
 * holding one FragmentContainerView. Both inflate methods build the view tree and hand its root to
 * bind. bind looks up the container by id and wraps the root and the container in a new instance.
 * If the layout lacks that id, bind throws instead of returning a partial binding.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ActivityGenericCustomDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentCustomDialogContainer;

  private ActivityGenericCustomDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView fragmentCustomDialogContainer) {
    this.rootView = rootView;
    this.fragmentCustomDialogContainer = fragmentCustomDialogContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenericCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenericCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params from it. Attaching is done by
    // hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_generic_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenericCustomDialogBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the labeled break skips the return and leaves id set to the missing
    // view's id for the error message below.
    missingId: {
      id = R.id.fragment_custom_dialog_container;
      FragmentContainerView fragmentCustomDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCustomDialogContainer == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a CoordinatorLayout; any other root class throws
      // ClassCastException here.
      return new ActivityGenericCustomDialogBinding((CoordinatorLayout) rootView,
          fragmentCustomDialogContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
