/*
 * Inflates or wraps a call history layout and exposes its ConstraintLayout root, an inner
 * ConstraintLayout, a RecyclerView and a TabLayout. Both inflate overloads hand the new root to
 * bind. bind resolves the three children in declaration order and stops at the first miss. A
 * complete binding is immutable and refers to the same view objects for its whole life.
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
import com.google.android.material.tabs.TabLayout;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the layout_nexxt_callhistory layout.
 */
public final class LayoutNexxtCallhistoryBinding implements ViewBinding {
  /**
   * The root container, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPhoneData;

  @NonNull
  public final RecyclerView rvCallhistoryList;

  @NonNull
  public final TabLayout tlCallhistoryTabs;

  /**
   * Called only from bind once all three lookups have succeeded.
   */
  private LayoutNexxtCallhistoryBinding(@NonNull ConstraintLayout rootView, @NonNull
      ConstraintLayout clPhoneData, @NonNull RecyclerView rvCallhistoryList, @NonNull TabLayout
      tlCallhistoryTabs) {
    this.rootView = rootView;
    this.clPhoneData = clPhoneData;
    this.rvCallhistoryList = rvCallhistoryList;
    this.tlCallhistoryTabs = tlCallhistoryTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtCallhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtCallhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view lets the returned root be the
    // layout itself rather than parent. addView throws NullPointerException when attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.layout_nexxt_callhistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtCallhistoryBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always names the view being sought when a break happens.
    int id;
    missingId: {
      id = R.id.clPhoneData;
      ConstraintLayout clPhoneData = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneData == null) {
        break missingId;
      }

      // Example: if clPhoneData is present but this list is absent, the break leaves id set to
      // R.id.rvCallhistoryList and the message names that view.
      id = R.id.rvCallhistoryList;
      RecyclerView rvCallhistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCallhistoryList == null) {
        break missingId;
      }

      id = R.id.tlCallhistoryTabs;
      TabLayout tlCallhistoryTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlCallhistoryTabs == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout.
      return new LayoutNexxtCallhistoryBinding((ConstraintLayout) rootView, clPhoneData,
          rvCallhistoryList, tlCallhistoryTabs);
    }
    // Only the first missing view is reported, even if later lookups would also have failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
