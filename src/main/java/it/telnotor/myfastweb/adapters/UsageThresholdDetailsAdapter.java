/*
 * Lists allowance entries in a table with four columns: name, available amount, used amount and
 * threshold. setItems turns each Entry into a private UsageThresholdDetailItem and appends it.
 * onBindViewHolder fills the four columns through the generate*String helpers. In each numeric
 * column, -1 marks a value as not available; any other value is shown with two decimals followed
 * by the unit.
 */
package it.telnotor.myfastweb.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.model.Entry;
import it.telnotor.myfastweb.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class UsageThresholdDetailsAdapter extends RecyclerView.Adapter<UsageThresholdDetailsAdapter.ItemThresholdDetailViewHolder> {

    private Context context;
    private LayoutInflater mLayoutInflater;
    private List<UsageThresholdDetailItem> mUsageThresholdDetailListItems = new ArrayList<>();

    public UsageThresholdDetailsAdapter(Context context) {
        this.context = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mUsageThresholdDetailListItems.size();
    }

    @NonNull
    @Override
    public ItemThresholdDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.usage_details_overage_item_cell, parent, false);
        return new ItemThresholdDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemThresholdDetailViewHolder holder, int position) {
        final UsageThresholdDetailItem item = mUsageThresholdDetailListItems.get(position);
        // Typefaces are reset to normal on every bind, so each row is drawn in the normal style
        // whatever the recycled view held before.
        holder.tvType.setTypeface(null, Typeface.NORMAL);
        holder.tvAvailability.setTypeface(null, Typeface.NORMAL);
        holder.tvUsed.setTypeface(null, Typeface.NORMAL);
        holder.tvThreshold.setTypeface(null, Typeface.NORMAL);

        holder.tvType.setText(generateTypeString(item));
        holder.tvAvailability.setText(generateAvailabilityString(item));
        holder.tvUsed.setText(generateUsedString(item));
        holder.tvThreshold.setText(generateThresholdString(item));
    }

    /**
     * Appends instead of replacing: the list is never cleared, so two calls show both batches, one
     * after the other.
     */
    public void setItems(List<Entry> entries) {
        for (Entry entry : entries) {
            UsageThresholdDetailItem item = new UsageThresholdDetailItem();
            item.name = entry.getName();
            item.available = entry.getAvailable();
            item.used = entry.getUsed();
            item.threshold = entry.getThreshold();
            item.unit = entry.getUnit();
            item.starCount = entry.getStarCount();
            mUsageThresholdDetailListItems.add(item);
        }
        notifyDataSetChanged();
    }

    private String generateTypeString(UsageThresholdDetailItem item) {
        // new StringBuilder needs a non-null name; a null name throws NullPointerException during
        // binding.
        return (new StringBuilder(item.name)).toString();
    }

    private String generateAvailabilityString(UsageThresholdDetailItem item) {
        String availabilityString;
        // The cast truncates toward zero before the comparison, so -1.0 and also -1.7 count as not
        // available, while -0.5 becomes 0 and is shown as a number. Otherwise the two-decimal text
        // is joined to the unit with no space.
        if ((int) item.available == -1){
            availabilityString = context.getResources().getString(R.string.not_available);
        }
        else {
            availabilityString = Utils.formatDoubleTwoDecimals(item.available) + item.unit;
        }

        return availabilityString;
    }

    private String generateUsedString(UsageThresholdDetailItem item) {
        String usedString;
        // Uses the same -1 rule and formatting as the availability column, here for the used
        // amount.
        if ((int) item.used == -1){
            usedString = context.getResources().getString(R.string.not_available);
        }
        else {
            usedString = Utils.formatDoubleTwoDecimals(item.used) + item.unit;
        }
        return usedString;
    }

    private String generateThresholdString(UsageThresholdDetailItem item) {
        String thresholdString;
        // Same rule for the threshold: e.g. 5.0 with unit "GB" gives the two-decimal text from
        // Utils immediately followed by "GB".
        if ((int) item.threshold == -1){
            thresholdString = context.getResources().getString(R.string.not_available);
        }
        else {
            thresholdString = Utils.formatDoubleTwoDecimals(item.threshold) + item.unit;
        }
        return thresholdString;
    }

    /**
     * Copied values of one Entry; the three doubles use -1 to mean not available.
     */
    private static class UsageThresholdDetailItem {
        String name;
        double available;
        double used;
        double threshold;
        String unit;
        int starCount;
    }

    /**
     * Typed holder, so onBindViewHolder needs no casts. Its four columns are looked up once per
     * inflated row.
     */
    public static class ItemThresholdDetailViewHolder extends RecyclerView.ViewHolder {
        public TextView tvType;
        public TextView tvAvailability;
        public TextView tvUsed;
        public TextView tvThreshold;
        public TableRow rowContainer;

        public ItemThresholdDetailViewHolder(View view) {
            super(view);
            tvType =  view.findViewById(R.id.tv_type);
            tvAvailability = view.findViewById(R.id.tv_availability);
            tvUsed = view.findViewById(R.id.tv_used);
            tvThreshold = view.findViewById(R.id.tv_threshold);
            rowContainer = view.findViewById(R.id.tr_container);
        }
    }
}
