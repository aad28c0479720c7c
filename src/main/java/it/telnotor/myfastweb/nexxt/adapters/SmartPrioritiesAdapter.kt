/*
 * Lists the smart priority catalogue entries and allows at most one row to be checked, like a
 * radio group. The constructor finds the row whose enum name equals the given name and selects it.
 * Each bind sets the icon and description string for that entry and shows the enum name as the
 * title. A tap moves the selection: it redraws the old and new rows, then reports the tapped entry
 * through SmartPrioritiesCallback. The selected index is the only state shared between binding and
 * click handling.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.ListitemSmartPrioritiesBinding
import it.telnotor.myfastweb.model.enums.GetSmartPrioritiesCatalogue
import it.telnotor.myfastweb.utils.DLog

class SmartPrioritiesAdapter(
    selectedName: String?,
    private var priorities: List<GetSmartPrioritiesCatalogue>,
    private val listener: SmartPrioritiesCallback
) :
    RecyclerView.Adapter<SmartPrioritiesAdapter.SmartPriorityViewHolder>() {

    /**
     * Index of the checked row, or -1 when nothing is checked, for example when the constructor
     * name is null, blank or matches no entry.
     */
    private var selectedPos = -1

    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(MyTelnotor.getGlobalContext())

    inner class SmartPriorityViewHolder(binding: ListitemSmartPrioritiesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val container: ConstraintLayout = binding.container
        val ivListitemPriorities: ImageView = binding.ivListitemPriorities
        val tvListitemSmartPriorityTitle: TextView = binding.tvListitemSmartPriorityTitle
        val tvListitemSmartPriorityDescription: TextView =
            binding.tvListitemSmartPriorityDescription
        val cbListitemPriorities: AppCompatCheckBox = binding.cbListitemPriorities
    }

    override fun getItemCount(): Int {
        return priorities.size
    }

    override fun onBindViewHolder(vh: SmartPriorityViewHolder, position: Int) {
        // The row is looked up by the holder's current adapter position, not by the position
        // argument.
        val priorities = priorities[vh.bindingAdapterPosition]

        vh.ivListitemPriorities.setImageResource(
            when (priorities) {
                GetSmartPrioritiesCatalogue.Smart -> R.drawable.ic_smart
                GetSmartPrioritiesCatalogue.Lavoro -> R.drawable.ic_smart_lavoro
                GetSmartPrioritiesCatalogue.Download -> R.drawable.ic_smart_download
                GetSmartPrioritiesCatalogue.Cinema -> R.drawable.ic_smart_cinema
                GetSmartPrioritiesCatalogue.Gaming -> R.drawable.ic_smart_gaming
            }
        )

        vh.tvListitemSmartPriorityTitle.text = priorities.name
        vh.tvListitemSmartPriorityDescription.text = when (priorities) {
            GetSmartPrioritiesCatalogue.Smart -> MyTelnotor.getGlobalContext()
                .getString(R.string.priority_layer_info_smart)
            GetSmartPrioritiesCatalogue.Lavoro -> MyTelnotor.getGlobalContext()
                .getString(R.string.priority_layer_info_smart_lavoro)
            GetSmartPrioritiesCatalogue.Download -> MyTelnotor.getGlobalContext()
                .getString(R.string.priority_layer_info_smart_download)
            GetSmartPrioritiesCatalogue.Cinema -> MyTelnotor.getGlobalContext()
                .getString(R.string.priority_layer_info_smart_cinema)
            GetSmartPrioritiesCatalogue.Gaming -> MyTelnotor.getGlobalContext()
                .getString(R.string.priority_layer_info_smart_gaming)
        }

        // The listener is set again on every bind, so it always reports the entry this holder
        // shows now.
        vh.container.setOnClickListener {
            // The previous row is redrawn first so its box is cleared. For example, with row 1
            // checked and row 3 tapped, rows 1 and 3 are both rebound, and only row 3 then matches
            // selectedPos.
            notifyItemChanged(selectedPos)
            selectedPos = vh.bindingAdapterPosition
            notifyItemChanged(selectedPos)
            DLog.d(TAG, "selectedPos: $selectedPos")
            listener.onItemChecked(priorities)
        }

        // The checkbox state comes only from selectedPos, so a recycled holder never keeps a stale
        // tick.
        vh.cbListitemPriorities.isChecked = selectedPos == vh.bindingAdapterPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartPriorityViewHolder {
        val binding = ListitemSmartPrioritiesBinding.inflate(mLayoutInflater, parent, false)

        return SmartPriorityViewHolder(binding)
    }

    /**
     * The match is on the exact enum name. If several entries had the same name, the last one
     * would win, because the loop does not stop early.
     */
    init {
        if (!selectedName.isNullOrBlank())
            for (i in priorities.indices) {
                if (priorities[i].name == selectedName) {
                    selectedPos = i
                }
            }
    }

    /**
     * Called on every tap, even when the tapped row is already the selected one.
     */
    interface SmartPrioritiesCallback {
        fun onItemChecked(priority: GetSmartPrioritiesCatalogue)
    }

    companion object {
        private val TAG = SmartPrioritiesAdapter::class.java.name
    }
}
