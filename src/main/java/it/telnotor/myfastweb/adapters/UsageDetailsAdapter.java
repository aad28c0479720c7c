/*
 * Displays usage records for one ServiceType as striped table rows. setItems copies each
 * UsageDetail into a private UsageDetailItem and replaces the previous rows. onBindViewHolder
 * formats the date and amount on every row and shows extra columns according to the ServiceType
 * fixed at construction. Even and odd positions are inflated from two different row layouts.
 */
package it.telnotor.myfastweb.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.model.UsageDetail;
import it.telnotor.myfastweb.model.enums.ServiceType;
import it.telnotor.myfastweb.utils.Constants;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UsageDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = UsageDetailsAdapter.class.getName();
    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Fixed for the adapter's lifetime, so every row shows the same set of columns.
     */
    private ServiceType mServiceType;
    private List<UsageDetailItem> mUsageDetailListItems = new ArrayList<>();

    public UsageDetailsAdapter(Context context, ServiceType type) {
        this.context = context;
        this.mServiceType = type;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so a record's id changes whenever rows before it change.
        return position;
    }

    @Override
    public int getItemCount() {
        return mUsageDetailListItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Alternates 0 and 1 by position parity, e.g. position 4 gets 0 and position 5 gets 1.
        // onCreateViewHolder maps these to the even and odd row layouts.
        return ((position % 2 == 0) ? 0 : 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate((viewType == 0) ? R.layout.usage_details_cell_item : R.layout.usage_details_cell_item_odd, parent, false);
        return new ItemDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final UsageDetailItem item = mUsageDetailListItems.get(position);
        // An unparsable date is logged and the date text is cleared.
        Date date = null;
        try {
            // The stored date text is parsed with the usage-detail format. It is then shown as the
            // app's date plus a time, with both inserted into one string resource.
            date = Constants.formatDateUsageDetail.parse(item.date);
        } catch (ParseException e) {
            DLog.e(TAG, e.getMessage());
        }
        if (date != null) {
            String dateString = Constants.formatDateAPP.format(date);
            String hourString = Constants.formatHoursSeconds.format(date);
            ((ItemDetailViewHolder) holder).tvData.setText(MyTelnotor.getGlobalContext().getString(R.string.usage_detail_date, dateString, hourString));
        } else {
            ((ItemDetailViewHolder) holder).tvData.setText("");
        }
        // Columns are only ever made visible here, never hidden, so any column not switched on
        // keeps the visibility it had when the row was inflated. The destination is shown for
        // every type except DATA.
        if (mServiceType != ServiceType.DATA) {
            ((ItemDetailViewHolder) holder).tvDestNumber.setVisibility(View.VISIBLE);
            ((ItemDetailViewHolder) holder).tvDestNumber.setText(item.destNumber);
        }
        if (mServiceType == ServiceType.VOICE_VIDEO) {
            ((ItemDetailViewHolder) holder).tvDuration.setVisibility(View.VISIBLE);
            ((ItemDetailViewHolder) holder).tvDuration.setText(item.duration);
        }
        // For SMS_MMS, a null or empty type falls back to the localized "other" label.
        if (mServiceType == ServiceType.SMS_MMS) {
            ((ItemDetailViewHolder) holder).tvDesc.setVisibility(View.VISIBLE);
            ((ItemDetailViewHolder) holder).tvDesc.setText((item.type != null && !item.type.isEmpty()) ? item.type : MyTelnotor.getGlobalContext().getString(R.string.other));
        }
        ((ItemDetailViewHolder) holder).tvAmount.setText(Utils.getValueInEuros(context, item.amount));
        if (mServiceType == ServiceType.DATA) {
            ((ItemDetailViewHolder) holder).tvVolume.setVisibility(View.VISIBLE);
            // For DATA, the raw volume text is inserted into a formatting string resource.
            String volume = context.getString(R.string.volume_value, item.volume);
            ((ItemDetailViewHolder) holder).tvVolume.setText(volume);
        }
    }

    /**
     * Replaces all rows. Each UsageDetail is read only once here, so later changes to it show up
     * only after setItems is called again.
     */
    public void setItems(List<UsageDetail> usageDetails) {
        mUsageDetailListItems.clear();
        for (UsageDetail detail : usageDetails) {
            UsageDetailItem item = new UsageDetailItem();
            item.date = detail.getDate();
            item.amount = detail.getAmount();
            item.volume = detail.getVolume();
            item.type = detail.getType();
            item.destNumber = detail.getDestNumber();
            item.duration = detail.getDuration();
            mUsageDetailListItems.add(item);
        }
        notifyDataSetChanged();
    }

    /**
     * Per-row copy of the UsageDetail values as strings; the date is parsed only at bind time.
     */
    private static class UsageDetailItem {
        String destNumber;
        String duration;
        String date;
        String amount;
        String volume;
        String type;

    }

    /**
     * Looks up every column once per inflated row. Both row layouts must contain all of these ids,
     * because one holder type serves both view types.
     */
    public static class ItemDetailViewHolder extends RecyclerView.ViewHolder {
        public TextView tvDestNumber;
        public TextView tvDuration;
        public TextView tvDesc;
        public TextView tvData;
        public TextView tvAmount;
        public TextView tvVolume;
        public TableRow rowContainer;

        public ItemDetailViewHolder(View view) {
            super(view);
            tvData = view.findViewById(R.id.tv_data);
            tvAmount = view.findViewById(R.id.tv_amount);
            tvVolume = view.findViewById(R.id.tv_volume);
            tvDuration = view.findViewById(R.id.tv_duration);
            tvDesc = view.findViewById(R.id.tv_desc);
            tvDestNumber = view.findViewById(R.id.tv_dest);
            rowContainer = view.findViewById(R.id.tr_container);
        }
    }

}
