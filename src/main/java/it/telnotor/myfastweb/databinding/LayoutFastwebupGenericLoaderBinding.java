/*
 * Holds typed references into a loader layout whose LinearLayout root contains a ProgressBar.
 * inflate builds the view tree and hands it to bind, which checks for the bar by id and then wraps
 * the root. The root is stored twice: once privately for getRoot and once as the public field
 * root.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutFastwebupGenericLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar indeterminateBar;

  @NonNull
  public final LinearLayout root;

  private LayoutFastwebupGenericLoaderBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar indeterminateBar, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.indeterminateBar = indeterminateBar;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFastwebupGenericLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFastwebupGenericLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; it must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_fastwebup_generic_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFastwebupGenericLoaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.indeterminateBar;
      // If the bar is absent, control leaves the block and the exception names this id.
      ProgressBar indeterminateBar = ViewBindings.findChildViewById(rootView, id);
      if (indeterminateBar == null) {
        break missingId;
      }

      // No lookup is needed because root is the inflated root itself; the cast throws
      // ClassCastException if that is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new LayoutFastwebupGenericLoaderBinding((LinearLayout) rootView, indeterminateBar,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
