/*
 * Shows a list of devices in a RecyclerView, with one row per device holding its name, IP and a
 * family checkbox. Rows are inflated in onCreateViewHolder and filled in onBindViewHolder. Ticking
 * a box does not change the Device. Instead it reports the new state and the row position to the
 * AddDeviceToFamilyCallback passed to the constructor. The caller owns the list, so it must update
 * it and call setItems for the change to show.
 */
package it.telnotor.myfastweb.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.model.Device;

import java.util.List;

public class AddOnlineDevicesAdapter extends RecyclerView.Adapter<AddOnlineDevicesAdapter.ItemDeviceViewHolder> {

    private final static String TAG = AddOnlineDevicesAdapter.class.getName();

    /**
     * Held by reference, not copied, so changes the caller makes to the list outside setItems are
     * not announced to the RecyclerView.
     */
    private List<Device> mDeviceListItems;
    private final LayoutInflater mLayoutInflater;
    private final AddDeviceToFamilyCallback listener;

    public AddOnlineDevicesAdapter(Context context, List<Device> list, AddDeviceToFamilyCallback listener) {
        this.listener = listener;
        mDeviceListItems = list;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return mDeviceListItems.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so a row's id changes when items before it are added or
        // removed.
        return position;
    }

    public void setItems(List<Device> list) {
        this.mDeviceListItems = list;
        // Redraws every row, with no per-item change animations.
        notifyDataSetChanged();
    }

    /**
     * Callback for toggling a device's family flag
     */
    public interface AddDeviceToFamilyCallback {
        /**
         * pos is the position the row had when it was last bound.
         */
        void onToggleClick(boolean isChecked, int pos);
    }

    @Override
    public void onBindViewHolder(ItemDeviceViewHolder holder, int position) {
        Device element = mDeviceListItems.get(position);

        holder.tvNameOnline.setText(element.getName());
        holder.tvIpOnline.setText(element.getIp());
        holder.scFamily.setOnCheckedChangeListener(null);
        holder.scFamily.setChecked(element.isFamily());
        // The listener is set after setChecked, so restoring the state of a recycled row does not
        // fire the callback; a listener left from an earlier bind is cleared before the restore.
        holder.scFamily.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The position is the one captured at bind time, not looked up when the box is
            // clicked.
            listener.onToggleClick(isChecked, position);
        });
    }

    @NonNull
    @Override
    public ItemDeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = mLayoutInflater.inflate(R.layout.row_add_device_to_family, parent, false);
        return new ItemDeviceViewHolder(view);
    }

    /**
     * View holder for a device row
     */
    public static class ItemDeviceViewHolder extends RecyclerView.ViewHolder {

        public TextView tvNameOnline;
        public TextView tvIpOnline;
        public CheckBox scFamily;
        public LinearLayout rowContainer;

        public ItemDeviceViewHolder(View itemView) {
            super(itemView);
            tvNameOnline = itemView.findViewById(R.id.tv_name_online);
            tvIpOnline =  itemView.findViewById(R.id.tv_ip_online);
            scFamily = itemView.findViewById(R.id.sc_family);
            rowContainer = itemView.findViewById(R.id.row_container);
        }
    }
}
