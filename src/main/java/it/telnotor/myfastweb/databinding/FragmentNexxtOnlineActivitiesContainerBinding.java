/*
 * Wraps the views of the online-activities container layout as typed, non-null fields so callers
 * need not look them up. Both inflate methods inflate the layout and pass its root to bind. bind
 * finds each required child by id, wraps the loader child in its own binding and builds the object
 * through the private constructor. If any child is absent, bind throws instead. After that the
 * fields and getRoot only hand back what bind stored.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtOnlineActivitiesContainerBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is how the whole layout is attached to or
   * removed from a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llOnlineActivitiesTotalData;

  /**
   * Holds a binding for the loader child, not the bare view, made by passing the found view to
   * that class's bind.
   */
  @NonNull
  public final LayoutNexxtDbItemLoaderRoundedCornersBinding loader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvActivitiesTotalDataPeriod;

  @NonNull
  public final TextView tvActivitiesTotalDataTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentNexxtOnlineActivitiesContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llOnlineActivitiesTotalData,
      @NonNull LayoutNexxtDbItemLoaderRoundedCornersBinding loader,
      @NonNull TabLayout tabLayout, @NonNull TextView tvActivitiesTotalDataPeriod,
      @NonNull TextView tvActivitiesTotalDataTitle, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.llOnlineActivitiesTotalData = llOnlineActivitiesTotalData;
    this.loader = loader;
    this.tabLayout = tabLayout;
    this.tvActivitiesTotalDataPeriod = tvActivitiesTotalDataPeriod;
    this.tvActivitiesTotalDataTitle = tvActivitiesTotalDataTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the children in a fixed order inside a labeled block. A null from any lookup breaks
   * out of the block and skips the remaining lookups, so only the first missing view is reported.
   */
  @NonNull
  public static FragmentNexxtOnlineActivitiesContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found. For example, if only the tab layout is absent, the lookups stop at R.id.tabLayout
      // and id keeps that value.
      id = R.id.llOnlineActivitiesTotalData;
      LinearLayout llOnlineActivitiesTotalData = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineActivitiesTotalData == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LayoutNexxtDbItemLoaderRoundedCornersBinding binding_loader = LayoutNexxtDbItemLoaderRoundedCornersBinding.bind(loader);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvActivitiesTotalDataPeriod;
      TextView tvActivitiesTotalDataPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesTotalDataPeriod == null) {
        break missingId;
      }

      id = R.id.tvActivitiesTotalDataTitle;
      TextView tvActivitiesTotalDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesTotalDataTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, even if
      // every child was found.
      return new FragmentNexxtOnlineActivitiesContainerBinding((ConstraintLayout) rootView,
          llOnlineActivitiesTotalData, binding_loader, tabLayout, tvActivitiesTotalDataPeriod,
          tvActivitiesTotalDataTitle, viewPager2);
    }
    // Reached only through a break. getResourceName turns the int id into a name of the form
    // package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentNexxtOnlineActivitiesContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so parent only supplies layout
   * parameters and attaching is done by addView afterwards. Passing true with a null parent fails
   * with a NullPointerException at addView.
   */
  @NonNull
  public static FragmentNexxtOnlineActivitiesContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nexxt_online_activities_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
