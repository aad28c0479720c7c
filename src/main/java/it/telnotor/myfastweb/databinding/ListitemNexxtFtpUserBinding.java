/*
 * Wraps the root ConstraintLayout of a list-row layout that exposes no child views, so callers get
 * a typed root through getRoot. Both inflate overloads end in bind, which checks the view for null
 * and casts it; the one-argument overload inflates with no parent and never attaches.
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
 * Holds the views of the listitem_nexxt_ftp_user layout.
 */
public final class ListitemNexxtFtpUserBinding implements ViewBinding {
  /**
   * The only view held; it is set once in the constructor and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private ListitemNexxtFtpUserBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNexxtFtpUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNexxtFtpUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params from parent without
    // attaching. Attaching is then done by hand, so bind always gets the inflated root and never
    // the parent. A caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.listitem_nexxt_ftp_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNexxtFtpUserBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a ConstraintLayout.
    return new ListitemNexxtFtpUserBinding((ConstraintLayout) rootView);
  }
}
