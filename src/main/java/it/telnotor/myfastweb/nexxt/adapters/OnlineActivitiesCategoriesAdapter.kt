/*
 * Displays a fixed list of service names, one text row each, with row backgrounds that alternate
 * by position and follow dark mode. The list comes from the constructor and is only read, so the
 * item count is its size.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.utils.Utils

class OnlineActivitiesCategoriesAdapter(val services: List<String>): RecyclerView.Adapter<OnlineActivitiesCategoriesAdapter.ItemViewHolder>() {
    private val mLayoutInflater: LayoutInflater

    init {
        // The inflater comes from the global application context rather than from the parent
        // view's context.
        this.mLayoutInflater = LayoutInflater.from(MyTelnotor.getGlobalContext())
    }

    override fun getItemCount(): Int = services.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val service = services[position]

        holder.tvOnlineActivitiesService.text = service

        // Even positions (0, 2, …) use the "odd" colour resources, and odd positions use the
        // "even" dark colour or plain white in light mode. For example, position 3 in light mode
        // is white. The colour is set on every bind because rows are recycled.
        if (position % 2 == 0) {
            if (Utils.isDarkModeEnabled())
                holder.clRoot.setBackgroundColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.color_list_grey_odd_d))
            else
                holder.clRoot.setBackgroundColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.color_list_grey_odd))
        } else {
            if (Utils.isDarkModeEnabled())
                holder.clRoot.setBackgroundColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.color_list_grey_even_d))
            else
                holder.clRoot.setBackgroundColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), android.R.color.white))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = mLayoutInflater.inflate(R.layout.list_item_nexxt_online_activities_services, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val clRoot: ConstraintLayout = view.findViewById(R.id.parent_nexxt_online_activities_services)
        val tvOnlineActivitiesService: TextView = view.findViewById(R.id.tv_nexxt_online_activities_services)
    }
}
