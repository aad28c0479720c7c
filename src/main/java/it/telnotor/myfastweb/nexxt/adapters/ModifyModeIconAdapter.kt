/*
 * Shows a selectable set of mode icons and tracks one selected position. The icons arrive as
 * integer values, and the drawable for each is the resource that DspPropic.fromInt returns. The
 * constructor finds the position of the initial icon, and each bind renders the selection state
 * from selectedPos. A tap moves the selection, rebinds the old and new rows and reports the icon
 * value through ModifyModeIconAdapterCallback.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.nexxt.model.enums.DspPropic

class ModifyModeIconAdapter(
    icons: List<Int>,
    selectedIcon: Int,
    private val listener: ModifyModeIconAdapterCallback
) : RecyclerView.Adapter<ModifyModeIconAdapter.ItemDeviceViewHolder>() {

    private val mLayoutInflater: LayoutInflater
    private var iconsList: List<Int>
    /**
     * Stays NO_POSITION when selectedIcon is absent from the list, so no row starts highlighted.
     */
    private var selectedPos = RecyclerView.NO_POSITION

    init {
        mLayoutInflater = LayoutInflater.from(MyTelnotor.getGlobalContext())
        iconsList = icons
        // The scan does not stop at a match, so with duplicate values the last matching index
        // wins; for icons [3, 5, 3] and selectedIcon 3, selectedPos ends as 2.
        for (i in 0 until iconsList.size) {
            if (iconsList[i] == selectedIcon) selectedPos = i
        }
    }

    override fun getItemCount(): Int {
        return iconsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemDeviceViewHolder {
        val view = mLayoutInflater.inflate(R.layout.row_modify_mode_icon, parent, false)
        return ItemDeviceViewHolder(view)
    }

    override fun onBindViewHolder(vh: ItemDeviceViewHolder, position: Int) {
        val icon = iconsList[position]
        vh.ivModeIcon.setImageResource(DspPropic.fromInt(icon))
        vh.flRoot.isSelected = selectedPos == position
        vh.flSelected.visibility = if (selectedPos == position) View.VISIBLE else View.GONE

        vh.flRoot.setOnClickListener {
            // Rebinding the previously selected row clears its highlight; the new row is then
            // rebound after selectedPos is updated, so it shows the selection.
            notifyItemChanged(selectedPos)
            selectedPos = position
            notifyItemChanged(position)
            listener.onIconClicked(icon)
        }
    }

    inner class ItemDeviceViewHolder(view: View) : ViewHolder(view) {
        val flSelected: FrameLayout = view.findViewById(R.id.fl_selected)
        val flRoot: FrameLayout = view.findViewById(R.id.fl_root)
        val ivModeIcon: ImageView = view.findViewById(R.id.iv_mode_icon)
    }

    interface ModifyModeIconAdapterCallback {
        fun onIconClicked(icon: Int)
    }

    companion object {
        private val TAG = ModifyModeIconAdapter::class.java.name
    }
}
