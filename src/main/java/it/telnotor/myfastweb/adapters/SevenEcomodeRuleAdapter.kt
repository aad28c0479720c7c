/*
 * Feeds a RecyclerView of eco mode rule cards from SevenEcomodeViewModel, which supplies the card
 * count and, per position, whether the card is an existing rule or the new-rule card. That type
 * selects the layout in onCreateViewHolder and the cast in onBindViewHolder. There each binding
 * receives its position and the shared view model to read from. Any type other than the two
 * companion constants throws in both methods.
 */
package it.telnotor.myfastweb.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.ItemSevenEcomodeNewruleBinding
import it.telnotor.myfastweb.databinding.ItemSevenEcomodeRuleBinding
import it.telnotor.myfastweb.presenter.SevenEcomodeViewModel
import it.telnotor.myfastweb.utils.DLog

class SevenEcomodeRuleAdapter(private val viewModel: SevenEcomodeViewModel)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class EcomodeRuleViewHolder(val binding: ItemSevenEcomodeRuleBinding) : RecyclerView.ViewHolder(binding.root)
    class EcomodeNewRuleViewHolder(val binding: ItemSevenEcomodeNewruleBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The count comes entirely from the view model, so the adapter must be notified whenever that
     * count changes.
     */
    override fun getItemCount() = viewModel.getCarouselCardsCount()

    /**
     * getCarouselItemType must return VIEW_TYPE_RULE or VIEW_TYPE_NEWRULE, or both creation and
     * binding throw.
     */
    override fun getItemViewType(position: Int) = viewModel.getCarouselItemType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEW_TYPE_RULE -> {
                EcomodeRuleViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_seven_ecomode_rule, parent, false))
            }

            VIEW_TYPE_NEWRULE -> {
                EcomodeNewRuleViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_seven_ecomode_newrule, parent, false))
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Switches on the type the holder was created for, so each cast below matches its holder
        // class.
        when(holder.itemViewType) {
            VIEW_TYPE_RULE -> {
                val viewHolder = holder as EcomodeRuleViewHolder
                // The binding resolves the rule's data from the view model by this position.
                viewHolder.binding.position = position
                viewHolder.binding.vm = viewModel
                // Forces the bindings to run now, so a reused view does not briefly show the
                // previous position's values.
                viewHolder.binding.executePendingBindings()
            }
            VIEW_TYPE_NEWRULE -> {
                val viewHolder = holder as EcomodeNewRuleViewHolder
                viewHolder.binding.position = position
                viewHolder.binding.vm = viewModel
                viewHolder.binding.executePendingBindings()
            }
            else -> {
                DLog.e(
                    "SevenEcomodeRuleAdapter",
                    "Invalid view type: ${holder.itemViewType}"
                )
                throw IllegalArgumentException("Invalid view type: ${holder.itemViewType}")
            }
        }
    }

    companion object {
        /**
         * Must match the values the view model returns for rule and new-rule cards.
         */
        const val VIEW_TYPE_RULE = 0
        const val VIEW_TYPE_NEWRULE = 1
    }
}
