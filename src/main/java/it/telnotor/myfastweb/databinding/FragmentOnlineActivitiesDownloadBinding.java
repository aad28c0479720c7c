/*
 * Wraps the online activities download layout: a line chart from the charting library and three
 * TextViews under a ConstraintLayout root. Inflate creates the tree and passes it to bind, which
 * requires all four children and throws for the first missing one, naming it by its resource name.
 * The resulting binding exposes the found views as final fields.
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

import com.github.mikephil.charting.charts.LineChart;

import it.telnotor.myfastweb.R;

public final class FragmentOnlineActivitiesDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart onlineActivitiesDownloadChart;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvDownloadValue;

  @NonNull
  public final TextView tvUpload;

  /**
   * Constructed only inside bind, so no field can be null once an instance exists.
   */
  private FragmentOnlineActivitiesDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart onlineActivitiesDownloadChart, @NonNull TextView tvAverage,
      @NonNull TextView tvDownloadValue, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.onlineActivitiesDownloadChart = onlineActivitiesDownloadChart;
    this.tvAverage = tvAverage;
    this.tvDownloadValue = tvDownloadValue;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineActivitiesDownloadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineActivitiesDownloadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from the container even when
    // it is not attached. The addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_online_activities_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineActivitiesDownloadBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // The four checks run in constructor order; the first null breaks out with id pointing at that
    // view.
    missingId: {
      id = R.id.onlineActivitiesDownloadChart;
      LineChart onlineActivitiesDownloadChart = ViewBindings.findChildViewById(rootView, id);
      if (onlineActivitiesDownloadChart == null) {
        break missingId;
      }

      id = R.id.tvAverage;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tvDownloadValue;
      TextView tvDownloadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadValue == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentOnlineActivitiesDownloadBinding((ConstraintLayout) rootView,
          onlineActivitiesDownloadChart, tvAverage, tvDownloadValue, tvUpload);
    }
    // getResourceName turns the numeric id into a package:id/entry string, for example one ending
    // in id/tvUpload when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
