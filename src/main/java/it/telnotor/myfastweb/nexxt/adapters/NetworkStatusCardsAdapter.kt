/*
 * Shows network status cards in a RecyclerView, picking one of three layouts for each entry in
 * cards by its CardTypes value. Speed test and usage values live in the adapter's own fields, not
 * in the list. setDataSpeedtest and setDataUsage store new values and ask RecyclerView to rebind
 * only the matching card, and onBindViewHolder then copies those fields into the views. Button
 * taps on each card are passed to the NetworkStatusCardsAdapterCallback given by the caller.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.databinding.LayoutNexxtNetworkStatusCard1Binding
import it.telnotor.myfastweb.databinding.LayoutNexxtNetworkStatusCard2Binding
import it.telnotor.myfastweb.databinding.LayoutNexxtNetworkStatusCard3Binding

class NetworkStatusCardsAdapter(val cards: ArrayList<CardTypes>, val callback: NetworkStatusCardsAdapterCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Stays null until setDataUsage gets a non-null string, and while it is null the usage card
     * keeps showing its loader.
     */
    private var dataUsage: String? = null

    /**
     * setDataSpeedtest writes these fields together, and only when it is given a date, so they
     * always come from the same call or keep their initial values.
     */
    private var speedtestUpload: String? = null
    private var speedtestDownload: String? = null
    private var speedtestDate: String? = null
    private var speedtestColor: Int? = null
    private var speedtestDesc: String? = null
    /**
     * Read at bind time: true shows the download and upload indicators, false shows the HTML
     * description instead.
     */
    private var isSpeedtestIndicators = false

    override fun getItemCount(): Int {
        return cards.size
    }

    override fun getItemViewType(position: Int): Int {
        // The enum's int is also the view type, so both onCreateViewHolder and onBindViewHolder
        // branch on it; for example, cards [STATUS, USAGE] gives view types 0 and 2.
        return cards[position].value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches on the holder's view type, and each as? cast skips binding if the holder is not
        // the expected class.
        when(holder.itemViewType) {
            CardTypes.STATUS.value -> {
                val viewHolder = holder as? StatusCardViewHolder
                viewHolder?.let {
                    it.binding.btnAdvancedSettingsCard.setOnClickListener {
                        callback.onStatusBtnPressed()
                    }
                }
            }
            CardTypes.SPEETEST.value -> {
                val viewHolder = holder as? SpeedtestCardViewHolder
                viewHolder?.let {
                    // In indicator mode the date goes into the alternate description. The colour
                    // is applied to download and upload only when one was stored; otherwise both
                    // keep their current colour.
                    if (this.isSpeedtestIndicators) {
                        it.binding.tvAdvancedSettingsCardDesc.visibility = View.GONE
                        it.binding.tvAdvancedSettingsCardDescAlt.text = this.speedtestDate
                        it.binding.tvDownload.text = this.speedtestDownload
                        it.binding.tvUpload.text = this.speedtestUpload
                        this.speedtestColor?.let {
                            viewHolder.binding.tvDownload.setTextColor(it)
                            viewHolder.binding.tvUpload.setTextColor(it)
                        }
                        it.binding.llShowIndicators.visibility = View.VISIBLE
                    } else {
                        it.binding.llShowIndicators.visibility = View.GONE
                        // A null description shows as empty text, and legacy mode parses the
                        // string as HTML.
                        it.binding.tvAdvancedSettingsCardDesc.text = HtmlCompat.fromHtml(this.speedtestDesc?:"", HtmlCompat.FROM_HTML_MODE_LEGACY)
                        it.binding.tvAdvancedSettingsCardDesc.visibility = View.VISIBLE
                    }
                    // The loader is hidden only once a date is stored, and a date is stored only
                    // by a setDataSpeedtest call with a non-null date.
                    if (speedtestDate != null) {
                        it.binding.loader.root.visibility = View.GONE
                    }
                    it.binding.btnAdvancedSettingsCard.setOnClickListener {
                        // Inside this listener, it is the clicked button, so the haptic feedback
                        // comes from that button.
                        it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        callback.onSpeedtestBtnPressed()
                    }
                }
            }
            else -> {
                // Any view type other than 0 or 1 is bound as the usage card.
                val viewHolder = holder as? UsageCardViewHolder
                viewHolder?.let {
                    // The text and loader change only once usage data exists; until then the
                    // layout's defaults stay.
                    this.dataUsage?.let { data ->
                        it.binding.tvAdvancedSettingsCardDesc2.text = data
                        it.binding.loader.root.visibility = View.GONE
                    }
                    it.binding.btnAdvancedSettingsCard.setOnClickListener {
                        callback.onUsageBtnPressed()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the application context from MyTelnotor rather than the parent's context.
        val inflater = LayoutInflater.from(MyTelnotor.getGlobalContext())
        return if (viewType == CardTypes.STATUS.value) {
            val binding = LayoutNexxtNetworkStatusCard1Binding.inflate(inflater, parent, false)
            StatusCardViewHolder(binding)
        } else if (viewType == CardTypes.SPEETEST.value) {
            val binding = LayoutNexxtNetworkStatusCard2Binding.inflate(inflater, parent, false)
            SpeedtestCardViewHolder(binding)
        } else {
            val binding = LayoutNexxtNetworkStatusCard3Binding.inflate(inflater, parent, false)
            UsageCardViewHolder(binding)
        }
    }

    /**
     * A null date drops the whole call, so the other values are never stored on their own; for
     * example, (null, "100", ...) leaves the card unchanged. Only the first SPEETEST entry in
     * cards is refreshed, and if there is none, no card is refreshed.
     */
    fun setDataSpeedtest(
        speedtestDate: String?,
        speedtestDownload: String?,
        speedtestUpload: String?,
        speedtestColor: Int?,
        speedtestDesc: String?,
        isSpeedtestIndicators: Boolean
    ) {
        if(speedtestDate != null) {
            this.speedtestDate = speedtestDate
            this.speedtestDownload = speedtestDownload
            this.speedtestUpload = speedtestUpload
            this.speedtestColor = speedtestColor
            this.speedtestDesc = speedtestDesc
            this.isSpeedtestIndicators = isSpeedtestIndicators
            val idx = this.cards.indexOf(CardTypes.SPEETEST)
            if (idx != -1) {
                this.notifyItemChanged(idx)
            }
        }
    }

    /**
     * Null is ignored, so usage text can be set but never cleared. Only the first USAGE card, if
     * there is one, is rebound.
     */
    fun setDataUsage(dataUsage: String?) {
        if(dataUsage != null) {
            this.dataUsage = dataUsage
            val idx = this.cards.indexOf(CardTypes.USAGE)
            if (idx != -1) {
                this.notifyItemChanged(idx)
            }
        }
    }

    /**
     * Each holder keeps its generated binding, so onBindViewHolder can reach the card's views
     * after the cast.
     */
    private inner class StatusCardViewHolder(val binding: LayoutNexxtNetworkStatusCard1Binding): RecyclerView.ViewHolder(binding.root)
    private inner class SpeedtestCardViewHolder(val binding: LayoutNexxtNetworkStatusCard2Binding): RecyclerView.ViewHolder(binding.root)
    private inner class UsageCardViewHolder(val binding: LayoutNexxtNetworkStatusCard3Binding): RecyclerView.ViewHolder(binding.root)

    /**
     * These numbers must stay distinct, because onCreateViewHolder tells the layouts apart only by
     * them.
     */
    enum class CardTypes(val value: Int) {
        STATUS(0),
        SPEETEST(1),
        USAGE(2)
    }

    interface NetworkStatusCardsAdapterCallback {
        fun onStatusBtnPressed()
        fun onSpeedtestBtnPressed()
        fun onUsageBtnPressed()
    }

}
