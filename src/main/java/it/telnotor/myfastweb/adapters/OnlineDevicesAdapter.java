/*
 * Shows one expandable row per Device in a RecyclerView. Each row has a header with name, IP and
 * boost/stop state, and an expandable panel with details, two switches and an add-to-family
 * button. setItems copies the devices and builds a parallel list of expansion flags, one per
 * device. onBindViewHolder reads those flags to open or close the panel without animation, and the
 * header tap handler updates them while animating. Taps on the boost and stop switches and the
 * add-family button are forwarded to the OnlineDeviceListener with the row's adapter position, and
 * the adapter itself does not modify any Device.
 */
package it.telnotor.myfastweb.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.model.Device;
import it.telnotor.myfastweb.model.ExpandedItem;
import it.telnotor.myfastweb.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class OnlineDevicesAdapter extends RecyclerView.Adapter<OnlineDevicesAdapter.ItemDeviceViewHolder> {

    /**
     * Expansion flag per row, index-aligned with mDeviceListItems. setItems rebuilds both
     * together, so get(position) finds a flag for every row, and a recycled holder is reopened or
     * closed to match its new row rather than its old one.
     */
    private final List<ExpandedItem> mExpandedList = new ArrayList<>();
    /**
     * Adapter's own copy of the devices; getItemCount and binding read only this list, so changes
     * to the list passed to setItems show only after another setItems call.
     */
    private final List<Device> mDeviceListItems = new ArrayList<>();
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private final OnlineDeviceListener listener;

    /**
     * Callbacks raised from the row's expanded panel; each receives the binding adapter position,
     * which indexes the list last passed to setItems.
     */
    public interface OnlineDeviceListener {
        void onAddFamilyClicked(int position);
        void onBoostIconClick(int position, boolean isBoost);
        void onStopIconClick(int position, boolean isStop);
    }

    public OnlineDevicesAdapter(Context context, OnlineDeviceListener  listener){
        mContext = context;
        this.mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemDeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = mLayoutInflater.inflate(R.layout.expandable_list_item_device, parent, false);

        return new ItemDeviceViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemDeviceViewHolder holder, int position) {

        // Both lists are read at the same position, which relies on setItems having filled them to
        // equal length.
        Device device = mDeviceListItems.get(position);
        boolean isExpanded = mExpandedList.get(position).isExpanded();

        // On bind the panel is set straight to its measured height or to 0, passing 0 where the
        // tap handler passes 300, so scrolling does not replay the open/close animation.
        if (isExpanded) {
            int height = Utils.measureViewHeight(holder.onlineManagementExpandableLinear);
            Utils.expandOrCollapseView(holder.onlineManagementExpandableLinear, 0, height);
            holder.onlineManagementExpandCollapse.setImageResource(R.drawable.ic_collapse);
        }else{
            Utils.expandOrCollapseView(holder.onlineManagementExpandableLinear, 0, 0);
            holder.onlineManagementExpandCollapse.setImageResource(R.drawable.ic_open_plus);
        }

        // A new listener is set on every bind; it captures the holder, not the position, and looks
        // up the current position only when tapped.
        holder.onlineConfigurationRelative.setOnClickListener(view -> {
            if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // The open/closed decision comes from the panel's current height, not the stored flag.
            // A height of 0 means closed, so the tap opens it to its measured height and records
            // true; any other height closes it to 0 and records false.
            if (holder.onlineManagementExpandableLinear.getHeight() == 0) {
                // getBindingAdapterPosition can be NO_POSITION while the row is being removed or
                // rebound; such taps are ignored above.
                mExpandedList.get(holder.getBindingAdapterPosition()).setExpanded(true);
                int height = Utils.measureViewHeight(holder.onlineManagementExpandableLinear);
                Utils.expandOrCollapseView(holder.onlineManagementExpandableLinear, 300, height);
                holder.onlineManagementExpandCollapse.setImageResource(R.drawable.ic_collapse);
            } else {
                mExpandedList.get(holder.getBindingAdapterPosition()).setExpanded(false);
                Utils.expandOrCollapseView(holder.onlineManagementExpandableLinear, 300, 0);
                holder.onlineManagementExpandCollapse.setImageResource(R.drawable.ic_open_plus);
            }
        });

        // Default icon when the device has no icon code or no connection type; the switch below
        // runs only when both are present.
        int deviceIcon = R.drawable.ic_device_nero;
        if(device.getIcon() != null && device.getConnection() != null){
            //icone dispositivi
            switch (device.getIcon()) {
                case "0":
                    deviceIcon = device.isFamily() ? R.drawable.ic_bambine : R.drawable.ic_bambina;
                    break;
                case "1":
                    deviceIcon = device.isFamily() ? R.drawable.ic_helios_bianco : R.drawable.ic_helios_nero;
                    break;
                case "2":
                    deviceIcon = device.isFamily() ? R.drawable.ic_mela : R.drawable.ic_mela_nero;
                    break;
                case "3":
                    deviceIcon = device.isFamily() ? R.drawable.ic_ps : R.drawable.ic_ps_nero;
                    break;
                case "4":
                    deviceIcon = device.isFamily() ? R.drawable.ic_onda : R.drawable.ic_onda_nera;
                    break;
                case "5":
                    deviceIcon = device.isFamily() ? R.drawable.ic_tv : R.drawable.ic_tv_nero;
                    break;
                case "6":
                    deviceIcon = device.isFamily() ? R.drawable.ic_xbox : R.drawable.ic_xbox_nero;
                    break;
                case "8":
                    deviceIcon = device.isFamily() ? R.drawable.ic_phone : R.drawable.ic_phone_nero;
                    break;
                default:
                    if (device.getConnection().equals(Device.ConnectionType.ETHERNET.name())) {
                        deviceIcon = device.isFamily() ? R.drawable.ic_wifi : R.drawable.ic_wifi_nero;
                    }else if (device.isFamily()) {
                        deviceIcon = R.drawable.ic_device;
                    }
                    break;

            }
        }
        holder.onlineConfigurationIcon.setImageResource(deviceIcon);
        // Only non-family devices in dark mode get a white tint applied here.
        if(!device.isFamily() && Utils.isDarkModeEnabled()){
            holder.onlineConfigurationIcon.setImageTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
        }

        // Header and panel show the same name and IP; boost and stop appear twice, as selected
        // state on the header buttons and as checked state on the switches.
        holder.onlineManagementTitle.setText(device.getName());
        holder.onlineManagementIpTop.setText(device.getIp());
        holder.onlineManagementBoostTop.setSelected(device.isBoost());
        holder.onlineManagementStopTop.setSelected(device.isStop());

        holder.onlineManagementDeviceName.setText(device.getName());
        holder.onlineManagementIpAddress.setText(device.getIp());
        holder.onlineManagementMacAddress.setText(device.getMac());
        holder.onlineManagementConnectionType.setText(device.getConnection());
        holder.onlineManagementBoostSwitch.setChecked(device.isBoost());
        holder.onlineManagementStopSwitch.setChecked(device.isStop());
        // A disabled button takes no taps, so onAddFamilyClicked is raised only from rows whose
        // device is not yet family.
        holder.onlineManagementAddFamilyBtn.setEnabled(!device.isFamily());
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an id names a slot in the list, not a particular
        // device.
        return position;
    }

    @Override
    public int getItemCount() {
        return mDeviceListItems.size();
    }

    /**
     * Replaces the devices and resets every row to collapsed with one new ExpandedItem(false) per
     * device. An empty list leaves both lists empty and the count at 0.
     */
    public void setItems(List<Device> deviceListItems) {
        mDeviceListItems.clear();
        mExpandedList.clear();

        mDeviceListItems.addAll(deviceListItems);

        for(int i = 0; i < mDeviceListItems.size(); i++){
            mExpandedList.add(new ExpandedItem(false));
        }
        // The whole list is notified, so a reloaded list of another length is shown as it is.
        notifyDataSetChanged();
    }

    /**
     * Non-static so onClick can reach the adapter's listener and context. The three panel controls
     * share one OnClickListener, the holder itself, which tells them apart by view id.
     */
    class ItemDeviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        RelativeLayout onlineManagementRootLayout;
        RelativeLayout onlineConfigurationRelative;
        ImageView onlineManagementExpandCollapse;
        LinearLayout onlineManagementExpandableLinear;
        ImageView onlineConfigurationIcon;
        TextView onlineManagementTitle;
        TextView onlineManagementIpTop;
        Button onlineManagementBoostTop;
        Button onlineManagementStopTop;
        TextView onlineManagementDeviceName;
        TextView onlineManagementIpAddress;
        TextView onlineManagementMacAddress;
        TextView onlineManagementConnectionType;
        SwitchCompat onlineManagementBoostSwitch;
        SwitchCompat onlineManagementStopSwitch;
        Button onlineManagementAddFamilyBtn;


        ItemDeviceViewHolder(@NonNull View v) {
            super(v);

            onlineManagementRootLayout = v.findViewById(R.id.children_list_parent_relative_layout);
            onlineConfigurationRelative = v.findViewById(R.id.onlineConfigurationRelative);
            onlineManagementExpandCollapse = v.findViewById(R.id.onlineManagementExpandCollapse);
            onlineManagementExpandableLinear = v.findViewById(R.id.onlineManagementExpandableLinear);
            onlineConfigurationIcon = v.findViewById(R.id.onlineConfigurationIcon);
            onlineManagementTitle = v.findViewById(R.id.onlineManagementTitle);
            onlineManagementIpTop = v.findViewById(R.id.onlineManagementIpTop);
            onlineManagementBoostTop = v.findViewById(R.id.onlineManagementBoostTop);
            onlineManagementStopTop = v.findViewById(R.id.onlineManagementStopTop);
            onlineManagementDeviceName = v.findViewById(R.id.onlineManagementDeviceName);
            onlineManagementIpAddress = v.findViewById(R.id.onlineManagementIpAddress);
            onlineManagementMacAddress = v.findViewById(R.id.onlineManagementMacAddress);
            onlineManagementConnectionType = v.findViewById(R.id.onlineManagementConnectionType);
            onlineManagementBoostSwitch = v.findViewById(R.id.onlineManagementBoostSwitch);
            onlineManagementStopSwitch = v.findViewById(R.id.onlineManagementStopSwitch);
            onlineManagementAddFamilyBtn = v.findViewById(R.id.onlineManagementAddFamilyBtn);

            onlineManagementAddFamilyBtn.setOnClickListener(this);

            // Click listeners rather than change listeners are used on the switches, so setChecked
            // during binding raises no callback and only user taps are reported.
            onlineManagementBoostSwitch.setOnClickListener(this);
            onlineManagementStopSwitch.setOnClickListener(this);
        }

        /**
         * A switch is already toggled when its click listener runs, so isChecked() is the state
         * the user just chose and is passed on as isBoost or isStop.
         */
        @Override
        public void onClick(View view) {
            if(view.getId() == R.id.onlineManagementBoostSwitch) {
                listener.onBoostIconClick(getBindingAdapterPosition(), ((SwitchCompat)view).isChecked());
            }else if(view.getId() == R.id.onlineManagementStopSwitch) {
                listener.onStopIconClick(getBindingAdapterPosition(), ((SwitchCompat)view).isChecked());
            }else if(view.getId() == R.id.onlineManagementAddFamilyBtn) {
                listener.onAddFamilyClicked(getBindingAdapterPosition());
            }else{
                Toast.makeText(mContext, R.string.msg_smartphone_not_available, Toast.LENGTH_LONG).show();
            }
        }
    }
}
