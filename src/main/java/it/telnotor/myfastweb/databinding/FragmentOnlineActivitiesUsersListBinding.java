/*
 * Inflates or binds the fragment_online_activities_users_list layout and keeps typed references to
 * its ConstraintLayout root, a nested loader binding, a RecyclerView and a title TextView. Both
 * inflate overloads end in bind. bind resolves every child by id and is the only caller of the
 * private constructor, so an instance exists only when all three views were found.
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

public final class FragmentOnlineActivitiesUsersListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The loader subtree is held as its own binding rather than a raw View, so callers reach the
   * loader's inner views through this field.
   */
  @NonNull
  public final LayoutNexxtDbItemLoaderRoundedCornersBinding loader;

  @NonNull
  public final RecyclerView rvOnlineActivitiesSingleProfile;

  @NonNull
  public final TextView tvOnlineActivitiesSingleProfileTitle;

  private FragmentOnlineActivitiesUsersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNexxtDbItemLoaderRoundedCornersBinding loader,
      @NonNull RecyclerView rvOnlineActivitiesSingleProfile,
      @NonNull TextView tvOnlineActivitiesSingleProfileTitle) {
    this.rootView = rootView;
    this.loader = loader;
    this.rvOnlineActivitiesSingleProfile = rvOnlineActivitiesSingleProfile;
    this.tvOnlineActivitiesSingleProfileTitle = tvOnlineActivitiesSingleProfileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineActivitiesUsersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineActivitiesUsersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root instead of the parent, while the
    // parent still supplies layout params; bind needs that root as its search base.
    View root = inflater.inflate(R.layout.fragment_online_activities_users_list, parent, false);
    // A true flag with a null parent makes this addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineActivitiesUsersListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block with id still holding the id just tried, and that
    // id is what the error below reports.
    missingId: {
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LayoutNexxtDbItemLoaderRoundedCornersBinding binding_loader = LayoutNexxtDbItemLoaderRoundedCornersBinding.bind(loader);

      id = R.id.rv_online_activities_single_profile;
      RecyclerView rvOnlineActivitiesSingleProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvOnlineActivitiesSingleProfile == null) {
        break missingId;
      }

      id = R.id.tv_online_activities_single_profile_title;
      TextView tvOnlineActivitiesSingleProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineActivitiesSingleProfileTitle == null) {
        break missingId;
      }

      return new FragmentOnlineActivitiesUsersListBinding((ConstraintLayout) rootView, binding_loader,
          rvOnlineActivitiesSingleProfile, tvOnlineActivitiesSingleProfileTitle);
    }
    // Reached only when a lookup returned null; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
