/*
 * Keeps typed references to the views of fragment_profile_type_content_activities. The root is a
 * ConstraintLayout holding a list, six text views, three ConstraintLayout containers and a nested
 * loader binding. inflate creates the view tree and delegates to bind. bind fetches the eleven
 * child ids one by one in a fixed order and either builds the binding with all of them or throws
 * at the first one missing. The class keeps no state beyond these final references, which are
 * fixed at construction.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * A view binding class for the layout R.layout.fragment_profile_type_content_activities
 * Includes all the basic operations needed to traverse the view tree of
 * R.layout.fragment_profile_type_content_activities.
 */
public final class FragmentProfileTypeContentActivitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDbSmartPriorityLink;

  @NonNull
  public final ConstraintLayout clProfileTypeActivitiesData;

  /**
   * Typed as ConstraintLayout, so the view with id iv_arrow must be of that class. The generic
   * result of findChildViewById is cast to the declared type when it is assigned.
   */
  @NonNull
  public final ConstraintLayout ivArrow;

  /**
   * Holds the binding built from the view found under id loader, not that view itself.
   */
  @NonNull
  public final LayoutNexxtDbItemLoaderBinding loader;

  @NonNull
  public final RecyclerView rvProfileTypeContentActivities;

  @NonNull
  public final TextView tvActivitiesTitle;

  @NonNull
  public final TextView tvActivityUsedData;

  @NonNull
  public final TextView tvActivityUsedDataDescription;

  @NonNull
  public final TextView tvProfileTypeContentActivitiesError;

  @NonNull
  public final TextView tvProfileTypeContentGb;

  @NonNull
  public final TextView tvProfileTypeContentGiga;

  private FragmentProfileTypeContentActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDbSmartPriorityLink,
      @NonNull ConstraintLayout clProfileTypeActivitiesData, @NonNull ConstraintLayout ivArrow,
      @NonNull LayoutNexxtDbItemLoaderBinding loader,
      @NonNull RecyclerView rvProfileTypeContentActivities, @NonNull TextView tvActivitiesTitle,
      @NonNull TextView tvActivityUsedData, @NonNull TextView tvActivityUsedDataDescription,
      @NonNull TextView tvProfileTypeContentActivitiesError,
      @NonNull TextView tvProfileTypeContentGb, @NonNull TextView tvProfileTypeContentGiga) {
    this.rootView = rootView;
    this.clDbSmartPriorityLink = clDbSmartPriorityLink;
    this.clProfileTypeActivitiesData = clProfileTypeActivitiesData;
    this.ivArrow = ivArrow;
    this.loader = loader;
    this.rvProfileTypeContentActivities = rvProfileTypeContentActivities;
    this.tvActivitiesTitle = tvActivitiesTitle;
    this.tvActivityUsedData = tvActivityUsedData;
    this.tvActivityUsedDataDescription = tvActivityUsedDataDescription;
    this.tvProfileTypeContentActivitiesError = tvProfileTypeContentActivitiesError;
    this.tvProfileTypeContentGb = tvProfileTypeContentGb;
    this.tvProfileTypeContentGiga = tvProfileTypeContentGiga;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileTypeContentActivitiesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileTypeContentActivitiesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, because addView below does the attaching.
    // parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_type_content_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileTypeContentActivitiesBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before it searches, so breaking out of this block leaves id at the
    // first absent view. The code after the block can be reached only by a break, since the block
    // otherwise returns.
    missingId: {
      id = R.id.clDbSmartPriorityLink;
      ConstraintLayout clDbSmartPriorityLink = ViewBindings.findChildViewById(rootView, id);
      if (clDbSmartPriorityLink == null) {
        break missingId;
      }

      id = R.id.clProfileTypeActivitiesData;
      ConstraintLayout clProfileTypeActivitiesData = ViewBindings.findChildViewById(rootView, id);
      if (clProfileTypeActivitiesData == null) {
        break missingId;
      }

      // The resource name iv_arrow is spelled differently from the field ivArrow, so error
      // messages show iv_arrow.
      id = R.id.iv_arrow;
      ConstraintLayout ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives a view that was
      // found.
      LayoutNexxtDbItemLoaderBinding binding_loader = LayoutNexxtDbItemLoaderBinding.bind(loader);

      id = R.id.rvProfileTypeContentActivities;
      RecyclerView rvProfileTypeContentActivities = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileTypeContentActivities == null) {
        break missingId;
      }

      id = R.id.tvActivitiesTitle;
      TextView tvActivitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_used_data;
      TextView tvActivityUsedData = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityUsedData == null) {
        break missingId;
      }

      id = R.id.tv_activity_used_data_description;
      TextView tvActivityUsedDataDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityUsedDataDescription == null) {
        break missingId;
      }

      id = R.id.tvProfileTypeContentActivitiesError;
      TextView tvProfileTypeContentActivitiesError = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTypeContentActivitiesError == null) {
        break missingId;
      }

      id = R.id.tvProfileTypeContentGb;
      TextView tvProfileTypeContentGb = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTypeContentGb == null) {
        break missingId;
      }

      id = R.id.tvProfileTypeContentGiga;
      TextView tvProfileTypeContentGiga = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTypeContentGiga == null) {
        break missingId;
      }

      // Casting the root makes a root that is not a ConstraintLayout fail with ClassCastException,
      // but only after all eleven lookups have succeeded.
      return new FragmentProfileTypeContentActivitiesBinding((ConstraintLayout) rootView,
          clDbSmartPriorityLink, clProfileTypeActivitiesData, ivArrow, binding_loader,
          rvProfileTypeContentActivities, tvActivitiesTitle, tvActivityUsedData,
          tvActivityUsedDataDescription, tvProfileTypeContentActivitiesError,
          tvProfileTypeContentGb, tvProfileTypeContentGiga);
    }
    // Example: if tv_activity_used_data is absent, the six earlier lookups succeed and the message
    // names tv_activity_used_data. The four ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
