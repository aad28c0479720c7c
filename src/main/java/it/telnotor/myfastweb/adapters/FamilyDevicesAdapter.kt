/*
 * Shows a list of devices as rows that expand to reveal an editable name, address details, a
 * parental-control switch and a remove button, and reports user actions through a callback
 * interface. setItems fills two parallel lists, the devices and their expanded flags, which share
 * length and index. onBindViewHolder reads both lists by the holder's binding position, restores
 * the row's open or closed height and wires the click listeners. Tapping the header flips the flag
 * and animates the panel, while the switch and the remove button forward the bound position to the
 * callbacks. The view holder handles focus and the send key on the name field to report a rename.
 */
package it.telnotor.myfastweb.adapters

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.ListheaderFamilyManagementBinding
import it.telnotor.myfastweb.model.Device
import it.telnotor.myfastweb.model.ExpandedItem
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

class FamilyDevicesAdapter(
    private val mContext: Context,
    private val mCallbacks: FamilyDevicesCallbacks
) : RecyclerView.Adapter<FamilyDevicesAdapter.FamilyDevicesViewHolder>() {
    /**
     * Index i here and index i in mExpandedList describe the same row; setItems is the only place
     * that resizes either list.
     */
    private val mDeviceListItems = ArrayList<Device>()
    private val mExpandedList = ArrayList<ExpandedItem>()

    /**
     * Replaces the whole list and resets every row to collapsed.
     */
    fun setItems(devices: List<Device>) {
        mDeviceListItems.clear()
        mExpandedList.clear()
        mDeviceListItems.addAll(devices)
        // One collapsed flag is added per device so the two lists stay the same length; three
        // devices give the flags [false, false, false].
        for (unused in devices) {
            mExpandedList.add(ExpandedItem(false))
        }
        // The whole list is notified, so a reloaded list of another length is shown as it is.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FamilyDevicesViewHolder, position: Int) {
        DLog.d(TAG, "position: " + position + ", bindingAdapterPosition: " + holder.bindingAdapterPosition)
        // Returns early when the holder has no valid position (negative, as with NO_POSITION) or
        // the position is past the end of either list, so the indexed reads below cannot throw.
        if (mDeviceListItems.isEmpty() || mExpandedList.isEmpty() || holder.bindingAdapterPosition < 0 || holder.bindingAdapterPosition >= mDeviceListItems.size || holder.bindingAdapterPosition >= mExpandedList.size) {
            return
        }
        val currentBindingAdapterPosition = holder.bindingAdapterPosition
        val device = mDeviceListItems[currentBindingAdapterPosition]
        val isExpanded = mExpandedList[currentBindingAdapterPosition].isExpanded
        // The saved state is applied with a zero duration, so the height is set at once and a
        // recycled holder does not keep the height of the row it showed before.
        if (isExpanded) {
            val measureViewHeight = Utils.measureViewHeight(holder.familyManagementExpandableLinear)
            Utils.expandOrCollapseView(holder.familyManagementExpandableLinear, 0, measureViewHeight)
            holder.familyManagementExpandCollapse.setImageResource(R.drawable.ic_arrow_expanded)
        } else {
            Utils.expandOrCollapseView(holder.familyManagementExpandableLinear, 0, 0)
            holder.familyManagementExpandCollapse.setImageResource(R.drawable.ic_arrow_collapsed)
        }
        holder.familyConfigurationRelative.setOnClickListener {
            // The live panel height, not the saved flag, picks the direction. A panel at height 0
            // opens to its measured height with a duration argument of 300, and any other height
            // closes to 0. The flag is updated to match, so the next bind restores the same state.
            if (holder.familyManagementExpandableLinear.height == 0) {
                mExpandedList[currentBindingAdapterPosition].isExpanded = true
                val measureViewHeight = Utils.measureViewHeight(holder.familyManagementExpandableLinear)
                Utils.expandOrCollapseView(
                    holder.familyManagementExpandableLinear,
                    300,
                    measureViewHeight
                )
                holder.familyManagementExpandCollapse.setImageResource(R.drawable.ic_arrow_expanded)
            } else {
                mExpandedList[currentBindingAdapterPosition].isExpanded = false
                Utils.expandOrCollapseView(holder.familyManagementExpandableLinear, 300, 0)
                holder.familyManagementExpandCollapse.setImageResource(R.drawable.ic_arrow_collapsed)
            }
        }
        val resId = getIconResource(device)
        holder.familyManagementIcon.setImageResource(resId)
        holder.familyManagementTitle.text = device.name
        holder.familyManagementOnline.visibility =
            if (device.isOnline) View.VISIBLE else View.GONE
        holder.familyManagementOffline.visibility =
            if (device.isOnline) View.GONE else View.VISIBLE
        // The field is reset to the stored name on every bind, which drops any unsent text left in
        // a recycled row.
        holder.familyManagementDeviceNameEditText.setText(device.name)
        holder.familyManagementIpAddress.text = device.ip
        holder.familyManagementMacAddress.text = device.mac
        holder.familyParentalControlSwitch.isChecked = device.isParental
        // The button is enabled only for devices flagged isFamily, so only those rows can trigger
        // the remove callback.
        holder.familyManagementRemoveBtn.isEnabled = device.isFamily
        // The switch is read after the click has toggled it, so the callback receives the new
        // state together with the row position.
        holder.familyParentalControlSwitch.setOnClickListener {
            mCallbacks.onParentalControlSwitched(
                position,
                holder.familyParentalControlSwitch.isChecked
            )
        }
        // Clearing the text does not notify the callbacks; a name is reported only when the send
        // action fires in onEditorAction.
        holder.familyManagementEraseTextImage.setOnClickListener {
            holder.familyManagementDeviceNameEditText.setText(
                ""
            )
        }
        holder.familyManagementRemoveBtn.setOnClickListener { mCallbacks.onRemoveFromFamilyBtnClicked(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyDevicesViewHolder {
        val binding = ListheaderFamilyManagementBinding.inflate(
            LayoutInflater.from(mContext),
            parent, false
        )
        return FamilyDevicesViewHolder(binding)
    }

    /**
     * When both connection and icon are present, codes "0" to "6" and "8" map to fixed drawables,
     * and any other code falls back on the connection: the LAN icon for "ETHERNET", Wi-Fi
     * otherwise. If either field is null the Wi-Fi icon is used. For example, icon "7" with
     * connection "ETHERNET" gives ic_icon_lan, and icon "2" with a null connection gives
     * ic_icon_wifi.
     */
    private fun getIconResource(device: Device): Int {
        var resId = R.drawable.ic_icon_wifi
        val connection = device.connection
        val icon = device.icon
        if (connection != null && icon != null) {
            resId = when (icon) {
                "0" -> R.drawable.ic_icon_other
                "1" -> R.drawable.ic_icon_router
                "2" -> R.drawable.ic_icon_laptop
                "3" -> R.drawable.ic_icon_decoder
                "4" -> R.drawable.ic_icon_monitor
                "5" -> R.drawable.ic_icon_smartphone
                "6" -> R.drawable.ic_icon_tablet
                "8" -> R.drawable.ic_icon_printer
                else -> if (connection == "ETHERNET") {
                    R.drawable.ic_icon_lan
                } else {
                    R.drawable.ic_icon_wifi
                }
            }
        }
        return resId
    }

    override fun getItemCount(): Int {
        return mDeviceListItems.size
    }

    /**
     * Positions passed here index into the list last given to setItems.
     */
    interface FamilyDevicesCallbacks {
        fun onParentalControlSwitched(position: Int, status: Boolean)
        fun onRemoveFromFamilyBtnClicked(position: Int)
        fun onDeviceNameChanged(name: String?, position: Int)
    }

    /**
     * Registers itself as the focus and editor listener of the name field, so one holder instance
     * manages that field's icons and its send action.
     */
    inner class FamilyDevicesViewHolder(binding: ListheaderFamilyManagementBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnFocusChangeListener, TextView.OnEditorActionListener {
        private val familyManagementRootLayout = binding.familyManagementRootLayout
        val familyConfigurationRelative = binding.familyConfigurationRelative
        val familyManagementIcon = binding.familyManagementIcon
        val familyManagementTitle = binding.familyManagementTitle
        val familyManagementOnline = binding.familyManagementOnline
        val familyManagementOffline = binding.familyManagementOffline
        val familyManagementExpandCollapse = binding.familyManagementExpandCollapse
        val familyManagementDeviceNameEditText = binding.familyManagementDeviceNameEditText
        val familyManagementIpAddress = binding.familyManagementIpAddress
        val familyManagementMacAddress = binding.familyManagementMacAddress
        val familyParentalControlSwitch = binding.familyParentalControlSwitch
        val familyManagementRemoveBtn = binding.familyManagementRemoveBtn
        val familyManagementEraseTextImage = binding.familyManagementEraseTextImage
        private val familyManagementModifyTextImage = binding.familyManagementModifyTextImage
        val familyManagementExpandableLinear = binding.familyManagementExpandableLinear

        init {
            familyManagementDeviceNameEditText.onFocusChangeListener = this
            familyManagementDeviceNameEditText.setOnEditorActionListener(this)
        }

        /**
         * While the name field has focus the erase icon replaces the modify icon; losing focus
         * swaps them back.
         */
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                familyManagementEraseTextImage.visibility = View.VISIBLE
                familyManagementModifyTextImage.visibility = View.GONE
            } else {
                familyManagementEraseTextImage.visibility = View.GONE
                familyManagementModifyTextImage.visibility = View.VISIBLE
            }
        }

        /**
         * Only the send action is consumed. It reports the text (an empty string if the view or
         * its text is null) with the holder's current binding position, hides the keyboard, and
         * moves focus to the root layout. That focus move also runs onFocusChange, which brings
         * back the modify icon. Any other action returns false so the default handling runs.
         */
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                mCallbacks.onDeviceNameChanged(v?.text?.toString() ?: "", bindingAdapterPosition)
                // The safe cast yields null if the service is not an InputMethodManager, and in
                // that case the keyboard is simply left as it is.
                val imm = MyTelnotor.getGlobalContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as? InputMethodManager
                imm?.hideSoftInputFromWindow(v?.windowToken, 0)
                familyManagementDeviceNameEditText.clearFocus()
                familyManagementRootLayout.requestFocus()
                return true
            }
            return false
        }
    }

    companion object {
        /**
         * Tag for the debug log written in onBindViewHolder.
         */
        private val TAG = FamilyDevicesAdapter::class.simpleName
    }
}
