/*
 * Gives typed access to the progress bar of the layout_nexxt_subcard_loader layout. inflate passes
 * the inflated root to bind. LayoutNexxtUsbSettingsBinding also calls bind on its loader child, so
 * that child must be a LinearLayout containing an indeterminate_bar view.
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

public final class LayoutNexxtSubcardLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar indeterminateBar;

  private LayoutNexxtSubcardLoaderBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar indeterminateBar) {
    this.rootView = rootView;
    this.indeterminateBar = indeterminateBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtSubcardLoaderBinding bind(@NonNull View rootView) {
    // With a single child to check, the failure is thrown directly here instead of through a
    // labelled block.
    int id = R.id.indeterminate_bar;
    ProgressBar indeterminateBar = ViewBindings.findChildViewById(rootView, id);
    if (indeterminateBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException, and only once
    // the progress bar lookup has passed.
    return new LayoutNexxtSubcardLoaderBinding((LinearLayout) rootView, indeterminateBar);
  }

  @NonNull
  public static LayoutNexxtSubcardLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtSubcardLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nexxt_subcard_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
