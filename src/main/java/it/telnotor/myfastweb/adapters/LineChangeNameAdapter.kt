/*
 * Lists a customer's lines so one can be renamed, one row each with an icon, the line name and the
 * number. The icon depends on the line type, the given segment and dark mode. The rename button
 * reports the row's Line to the callback. After a rename, updateName redraws the rows with that
 * number, and each redrawn row reads its name again through getLineName. The adapter never changes
 * the list it is given.
 */
package it.telnotor.myfastweb.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.LineChangeNameItemLayoutBinding
import it.telnotor.myfastweb.model.Line
import it.telnotor.myfastweb.model.enums.LineType
import it.telnotor.myfastweb.model.enums.Segment
import it.telnotor.myfastweb.utils.Utils
import it.telnotor.myfastweb.utils.getLineName

class LineChangeNameAdapter (
    val lines: List<Line>, val segment: Segment?,val callback : LineChangeNameAdapterCallback
): RecyclerView.Adapter<LineChangeNameAdapter.LineChangeNameViewHolder>() {
    override fun getItemCount(): Int = lines.size

    /**
     * A null number does nothing. Every row whose number matches is redrawn, not only the first
     * one.
     */
    fun updateName(number : String?) {
        number?.let{
            lines.forEachIndexed { index , item ->
                if(item.number == it)
                    notifyItemChanged(index)
            }
        }
    }

    /**
     * The click listener is set again on every bind, so a recycled holder reports the line it
     * currently shows.
     */
    override fun onBindViewHolder(holder: LineChangeNameViewHolder, position: Int) {
        val item = lines[position]
        holder.setData(item)
        holder.setClick(item,callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineChangeNameViewHolder {
        val binding = LineChangeNameItemLayoutBinding.inflate(LayoutInflater.from(MyTelnotor.getGlobalContext()), parent, false)
        return LineChangeNameViewHolder(binding)
    }

    inner class LineChangeNameViewHolder(binding : LineChangeNameItemLayoutBinding) : RecyclerView.ViewHolder(binding.root){
        private val tvName : TextView = binding.tvName
        private val tvNumber : TextView = binding.tvNumber
        private val icLine : ImageView = binding.icLine
        private val btnRename : ImageButton = binding.btnRename

        /**
         * Replaces any earlier listener on the button, so only the Line from the latest bind
         * reaches the callback.
         */
        fun setClick(line : Line,callback : LineChangeNameAdapterCallback) {
            btnRename.setOnClickListener {
                callback.onLineSelected(line)
            }
        }

        fun setData(line: Line){

            // Mobile lines always get the mobile icon, whatever the segment. Only the light or
            // dark version is chosen.
            when(line.type) {
                LineType.Mobile -> {
                    if(Utils.isDarkModeEnabled()) {
                        icLine.setImageResource(R.drawable.img_line_mobile_dark)
                    } else {
                        icLine.setImageResource(R.drawable.img_line_mobile)
                    }

                }
                else -> {
                    // Ogni segmento diverso da RESIDENTIAL usa l'icona business
                    if(Utils.isDarkModeEnabled()) {
                        // A null segment or RESIDENTIAL gives the home icon. Any other segment
                        // gives the business icon, in the same way in both themes.
                        icLine.setImageResource(if (segment != null && segment != Segment.RESIDENTIAL) R.drawable.img_line_business_dark else R.drawable.img_line_home_dark)
                    } else {
                        icLine.setImageResource(if (segment != null && segment != Segment.RESIDENTIAL) R.drawable.img_line_business else R.drawable.img_line_home)
                    }
                }
            }

            // The name comes from getLineName and not from a field on the row, so a redraw after
            // updateName shows the new name.
            tvName.text = getLineName(line)
            tvNumber.text = line.number
        }
    }

    interface LineChangeNameAdapterCallback {
        fun onLineSelected(line : Line)
    }
}
