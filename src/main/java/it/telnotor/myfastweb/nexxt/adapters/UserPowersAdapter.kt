/*
 * Shows one row per user role, picking the row layout from the role, and tracks a single selected
 * row that starts at the first item. A tap stores the row's position and redraws every row so the
 * selection marker moves. The chosen role is read back through getUserSelectedRole.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.nexxt.model.enums.DspUserRole

class UserPowersAdapter(list: List<DspUserRole>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 0, so the first role counts as selected before any tap. getUserSelectedRole
     * therefore needs a non-empty list.
     */
    private var mSelectedPosition = 0

    private val mItems = ArrayList<DspUserRole>()

    init {
        setHasStableIds(true)
        mItems.addAll(list)
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * Item IDs are just positions, which works here because the list is fixed after construction.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int {
        return when (mItems[position]) {
            // Admin and superuser share the same view type and therefore the same row layout.
            DspUserRole.admin -> SUPERUSER
            DspUserRole.superuser -> SUPERUSER
            DspUserRole.user -> USER
            DspUserRole.userreadonly -> USER_READ_ONLY
        }
    }

    fun getUserSelectedRole() = mItems[mSelectedPosition]

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as UserPowersViewHolder
        // Only the marker view's selected state changes, so its look for each state comes from the
        // layout's resources.
        if (mSelectedPosition == vh.bindingAdapterPosition)
            vh.viewPoint.isSelected = true
        else vh.viewPoint.isSelected = false


        vh.parentView.setOnClickListener {
            mSelectedPosition = vh.bindingAdapterPosition
            // The whole list is redrawn so the previously selected row also loses its marker.
            notifyDataSetChanged()
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(MyTelnotor.getGlobalContext())
        // The else branch covers the USER view type.
        return when (viewType) {
            SUPERUSER -> {
                UserPowersViewHolder(layoutInflater.inflate(R.layout.list_item_super_user, parent, false))
            }
            USER_READ_ONLY -> {
                UserPowersViewHolder(layoutInflater.inflate(R.layout.list_item_user_read_only_, parent, false))
            }
            else -> {
                UserPowersViewHolder(layoutInflater.inflate(R.layout.list_item_user, parent, false))
            }
        }
    }

    inner class UserPowersViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val parentView: View = view.findViewById(R.id.container)
        val viewPoint: View = view.findViewById(R.id.view_point)
    }

    companion object {
        private const val SUPERUSER = 0
        private const val USER = 1
        private const val USER_READ_ONLY = 2
    }
}
