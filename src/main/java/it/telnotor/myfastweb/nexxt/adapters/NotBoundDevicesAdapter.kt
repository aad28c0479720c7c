/*
 * Shows a list of devices, one row with a check box each, and tracks which rows the user has
 * selected. setItems or updateItems fill two parallel lists at the same indices: the devices, and
 * one SelectedItem flag per device starting deselected. onBindViewHolder reads both lists by the
 * holder's binding position, and a tap on a row flips its flag and redraws the row. After each tap
 * the callback hears whether any row is selected, and getCheckedIds maps the set flags back to
 * device uuids.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.model.SelectedItem
import it.telnotor.myfastweb.nexxt.model.DspDevice
import it.telnotor.myfastweb.nexxt.model.enums.DspDevicesIcons
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

class NotBoundDevicesAdapter(context: Context, private val listener: NotBoundDeviceCallback) : RecyclerView.Adapter<NotBoundDevicesAdapter.ItemDeviceViewHolder>() {
    /**
     * Assigned in init from the Context passed to the constructor.
     */
    private val mLayoutInflater: LayoutInflater
    private var mDeviceListItems: ArrayList<DspDevice> = ArrayList()
    /**
     * Kept the same length and order as mDeviceListItems, because every lookup indexes both lists
     * with the same position.
     */
    private val mSelectedList: MutableList<SelectedItem> = ArrayList()
    /**
     * Both tints are resolved once, at construction, from the global application context;
     * onBindViewHolder picks one on every bind.
     */
    private val colorStateLight: ColorStateList? = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.color_on_surface)
    private val colorStateDark: ColorStateList? = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.color_on_surface_d)

    init {
        mLayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemDeviceViewHolder {
        val view = mLayoutInflater.inflate(R.layout.list_item_nexxt_bound_devices, parent, false)
        return ItemDeviceViewHolder(view)
    }

    /**
     * Works in two passes: it collects the indices whose flag is set, then maps each index to that
     * device's uuid. For example, flags [false, true, true] give indices [1, 2] and the uuids of
     * devices 1 and 2. With nothing selected it returns an empty list.
     */
    fun getCheckedIds(): ArrayList<String> {
        val indices = ArrayList<Int>()

        mSelectedList.forEachIndexed { index, selectedItem ->
            if (selectedItem.isSelected)
                indices.add(index)
        }

        val checkedIds = ArrayList<String>()

        for (i in indices) {
            DLog.d(TAG, "selected position -> $i")
            checkedIds.add(mDeviceListItems[i].uuid)
        }
        return checkedIds
    }

    override fun onBindViewHolder(vh: ItemDeviceViewHolder, position: Int) {
        if (mDeviceListItems.isNotEmpty()) {
            // Reads the holder's bindingAdapterPosition instead of the position argument, and does
            // nothing when that value falls outside the device list.
            if (vh.bindingAdapterPosition in mDeviceListItems.indices) {
                val deviceListItem = mDeviceListItems[vh.bindingAdapterPosition]
                val isSelected = mSelectedList[vh.bindingAdapterPosition].isSelected

                vh.cbListItemDevices.isChecked = isSelected
                // Rows are recycled, so the check state and background are set on every bind;
                // otherwise a reused row would keep the previous item's look.
                vh.root.background = ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), if (isSelected) R.drawable.background_circle_checked else R.drawable.background_circle_default)

                // The position is read again when the tap happens, because the row may have moved
                // since it was bound. NO_POSITION means the holder is no longer tied to an item.
                vh.root.setOnClickListener {
                    if (vh.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    // The flag is toggled in mSelectedList, not only in the view, so later binds
                    // and getCheckedIds see the change.
                    mSelectedList[vh.bindingAdapterPosition].isSelected = !mSelectedList[vh.bindingAdapterPosition].isSelected
                    if (mSelectedList[vh.bindingAdapterPosition].isSelected) {
                        vh.root.background = ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.background_circle_checked)
                        vh.cbListItemDevices.isChecked = true
                    } else {
                        vh.root.background = ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.background_circle_default)
                        vh.cbListItemDevices.isChecked = false
                    }

                    // The whole selection is scanned after each tap: one selected row is enough to
                    // enable the button, and zero disables it.
                    val selectedItemList = mSelectedList.filter { it.isSelected }
                    if (selectedItemList.isNotEmpty())
                        listener.enableAssociateBtn()
                    else
                        listener.disableAssociateBtn()
                }

                //Devices Virtual Profiles Icons
                vh.ivBoundDevicesIcon.setImageResource(DspDevicesIcons.fromInt(deviceListItem.icon))
                // Dark mode is checked on each bind, so a rebound row picks up the current theme's
                // tint.
                if (Utils.isDarkModeEnabled())
                    vh.ivBoundDevicesIcon.imageTintList = colorStateDark
                else
                    vh.ivBoundDevicesIcon.imageTintList = colorStateLight


                //Device Name
                vh.tvBoundDevicesTitle.text = deviceListItem.label
                //Device Model
                vh.tvBoundDevicesDescription.text = deviceListItem.model
            }
        }
    }

    override fun getItemCount(): Int = mDeviceListItems.size

    /**
     * Uses the row position as the item id.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Replaces the contents and resets every selection. Each device is appended with a false flag
     * and announced with notifyItemInserted at its index.
     */
    fun setItems(devices: List<DspDevice>) {
        DLog.d(TAG, "Setting bound devices")
        mDeviceListItems.clear()
        mSelectedList.clear()
        devices.forEachIndexed { index, dspDevice ->
            mDeviceListItems.add(dspDevice)
            //By default every list item is deselected
            mSelectedList.add(SelectedItem(false))
            notifyItemInserted(index)
        }
    }

    /**
     * Changes no data; it only asks RecyclerView to rebind the row at this position.
     */
    fun setOriginalDevice(position: Int) {
        notifyItemChanged(position)
    }

    /**
     * Like setItems, this deselects every row.
     */
    fun updateItems(devices: List<DspDevice>) {
        DLog.d(TAG, "Update bound devices")
        mDeviceListItems.clear()
        mSelectedList.clear()
        devices.forEach {
            mDeviceListItems.add(it)
            //By default every list item is deselected
            mSelectedList.add(SelectedItem(false))
        }
        // The whole list is notified, so a list of another length is shown as it is.
        notifyDataSetChanged()
    }

    inner class ItemDeviceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val root: RelativeLayout = view.findViewById(R.id.nexxt_bound_devices_root_container)

        val ivBoundDevicesIcon: ImageView = view.findViewById(R.id.iv_bound_devices_icon)
        val tvBoundDevicesTitle: TextView = view.findViewById(R.id.tv_bound_devices_title)
        val tvBoundDevicesDescription: TextView = view.findViewById(R.id.tv_bound_devices_description)

        val cbListItemDevices: AppCompatCheckBox = view.findViewById(R.id.cb_list_item_devices)

    }

    /**
     * enableAssociateBtn is called when at least one row is selected after a tap, and
     * disableAssociateBtn when none is.
     */
    interface NotBoundDeviceCallback {
        fun enableAssociateBtn()
        fun disableAssociateBtn()
    }

    companion object {
        /**
         * The fully qualified class name, used as the DLog tag.
         */
        private val TAG = NotBoundDevicesAdapter::class.java.name
    }
}
