/*
 * Lists past speed-test results in a RecyclerView, one row each with execution date and time,
 * download and upload. Rows alternate between two cell layouts by position parity through
 * getItemViewType and onCreateViewHolder, while onBindViewHolder fills the same text views in
 * either. The semaphore value and the show-speed-indicators flag decide whether speeds or a status
 * word are shown and in which colour.
 */
package it.telnotor.myfastweb.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.model.SpeedTestResult;
import it.telnotor.myfastweb.utils.Constants;
import it.telnotor.myfastweb.utils.DLog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SpeedtestHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SpeedTestResult> items = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private Context context;
    private static final String TAG = SpeedtestHistoryAdapter.class.getName();

    public SpeedtestHistoryAdapter(Context context) {
        this.context = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public static class SpeedtestHistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView tvData, tvDownload, tvUpload;
        public TableRow rowContainer;

        public SpeedtestHistoryViewHolder(@NonNull View view) {
            super(view);
            tvData = view.findViewById(R.id.tvData);
            tvDownload = view.findViewById(R.id.tvDownload);
            tvUpload = view.findViewById(R.id.tvUpload);
            rowContainer = view.findViewById(R.id.tableRow);
        }
    }

    /**
     * Even positions give type 0 and odd positions type 1, so the RecyclerView recycles a holder
     * only into rows of the same parity and the alternating layout holds while scrolling.
     */
    @Override
    public int getItemViewType(int position) {
       if(position%2 == 0)
            return 0;
       else
            return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Type 0 (even rows) uses cell_speedtest_history_2 and type 1 (odd rows)
        // cell_speedtest_history_1. Both layouts need tvData, tvDownload, tvUpload and tableRow,
        // since one holder class looks them up.
        if(viewType != 0 )
            v = mLayoutInflater.inflate(R.layout.cell_speedtest_history_1, parent, false);
        else
            v = mLayoutInflater.inflate(R.layout.cell_speedtest_history_2, parent, false);
        return new SpeedtestHistoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SpeedTestResult item = items.get(position);

        Date d = null;
        try {
            // The execution time is parsed from formatDateBE and shown with seconds through
            // formatHoursSeconds.
            d = Constants.formatDateBE.parse(item.getExecutedOn());
        } catch (ParseException e) {
            DLog.e(TAG, e.getMessage());
        }

        if (d != null) {
            String formattedDate = Constants.formatDateAPP.format(d);
            String formattedTime = Constants.formatHoursSeconds.format(d);
            Object[] pippo = {formattedDate, formattedTime};

            ((SpeedtestHistoryViewHolder) holder).tvData.setText(MyTelnotor.getGlobalContext().getString(R.string.date_template_two_tokens, pippo));
        }



        // A semaphore of 2 counts as red. With speed indicators on, both columns show value and
        // unit; with them off, both show the same word, unreachable for red and unstable
        // otherwise.
        boolean isSemaphoreRed = item.getSemaphore() == 2;
        if(item.isShowSpeedIndicators()){
            ((SpeedtestHistoryViewHolder) holder).tvDownload.setText(context.getString(R.string.prefix_speed, String.valueOf(item.getDownlink()), item.getMeasureUnit()));
            ((SpeedtestHistoryViewHolder) holder).tvUpload.setText(context.getString(R.string.prefix_speed, String.valueOf(item.getUplink()), item.getMeasureUnit()));

        }else{
            String txt = context.getResources().getString( isSemaphoreRed ? R.string.string_unreachable : R.string.string_unstable );
            ((SpeedtestHistoryViewHolder) holder).tvDownload.setText(txt);
            ((SpeedtestHistoryViewHolder) holder).tvUpload.setText(txt);
        }

        // Colour depends only on the semaphore: semaphore 2 with indicators on shows the speeds in
        // orange, and every other value gives green. Both branches set it, so a recycled row never
        // keeps the previous colour.
        if (isSemaphoreRed) {
            int color = ContextCompat.getColor(context, R.color.orange_semaforo);
            ((SpeedtestHistoryViewHolder) holder).tvDownload.setTextColor(color);
            ((SpeedtestHistoryViewHolder) holder).tvUpload.setTextColor(color);
        } else {
            int color = ContextCompat.getColor(context, R.color.telnotor_green_primary);
            ((SpeedtestHistoryViewHolder) holder).tvDownload.setTextColor(color);
            ((SpeedtestHistoryViewHolder) holder).tvUpload.setTextColor(color);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces all results with a copy of the given list and rebinds every row.
     */
    public void setItems(List<SpeedTestResult> items) {
        this.items.clear();

        this.items.addAll(items);

        notifyDataSetChanged();
    }
}
