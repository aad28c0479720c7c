/*
 * Draws a non-interactive line chart of speed-test downloads and uploads over the last week or the
 * current day, with a dashed line for each average. onCreate reads the range, a JSON list of
 * SpeedTestValue and the two averages from the arguments into fields. onCreateView then inflates
 * the layout, and setupViews configures the chart from those fields, so onCreate must run first.
 * Each measurement's time is mapped to a fraction of the time window, so the x axis always runs
 * from 0 to 1. The chart's own x labels are turned off, and a row of TextViews added under the
 * chart shows weekday or hour labels.
 */
package it.telnotor.myfastweb.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.model.SpeedTestValue;
import it.telnotor.myfastweb.utils.Constants;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FastgateLineChartFragment extends BaseFragment {

    /**
     * Bundle keys read in onCreate; ARG_VALUES holds the measurements as a Gson JSON string, not
     * as parcelables.
     */
    public static final String ARG_RANGE = "arg_range";
    public static final String ARG_VALUES = "arg_values";
    public static final String ARG_AVG_DONWLOAD = "arg_avg_download";
    public static final String ARG_AVG_UPLOAD = "arg_avg_upload";

    private static final String TAG = FastgateLineChartFragment.class.getName();

    private Range mRange = Range.WEEK;
    /**
     * Starts empty so the chart shows the empty text when no values are passed; setupChart also
     * treats a null list as empty.
     */
    private List<SpeedTestValue> mValues = new ArrayList<>();
    private double mAvgDownload = 0.0d;
    private double mAvgUpload = 0.0d;

    private LineChart mLineChart;
    private LinearLayout mChartBg;
    private TextView mEmptyText;

    private void addChartBgLabels() {
        Calendar calendar;
        switch (mRange) {
            case WEEK:
                calendar = Calendar.getInstance();
                // Eight labels, today first, then going back one day each, each inserted at the
                // front so the oldest is drawn at the left.
                for (int i = 0; i < 8; i++) {
                    // "EEE" gives the short weekday name in the default locale, upper-cased below;
                    // the date is read before the calendar steps back, so the first label is
                    // today.
                    final String txt = new SimpleDateFormat("EEE", Locale.getDefault()).format(calendar.getTime());
                    calendar.add(Calendar.DAY_OF_YEAR, -1);
                    final TextView tv = createLabelTextView();
                    tv.setText(txt.toUpperCase());
                    mChartBg.addView(tv, 0);
                }
                break;
            case DAY:
                // add labels every 4 hours, 5 times
                calendar = Calendar.getInstance();
                for (int i = 0; i < 5; i++) {
                    // The same calendar is reset on each pass, giving 04:00, 08:00, 12:00, 16:00
                    // and 20:00, appended in that order from left to right.
                    calendar.set(Calendar.HOUR_OF_DAY, (i + 1) * 4);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    final TextView tv = createLabelTextView();
                    tv.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.getTime()));
                    mChartBg.addView(tv);
                }
                break;
        }
    }

    private TextView createLabelTextView() {
        final TextView tv = new TextView(getActivity());
        // Width 0 with weight 1 gives every label an equal share of the LinearLayout's space, so 8
        // or 5 labels spread evenly over the chart width.
        final LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        tv.setTextColor(MyTelnotor.getGlobalContext().getResources().getColor(R.color.fw_brownish_grey));
        tv.setLayoutParams(lParams);
        tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        final int padding = MyTelnotor.getGlobalContext().getResources().getDimensionPixelSize(R.dimen.padding_small);
        tv.setPadding(0, 0, 0, padding);
        tv.setLines(1);
        return tv;
    }

    private void setupChart() {
        mLineChart.setNoDataText("");
        mLineChart.setTouchEnabled(false);
        mLineChart.setDragEnabled(false);
        mLineChart.setScaleEnabled(false);
        mLineChart.setScaleXEnabled(false);
        mLineChart.setScaleYEnabled(false);
        mLineChart.setPinchZoom(false);
        mLineChart.setDoubleTapToZoomEnabled(false);
        mLineChart.setMinOffset(0);
        mLineChart.setExtraTopOffset(40);
        mLineChart.setExtraBottomOffset(30);
        mLineChart.getAxisLeft().setEnabled(false);
        mLineChart.getAxisLeft().setSpaceTop(0.5f);
        mLineChart.getAxisLeft().setSpaceBottom(0.5f);
        mLineChart.getAxisLeft().setAxisMinimum(0);
        mLineChart.getAxisRight().setEnabled(false);
        mLineChart.getAxisRight().setSpaceTop(0.5f);
        mLineChart.getAxisRight().setSpaceBottom(0.5f);
        mLineChart.getAxisRight().setAxisMinimum(0);

        mLineChart.getXAxis().setTextColor(MyTelnotor.getGlobalContext().getResources().getColor(R.color.fw_grey));
        // X labels are not drawn by the chart; the TextViews built in addChartBgLabels take their
        // place.
        mLineChart.getXAxis().setValueFormatter(null);
        mLineChart.getXAxis().setDrawLabels(false);
        mLineChart.getXAxis().setTextSize(14);
        mLineChart.getXAxis().setAxisLineWidth(2);
        mLineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mLineChart.getXAxis().setDrawGridLines(false);
        mLineChart.getXAxis().setAxisLineColor(MyTelnotor.getGlobalContext().getResources().getColor(R.color.fw_brownish_grey));
        mLineChart.getXAxis().setAvoidFirstLastClipping(true);

        mLineChart.setDescription(null);
        mLineChart.getLegend().setEnabled(false);

        // End is the next day with its hour set to 0; start depends on the range, and both keep
        // the current minutes and seconds, so the window is about 8 days for WEEK and 24 hours for
        // DAY.
        final Calendar startCalendar = Calendar.getInstance();
        final Calendar endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.DAY_OF_YEAR, 1);
        endCalendar.set(Calendar.HOUR_OF_DAY, 0);
        switch (mRange) {
            case WEEK:
                startCalendar.add(Calendar.WEEK_OF_YEAR, -1);
                startCalendar.set(Calendar.HOUR_OF_DAY, 0);
                mLineChart.getXAxis().setLabelCount(8, true);
                break;
            case DAY:
                startCalendar.set(Calendar.HOUR_OF_DAY, 0);
                mLineChart.getXAxis().setLabelCount(24, true);
                break;
        }
        // The axis runs from 0 to 1 because x values below are fractions of the window, not
        // timestamps.
        mLineChart.getXAxis().setAxisMinimum(0);
        final float totalMillis = (float) endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis();
        mLineChart.getXAxis().setAxisMaximum(1f);

        // An empty or null list leaves the chart without data; since the no-data text is "", only
        // the empty text view shows.
        if (mValues != null && mValues.size() > 0) {
            final List<Entry> dEntries = new ArrayList<>();
            final List<Entry> uEntries = new ArrayList<>();
            final List<Entry> dAvgEntries = new ArrayList<>();
            final List<Entry> uAvgEntries = new ArrayList<>();
            for (int i = 0; i < mValues.size(); i++) {
                final SpeedTestValue value = mValues.get(i);
                final Date date;
                try {
                    // A date that fails to parse is logged and skipped, so one bad entry does not
                    // hide the rest; a null result is also skipped.
                    date = Constants.formatFastgateDate.parse(value.getDate());
                    if (date != null) {
                        // Position in the window as a fraction: for DAY, a test 6 hours after
                        // start gives 6/24 = 0.25. A test before the start gives a negative x and
                        // lies outside the 0 to 1 axis.
                        final float xValue = ((float) date.getTime() - startCalendar.getTimeInMillis()) / totalMillis;
                        dEntries.add(new Entry(xValue, value.getDownstream()));
                        uEntries.add(new Entry(xValue, value.getUpstream()));
                    }
                } catch (ParseException e) {
                    DLog.e(TAG, e.getMessage());
                }
            }
            // Each average is a flat line across the whole axis at x 0, 0.9 and 1. The middle
            // point exists only so MyValueFormatter has a point to label near the right edge.
            dAvgEntries.add(new Entry(0, (float) mAvgDownload));
            uAvgEntries.add(new Entry(0, (float) mAvgUpload));
            dAvgEntries.add(new Entry(0.9f, (float) mAvgDownload));
            uAvgEntries.add(new Entry(0.9f, (float) mAvgUpload));
            dAvgEntries.add(new Entry(1, (float) mAvgDownload));
            uAvgEntries.add(new Entry(1, (float) mAvgUpload));

            final LineDataSet downloadSet = new LineDataSet(dEntries, "Download");
            downloadSet.setColor(MyTelnotor.getGlobalContext().getResources().getColor(R.color.fw_yellow));
            downloadSet.setLineWidth(3);
            downloadSet.setDrawValues(false);
            downloadSet.setDrawCircles(false);

            final LineDataSet uploadSet = new LineDataSet(uEntries, "Upload");
            uploadSet.setColor(MyTelnotor.getGlobalContext().getResources().getColor(android.R.color.white));
            uploadSet.setLineWidth(3);
            uploadSet.setDrawValues(false);
            uploadSet.setDrawCircles(false);

            // The average lines are dashed and thinner, in the same colour as their measured line,
            // and are the only sets that draw value text.
            final LineDataSet downloadSetAvg = new LineDataSet(dAvgEntries, "DownloadAvg");
            downloadSetAvg.setColor(MyTelnotor.getGlobalContext().getResources().getColor(R.color.fw_yellow));
            downloadSetAvg.setLineWidth(2);
            downloadSetAvg.setDrawValues(true);
            downloadSetAvg.setDrawCircles(false);
            downloadSetAvg.enableDashedLine(5, 5, 0);
            downloadSetAvg.setValueTextColor(MyTelnotor.getGlobalContext().getResources().getColor(R.color.fw_yellow));
            downloadSetAvg.setValueTextSize(12);
            downloadSetAvg.setValueFormatter(new MyValueFormatter());

            final LineDataSet uploadSetAvg = new LineDataSet(uAvgEntries, "UploadAvg");
            uploadSetAvg.setColor(MyTelnotor.getGlobalContext().getResources().getColor(android.R.color.white));
            uploadSetAvg.setLineWidth(2);
            uploadSetAvg.setDrawValues(true);
            uploadSetAvg.setDrawCircles(false);
            uploadSetAvg.enableDashedLine(5, 5, 0);
            uploadSetAvg.setValueTextColor(MyTelnotor.getGlobalContext().getResources().getColor(android.R.color.white));
            uploadSetAvg.setValueTextSize(12);
            uploadSetAvg.setValueFormatter(new MyValueFormatter());

            // The average sets are added first, so they are drawn first and the measured lines
            // render over them.
            final LineData data = new LineData();
            data.addDataSet(downloadSetAvg);
            data.addDataSet(uploadSetAvg);
            data.addDataSet(downloadSet);
            data.addDataSet(uploadSet);
            mLineChart.setData(data);
        } else {
            // This is the only place the empty text is made visible; the background labels are
            // still added by setupViews.
            mEmptyText.setVisibility(View.VISIBLE);
        }
    }

    private void setupViews(View view) {
        mLineChart = view.findViewById(R.id.fastgate_line_chart);
        mChartBg = view.findViewById(R.id.fastgate_line_chart_bg);
        mEmptyText = view.findViewById(R.id.fastgate_line_chart_empty_text);

        // The views must be found first: setupChart uses mLineChart and mEmptyText, and
        // addChartBgLabels adds to mChartBg.
        setupChart();
        addChartBgLabels();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        if (args != null) {
            // A missing ARG_VALUES keeps the empty default list; getDouble returns 0.0 for a
            // missing average.
            mRange = (Range) args.get(ARG_RANGE);
            if (args.containsKey(ARG_VALUES)) {
                // The TypeToken gives Gson the generic List<SpeedTestValue> type, which a plain
                // class literal cannot express.
                mValues = new Gson().fromJson(args.getString(ARG_VALUES), new TypeToken<List<SpeedTestValue>>() {
                }.getType());
            }
            mAvgDownload = args.getDouble(ARG_AVG_DONWLOAD);
            mAvgUpload = args.getDouble(ARG_AVG_UPLOAD);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View v = inflater.inflate(R.layout.fragment_fastgate_line_chart, container, false);
        setupViews(v);
        return v;
    }

    public enum Range {
        WEEK, DAY
    }

    /**
     * Labels each average line once: the entry at x 0.9 shows its y value run through
     * Utils.bitsToMbits and the fastgate_line_speed_format string, and all other points show
     * nothing.
     */
    private static class MyValueFormatter extends ValueFormatter {

        @Override
        public String getPointLabel(Entry entry) {
            // Routes point labels through the same rule; the index and null handler are not read
            // by getFormattedValue.
            return getFormattedValue(entry.getY(), entry, 0, null);
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            // Exact float comparison works because the labelled entries were built from the same
            // 0.9f literal in setupChart.
            if (entry.getX() == 0.9f) {
                return MyTelnotor.getGlobalContext().getString(R.string.fastgate_line_speed_format,
                        String.valueOf(Utils.bitsToMbits(entry.getY())));
            }
            return "";
        }

    }

}
