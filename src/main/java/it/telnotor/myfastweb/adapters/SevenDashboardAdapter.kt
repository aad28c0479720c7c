/*
 * Feeds a RecyclerView of dashboard cards whose count and per-position card type both come from
 * SevenDashboardViewModel. RecyclerView calls getItemViewType first. The integer it returns picks,
 * in onCreateViewHolder, which of four data-binding layouts to inflate and which holder class
 * wraps it. onBindViewHolder then switches on the same type, casts the holder back and hands its
 * binding the position and the shared view model, from which each layout reads its own data. The
 * view model must return only the four companion constants, since any other type throws in both
 * methods.
 */
package it.telnotor.myfastweb.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.ItemSevenDashboardInstallboosterBinding
import it.telnotor.myfastweb.databinding.ItemSevenDashboardLedBinding
import it.telnotor.myfastweb.databinding.ItemSevenDashboardPerformanceBinding
import it.telnotor.myfastweb.databinding.ItemSevenDashboardRebootBinding
import it.telnotor.myfastweb.presenter.SevenDashboardViewModel
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

/**
 * Holds no card data of its own; every count, type and field value is read from the shared view
 * model, so changes show only after the view model is updated and the adapter is notified.
 */
class SevenDashboardAdapter(private val viewModel: SevenDashboardViewModel)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each holder keeps its generated binding public so onBindViewHolder can set the layout
     * variables on it.
     */
    class PerformanceViewHolder(val binding: ItemSevenDashboardPerformanceBinding)
        : RecyclerView.ViewHolder(binding.root)
    class LedViewHolder(val binding: ItemSevenDashboardLedBinding)
        : RecyclerView.ViewHolder(binding.root)
    class RebootViewHolder(val binding: ItemSevenDashboardRebootBinding)
        : RecyclerView.ViewHolder(binding.root)
    class InstallBoosterViewHolder(val binding: ItemSevenDashboardInstallboosterBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = viewModel.getCarouselCardsCount()

    /**
     * The value must be one of the companion constants; for example, a type of 4 falls into the
     * else branch of onCreateViewHolder and throws IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int = viewModel.getItemType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_PERFORMANCE -> {
                val binding = DataBindingUtil.inflate<ItemSevenDashboardPerformanceBinding>(inflater, R.layout.item_seven_dashboard_performance, parent, false)
                // The tint is applied only when the holder is created, not on bind, so a recycled
                // holder keeps the tint chosen at its creation; in light mode the layout's own
                // drawable tint is left as is.
                if (Utils.isDarkModeEnabled()) {
                    // The color list is resolved from MyTelnotor's global context rather than
                    // parent.context.
                    val colorStateList =
                        ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.on_surface_80)
                    TextViewCompat.setCompoundDrawableTintList(
                        binding.tvPerformanceDownloadLabel,
                        colorStateList
                    )
                    TextViewCompat.setCompoundDrawableTintList(
                        binding.tvPerformanceUploadLabel,
                        colorStateList
                    )
                }
                PerformanceViewHolder(binding)
            }

            VIEW_TYPE_LED -> {
                LedViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_seven_dashboard_led, parent, false))
            }

            VIEW_TYPE_REBOOT -> {
                RebootViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_seven_dashboard_reboot, parent, false))
            }

            VIEW_TYPE_INSTALLBOOSTER -> {
                InstallBoosterViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_seven_dashboard_installbooster, parent, false))
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the type the holder was created with, which is what guarantees that each cast below
        // matches the holder class.
        when (holder.itemViewType) {
            VIEW_TYPE_PERFORMANCE -> {
                val viewHolder = holder as PerformanceViewHolder
                // The layout gets the adapter position and the view model, so its binding
                // expressions can look up this card's data by position.
                viewHolder.binding.position = position
                viewHolder.binding.vm = viewModel
                // Evaluates the bindings immediately instead of on the next frame, so a recycled
                // view shows the new position's data before it is measured and drawn.
                viewHolder.binding.executePendingBindings()
            }
            VIEW_TYPE_LED -> {
                val viewHolder = holder as LedViewHolder
                viewHolder.binding.position = position
                viewHolder.binding.vm = viewModel
                viewHolder.binding.executePendingBindings()
            }
            VIEW_TYPE_REBOOT -> {
                val viewHolder = holder as RebootViewHolder
                viewHolder.binding.position = position
                viewHolder.binding.vm = viewModel
                viewHolder.binding.executePendingBindings()
            }
            VIEW_TYPE_INSTALLBOOSTER -> {
                val viewHolder = holder as InstallBoosterViewHolder
                viewHolder.binding.position = position
                viewHolder.binding.vm = viewModel
                viewHolder.binding.executePendingBindings()
            }
            else -> {
                // Logs the unknown type before throwing, so the value still appears in the log.
                DLog.e("SevenDashboardAdapter", "Invalid view type: ${holder.itemViewType}")
                throw IllegalArgumentException("Invalid view type: ${holder.itemViewType}")
            }
        }
    }

    /**
     * These values must stay distinct and must match what SevenDashboardViewModel.getItemType
     * returns for each card.
     */
    companion object {
        const val VIEW_TYPE_PERFORMANCE = 0
        const val VIEW_TYPE_LED = 1
        const val VIEW_TYPE_REBOOT = 2
        const val VIEW_TYPE_INSTALLBOOSTER = 3
    }
}
