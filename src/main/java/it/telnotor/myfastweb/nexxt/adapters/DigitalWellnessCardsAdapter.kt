/*
 * Renders one card per digital wellness category, showing its name, limit period, total allowed
 * time, remaining time and a progress bar of the share of that time still left. setItems replaces
 * the whole list and redraws every card. onBindViewHolder then fills each card through the private
 * helpers, which read strings and colors from the application's global context rather than from
 * the view's context. Card clicks are passed to the CardClick callback without any card data.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.ListitemNexxtDigitalWellnessProfileCardBinding
import it.telnotor.myfastweb.nexxt.model.DigitalWellnessCategory
import it.telnotor.myfastweb.nexxt.model.enums.DwCategories
import it.telnotor.myfastweb.nexxt.model.enums.DwPeriod
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

class DigitalWellnessCardsAdapter(private val mCallback: CardClick) : RecyclerView.Adapter<DigitalWellnessCardsAdapter.DigitalWellnessCardsViewHolder>() {
    companion object {
        private val TAG = DigitalWellnessCardsAdapter::class.simpleName
    }

    /**
     * Owned by the adapter and changed only by setItems, which copies the caller's items into it
     * rather than keeping the caller's list.
     */
    private val mItems: MutableList<DigitalWellnessCategory> = ArrayList()

    class DigitalWellnessCardsViewHolder(binding: ListitemNexxtDigitalWellnessProfileCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val root = binding.root
        val title = binding.tvDwCardTitle
        val description = binding.tvDwCardDescription
        val hour = binding.tvDwHour
        val mins = binding.tvDwMin
        val icon = binding.ivDwIcon
        val totalTime = binding.tvDwCardTotalTime
        val progress = binding.progressDw
    }

    /**
     * Picks the progress indicator color from the category value; gaming and P2P share one color,
     * and a value matching none of the branches leaves the indicator color as it already was.
     */
    private fun setCategoryDetails(category: DigitalWellnessCategory, holder: DigitalWellnessCardsViewHolder) {
        when (category.category) {
            DwCategories.MUSICA.value -> setIndicatorColor(holder, R.color.blue_4fbaff)
            DwCategories.GAMING.value, DwCategories.P2P.value -> setIndicatorColor(holder, R.color.blue_light)
            DwCategories.INSTANT_MESSAGING.value -> setIndicatorColor(holder, R.color.blue_green_27e2d4)
            DwCategories.INTERNET.value -> setIndicatorColor(holder, R.color.red_ff6262)
            DwCategories.SOCIAL.value -> setIndicatorColor(holder, R.color.yellow_ffe589)
            DwCategories.VIDEO.value -> setIndicatorColor(holder, R.color.yellow_ffe588)
            DwCategories.VIDEO_ON_DEMAND.value -> setIndicatorColor(holder, R.color.orange)
        }
    }

    private fun setIndicatorColor(holder: DigitalWellnessCardsViewHolder, @ColorRes color: Int) {
        holder.progress.setIndicatorColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), color))
    }

    /**
     * Maps the period value to its label; null or any unknown value sets empty text, so a reused
     * card shows no earlier label.
     */
    private fun setPeriodString(view: TextView, period: String?) {
        when {
            period == DwPeriod.DAILY.value -> view.text = (MyTelnotor.getGlobalContext().getString(R.string.nexxt_dw_category_daily))
            period == DwPeriod.WEEKLY.value -> view.text = (MyTelnotor.getGlobalContext().getString(R.string.nexxt_dw_category_weekly))
            period == DwPeriod.NEVER.value -> view.text = (MyTelnotor.getGlobalContext().getString(R.string.nexxt_dw_category_never))
            else -> {
                view.text = ("")
            }
        }
    }

    /**
     * Progress is the remaining time as an integer percentage of the total, truncated toward zero.
     * Example: 1 h 30 min left of 2 h 0 min gives 90 * 100 / 120 = 75. A zero total gives 0
     * instead of dividing by zero.
     */
    private fun setProgressBars(category: DigitalWellnessCategory, holder: DigitalWellnessCardsViewHolder) {
        val totalRemainingMinutes = (category.remainingHours * 60) + (category.remainingMinutes)
        val totalInMinutes = (category.totalHours * 60) + category.totalMinutes

        if (totalInMinutes > 0) {
            val percentage = (totalRemainingMinutes * 100) / totalInMinutes
            holder.progress.progress = percentage
            DLog.d(TAG,"totalRemainingMinutes: $totalRemainingMinutes, totalInMinutes: $totalInMinutes, remainingHours: ${category.remainingHours}, remainingMinutes: ${category.remainingMinutes}, ")
        } else
            holder.progress.progress = 0

        // A NEVER period overrides whatever was computed above and always shows a full bar.
        if(category.period == DwPeriod.NEVER.value) {
            holder.progress.progress = 100
        }
    }

    /**
     * Builds an hours part and a minutes part joined by one space. Exactly 1 uses the singular
     * string, and every other value, including 0, goes through the plural string formatted with
     * the number.
     */
    private fun setTotalString(textView: TextView, hour: Int, min: Int) {
        val tempStringBuilder: StringBuilder = StringBuilder()

        hour.let {
            when {
                it.equals(1) -> tempStringBuilder.append(MyTelnotor.getGlobalContext().getString(R.string.nexxt_dw_category_1_hour))
                else -> tempStringBuilder.append(MyTelnotor.getGlobalContext().getString(R.string.nexxt_dw_category_total_hours, it))
            }
        }
        tempStringBuilder.append(" ")
        min.let {
            when {
                it.equals(1) -> tempStringBuilder.append(MyTelnotor.getGlobalContext().getString(R.string.nexxt_dw_category_1_minute))
                else -> tempStringBuilder.append(MyTelnotor.getGlobalContext().getString(R.string.nexxt_dw_category_total_minutes, it))
            }
        }

        textView.text = tempStringBuilder
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * Clearing first makes the list hold exactly the new items; notifyDataSetChanged rebinds every
     * card because no per-item difference is worked out.
     */
    fun setItems(items: List<DigitalWellnessCategory>) {
        mItems.clear()
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DigitalWellnessCardsViewHolder, position: Int) {
        val currentElement = mItems[holder.bindingAdapterPosition]

        holder.root.setOnClickListener {
            mCallback.onCardClicked()
        }

        holder.title.text = currentElement.name
        setPeriodString(holder.description, currentElement.period)
        setTotalString(holder.totalTime, currentElement.totalHours, currentElement.totalMinutes)
        // Remaining hours and minutes are shown as bare numbers, without the singular or plural
        // strings used for the total.
        holder.hour.text = (currentElement.remainingHours).toString()
        holder.mins.text = (currentElement.remainingMinutes).toString()
        holder.icon.setImageResource(DwCategories.getHomeIcon(currentElement.category))
        // The white tint is applied only when dark mode is on; no filter is set here otherwise.
        if (Utils.isDarkModeEnabled()) {
            holder.icon.setColorFilter(
                ContextCompat.getColor(
                    MyTelnotor.getGlobalContext(),
                    R.color.white_FFFFFF
                )
            )
        }

        setCategoryDetails(currentElement, holder)
        // Runs after setCategoryDetails and sets the bar value, ending with the NEVER override.
        setProgressBars(currentElement, holder)


    }

    /**
     * Every card uses the same layout, so viewType is not read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DigitalWellnessCardsViewHolder {
        return DigitalWellnessCardsViewHolder(ListitemNexxtDigitalWellnessProfileCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    interface CardClick {
        fun onCardClicked()
    }
}
