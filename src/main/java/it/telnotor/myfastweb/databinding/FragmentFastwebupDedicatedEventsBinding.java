/*
 * Binds the dedicated events list screen. Inflate builds the tree from
 * R.layout.fragment_fastwebup_dedicated_events and hands it to bind. Bind finds a loader view and
 * wraps it in its own nested binding, then looks up a RecyclerView, a NestedScrollView and a title
 * TextView under the ConstraintLayout root. Lookups run in a fixed order and stop at the first
 * missing id with a NullPointerException naming it. Callers reach the loader's own views through
 * the loader field rather than through this binding.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * A view binding for the view of @R.layout.fragment_fastwebup_dedicated_events.xml
 */
public final class FragmentFastwebupDedicatedEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a View: the view found under R.id.loader is passed to
   * LayoutFastwebupGenericLoaderBinding.bind and the result is kept here.
   */
  @NonNull
  public final LayoutFastwebupGenericLoaderBinding loader;

  @NonNull
  public final RecyclerView rvFastwebupEvents;

  /**
   * Scroll container looked up as a child of the ConstraintLayout root, not as the root itself.
   */
  @NonNull
  public final NestedScrollView svFastwebupDedicatedEventsContainer;

  @NonNull
  public final TextView tvFastwebupEventsTitle;

  private FragmentFastwebupDedicatedEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutFastwebupGenericLoaderBinding loader,
      @NonNull RecyclerView rvFastwebupEvents,
      @NonNull NestedScrollView svFastwebupDedicatedEventsContainer,
      @NonNull TextView tvFastwebupEventsTitle) {
    this.rootView = rootView;
    this.loader = loader;
    this.rvFastwebupEvents = rvFastwebupEvents;
    this.svFastwebupDedicatedEventsContainer = svFastwebupDedicatedEventsContainer;
    this.tvFastwebupEventsTitle = tvFastwebupEventsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastwebupDedicatedEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastwebupDedicatedEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is this layout's root and bind receives it;
    // attaching is done below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fastwebup_dedicated_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastwebupDedicatedEventsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigned before the lookup so a break reports the loader id. If the loader is present but
      // the RecyclerView is not, id ends as R.id.rv_fastwebup_events.
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Binds the loader right after finding it, so that step runs before the remaining lookups.
      LayoutFastwebupGenericLoaderBinding binding_loader = LayoutFastwebupGenericLoaderBinding.bind(loader);

      id = R.id.rv_fastwebup_events;
      RecyclerView rvFastwebupEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvFastwebupEvents == null) {
        break missingId;
      }

      id = R.id.sv_fastwebup_dedicated_events_container;
      NestedScrollView svFastwebupDedicatedEventsContainer = ViewBindings.findChildViewById(rootView, id);
      if (svFastwebupDedicatedEventsContainer == null) {
        break missingId;
      }

      id = R.id.tv_fastwebup_events_title;
      TextView tvFastwebupEventsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupEventsTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentFastwebupDedicatedEventsBinding((ConstraintLayout) rootView,
          binding_loader, rvFastwebupEvents, svFastwebupDedicatedEventsContainer,
          tvFastwebupEventsTitle);
    }
    // Reports only the first missing id, as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
