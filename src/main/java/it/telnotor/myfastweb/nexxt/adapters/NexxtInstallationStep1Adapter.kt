/*
 * Fills a list of installation steps, where each row shows the image and text of the
 * InstallationModel at the same position. The list is fixed at construction, and the row count is
 * its size. onCreateViewHolder inflates the step layout with an inflater built from the global
 * application context, and onBindViewHolder copies the model's fields into the holder's two views.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R

class NexxtInstallationStep1Adapter(val items: List<InstallationModel>) : RecyclerView.Adapter<NexxtInstallationStep1Adapter.NexxtInstallationStep1ViewHolder>() {
    private val mLayoutInflater //Layout inflater instance
            : LayoutInflater = LayoutInflater.from(MyTelnotor.getGlobalContext())

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: NexxtInstallationStep1ViewHolder, position: Int) {
        run {
            val model: InstallationModel = items[position]
            holder.ivNexxtInstallationStep1.setImageResource(model.imageRes)
            holder.tvNexxtInstallationStep1.text = model.text
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NexxtInstallationStep1ViewHolder {
        val v = mLayoutInflater.inflate(R.layout.view_holder_nexxt_installation_step_1, parent, false)
        return NexxtInstallationStep1ViewHolder(v)
    }

    class NexxtInstallationStep1ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val ivNexxtInstallationStep1: ImageView = view.findViewById(R.id.ivNexxtInstallationStep1)
        val tvNexxtInstallationStep1: TextView = view.findViewById(R.id.tvNexxtInstallationStep1)
    }

    /**
     * imageRes is passed straight to setImageResource, so it must be a drawable resource ID; text
     * is shown unchanged.
     */
    data class InstallationModel(val imageRes: Int, val text: String)
}
