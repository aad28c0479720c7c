/*
 * Typed holder for three views of the fragment_fastgate_line_chart layout: an MPAndroidChart
 * LineChart, a background LinearLayout and a TextView. inflate inflates the layout and calls bind.
 * bind finds each view by ID in turn and throws NullPointerException naming the first one that is
 * absent. The layout root must be a RelativeLayout.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import it.telnotor.myfastweb.R;

public final class FragmentFastgateLineChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineChart fastgateLineChart;

  @NonNull
  public final LinearLayout fastgateLineChartBg;

  @NonNull
  public final TextView fastgateLineChartEmptyText;

  private FragmentFastgateLineChartBinding(@NonNull RelativeLayout rootView,
      @NonNull LineChart fastgateLineChart, @NonNull LinearLayout fastgateLineChartBg,
      @NonNull TextView fastgateLineChartEmptyText) {
    this.rootView = rootView;
    this.fastgateLineChart = fastgateLineChart;
    this.fastgateLineChartBg = fastgateLineChartBg;
    this.fastgateLineChartEmptyText = fastgateLineChartEmptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastgateLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastgateLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout root, then adds that root to parent by
    // hand. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fastgate_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastgateLineChartBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the throw below, with id still holding that lookup's ID.
    missingId: {
      id = R.id.fastgate_line_chart;
      LineChart fastgateLineChart = ViewBindings.findChildViewById(rootView, id);
      if (fastgateLineChart == null) {
        break missingId;
      }

      id = R.id.fastgate_line_chart_bg;
      LinearLayout fastgateLineChartBg = ViewBindings.findChildViewById(rootView, id);
      if (fastgateLineChartBg == null) {
        break missingId;
      }

      id = R.id.fastgate_line_chart_empty_text;
      TextView fastgateLineChartEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (fastgateLineChartEmptyText == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new FragmentFastgateLineChartBinding((RelativeLayout) rootView, fastgateLineChart,
          fastgateLineChartBg, fastgateLineChartEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
