/*
 * Presents a list of integer icon codes as a single-choice picker. Each row shows the picture that
 * DspPropic.fromInt maps its code to. One row at a time gets the highlight border and the
 * selection overlay. The starting highlight comes from setCurrentIcon, which only takes effect
 * when rows next bind because it triggers no redraw. Taps move the highlight by redrawing the old
 * and new rows, and getSelectedIcon reads the chosen code back.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.nexxt.model.enums.DspPropic
import it.telnotor.myfastweb.utils.widget.RoundedImageView

class PropicChooserAdapter : RecyclerView.Adapter<PropicChooserAdapter.ProfilesViewHolder>() {

    private val mItems = ArrayList<Int>()
    private val selectionColor: Int
    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(MyTelnotor.getGlobalContext())
    /**
     * Index into mItems of the highlighted row, or NO_POSITION until a matching bind or a tap sets
     * it.
     */
    private var selectedPos = NO_POSITION
    /**
     * Icon code to preselect, starting at 1. Once a bound row matches, onBindViewHolder replaces
     * it with -1, so the preselection happens at most once.
     */
    private var currentIcon: Int = 1

    init {
        selectionColor = ResourcesCompat.getColor(MyTelnotor.getGlobalContext().resources, R.color.sunset_yellow, null)
    }

    override fun getItemCount(): Int {
        return this.mItems.size
    }

    fun getSelectedIcon(): Int {
        // With no row chosen the result is 0; otherwise it is the code stored at the selected
        // index, not the index itself.
        return if (selectedPos == NO_POSITION) {
            0
        } else mItems[this.selectedPos]
    }

    fun setCurrentIcon(dspPropic: Int) {
        this.currentIcon = dspPropic
    }

    fun setItems(items: List<Int>) {
        this.mItems.clear()
        this.mItems.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ProfilesViewHolder, position: Int) {
        holder.img.setImageResource(DspPropic.fromInt(mItems[position]))

        if (currentIcon == mItems[position]) {
            selectedPos = position
            // Clearing the code stops later rebinds, such as those after a tap moved the
            // highlight, from pulling the selection back to this row.
            setCurrentIcon(-1)
        }

        // Every bind sets both the selected and the unselected look, so a recycled row never keeps
        // another row's highlight.
        holder.img.isSelected = selectedPos == position

        if (holder.img.isSelected)
            setItemSelected(holder)
        else
            setItemNotSelected(holder)

        holder.img.setOnClickListener {
            // Updating old as well as new positions
            notifyItemChanged(selectedPos)
            selectedPos = position
            // The border changes on the tapped view at once; the following rebind also shows the
            // overlay through setItemSelected.
            holder.img.setBorderColor(selectionColor)
            notifyItemChanged(selectedPos)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfilesViewHolder {
        val v = mLayoutInflater.inflate(R.layout.item_dsp_profile_pic_selection, parent, false)
        return ProfilesViewHolder(v)
    }

    private fun setItemNotSelected(holder: ProfilesViewHolder) {
        holder.img.setBorderColor(Color.WHITE)
        holder.selection.visibility = View.GONE
    }

    private fun setItemSelected(holder: ProfilesViewHolder) {
        holder.img.setBorderColor(selectionColor)
        holder.selection.visibility = View.VISIBLE
    }

    class ProfilesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: RoundedImageView = itemView.findViewById(R.id.img)
        val selection: RoundedImageView = itemView.findViewById(R.id.selection)
    }
}
