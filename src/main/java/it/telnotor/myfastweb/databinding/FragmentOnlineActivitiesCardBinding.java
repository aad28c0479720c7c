/*
 * Wraps a card layout that pairs a bar chart from the charting library with a loader, which is
 * itself a nested binding of an included layout. The inflate overloads build the view tree and
 * defer to bind. Bind resolves the chart first and then the loader, throwing with the first
 * missing id's name, and getRoot returns the ConstraintLayout root that was passed to bind.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import it.telnotor.myfastweb.R;

public final class FragmentOnlineActivitiesCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart barChartOnlineActivities;

  /**
   * A binding object, not a View; its own views are resolved by
   * LayoutNexxtDbItemLoaderRoundedCornersBinding.bind.
   */
  @NonNull
  public final LayoutNexxtDbItemLoaderRoundedCornersBinding loader;

  private FragmentOnlineActivitiesCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barChartOnlineActivities,
      @NonNull LayoutNexxtDbItemLoaderRoundedCornersBinding loader) {
    this.rootView = rootView;
    this.barChartOnlineActivities = barChartOnlineActivities;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineActivitiesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineActivitiesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_online_activities_card, parent, false);
    // With attachToParent true, a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineActivitiesCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.barChartOnlineActivities;
      BarChart barChartOnlineActivities = ViewBindings.findChildViewById(rootView, id);
      if (barChartOnlineActivities == null) {
        break missingId;
      }

      id = R.id.loader;
      // Typed as a plain View because only its presence is checked here; typed access comes from
      // the nested bind below.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LayoutNexxtDbItemLoaderRoundedCornersBinding binding_loader = LayoutNexxtDbItemLoaderRoundedCornersBinding.bind(loader);

      // Fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentOnlineActivitiesCardBinding((ConstraintLayout) rootView,
          barChartOnlineActivities, binding_loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
