/*
 * Shows DSP modes in a RecyclerView, with the active mode moved to the top and drawn with a
 * "selected" layout, the other modes with a "not selected" layout, and an optional trailing "add"
 * row. The row type is worked out by comparing the position with mItems.size and each mode's uuid
 * with mActiveModeUuid, so the add row is always the one just past the last mode. The item count,
 * action clicks and activation clicks check SessionManager's secondary-user flag and DspManager's
 * role to decide whether the add row exists, whether a mode becomes read-only and whether
 * activation is forwarded. Every user action leaves through the OnViewClicked callback, and
 * setActiveModeUuid re-sorts the list and redraws every row.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.LayoutNexxtProfileModeItemAddBinding
import it.telnotor.myfastweb.databinding.LayoutNexxtProfileModeItemNotSelectedBinding
import it.telnotor.myfastweb.databinding.LayoutNexxtProfileModeItemSelectedBinding
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.model.DspMode
import it.telnotor.myfastweb.nexxt.model.enums.DspPropic
import it.telnotor.myfastweb.nexxt.model.enums.DspUserRole

import java.util.Locale

/**
 * shouldVisualizeOnly makes every mode's action button show the "visualize" label instead of
 * "edit". mActiveModeUuid may be null, in which case no mode matches it, nothing is moved to the
 * top and every mode uses the not-selected layout.
 */
