/*
 * Shows the profiles from DspManager, minus guest profiles, as a single-choice list where tapping
 * a row moves the check mark to it. mCheckedItems holds one flag for each entry of mItems, at the
 * same index. getCheckedItem reports the checked row's index in this filtered list.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.model.DspProfileBaseResponse
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType
import it.telnotor.myfastweb.nexxt.utils.DspUtils
import it.telnotor.myfastweb.utils.widget.RoundedImageView

class DeviceAssociationAdapter(val context: Context) : RecyclerView.Adapter<DeviceAssociationAdapter.ItemViewHolder>() {
    private var mLayoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val mItems = mutableListOf<DspProfileBaseResponse>()
    /**
     * Whenever the list is non-empty, exactly one flag is true: the first starts checked, and a
     * tap only moves the selection.
     */
    private val mCheckedItems = mutableListOf<Boolean>()
    override fun getItemCount(): Int = mItems.size

    /**
     * Item ids are simply the positions.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder
        = ItemViewHolder(mLayoutInflater.inflate(R.layout.item_association_device, parent, false))

    override fun onBindViewHolder(vh: ItemViewHolder, pos: Int){
        val item = mItems[pos]

        vh.tvAssociationName.text = item.name ?: ""
        vh.ivAssociation.setImageResource(DspUtils.getNexxtProfilePic(DspProfileType.fromString(item.profileType), item.profileIcon))
        // The checkbox is reset from mCheckedItems on every bind, so recycled rows show the right
        // state after notifyItemChanged.
        vh.cbAssociation.isChecked = mCheckedItems[pos]

        vh.clRoot.setOnClickListener{
            // Tapping the already-checked row does nothing, so the selection can never be cleared.
            // Example: with row 0 checked, tapping row 2 sets flag 0 to false and redraws row 0,
            // then sets flag 2 to true and redraws row 2.
            if(!mCheckedItems[pos]){
                val checkedElementPosition = mCheckedItems.indexOf(true)
                if(checkedElementPosition != -1){
                    mCheckedItems[checkedElementPosition] = false
                    notifyItemChanged(checkedElementPosition)
                }
                mCheckedItems[pos] = true
                notifyItemChanged(pos)
            }
        }
    }

    class ItemViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val clRoot: ConstraintLayout = view.findViewById(R.id.itemAssociationDevice_cl_root)
        val ivAssociation: RoundedImageView = view.findViewById(R.id.itemAssociationDevice_iv_avatar)
        val tvAssociationName: TextView = view.findViewById(R.id.itemAssociationDevice_tv_name)
        val cbAssociation: CheckBox = view.findViewById(R.id.itemAssociationDevice_cb)
        val separator: View = view.findViewById(R.id.itemAssociationDevice_separator)
    }

    init {
        mItems.addAll(DspManager.getProfilesList().toMutableList())
        // Guest profiles are left out; the first remaining profile starts checked
        mItems.removeAll{ DspProfileType.fromString(it.profileType) == DspProfileType.guest }
        // One flag is added for each remaining profile, so indices line up with mItems. An empty
        // list leaves both lists empty.
        mItems.forEachIndexed{index, _ ->
            if(index == 0){
                mCheckedItems.add(true)
            }
            else{
                mCheckedItems.add(false)
            }
        }
    }

    /**
     * Returns -1 only when the list is empty. The index refers to the filtered list, not to
     * DspManager's list.
     */
    fun getCheckedItem(): Int = mCheckedItems.indexOf(true)

}
