/*
 * Lists phone calls in a RecyclerView, one row each with alternating background, date and time,
 * number, duration, a call-type icon and a delete icon. setItems copies the calls and records the
 * current tab position, which onBindViewHolder uses to decide whether the call-type icon shows.
 * Delete taps are handed to the PhoneCallDeleteCallback with the PhoneCall bound to that row, and
 * the adapter removes nothing itself.
 */
package it.telnotor.myfastweb.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.PhoneCallDeleteCallback;
import it.telnotor.myfastweb.model.PhoneCall;
import it.telnotor.myfastweb.utils.Constants;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PhoneCallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PhoneCall> mItems = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * Receives the call whose delete icon was tapped.
     */
    private PhoneCallDeleteCallback mDeleteCallback;
    /**
     * Tab position given with the last setItems; for values below 3 the call-type icon is hidden.
     */
    private int mCurrentTabPosition;
    private static final String TAG = PhoneCallAdapter.class.getName();

    public PhoneCallAdapter(Context context, PhoneCallDeleteCallback callback) {
        this.context = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mDeleteCallback = callback;
    }

    public static class ItemDetailViewHolder extends RecyclerView.ViewHolder {
        TextView tvData, tvDuration, tvNumber;
        LinearLayout rowContainer;
        ImageView icDelete;
        ImageView icCallAll;

        ItemDetailViewHolder(@NonNull View view) {
            super(view);
            tvData = view.findViewById(R.id.tvData);
            tvDuration = view.findViewById(R.id.tvDuration);
            tvNumber = view.findViewById(R.id.tvNumber);
            rowContainer = view.findViewById(R.id.tableRow);
            icDelete = view.findViewById(R.id.icDelete);
            icCallAll = view.findViewById(R.id.icCallAll);
        }
    }

    /**
     * Reads the call from the view's tag, which onBindViewHolder resets on every bind, so after a
     * holder is rebound the call passed on follows the row it now shows.
     */
    private void deleteCall(View view) {
        PhoneCall call = (PhoneCall) view.getTag();
        mDeleteCallback.onDeleteIconPressed(call);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mLayoutInflater.inflate(R.layout.list_child_phone_call, parent, false);

        return new ItemDetailViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Even positions get the secondary grey, and odd positions get the primary grey in dark
        // mode or white in light mode, so positions 0 and 2 match while 1 differs. Both branches
        // set a colour, so a recycled holder never keeps an old one.
        if (position % 2 == 0) {
            if (Utils.isDarkModeEnabled()) {
                ((ItemDetailViewHolder) holder).rowContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.dark_telnotor_grey_secondary));
            }else{
                ((ItemDetailViewHolder) holder).rowContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.telnotor_light_grey_secondary));
            }

        } else {
            if (Utils.isDarkModeEnabled()) {
                ((ItemDetailViewHolder) holder).rowContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.dark_telnotor_grey_primary));
            }else{
                ((ItemDetailViewHolder) holder).rowContainer.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white));
            }
        }

        PhoneCall item = mItems.get(position);

        // When the date fails to parse, the error is logged and tvData is cleared so a recycled
        // holder does not show the previous call's date.
        Date d = null;
        try {
            // Dates arrive in formatDateBE and are shown as a formatDateAPP date plus a
            // formatHours time through a two-token string template.
            d = Constants.formatDateBE.parse(item.getDate());
        } catch (ParseException e) {
            DLog.e(TAG, e.getMessage());
        }

        if (d != null) {
            String formattedDate = Constants.formatDateAPP.format(d);
            String formattedTime = Constants.formatHours.format(d);
            Object[] dateAndTime = {formattedDate, formattedTime};
            ((ItemDetailViewHolder) holder).tvData.setText(MyTelnotor.getGlobalContext().getString(R.string.date_template_two_tokens, dateAndTime));
        } else {
            ((ItemDetailViewHolder) holder).tvData.setText("");
        }

        // For tab positions below 3 the icon is made INVISIBLE rather than GONE, so it keeps its
        // space in the row. From 3 on every call shows an icon, and any type other than DIALED or
        // MISSED gets the received icon.
        if(mCurrentTabPosition < 3){
            ((ItemDetailViewHolder) holder).icCallAll.setVisibility(View.INVISIBLE);
        }else{
            switch (item.getType()) {
                case DIALED:
                    ((ItemDetailViewHolder) holder).icCallAll.setImageResource(R.drawable.ic_phone_dialed);
                    ((ItemDetailViewHolder) holder).icCallAll.setVisibility(View.VISIBLE);
                    break;
                case MISSED:
                    ((ItemDetailViewHolder) holder).icCallAll.setImageResource(R.drawable.ic_phone_missed);
                    ((ItemDetailViewHolder) holder).icCallAll.setVisibility(View.VISIBLE);
                    break;
                default:
                    ((ItemDetailViewHolder) holder).icCallAll.setImageResource(R.drawable.ic_phone_recieved);
                    ((ItemDetailViewHolder) holder).icCallAll.setVisibility(View.VISIBLE);
                    break;
            }
        }

        ((ItemDetailViewHolder) holder).tvNumber.setText(item.getNumber());
        ((ItemDetailViewHolder) holder).tvDuration.setText(item.getDuration());

        ((ItemDetailViewHolder) holder).icDelete.setTag(item);
        ((ItemDetailViewHolder) holder).icDelete.setOnClickListener(this::deleteCall);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not call identities.
        return position;
    }

    /**
     * Replaces the calls and the tab position together and rebinds every row, since a tab change
     * alters the icon column even when the calls are the same.
     */
    public void setItems(List<PhoneCall> items, int currentTabPosition) {
        mItems.clear();

        mItems.addAll(items);
        mCurrentTabPosition = currentTabPosition;
        notifyDataSetChanged();
    }
}
