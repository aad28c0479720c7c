/*
 * Shows a 24-hour time picker that cannot be cancelled, whose minute wheel steps by a fixed
 * interval, and returns the chosen time as an "HH:mm" string. newInstance packs the title, start
 * time, interval and optional bounds into arguments and keeps the callback on the instance.
 * onCreateView reads them, reshapes the minute wheel, then wires the buttons and a change listener
 * that pulls the selection back inside the bounds. Because the wheel holds an index rather than
 * minutes, each read of it multiplies by the interval and each write divides by it.
 */
package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TimePicker
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import it.telnotor.myfastweb.databinding.DialogTimepickerBinding
import it.telnotor.myfastweb.utils.DLog

class SevenTimePickerDialog : DialogFragment() {

    companion object {
        private val TAG = SevenTimePickerDialog::class.java.simpleName
        val EXTRA_TITLE = "extra_title"
        val EXTRA_TIME = "extra_time"
        val EXTRA_TIME_PICKER = "extra_time_picker"
        val EXTRA_NOT_BEFORE_TIME = "extra_not_before_time"
        val EXTRA_NOT_AFTER_TIME = "extra_not_after_time"

        /**
         * The defaults give a half-hour step starting at midnight with no bounds; the bounds use
         * the same "HH:mm" form as time.
         */
        fun newInstance(
            title: String?,
            time: String? = "00:00",
            listener: TimePickerDialogCallback,
            timePicker: Int = 30,
            notBeforeTime: String? = null,
            notAfterTime: String? = null
        ): SevenTimePickerDialog {
            val instance = SevenTimePickerDialog()
            val args = Bundle()
            args.putString(EXTRA_TITLE, title)
            args.putString(EXTRA_TIME, time)
            args.putInt(EXTRA_TIME_PICKER, timePicker)
            args.putString(EXTRA_NOT_BEFORE_TIME, notBeforeTime)
            args.putString(EXTRA_NOT_AFTER_TIME, notAfterTime)
            instance.arguments = args
            instance.mListener = listener
            return instance
        }
    }

    /**
     * The listener is held by this instance only, so it goes away with the fragment; it is not
     * restored from arguments after recreation.
     */
    private var mListener: TimePickerDialogCallback? = null

    interface TimePickerDialogCallback {
        fun onConfirmed(time: String)
        fun onCancel()
    }

    /**
     * Replaces the minute wheel's range of 0..59 with indexes, finding the wheel through the
     * platform's internal "minute" view id; for interval 15 the range becomes 0..3, shown as 00,
     * 15, 30, 45. Any exception is only logged.
     */
    private fun setTimePickerInterval(timePicker: TimePicker, minuteInterval: Int) {
        try {
            val minutePickerId = Resources.getSystem().getIdentifier("minute", "id", "android")
            val minutePicker = timePicker.findViewById<NumberPicker>(minutePickerId)
            minutePicker.minValue = 0
            // The interval is expected to divide 60, so that the count of displayed labels equals
            // maxValue + 1.
            minutePicker.maxValue = (60 / minuteInterval) - 1
            val displayedValues = (0..59 step minuteInterval).map { String.format("%02d", it) }.toTypedArray()
            minutePicker.displayedValues = displayedValues
        } catch (e: Exception) {
            DLog.e(TAG, "Exception: $e")
        }
    }

    /**
     * Expects "HH:mm", so "18:45" gives 18 * 60 + 45 = 1125; a string without a colon or with
     * non-numeric parts throws.
     */
    private fun timeToMinutes(time: String): Int {
        val parts = time.split(":")
        return parts[0].toInt() * 60 + parts[1].toInt()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogTimepickerBinding.inflate(inflater, container, false)
        // Back presses and outside taps do not close it, so only the two buttons end the dialog,
        // and each reports to the listener.
        isCancelable = false
        binding.timePicker.setIs24HourView(true) // Set to 24-hour format

        // newInstance always stores this key, and getInt returns 0 for a missing key, so 30 is
        // used only when there are no arguments at all.
        val minuteInterval = arguments?.getInt(EXTRA_TIME_PICKER) ?: 30
        val notBeforeTime = arguments?.getString(EXTRA_NOT_BEFORE_TIME)
        val notAfterTime = arguments?.getString(EXTRA_NOT_AFTER_TIME)


        // Runs before the start time is applied, since the minute value set below is an index into
        // the reshaped wheel.
        setTimePickerInterval(binding.timePicker, minuteInterval)
        arguments?.getString(EXTRA_TITLE)?.let { title -> binding.tvTitle.setText(HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)) }
        arguments?.getString(EXTRA_TIME)?.let { time ->
            val parts = time.split(":")
            // The minute is divided by the interval, as the picker holds an index, not minutes.
            if (parts.size == 2) {
                val hour = parts[0].toIntOrNull() ?: 0
                val minute = parts[1].toIntOrNull() ?: 0
                binding.timePicker.hour = hour
                binding.timePicker.minute = minute / minuteInterval
            }
        }

        binding.btnConfirm.setOnClickListener {
            val selectedHour = binding.timePicker.hour
            // Turns the index back into minutes: hour 9 with index 1 and interval 30 gives
            // "09:30".
            val selectedMinute = binding.timePicker.minute * minuteInterval
            mListener?.onConfirmed(String.format("%02d", selectedHour) + ":" + String.format("%02d", selectedMinute))
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            mListener?.onCancel()
            dismiss()
        }

        // Compares the picked time in minutes with each bound and snaps the picker to any bound it
        // crosses; with notBeforeTime "08:30" and interval 30, picking 07:00 (420 < 510) resets it
        // to hour 8 and index 1.
        binding.timePicker.setOnTimeChangedListener { _, hourOfDay, minute ->
            val adjustedTimeInMinutes = hourOfDay * 60 + minute * minuteInterval

            notBeforeTime?.let {
                val notBeforeInMinutes = timeToMinutes(it)
                if (adjustedTimeInMinutes < notBeforeInMinutes) {
                    binding.timePicker.hour = notBeforeInMinutes / 60
                    binding.timePicker.minute = (notBeforeInMinutes % 60) / minuteInterval
                    // The lower bound wins: once the time has been moved up, the upper bound is
                    // not checked.
                    return@setOnTimeChangedListener
                }
            }

            notAfterTime?.let {
                val notAfterInMinutes = timeToMinutes(it)
                if (adjustedTimeInMinutes > notAfterInMinutes) {
                    binding.timePicker.hour = notAfterInMinutes / 60
                    binding.timePicker.minute = (notAfterInMinutes % 60) / minuteInterval
                }
            }
        }




        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The transparent window background lets the layout's own shape show, and the width is set
        // to 90% of the screen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
