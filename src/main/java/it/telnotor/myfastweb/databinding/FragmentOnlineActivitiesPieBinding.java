/*
 * Wraps the online activities pie layout under a ConstraintLayout root: a pie chart from the
 * charting library, a RecyclerView, two TextViews and a loader that is a nested binding of an
 * included layout. Either inflate overload ends in bind. Bind resolves the loader first and binds
 * its contents, then finds the remaining four views, throwing with the first id it cannot find.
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

import com.github.mikephil.charting.charts.PieChart;

import it.telnotor.myfastweb.R;

public final class FragmentOnlineActivitiesPieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding; its views belong to the included layout and are reached through this object.
   */
  @NonNull
  public final LayoutNexxtDbItemLoaderRoundedCornersBinding loader;

  @NonNull
  public final PieChart pieChartOnlineActivities;

  @NonNull
  public final RecyclerView rvOnlineActivitiesPie;

  @NonNull
  public final TextView tvPieOnlineActivitiesTotal;

  @NonNull
  public final TextView tvPieOnlineActivitiesTotalTitle;

  /**
   * Private; the arguments come from bind, which passes the nested loader binding in place of the
   * loader view.
   */
  private FragmentOnlineActivitiesPieBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNexxtDbItemLoaderRoundedCornersBinding loader,
      @NonNull PieChart pieChartOnlineActivities, @NonNull RecyclerView rvOnlineActivitiesPie,
      @NonNull TextView tvPieOnlineActivitiesTotal,
      @NonNull TextView tvPieOnlineActivitiesTotalTitle) {
    this.rootView = rootView;
    this.loader = loader;
    this.pieChartOnlineActivities = pieChartOnlineActivities;
    this.rvOnlineActivitiesPie = rvOnlineActivitiesPie;
    this.tvPieOnlineActivitiesTotal = tvPieOnlineActivitiesTotal;
    this.tvPieOnlineActivitiesTotalTitle = tvPieOnlineActivitiesTotalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineActivitiesPieBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineActivitiesPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true a non-null parent is required,
    // since addView is invoked on it.
    View root = inflater.inflate(R.layout.fragment_online_activities_pie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineActivitiesPieBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loader;
      // The loader is checked first, so a missing loader is reported even if the chart or list is
      // also missing.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // This nested bind can throw on its own for views inside the loader layout, before the pie
      // chart is looked up.
      LayoutNexxtDbItemLoaderRoundedCornersBinding binding_loader = LayoutNexxtDbItemLoaderRoundedCornersBinding.bind(loader);

      id = R.id.pieChartOnlineActivities;
      PieChart pieChartOnlineActivities = ViewBindings.findChildViewById(rootView, id);
      if (pieChartOnlineActivities == null) {
        break missingId;
      }

      id = R.id.rvOnlineActivitiesPie;
      RecyclerView rvOnlineActivitiesPie = ViewBindings.findChildViewById(rootView, id);
      if (rvOnlineActivitiesPie == null) {
        break missingId;
      }

      id = R.id.tvPieOnlineActivitiesTotal;
      TextView tvPieOnlineActivitiesTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPieOnlineActivitiesTotal == null) {
        break missingId;
      }

      id = R.id.tvPieOnlineActivitiesTotalTitle;
      TextView tvPieOnlineActivitiesTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPieOnlineActivitiesTotalTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentOnlineActivitiesPieBinding((ConstraintLayout) rootView,
          binding_loader, pieChartOnlineActivities, rvOnlineActivitiesPie,
          tvPieOnlineActivitiesTotal, tvPieOnlineActivitiesTotalTitle);
    }
    // For example, a layout lacking only tvPieOnlineActivitiesTotalTitle passes four checks and
    // reports package:id/tvPieOnlineActivitiesTotalTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
