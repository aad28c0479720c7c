/*
 * Gives typed access to the online-activities profile layout: a link container, a loader, a card
 * list and two text views. inflate builds the view tree and hands its root to bind. bind checks
 * each required child by id and throws on the first one missing, so an instance exists only when
 * every field can be filled.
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

public final class FragmentNexxtOnlineActivitiesProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the same clLink id as the local lookup, and typed as a ConstraintLayout separate
   * from the root one.
   */
  @NonNull
  public final ConstraintLayout clLink;

  /**
   * Wraps the loader child through its own binding class so its inner views can be reached from
   * here.
   */
  @NonNull
  public final LayoutNexxtDbItemLoaderRoundedCornersBinding loader;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPeriod;

  private FragmentNexxtOnlineActivitiesProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLink, @NonNull LayoutNexxtDbItemLoaderRoundedCornersBinding loader,
      @NonNull RecyclerView rvCards, @NonNull TextView tvTitle, @NonNull TextView tvTotalPeriod) {
    this.rootView = rootView;
    this.clLink = clLink;
    this.loader = loader;
    this.rvCards = rvCards;
    this.tvTitle = tvTitle;
    this.tvTotalPeriod = tvTotalPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtOnlineActivitiesProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block carries the failing id to the throw below. Lookups run in field
    // order, so if both clLink and rvCards are absent, only clLink is named.
    missingId: {
      id = R.id.clLink;
      ConstraintLayout clLink = ViewBindings.findChildViewById(rootView, id);
      if (clLink == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LayoutNexxtDbItemLoaderRoundedCornersBinding binding_loader = LayoutNexxtDbItemLoaderRoundedCornersBinding.bind(loader);

      id = R.id.rvCards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPeriod;
      TextView tvTotalPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPeriod == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here.
      return new FragmentNexxtOnlineActivitiesProfileBinding((ConstraintLayout) rootView, clLink,
          binding_loader, rvCards, tvTitle, tvTotalPeriod);
    }
    // Builds a readable message from the id that stopped the lookups, of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentNexxtOnlineActivitiesProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflate call with parent null and attach false, which the one-argument inflate passes,
   * yields a root with no layout parameters from a parent. A non-null parent with attachToParent
   * true adds the root as its last child before bind runs.
   */
  @NonNull
  public static FragmentNexxtOnlineActivitiesProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nexxt_online_activities_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
