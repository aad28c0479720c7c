/*
 * Shows three feature tiles, each an icon with a label, in an order chosen once when the adapter
 * is built. The elements list drives both the item count and binding. onBindViewHolder maps the
 * feature at a position to its drawable and string, and onCreateViewHolder inflates a tile whose
 * binding the holder exposes for that step.
 */
package it.telnotor.myfastweb.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.adapters.FullFeaturesAdapter.Features.*
import it.telnotor.myfastweb.databinding.LayoutFullFeatureItemBinding

class FullFeaturesAdapter(private val context: Context, showOffersFirst: Boolean) :
    RecyclerView.Adapter<FullFeaturesAdapter.FullFeatureViewHolder>() {
    enum class Features {
        OFFERS, INVOICES, WIFI
    }

    /**
     * With showOffersFirst true the order is OFFERS, INVOICES, WIFI; otherwise INVOICES comes
     * first. WIFI is last in both cases, and the list is not changed after construction.
     */
    val elements: List<Features> = if(showOffersFirst) listOf(OFFERS, INVOICES, WIFI)
    else listOf(INVOICES, OFFERS, WIFI)

    override fun getItemCount(): Int = elements.size

    override fun onBindViewHolder(holder: FullFeatureViewHolder, position: Int) {
        val feature = elements[position]
        // The when covers every enum constant, so each position gets both an icon and a label.
        when (feature) {
            OFFERS ->{
                holder.binding.ivFullFeatureItem.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_dashboard_shopping))
                holder.binding.tvFullFeatureItem.setText(R.string.offers)
            }
            INVOICES -> {
                holder.binding.ivFullFeatureItem.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_dashboard_invoices))
                holder.binding.tvFullFeatureItem.setText(R.string.invoices)
            }
            WIFI -> {
                holder.binding.ivFullFeatureItem.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_dashboard_wifi))
                holder.binding.tvFullFeatureItem.setText(R.string.wifi)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FullFeatureViewHolder {
        val binding = LayoutFullFeatureItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return FullFeatureViewHolder(binding)
    }

    inner class FullFeatureViewHolder(val binding: LayoutFullFeatureItemBinding) : RecyclerView.ViewHolder(binding.root)
}
