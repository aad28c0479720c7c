/*
 * Turns the call-history dashboard layout into typed references. Both inflate overloads expand
 * R.layout.fragment_nexxt_dashboard_callhistory and pass the root to bind. bind looks up the
 * loader and four text views under that root and returns them together. bind throws instead of
 * returning a partial object, so every field of an instance it returns is non-null, and getRoot
 * returns the ConstraintLayout at the top.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the fragment_nexxt_dashboard_callhistory layout.
 */
public final class FragmentNexxtDashboardCallhistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a View: bind finds the view under R.id.lDbCallhistoryLoader
   * and wraps it with LayoutNexxtDbItemLoaderBinding.bind.
   */
  @NonNull
  public final LayoutNexxtDbItemLoaderBinding lDbCallhistoryLoader;

  @NonNull
  public final TextView tvCallHistory;

  @NonNull
  public final TextView tvDbCallhistoryDialedCount;

  @NonNull
  public final TextView tvDbCallhistoryMissedCount;

  @NonNull
  public final TextView tvDbCallhistoryReceivedCount;

  private FragmentNexxtDashboardCallhistoryBinding(@NonNull ConstraintLayout rootView, @NonNull
      LayoutNexxtDbItemLoaderBinding lDbCallhistoryLoader, @NonNull TextView tvCallHistory, @NonNull
      TextView tvDbCallhistoryDialedCount, @NonNull TextView tvDbCallhistoryMissedCount, @NonNull
      TextView tvDbCallhistoryReceivedCount) {
    this.rootView = rootView;
    this.lDbCallhistoryLoader = lDbCallhistoryLoader;
    this.tvCallHistory = tvCallHistory;
    this.tvDbCallhistoryDialedCount = tvDbCallhistoryDialedCount;
    this.tvDbCallhistoryMissedCount = tvDbCallhistoryMissedCount;
    this.tvDbCallhistoryReceivedCount = tvDbCallhistoryReceivedCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not
   * resolved against any container until a caller adds the view somewhere.
   */
  @NonNull
  public static FragmentNexxtDashboardCallhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtDashboardCallhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutInflater can build matching layout params, while false keeps the
    // view detached. Attaching happens in the next step only on request, and then parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_nexxt_dashboard_callhistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtDashboardCallhistoryBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on a break it still holds the first ID that was not found,
    // and later lookups never run. For example, if tvCallHistory is absent, the loader check
    // passes, id becomes R.id.tvCallHistory, and the message ends with that ID's
    // package:id/tvCallHistory resource name.
    int id;
    missingId: {
      id = R.id.lDbCallhistoryLoader;
      View lDbCallhistoryLoader = ViewBindings.findChildViewById(rootView, id);
      if (lDbCallhistoryLoader == null) {
        break missingId;
      }
      LayoutNexxtDbItemLoaderBinding binding_lDbCallhistoryLoader = LayoutNexxtDbItemLoaderBinding.bind(lDbCallhistoryLoader);

      id = R.id.tvCallHistory;
      TextView tvCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCallHistory == null) {
        break missingId;
      }

      id = R.id.tvDbCallhistoryDialedCount;
      TextView tvDbCallhistoryDialedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDbCallhistoryDialedCount == null) {
        break missingId;
      }

      id = R.id.tvDbCallhistoryMissedCount;
      TextView tvDbCallhistoryMissedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDbCallhistoryMissedCount == null) {
        break missingId;
      }

      id = R.id.tvDbCallhistoryReceivedCount;
      TextView tvDbCallhistoryReceivedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDbCallhistoryReceivedCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentNexxtDashboardCallhistoryBinding((ConstraintLayout) rootView,
          binding_lDbCallhistoryLoader, tvCallHistory, tvDbCallhistoryDialedCount,
          tvDbCallhistoryMissedCount, tvDbCallhistoryReceivedCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
