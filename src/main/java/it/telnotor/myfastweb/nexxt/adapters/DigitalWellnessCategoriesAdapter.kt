/*
 * Shows digital wellness categories as RecyclerView rows, each with an on/off switch, a
 * remaining-time line and a description with a "view all" link. The host passes an
 * OnCheckedChangedCallback at construction, and every row interaction is forwarded to it together
 * with the position and category captured when the row was bound. setItems replaces the backing
 * list and redraws every row. onBindViewHolder then fills each row from the description string
 * array and from the time text built in setPeriodString.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.ListitemNexxtDigitalWellnessCategoryBinding
import it.telnotor.myfastweb.nexxt.model.DigitalWellnessCategory
import it.telnotor.myfastweb.nexxt.model.enums.DwCategories
import it.telnotor.myfastweb.nexxt.model.enums.DwPeriod

class DigitalWellnessCategoriesAdapter constructor(private val mContext: Context, private val mCallback: OnCheckedChangedCallback) :
    RecyclerView.Adapter<DigitalWellnessCategoriesAdapter.DigitalWellnessCategoriesViewHolder>() {
    /**
     * Backing list, created in init. getItems hands out this same instance, so changes made
     * through it show on screen only after a notify call.
     */
    private val categories: ArrayList<DigitalWellnessCategory>
    /**
     * Read once at construction. setCategoryDetails reads indices 0 to 5 in a fixed order: music,
     * video on demand, video, instant messaging, social, gaming. The array therefore needs at
     * least six entries.
     */
    private val descriptionsArray: Array<String> =
        MyTelnotor.getGlobalContext().resources.getStringArray(R.array.dw_category_descriptions)

    // Interface da chiamare per gestire gli eventi di Switch Change
    interface OnCheckedChangedCallback {
        fun onCheckedChanged(
            isPressed: Boolean,
            checked: Boolean,
            position: Int,
            category: DigitalWellnessCategory
        )

        fun onCategoryDetailsClicked(category: DigitalWellnessCategory, position: Int)
        fun onViewAllClicked(categoryName: String, category: String)
    }

    /**
     * Copies the elements into the existing list instead of keeping the caller's list, then
     * redraws all rows.
     */
    fun setItems(items: List<DigitalWellnessCategory>) {
        categories.clear()
        categories.addAll(items)
        notifyDataSetChanged()
    }

    fun getItems(): ArrayList<DigitalWellnessCategory> {
        return categories
    }

    override fun onBindViewHolder(holder: DigitalWellnessCategoriesViewHolder, position: Int) {
        val category = categories[position]

        holder.switch.text = category.name
        holder.switch.isChecked = category.enabled
        // setTimedDetails must run on every bind, because it is the only place that sets the
        // details line's visibility and text.
        setTimedDetails(holder.tvDwCategoryDetails, category)
        setCategoryDetails(category, holder)

        // The listener is replaced on every bind, so a recycled switch reports the new row's
        // position and category. isPressed is passed along so the callback can tell touch toggles
        // apart from changes made in code.
        holder.switch.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            mCallback.onCheckedChanged(
                buttonView.isPressed(),
                isChecked,
                position,
                category
            )
        }
        holder.tvDwCategoryDetails.setOnClickListener { v: View? ->
            mCallback.onCategoryDetailsClicked(
                category,
                position
            )
        }
        holder.viewAll.setOnClickListener{ view: View? ->
            mCallback.onViewAllClicked(
                category.name, category.category)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DigitalWellnessCategoriesViewHolder {
        val itemBinding = ListitemNexxtDigitalWellnessCategoryBinding.inflate(
            LayoutInflater.from(
                mContext
            ), parent, false
        )
        return DigitalWellnessCategoriesViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    private fun setCategoryDetails(category: DigitalWellnessCategory, holder: DigitalWellnessCategoriesViewHolder) {
        // Categories are matched by their string value. P2P and INTERNET clear the description and
        // hide "view all". Any other value changes nothing, so the row keeps whatever text and
        // visibility it had from its last binding.
        if(category.category.equals(DwCategories.MUSICA.value)){
            holder.description.text = descriptionsArray[0]
            holder.viewAll.visibility = View.VISIBLE
        }
        else if(category.category.equals(DwCategories.VIDEO_ON_DEMAND.value)){
            holder.description.text = descriptionsArray[1]
            holder.viewAll.visibility = View.VISIBLE
        }
        else if(category.category.equals(DwCategories.VIDEO.value)){
            holder.description.text = descriptionsArray[2]
            holder.viewAll.visibility = View.VISIBLE
        }
        else if(category.category.equals(DwCategories.INSTANT_MESSAGING.value)){
            holder.description.text = descriptionsArray[3]
            holder.viewAll.visibility = View.VISIBLE
        }
        else if(category.category.equals(DwCategories.SOCIAL.value)){
            holder.description.text = descriptionsArray[4]
            holder.viewAll.visibility = View.VISIBLE
        }
        else if(category.category.equals(DwCategories.GAMING.value)){
            holder.description.text = descriptionsArray[5]
            holder.viewAll.visibility = View.VISIBLE
        }
        else if(category.category.equals(DwCategories.P2P.value) || category.category.equals(DwCategories.INTERNET.value)){
            holder.description.text = ""
            holder.viewAll.visibility = View.GONE
        }
    }

    /**
     * Caches the bound views so onBindViewHolder does not have to look them up again.
     */
    class DigitalWellnessCategoriesViewHolder(binding: ListitemNexxtDigitalWellnessCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val description = binding.tvDwCategoryDescription
        val tvDwCategoryDetails = binding.tvDwCategoryDetails
        val switch: SwitchMaterial = binding.switchDwCategory
        val viewAll = binding.viewAll
    }

    /**
     * Builds the remaining-time text. The hour, minute and period labels are lowercased. For
     * example, hours 2, minutes 15 and a DAILY period give "2 <hr> e 15 <min> / <daily>". A NEVER
     * period gives "2 <hr>, 15 <min>". Any other period returns an empty string.
     */
    private fun setPeriodString(category: DigitalWellnessCategory): String {
        var remaining = ""
        val hrsAbbrString = MyTelnotor.getGlobalContext().getString(R.string.digital_wellness_hr_abbr).lowercase()
        val minAbbrString = MyTelnotor.getGlobalContext().getString(R.string.digital_wellness_min_abbr).lowercase()
        val weeklyString = MyTelnotor.getGlobalContext().getString(R.string.digital_wellness_weekly_slash).lowercase()
        val dailyString = MyTelnotor.getGlobalContext().getString(R.string.digital_wellness_daily_slash).lowercase()

        val remainingHoursString = "${category.remainingHours}"
        val remainingMinutesString = "${category.remainingMinutes}"

        if(category.period.equals(DwPeriod.DAILY.value) || category.period.equals(DwPeriod.WEEKLY.value) ) {
            val periodString = if (category.period.equals(DwPeriod.DAILY.value)) dailyString else weeklyString
            remaining =
                "$remainingHoursString $hrsAbbrString e $remainingMinutesString $minAbbrString / $periodString"
        }
        else if(category.period.equals(DwPeriod.NEVER.value)){
            remaining = "$remainingHoursString $hrsAbbrString, $remainingMinutesString $minAbbrString"
        }

        return remaining
    }

    /**
     * Disabled categories hide the line without changing its text. Enabled ones show it even when
     * setPeriodString returned an empty string.
     */
    private fun setTimedDetails(view: TextView, category: DigitalWellnessCategory) {
        if (category.enabled) {
            view.text = setPeriodString(category)
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Runs after the property initializers above, so descriptionsArray is already loaded by the
     * time the list is created.
     */
    init {
        categories = ArrayList()
    }
}
