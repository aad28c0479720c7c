package it.telnotor.myfastweb.nexxt.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.nexxt.bl.callbacks.WifiSchedulingEditCallback
import it.telnotor.myfastweb.nexxt.model.PowerRule

/**
 * The Wi-Fi schedule rules: each row shows the rule's name and time span, and its edit icon hands
 * the rule to the callback.
 */
class WifiSchedulingAdapter(private val callback: WifiSchedulingEditCallback) :
    RecyclerView.Adapter<WifiSchedulingAdapter.WifiSchedulingViewHolder>() {

    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(MyTelnotor.getGlobalContext())
    private val mItems = ArrayList<PowerRule>()

    /**
     * Copies the given rules, so later changes to the caller's list do not reach the adapter.
     */
    fun setItems(items: List<PowerRule>) {
        mItems.clear()
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mItems.size

    override fun onBindViewHolder(holder: WifiSchedulingViewHolder, position: Int) {
        val rule = mItems[position]
        holder.name.text = rule.name
        holder.time.text = "${rule.startTime} - ${rule.endTime}"
        // The rule rides on the icon's tag, so a recycled row reports the rule it shows now.
        holder.icEdit.tag = rule
        holder.icEdit.setOnClickListener { v: View ->
            callback.onEditRule(v.tag as PowerRule)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WifiSchedulingViewHolder {
        val itemView = mLayoutInflater.inflate(R.layout.list_item_wifi_scheduling_rule, parent, false)
        return WifiSchedulingViewHolder(itemView)
    }

    class WifiSchedulingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.tv_rule_name)
        val time: TextView = itemView.findViewById(R.id.tv_rule_time)
        val icEdit: ImageView = itemView.findViewById(R.id.ic_edit)
    }
}