class ProfileTypeContentModeAdapter(
    private val shouldVisualizeOnly: Boolean,
    val callback: OnViewClicked,
    items: List<DspMode>,
    private var mActiveModeUuid: String?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returns the backing list itself, so changes made through it reach the adapter without any
     * notify call.
     */
    val actualList: ArrayList<DspMode>
        get() = mItems

    private var mItems: ArrayList<DspMode> = ArrayList()

    init {
        mItems.clear()
        // The caller must pass an ArrayList, or the cast throws. sortList reorders that list in
        // place, so the caller's list also ends up with the active mode first. mActiveModeUuid is
        // already set here because constructor properties are assigned before init runs.
        mItems.addAll(sortList(items as ArrayList<DspMode>))
    }

    /**
     * Every path forwards the click. For a secondary user whose role is user or userreadonly, the
     * mode is first marked readOnly. That flag stays on the DspMode object, so later binds label
     * its button "visualize".
     */
    private fun handleUserRoleForActionClick(
        position: Int,
        item: DspMode,
    ) {
        if (SessionManager.getInstance()
                .isSecondaryUser()
        ) {
            when (DspManager.getDspUserRole()) {
                DspUserRole.user,
                DspUserRole.userreadonly,
                -> {
                    item.readOnly = true
                    callback.onActionClick(
                        position,
                        item,
                    )
                }

                else -> {
                    callback.onActionClick(
                        position,
                        item,
                    )
                }
            }
        } else {
            callback.onActionClick(
                position,
                item,
            )
        }
    }

    /**
     * Normally one row more than the modes, for the add row. Example: 3 modes and a primary user
     * give 4 rows, with position 3 as the add row. Secondary users with role user or userreadonly
     * get only the 3 mode rows, so position == mItems.size never occurs for them.
     */
    private fun handleUserRoleForItemCount(): Int {
        if (SessionManager.getInstance()
                .isSecondaryUser()
        ) {
            when (DspManager.getDspUserRole()) {
                DspUserRole.user,
                DspUserRole.userreadonly,
                -> {
                    return mItems.size
                }

                else -> {
                    return mItems.size + 1
                }
            }
        } else {
            return mItems.size + 1
        }
    }

    /**
     * Activation is dropped only for a secondary user with role userreadonly. A secondary user
     * with role user can still activate a mode, even though their action clicks are made
     * read-only.
     */
    private fun handleUserRoleForSelectActiveMode(
        position: Int,
        item: DspMode,
    ) {
        if (SessionManager.getInstance()
                .isSecondaryUser()
        ) {
            if (DspManager.getDspUserRole() !== DspUserRole.userreadonly) {
                callback.onSelectActiveModeClicked(
                    position,
                    item.uuid,
                )
            }
        } else {
            callback.onSelectActiveModeClicked(
                position,
                item.uuid,
            )
        }
    }

    /**
     * Matches the mode name case-insensitively, using the default locale, against four known
     * names. Example: "Riposo" becomes "riposo" and gets string_dspmode_riposo. Any other name
     * gets string_dspmode_default.
     */
    private fun setModeDescription(item: DspMode): String {
        when (item.name.lowercase(Locale.getDefault())) {
            "kids" -> {
                return MyTelnotor.getGlobalContext()
                    .getString(R.string.string_dspmode_kids)
            }

            "riposo" -> {
                return MyTelnotor.getGlobalContext()
                    .getString(R.string.string_dspmode_riposo)
            }

            "stop internet" -> {
                return MyTelnotor.getGlobalContext()
                    .getString(R.string.string_dspmode_no_internet)
            }

            "casa sicura" -> {
                return MyTelnotor.getGlobalContext()
                    .getString(R.string.string_dspmode_shield_home)
            }

            else -> {
                return MyTelnotor.getGlobalContext()
                    .getString(R.string.string_dspmode_default)
            }
        }
    }

    /**
     * Moves the first mode whose uuid equals mActiveModeUuid to index 0 and keeps the others in
     * their order. Example: [A, B, C] with C active becomes [C, A, B]. If nothing matches, the
     * list is unchanged. It mutates and returns the same list object.
     */
    private fun sortList(items: ArrayList<DspMode>): ArrayList<DspMode> {
        val itemCandidate = items.find { it.uuid.equals(mActiveModeUuid) }

        itemCandidate?.let { candidate ->
            items.removeAt(items.indexOf(candidate))
            items.add(
                0,
                candidate,
            )
        }

        return items
    }

    override fun getItemCount(): Int {
        return handleUserRoleForItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        // Reached only when getItemCount included the add row.
        if (position == mItems.size) {
            return ADD_ITEM
        }
        // The selected layout is chosen by uuid, not by position. Sorting is what puts that row
        // first.
        return if (mItems[position].uuid.equals(
                mActiveModeUuid,
            )
        ) {
            SELECTED
        } else {
            NOT_SELECTED
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The add row only needs its click listener and has no mode data to bind.
        if (position == mItems.size) {
            (holder as AddViewHolder).clModeAdd.setOnClickListener {
                callback.onAddModeClicked()
            }
            return
        }

        val item = mItems[position]
        when (holder.itemViewType) {
            NOT_SELECTED -> {
                (holder as NotSelectedViewHolder).nexxtModeIcon
                    .setImageResource(
                        DspPropic.fromInt(
                            item.modeIcon,
                        ),
                    )
                holder.nexxtModeTitle
                    .setText(item.name)
                holder.nexxtModeDescription
                    .setText(setModeDescription(item))
                holder.nexxtModeAction
                    .setText(
                        if (shouldVisualizeOnly || item.readOnly) {
                            MyTelnotor.getGlobalContext()
                                .getString(R.string.string_dsp_dashboard_label_button_visualize)
                        } else {
                            MyTelnotor.getGlobalContext()
                                .getString(R.string.string_dsp_dashboard_label_button_edit)
                        },
                    )
                // The listener captures the position and item from bind time. This holds because
                // any reordering goes through notifyDataSetChanged, which rebinds every row.
                holder.nexxtModeAction.setOnClickListener {
                    handleUserRoleForActionClick(
                        position,
                        item,
                    )
                }
                // Only not-selected rows get an activation target, so tapping the already active
                // mode never sends onSelectActiveModeClicked.
                holder.nexxtModeUnselected.setOnClickListener {
                    handleUserRoleForSelectActiveMode(
                        position,
                        item,
                    )
                }
            }

            SELECTED -> {
                (holder as SelectedViewHolder).nexxtModeIcon
                    .setImageResource(
                        DspPropic.fromInt(
                            item.modeIcon,
                            false,
                            true,
                        ),
                    )
                holder.nexxtModeTitle
                    .setText(item.name)
                holder.nexxtModeDescription
                    .setText(setModeDescription(item))
                holder.nexxtModeAction
                    .setText(
                        if (shouldVisualizeOnly || item.readOnly) {
                            MyTelnotor.getGlobalContext()
                                .getString(R.string.string_dsp_dashboard_label_button_visualize)
                        } else {
                            MyTelnotor.getGlobalContext()
                                .getString(R.string.string_dsp_dashboard_label_button_edit)
                        },
                    )
                holder.nexxtModeAction.setOnClickListener {
                    handleUserRoleForActionClick(
                        position,
                        item,
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(MyTelnotor.getGlobalContext())
        // Any view type other than SELECTED or NOT_SELECTED, which means ADD_ITEM, inflates the
        // add row.
        when (viewType) {
            SELECTED -> {
                val b: LayoutNexxtProfileModeItemSelectedBinding =
                    LayoutNexxtProfileModeItemSelectedBinding
                        .inflate(
                            inflater,
                            parent,
                            false,
                        )

                return SelectedViewHolder(b)
            }

            NOT_SELECTED -> {
                val b: LayoutNexxtProfileModeItemNotSelectedBinding =
                    LayoutNexxtProfileModeItemNotSelectedBinding
                        .inflate(
                            inflater,
                            parent,
                            false,
                        )

                return NotSelectedViewHolder(b)
            }

            else -> {
                val b: LayoutNexxtProfileModeItemAddBinding =
                    LayoutNexxtProfileModeItemAddBinding
                        .inflate(
                            inflater,
                            parent,
                            false,
                        )

                return AddViewHolder(b)
            }
        }
    }

    /**
     * Re-sorting moves only the new active mode to the front. Example: [B, A, C] with C made
     * active becomes [C, B, A]. notifyDataSetChanged is needed because both the order and the view
     * types change.
     */
    fun setActiveModeUuid(activeModeUuid: String) {
        mActiveModeUuid = activeModeUuid
        mItems = sortList(mItems)
        notifyDataSetChanged()
    }

    interface OnViewClicked {
        fun onActionClick(
            position: Int,
            mode: DspMode,
        )

        fun onSelectActiveModeClicked(
            position: Int,
            modeUuid: String,
        )

        fun onAddModeClicked()
    }

    inner class SelectedViewHolder(rowBinding: LayoutNexxtProfileModeItemSelectedBinding) :
        RecyclerView.ViewHolder(rowBinding.root) {
        val nexxtModeIcon: ImageView = rowBinding.itemNexxtModeIcon
        val nexxtModeTitle: TextView = rowBinding.itemNexxtModeTitle
        val nexxtModeDescription: TextView = rowBinding.itemNexxtModeDescription
        val nexxtModeAction: AppCompatTextView = rowBinding.itemNexxtModeAction
    }

    inner class NotSelectedViewHolder(rowBinding: LayoutNexxtProfileModeItemNotSelectedBinding) :
        RecyclerView.ViewHolder(rowBinding.root) {
        val nexxtModeUnselected: ConstraintLayout = rowBinding.itemNexxtModeUnselected
        val nexxtModeIcon: ImageView = rowBinding.itemNexxtModeIcon
        val nexxtModeTitle: TextView = rowBinding.itemNexxtModeTitle
        val nexxtModeDescription: TextView = rowBinding.itemNexxtModeDescription
        val nexxtModeAction: AppCompatTextView = rowBinding.itemNexxtModeAction
    }

    inner class AddViewHolder(rowBinding: LayoutNexxtProfileModeItemAddBinding) :
        RecyclerView.ViewHolder(rowBinding.root) {
        val clModeAdd: ConstraintLayout = rowBinding.clModeAdd
    }

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        private const val SELECTED: Int = 0
        private const val NOT_SELECTED: Int = 1
        private const val ADD_ITEM: Int = 2
    }
}
