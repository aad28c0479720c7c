/*
 * Shows one row per parental-control line, each with a number, a description and an on/off switch,
 * and reports switch changes to a callback. The constructor matches each line against the list of
 * (number, expiry time in milliseconds, flag) triples. For an entry that has not yet expired, it
 * restores the line's state, asks the callback to resume its timer and locks the switch, all
 * before any binding happens. The per-row lock lives in switchEnabledList: binding reads it and
 * setSwitchEnabled changes it. resetSwitch flips a line's stored state back, and both helpers
 * rebind only the one row they touch.
 */
package it.telnotor.myfastweb.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.ParentalControlItemBinding
import it.telnotor.myfastweb.model.Line
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.model.enums.LineType
import it.telnotor.myfastweb.model.enums.ProfilingKey
import it.telnotor.myfastweb.networking.response.ParentalControlItem
import it.telnotor.myfastweb.nexxt.extensions.checkKey

class ParentalControlLinesAdapter(
    val lines: List<ParentalControlItem>,
    inactiveNumbers: MutableList<Triple<String, Long, Boolean>>?,
    val callback: ParentalControlLinesAdapterCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One flag per row, sized to lines; false draws the switch greyed out and with no listener.
     */
    private val switchEnabledList: BooleanArray = BooleanArray(lines.size)

    init {
        lines.forEachIndexed { i: Int, line: ParentalControlItem ->
            if (inactiveNumbers == null) {
                // A null list means no line was deactivated, so every switch starts usable.
                switchEnabledList[i] = true
                return@forEachIndexed
            }

            // verifico se il numero č stato disattivato
            var found = false
            for (triple in inactiveNumbers) {
                // A line with no number is matched by its index as text, e.g. "3" for the fourth
                // row; only the first matching triple counts.
                if (triple.first == (line.line.number ?: i.toString())) {
                    // verifico se č ancora valida la disattivazione
                    val stillDeactivated = triple.second - System.currentTimeMillis()
                    // triple.second is an absolute time: if it is 60000 ms ahead of now,
                    // stillDeactivated is 60000 and the callback resumes a 60-second timer; zero
                    // or less means the entry has expired and the switch stays usable.
                    if (stillDeactivated > 0) {
                        // This runs inside the constructor, so the callback must already be able
                        // to handle it; the row then shows the third element of the triple as its
                        // switch state.
                        callback.resumeTimer(i, triple.first, stillDeactivated, triple.third)
                        line.enabled = triple.third
                        switchEnabledList[i] = false
                    } else {
                        switchEnabledList[i] = true
                    }
                    found = true
                    break
                }
            }
            if (!found) {
                // il numero non č stato disattivato
                switchEnabledList[i] = true
            }
        }
    }

    override fun getItemCount(): Int {
        return lines.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ParentalControlItemBinding.inflate(
            LayoutInflater.from(MyTelnotor.getGlobalContext()), parent, false
        )
        return ParentalControlItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any other holder type is left untouched.
        val vh = holder as? ParentalControlItemViewHolder ?: return

        val context = MyTelnotor.getGlobalContext()
        val line = lines[position]

        // the labels stay null for mobile lines and lines without a known modem profile
        var labelOn: String? = null
        var labelOff: String? = null
        var contentDesc: String
        if (line.line.type == LineType.Mobile) {
            vh.tvNumber.text = line.line.number
            vh.tvDesc.text = context.getString(R.string.parental_control_voice_desc)
        } else {
            vh.tvDesc.text = context.getString(R.string.parental_control_fixed_desc)
            vh.ivIcon.setImageDrawable(context.getDrawable(R.drawable.parental_control_pc_icon))

            var number: String? = null
            with(SessionManager.getInstance()) {
                // FWA users get the internet labels whatever their modem; the profiling checks
                // below run only otherwise, in the order shown, so the first matching key wins.
                if (isFwaUser || isFwaOnBf) {
                    labelOn = context.getString(R.string.internet_parental_control_on)
                    labelOff = context.getString(R.string.internet_parental_control_off)
                    number = if (isSeven) {
                        context.getString(R.string.telnotor7)
                    } else if (isNexxtOne) {
                        context.getString(R.string.telnotorH24)
                    } else {
                        context.getString(R.string.hgw_compatibility)
                    }
                } else if (menuItemsMap.checkKey(MyMenuItemId.HOME, ProfilingKey.H_P_NEXXT)) {
                    if (isSeven) {
                        labelOn = context.getString(R.string.parental_control_telnotor_7_on)
                        labelOff = context.getString(R.string.parental_control_telnotor_7_off)
                        number = context.getString(R.string.telnotor7)
                    } else if (isNexxtOne) {
                        labelOn = context.getString(R.string.parental_control_telnotor_24_on)
                        labelOff = context.getString(R.string.parental_control_telnotor_24_off)
                        number = context.getString(R.string.telnotorH24)
                    } else {
                        labelOn = context.getString(R.string.parental_control_telnotor_on)
                        labelOff = context.getString(R.string.parental_control_telnotor_off)
                        number = context.getString(R.string.hgw_compatibility)
                    }
                } else if (menuItemsMap.checkKey(MyMenuItemId.HOME, ProfilingKey.H_P_FASTGATE)) {
                    labelOn = context.getString(R.string.parental_control_fastgate_on)
                    labelOff = context.getString(R.string.parental_control_fastgate_off)
                    number = context.getString(R.string.fastgate)
                } else if (menuItemsMap.checkKey(MyMenuItemId.HOME, ProfilingKey.H_P_FREEMODEM)) {
                    labelOn = context.getString(R.string.parental_control_freemodem_on)
                    labelOff = context.getString(R.string.parental_control_freemodem_off)
                    number = context.getString(R.string.freeModem)
                } else {
                    // Fallback: show the line's own number and leave both labels null.
                    number = line.line.number
                }
            }
            vh.tvNumber.text = number
        }
        // Detach the old listener first: otherwise, setting isChecked on a recycled view would
        // fire the previous listener and report a click that never happened.
        vh.switch.setOnCheckedChangeListener(null)
        vh.switch.isChecked = line.enabled

        // Screen readers hear the description followed by the on or off text, e.g. "<description>,
        // <on text>".
        contentDesc = vh.tvDesc.text.toString() + ", "
        val onOff = if (line.enabled) context.getString(R.string.dt_on) else context.getString(R.string.dt_switch_off)
        contentDesc += onOff
        vh.tvDesc.contentDescription = contentDesc

        if (switchEnabledList[position]) {
            vh.switch.isEnabled = true
            vh.switch.alpha = 1f
            // labelOn and labelOff are captured here, so the label sent matches the new state; it
            // is null for mobile lines and in the fallback case.
            vh.switch.setOnCheckedChangeListener { _, isChecked ->
              line.enabled = isChecked

              callback.onSwitchClicked(
                position,
                line.line,
                isChecked,
                if (isChecked) labelOn else labelOff
              )
            }
        } else {
            vh.switch.isEnabled = false
            vh.switch.alpha = .5f
        }
    }

    private inner class ParentalControlItemViewHolder(binding: ParentalControlItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var ivIcon = binding.ivItemIcon
        var tvNumber = binding.tvItemNumber
        var switch = binding.switchItem
        var tvDesc = binding.tvItemDescription
    }

    /**
     * Inverts the stored state and rebinds that row, which puts the switch back where it was
     * before the last toggle.
     */
    fun resetSwitch(position: Int) {
        lines[position].enabled = !lines[position].enabled
        notifyItemChanged(position)
    }

    /**
     * Locks or unlocks one row's switch; the change shows once notifyItemChanged triggers the
     * rebind.
     */
    fun setSwitchEnabled(position: Int, enabled: Boolean) {
        switchEnabledList[position] = enabled
        notifyItemChanged(position)
    }

    /**
     * Receives switch changes and the timers restored by the constructor.
     */
    interface ParentalControlLinesAdapterCallback {

        /**
         * resultAlertLabel is labelOn or labelOff for the new state, or null where no label was
         * chosen.
         */
        fun onSwitchClicked(position: Int, line: Line, checked: Boolean, resultAlertLabel: String?)

        /**
         * stillDeactivated is the remaining time in milliseconds, and deactivateForever is the
         * third element of the matching triple.
         */
        fun resumeTimer(
            position: Int,
            number: String,
            stillDeactivated: Long,
            deactivateForever: Boolean
        )
    }
}
