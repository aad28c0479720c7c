/*
 * Wraps the online activities upload layout: a line chart from the charting library plus three
 * TextViews under a ConstraintLayout root. Both inflate overloads hand the new tree to bind, which
 * resolves the chart, then tvAverage, tvUpload and tvUploadValue, and throws naming the first one
 * missing. Otherwise the binding exposes them as final fields, and getRoot returns the root.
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

public final class FragmentOnlineActivitiesUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart onlineActivitiesUploadChart;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUploadValue;

  /**
   * Private; instances exist only after bind has found all four views.
   */
  private FragmentOnlineActivitiesUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart onlineActivitiesUploadChart, @NonNull TextView tvAverage,
      @NonNull TextView tvUpload, @NonNull TextView tvUploadValue) {
    this.rootView = rootView;
    this.onlineActivitiesUploadChart = onlineActivitiesUploadChart;
    this.tvAverage = tvAverage;
    this.tvUpload = tvUpload;
    this.tvUploadValue = tvUploadValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineActivitiesUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineActivitiesUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root and not the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_online_activities_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineActivitiesUploadBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // The block exits normally only through the return; every break leads to the throw below.
    missingId: {
      id = R.id.onlineActivitiesUploadChart;
      LineChart onlineActivitiesUploadChart = ViewBindings.findChildViewById(rootView, id);
      if (onlineActivitiesUploadChart == null) {
        break missingId;
      }

      id = R.id.tvAverage;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tvUploadValue;
      TextView tvUploadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadValue == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a ConstraintLayout.
      return new FragmentOnlineActivitiesUploadBinding((ConstraintLayout) rootView,
          onlineActivitiesUploadChart, tvAverage, tvUpload, tvUploadValue);
    }
    // If, say, the chart is missing, id still holds R.id.onlineActivitiesUploadChart, because it
    // is the first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
