/*
 * Shows WowfiTrafficDataItem records as rows with a date, a time, a volume and a progress bar.
 * setItems replaces the adapter's list with the given items. onBindViewHolder renders each item
 * directly, without an intermediate row object.
 */
package it.telnotor.myfastweb.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.model.WowfiTrafficDataItem;
import it.telnotor.myfastweb.utils.Constants;
import it.telnotor.myfastweb.utils.DLog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WowfiUsageDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = WowfiUsageDetailsAdapter.class.getName();
    private Context context;
    private LayoutInflater mLayoutInflater;
    private List<WowfiTrafficDataItem> mWowfiUsageDetailItems = new ArrayList<>();

    public WowfiUsageDetailsAdapter(Context context) {
        this.context = context;
        this.mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mWowfiUsageDetailItems = new ArrayList<>();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mWowfiUsageDetailItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(2131559112, parent, false);
        return new ItemDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final WowfiTrafficDataItem item = mWowfiUsageDetailItems.get(position);

        Date date = null;
        try {
            // A date that fails to parse is logged and the date text is cleared for this row.
            date = Constants.formatDateBE.parse(item.getDate());
        } catch (ParseException e) {
            DLog.e(TAG, e.getMessage());
        }
        // The parsed date is shown in the app's date format only; the time comes separately from
        // getTime.
        if (date != null) {
            String dateString = Constants.formatDateAPP.format(date);
            ((ItemDetailViewHolder) holder).tvData.setText(dateString);
        } else {
            ((ItemDetailViewHolder) holder).tvData.setText("");
        }

        String time = item.getTime();
        // A null time blanks the time text, so a recycled row does not keep the previous item's
        // time.
        if(time!= null) {
            ((ItemDetailViewHolder) holder).tvTime.setText(time);
            ((ItemDetailViewHolder) holder).tvData.setVisibility(View.VISIBLE);
        } else {
            ((ItemDetailViewHolder) holder).tvTime.setText("");
        }

        // The volume and its unit are the two arguments of a string resource, and the progress bar
        // then takes the item's percentage as is.
        String volume = context.getString(R.string.usage_detail_date,item.getVolume(), item.getUnitMeasure());
        ((ItemDetailViewHolder) holder).tvVolume.setText(volume);
        ((ItemDetailViewHolder) holder).pbPercentage.setProgress(item.getPercentage());
    }

    /**
     * Replaces the rows. The list holds the same item objects that were passed in, so a later
     * change to an item appears only after it is bound again.
     */
    public void setItems(List<WowfiTrafficDataItem> items) {
        mWowfiUsageDetailItems.clear();
        mWowfiUsageDetailItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Each holder looks up its four views once, when its row is inflated.
     */
    public class ItemDetailViewHolder extends RecyclerView.ViewHolder {
        public TextView tvData;
        public TextView tvTime;
        public TextView tvVolume;
        public ProgressBar pbPercentage;

        public ItemDetailViewHolder(View view) {
            super(view);
            tvData = view.findViewById(2131366318);
            tvTime = view.findViewById(2131366322);
            tvVolume = view.findViewById(2131366324);
            pbPercentage = view.findViewById(2131366321);
        }
    }

}
