/*
 * Wraps a layout of which only the ConstraintLayout root is referenced; there are no child fields,
 * so bind does no lookups and cannot report a missing view. inflate creates the tree and bind
 * wraps it.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the instantwin_contest_page_win layout.
 */
public final class InstantwinContestPageWinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the root is stored; any child views must be found by callers through getRoot.
   */
  private InstantwinContestPageWinBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstantwinContestPageWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstantwinContestPageWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here and manual addView below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.instantwin_contest_page_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstantwinContestPageWinBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would touch rootView before construction; the cast
    // accepts null, so without this check a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new InstantwinContestPageWinBinding((ConstraintLayout) rootView);
  }
}
