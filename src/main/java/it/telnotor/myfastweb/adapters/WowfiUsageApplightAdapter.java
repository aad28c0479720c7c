/*
 * Lists WOW-Fi traffic items, each as a date and a volume with its unit. setItems copies the given
 * items into the adapter's own list and redraws everything; binding converts each date from the
 * formatDateBE pattern to formatDateAPP, keeping the raw text when parsing fails.
 */
package it.telnotor.myfastweb.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.databinding.CellWowfiusageApplightBinding;
import it.telnotor.myfastweb.model.WowfiTrafficDataItem;
import it.telnotor.myfastweb.utils.Constants;
import it.telnotor.myfastweb.utils.DLog;

/**
 * Rows of the WOW-Fi usage sheet: the day of each session and the traffic it used.
 */
public class WowfiUsageApplightAdapter extends RecyclerView.Adapter<WowfiUsageApplightAdapter.ItemViewHolder> {

    private static final String TAG = WowfiUsageApplightAdapter.class.getName();
    private final Context context;
    private final LayoutInflater mLayoutInflater;
    /**
     * The adapter's own copy: the caller's list can change without affecting rows until setItems
     * runs again.
     */
    private final List<WowfiTrafficDataItem> mItems = new ArrayList<>();

    public WowfiUsageApplightAdapter(Context context) {
        this.context = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(CellWowfiusageApplightBinding.inflate(mLayoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        WowfiTrafficDataItem item = mItems.get(position);
        String day = item.getDate();
        // On a ParseException the message is logged and the raw date is shown; a null parse result
        // also keeps the raw text.
        try {
            Date date = Constants.formatDateBE.parse(item.getDate());
            if (date != null) {
                day = Constants.formatDateAPP.format(date);
            }
        } catch (ParseException e) {
            DLog.e(TAG, e.getMessage());
        }
        holder.tvDate.setText(day);
        // The volume and then its unit fill the usage_detail_date format string, so that string
        // decides how they appear.
        holder.tvVolume.setText(context.getString(R.string.usage_detail_date, item.getVolume(), item.getUnitMeasure()));
    }

    /**
     * Replaces all rows with the given items.
     */
    public void setItems(List<WowfiTrafficDataItem> items) {
        // Passing null clears every row.
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView tvDate;
        final TextView tvVolume;

        ItemViewHolder(CellWowfiusageApplightBinding binding) {
            super(binding.getRoot());
            tvDate = binding.wowfiUsageDataApplight;
            tvVolume = binding.wowfiUsageVolumeApplight;
        }
    }
}
