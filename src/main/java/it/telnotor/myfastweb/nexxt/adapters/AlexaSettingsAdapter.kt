/*
 * Shows the Alexa-capable devices of the home network as a list of cards, one per
 * AlexaDeviceInfoData, each with a picture, a name, a connection state and a connect or disconnect
 * button. The list is kept in mItems and reordered with sortByAuthented whenever it is replaced or
 * one entry changes, and every change is followed by a full redraw. Each button carries its row's
 * item in its tag, so the private click handlers can recover the item from the clicked view and
 * pass it to the AlexaSettingsCallbacks given to the constructor.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.nexxt.bl.callbacks.AlexaSettingsCallbacks
import it.telnotor.myfastweb.nexxt.extensions.sortByAuthented
import it.telnotor.myfastweb.nexxt.model.AlexaDeviceInfoData
import it.telnotor.myfastweb.nexxt.model.NexxtExtender
import it.telnotor.myfastweb.nexxt.model.enums.AlexaDeviceStatus
import it.telnotor.myfastweb.utils.DLog

class AlexaSettingsAdapter(private val callback: AlexaSettingsCallbacks) :
    RecyclerView.Adapter<AlexaSettingsAdapter.AlexaSettingsViewHolder>() {
    companion object {
        private val TAG = AlexaSettingsAdapter::class.simpleName
    }

    /**
     * Built once from the global context returned by MyTelnotor, not from the parent passed to
     * onCreateViewHolder.
     */
    private val mLayoutInflater: LayoutInflater =
        LayoutInflater.from(MyTelnotor.getGlobalContext())

    /**
     * Backing list for all rows; positions in onBindViewHolder index into it, so it should only
     * change together with a notify call.
     */
    private val mItems: ArrayList<AlexaDeviceInfoData> = ArrayList()

    class AlexaSettingsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val device: ImageView = view.findViewById(R.id.deviceImg)
        val name: TextView = view.findViewById(R.id.deviceName)
        val status: TextView = view.findViewById(R.id.statusTxt)
        val btnConnect: Button = view.findViewById(R.id.button_connect)
        val btnDisconnect: Button = view.findViewById(R.id.button_disconnect)
        val flGreenPoint: ConstraintLayout = view.findViewById(R.id.flGreenPoint)
        val tvNexxtAlertNotConnected: TextView = view.findViewById(R.id.tvNexxtAlertNotConnected)
    }

    /**
     * Replaces the whole content: the old rows are dropped, the new list is reordered by
     * sortByAuthented and every row is redrawn. An empty list leaves the adapter empty.
     */
    fun setItems(items: List<AlexaDeviceInfoData>) {
        mItems.clear()
        val sortedList = items.sortByAuthented()
        DLog.d(TAG, "sortedList -> $sortedList")
        mItems.addAll(sortedList)
        notifyDataSetChanged()
    }

    /**
     * Swaps in the first entry whose deviceSerialNumber matches, then re-sorts, because a new
     * status can move the device to another position. If no serial matches, nothing is added, but
     * the list is still re-sorted and redrawn.
     */
    fun updateItem(itemToUpdate: AlexaDeviceInfoData) {
        for (device in mItems) {
            if (itemToUpdate.deviceSerialNumber == device.deviceSerialNumber) {
                mItems[mItems.indexOf(device)] = itemToUpdate
                break
            }
        }
        val sortedList = mItems.sortByAuthented()
        DLog.d(TAG, "sortedList -> $sortedList")
        mItems.clear()
        mItems.addAll(sortedList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun onBindViewHolder(holder: AlexaSettingsViewHolder, position: Int) {
        val item: AlexaDeviceInfoData = mItems[position]

        // Extenders are drawn apart from the main device, and their clicks go through the handlers
        // that cast the tag to NexxtExtender.
        if (item is NexxtExtender) {
            holder.device.setImageResource(R.drawable.nexxt_extender)
            holder.name.text = item.name
            // The item is stored on both buttons, so a handler can tell which row was tapped
            // without keeping its position.
            holder.btnConnect.tag = item
            holder.btnDisconnect.tag = item
            // Only a status equal to Authented's status counts as connected; any other value shows
            // the not-connected alert and the connect button.
            if (item.status == AlexaDeviceStatus.Authented.status) {
                holder.tvNexxtAlertNotConnected.visibility = View.GONE
                holder.flGreenPoint.visibility = View.VISIBLE
                holder.btnConnect.visibility = View.GONE
                holder.btnDisconnect.visibility = View.VISIBLE
                holder.status.setText(R.string.alexa_device_is_connected)
                // Rows are recycled, so both buttons and both markers are set again on every bind;
                // only the button left visible gets a listener here.
                holder.btnDisconnect.setOnClickListener(::onDisconnectExtenderClick)
            } else {
                holder.tvNexxtAlertNotConnected.visibility = View.VISIBLE
                holder.flGreenPoint.visibility = View.GONE
                holder.btnDisconnect.visibility = View.GONE
                holder.btnConnect.visibility = View.VISIBLE
                holder.status.setText(R.string.alexa_device_is_unconnected)
                holder.btnConnect.setOnClickListener(::onConnectExtenderClick)
            }
        } else {

            // On NexxtOne sessions the main device shows only its picture and name: buttons,
            // markers and status text are all hidden, so it cannot be connected or disconnected
            // from this list.
            if (SessionManager.getInstance().isNexxtOne())
                holder.device.setImageResource(R.drawable.nexxt_plus_device)
            else holder.device.setImageResource(R.drawable.nexxt_plus_policia)

            holder.name.text = item.name

            holder.btnConnect.tag = item
            holder.btnDisconnect.tag = item

            if (SessionManager.getInstance().isNexxtOne()) {
                holder.btnConnect.visibility = View.GONE
                holder.flGreenPoint.visibility = View.GONE
                holder.btnDisconnect.visibility = View.GONE
                holder.tvNexxtAlertNotConnected.visibility = View.GONE
                holder.status.visibility = View.GONE
            } else {
                if (item.status == AlexaDeviceStatus.Authented.status) {
                    holder.btnConnect.visibility = View.GONE
                    holder.flGreenPoint.visibility = View.VISIBLE
                    holder.tvNexxtAlertNotConnected.visibility = View.GONE
                    holder.btnDisconnect.visibility = View.VISIBLE
                    holder.status.setText(R.string.alexa_device_is_connected)
                    holder.btnDisconnect.setOnClickListener(::onDisconnectDeviceClick)
                } else {
                    holder.tvNexxtAlertNotConnected.visibility = View.VISIBLE
                    holder.flGreenPoint.visibility = View.GONE
                    holder.btnDisconnect.visibility = View.GONE
                    holder.btnConnect.visibility = View.VISIBLE
                    holder.status.setText(R.string.alexa_device_is_unconnected)
                    holder.btnConnect.setOnClickListener(::onConnectDeviceClick)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlexaSettingsViewHolder {
        val view: View = mLayoutInflater.inflate(R.layout.listitem_alexa_settings, parent, false)
        return AlexaSettingsViewHolder(view)
    }

    /**
     * Reads the row's item from the tag set during binding and asks the callback to disconnect it.
     */
    private fun onDisconnectDeviceClick(v: View) {
        val item = (v.tag as AlexaDeviceInfoData)
        callback.onDisconnectAlexa(item)
    }

    private fun onConnectDeviceClick(v: View) {
        val item = (v.tag as AlexaDeviceInfoData)
        callback.onConnectAlexa(item)
    }

    /**
     * Uses the same callback as the main device, but the tag must hold a NexxtExtender, which the
     * extender branch of onBindViewHolder provides.
     */
    private fun onDisconnectExtenderClick(v: View) {
        val item = (v.tag as NexxtExtender)
        callback.onDisconnectAlexa(item)
    }

    private fun onConnectExtenderClick(v: View) {
        val item = (v.tag as NexxtExtender)
        callback.onConnectAlexa(item)
    }
}
