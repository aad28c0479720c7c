/*
 * Shows a single-choice list of the non-guest profiles from DspManager, followed by one extra row
 * that asks the callback to create a new profile. The profiles are copied once at construction, so
 * later changes to DspManager.profilesList are not shown. A boolean list kept index for index with
 * the copied profiles records the selected row: rows read it when bound, clicks rewrite it, and
 * callers read it back through getCheckedItem or getCheckedItemUuid.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.telnotor.myfastweb.databinding.ListitemAssociationBinding
import it.telnotor.myfastweb.databinding.ListitemAssociationNewProfileBinding
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.model.DspProfileBaseResponse
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType
import it.telnotor.myfastweb.nexxt.utils.DspUtils

class DevicesAssociationAdapter(
    val context: Context, private val mCallback: CreateProfile
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val USER = 0
        private const val ADD = 1
    }

    private var mLayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * toMutableList makes a copy, so removing guest profiles here leaves DspManager's own list
     * untouched.
     */
    private val mItems: List<DspProfileBaseResponse> =
        DspManager.profilesList.toMutableList().apply {
            removeAll { DspProfileType.fromString(it.profileType) == DspProfileType.guest }
        }
    /**
     * Same size and order as mItems; at most one entry is true, because a click clears the
     * previous true entry before setting its own.
     */
    private val mCheckedItems = ArrayList<Boolean>()

    /**
     * Preselects the first profile, so three profiles start as [true, false, false]; with no
     * profiles the list stays empty and nothing is selected.
     */
    init {
        for (i in mItems.indices) {
            mCheckedItems.add(i == 0)
        }
    }

    /**
     * Positions below mItems.size are profiles, and the one position equal to it is the add row.
     * With two profiles, positions 0 and 1 are USER and 2 is ADD.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < mItems.count()) {
            USER
        } else {
            ADD
        }
    }

    inner class UserViewHolder(binding: ListitemAssociationBinding) : RecyclerView.ViewHolder(binding.root) {
        val clRoot = binding.clRoot
        val ivAssociation = binding.ivAssociation
        val tvAssociationName = binding.tvAssociationName
        val cbAssociation = binding.cbAssociation
        val separator = binding.separator
    }

    inner class AddViewHolder(binding: ListitemAssociationNewProfileBinding) : RecyclerView.ViewHolder(binding.root) {
        val clRoot = binding.clRoot
    }

    /**
     * The extra row is the trailing add row, so the count is 1 even with no profiles.
     */
    override fun getItemCount(): Int {
        return mItems.size + 1
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            USER -> {
                val item = mItems[position]
                val userViewHolder = holder as UserViewHolder
                userViewHolder.tvAssociationName.text = item.name ?: ""

                userViewHolder.ivAssociation.setImageResource(
                    DspUtils.getNexxtProfilePic(
                        DspProfileType.fromString(item.profileType), item.profileIcon
                    )
                )

                userViewHolder.cbAssociation.isChecked = mCheckedItems[position]

                // Clicking the selected row does nothing, so a selection can move but never be
                // cleared. Example: with row 0 selected, clicking row 2 sets entry 0 to false,
                // redraws row 0, then sets entry 2 to true and redraws row 2.
                userViewHolder.clRoot.setOnClickListener {
                    if (!mCheckedItems[position]) {
                        val i = mCheckedItems.indexOf(true)
                        if (i != -1) {
                            mCheckedItems[i] = false
                            notifyItemChanged(i)
                        }
                        mCheckedItems[position] = true
                        notifyItemChanged(position)
                    }
                }
            }

            ADD -> {
                (holder as AddViewHolder).clRoot.setOnClickListener {
                    mCallback.onCreateNewProfileClicked()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == USER) {
            val binding: ListitemAssociationBinding =
                ListitemAssociationBinding.inflate(mLayoutInflater, parent, false)
            UserViewHolder(binding)
        } else {
            val binding: ListitemAssociationNewProfileBinding =
                ListitemAssociationNewProfileBinding.inflate(mLayoutInflater, parent, false)
            AddViewHolder(binding)
        }
    }

    interface CreateProfile {
        fun onCreateNewProfileClicked()
    }

    /**
     * Returns -1 when there are no profiles.
     */
    fun getCheckedItem(): Int {
        return mCheckedItems.indexOf(true)
    }

    /**
     * getOrNull turns the -1 of an empty selection into null instead of throwing.
     */
    fun getCheckedItemUuid(): String? {
        return mItems.getOrNull(mCheckedItems.indexOf(true))?.profileUuid
    }
}
