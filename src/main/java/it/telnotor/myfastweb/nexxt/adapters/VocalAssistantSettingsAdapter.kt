/*
 * Lists the gateway and its extenders in a RecyclerView so each can be linked to or unlinked from
 * Alexa. setItems or updateItem fill mItems, reorder it with sortByAuthented and redraw every row.
 * onBindViewHolder then picks the icon, the name and which containers and buttons show, based on
 * whether the row is a NexxtExtender and whether its status equals the Authented status. Each
 * button carries its row's item in its tag. The click handlers read that item back and pass it to
 * the AlexaSettingsCallbacks given at construction, so the screen owning the callback, not the
 * adapter, does the connecting.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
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

class VocalAssistantSettingsAdapter(
    private val callback: AlexaSettingsCallbacks
) :
    RecyclerView.Adapter<VocalAssistantSettingsAdapter.AlexaSettingsViewHolder>() {

    /**
     * Built once from the application-wide context rather than the parent's, then reused for every
     * row.
     */
    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(MyTelnotor.getGlobalContext())
    /**
     * Only setItems and updateItem change this list, and each ends with notifyDataSetChanged so
     * the view never works from a stale size.
     */
    private val mItems: ArrayList<AlexaDeviceInfoData> = ArrayList()

    override fun getItemCount(): Int {
        return mItems.size
    }

    fun setItems(items: List<AlexaDeviceInfoData>) {
        // Replaces the whole list, so an empty input empties the adapter. Rows are kept in
        // sortByAuthented order, not the caller's order, so positions may differ from the input.
        mItems.clear()
        val sortedList = items.sortByAuthented()
        DLog.d(TAG, "sortedList -> $sortedList")
        mItems.addAll(sortedList)
        notifyDataSetChanged()
    }

    fun updateItem(itemToUpdate: AlexaDeviceInfoData) {
        // Swaps in the new object at the first row whose deviceSerialNumber matches. If none
        // matches, nothing is replaced, but the list is still resorted and redrawn.
        for (device in mItems) {
            if (itemToUpdate.deviceSerialNumber == device.deviceSerialNumber) {
                mItems[mItems.indexOf(device)] = itemToUpdate
                break
            }
        }
        // Sorted again because the new status can move the item. The sort must run before clear,
        // since it reads the current contents of mItems.
        val sortedList = mItems.sortByAuthented()
        DLog.d(TAG, "sortedList -> $sortedList")
        mItems.clear()
        mItems.addAll(sortedList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AlexaSettingsViewHolder, position: Int) {
        val device = mItems[position]
        // NexxtExtender is treated as a kind of AlexaDeviceInfoData. Every other item is the
        // gateway itself, whose icon and label come from SessionManager's isNexxtOne and
        // displayName rather than from the item.
        if (device !is NexxtExtender) {
            //is nexxt device, get icon and name from session
            holder.device.setImageResource(
                if (SessionManager.getInstance()
                        .isNexxtOne()
                ) R.drawable.ic_amplificatore_one else R.drawable.ic_amplificatore_wifi_free
            )
            holder.name.text = if (SessionManager.getInstance().isNexxtOne()) MyTelnotor.getGlobalContext()
                .getString(
                    R.string.myfastweb_nexxt_one_assistant_vocale_amplificatore,
                    SessionManager.getInstance().displayName
                ) else MyTelnotor.getGlobalContext().getString(
                R.string.myfastweb_nexxt_wifi_free_assistant_vocale_amplificatore,
                SessionManager.getInstance().displayName
            )
            // Both buttons get the item as their tag so the shared click handlers know which row
            // was tapped. This is set on every bind because holders are recycled.
            holder.btnConnect.tag = device
            holder.btnDisconnect.tag = device
            // Any status other than the Authented one, including an unknown value, shows the
            // connect state. Both branches set each visibility explicitly so a recycled row does
            // not keep the previous item's layout.
            if (device.status == AlexaDeviceStatus.Authented.getStatus()) {
                holder.accountContainer.visibility = View.VISIBLE
                holder.noAccountContainer.visibility = View.GONE
                holder.tvNexxtVocalAssistantSettingsAmazonAccountTitle.visibility = View.VISIBLE
                holder.btnConnect.visibility = View.GONE
                holder.btnDisconnect.visibility = View.VISIBLE
                holder.btnDisconnect.setOnClickListener { view: View ->
                    onDisconnectAlexaClick(
                        view
                    )
                }
            }
            else {
                holder.noAccountContainer.visibility = View.VISIBLE
                holder.accountContainer.visibility = View.GONE
                holder.btnDisconnect.visibility = View.GONE
                holder.tvNexxtVocalAssistantSettingsAmazonAccountTitle.visibility = View.GONE
                holder.btnConnect.visibility = View.VISIBLE
                holder.btnConnect.setOnClickListener { view: View ->
                    onConnectAlexaClick(
                        view
                    )
                }
            }
        } else {
            //is nexxt extender, get icon and name from extender object
            holder.device.setImageResource(R.drawable.ic_amplificatore_mesh)
            // Extenders show their own name instead of the session display name.
            holder.name.text = device.name
            holder.btnConnect.tag = device
            holder.btnDisconnect.tag = device
            if (device.status == AlexaDeviceStatus.Authented.getStatus()) {
                holder.accountContainer.visibility = View.VISIBLE
                holder.noAccountContainer.visibility = View.GONE
                holder.btnConnect.visibility = View.GONE
                holder.btnDisconnect.visibility = View.VISIBLE
                holder.btnDisconnect.setOnClickListener { view: View ->
                    onDisconnectExtenderClick(
                        view
                    )
                }
            } else {
                holder.noAccountContainer.visibility = View.VISIBLE
                holder.accountContainer.visibility = View.GONE
                holder.btnDisconnect.visibility = View.GONE
                holder.btnConnect.visibility = View.VISIBLE
                holder.btnConnect.setOnClickListener { view: View ->
                    onConnectExtenderClick(
                        view
                    )
                }
            }
        }
    }

    private fun onDisconnectAlexaClick(view: View) {
        val device = view.tag as AlexaDeviceInfoData
        callback.onDisconnectAlexa(device)
    }

    private fun onConnectAlexaClick(view: View) {
        val device = view.tag as AlexaDeviceInfoData
        callback.onConnectAlexa(device)
    }

    private fun onDisconnectExtenderClick(view: View) {
        // The extender branch of onBindViewHolder set this tag to a NexxtExtender, so the cast
        // matches. Extenders use the same callback methods as the gateway.
        val extender = view.tag as NexxtExtender
        callback.onDisconnectAlexa(extender)
    }

    private fun onConnectExtenderClick(view: View) {
        val extender = view.tag as NexxtExtender
        callback.onConnectAlexa(extender)
    }

    /**
     * There is only one row layout, so the view type i is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): AlexaSettingsViewHolder {
        val view = mLayoutInflater.inflate(R.layout.fragment_nexxt_alexa_settings_device_item, parent, false)
        return AlexaSettingsViewHolder(view)
    }

    /**
     * Looks up each row view once when the holder is created, so binding makes no findViewById
     * calls.
     */
    class AlexaSettingsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val device: ImageView = view.findViewById(R.id.fragment_nexxt_vocal_assistant_settings_device_image)
        val tvNexxtVocalAssistantSettingsAmazonAccountTitle: TextView = view.findViewById(R.id.tvNexxtVocalAssistantSettingsAmazonAccountTitle)
        val name: TextView = view.findViewById(R.id.fragment_nexxt_vocal_assistant_settings_device_name)
        val account: TextView = view.findViewById(R.id.fragment_nexxt_vocal_assistant_settings_amazon_account)
        val btnConnect: Button = view.findViewById(R.id.fragment_nexxt_vocal_assistant_settings_device_connect)
        val btnDisconnect: Button = view.findViewById(R.id.fragment_nexxt_vocal_assistant_settings_device_disconnect)
        val noAccountContainer: LinearLayout = view.findViewById(R.id.fragment_nexxt_vocal_assistant_settings_device_no_account_container)
        val accountContainer: ConstraintLayout = view.findViewById(R.id.fragment_nexxt_vocal_assistant_settings_device_account_container)

    }

    companion object {
        private val TAG = VocalAssistantSettingsAdapter::class.java.simpleName
    }
}
