/*
 * Lets the user set a time limit for the DigitalWellnessCategory taken from the grandparent
 * fragment's arguments, then passes it on to the confirmation destination. onViewCreated
 * normalizes the period to DAILY or NEVER, hides the daily/weekly tabs for NEVER, and configures
 * the pickers. Tab changes adjust the hour range, and Next writes the hours, the minutes and,
 * unless the period is NEVER, the selected tab's period into the category. While started, the
 * fragment tells a BackNavigationHost activity that it handles back itself. Both the system back
 * callback and the toolbar home item clear that flag and pop the back stack.
 */
package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.DialogNexxtDigitalWellnessLimitBinding
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.model.DigitalWellnessCategory
import it.telnotor.myfastweb.nexxt.model.enums.DwPeriod
import it.telnotor.myfastweb.utils.DLog

class DigitalWellnessSetupLimitDialog : Fragment() {

    private var _binding: DialogNexxtDigitalWellnessLimitBinding? = null

    private val binding get() = _binding!!

    /**
     * Tab index 1 means weekly; any other selection, or a missing tab, gives DAILY.
     */
    private val period: String get() {
        return if (binding.tlPeriod.getTabAt(1)?.isSelected ?: false)
            DwPeriod.WEEKLY.value
        else DwPeriod.DAILY.value
    }

    /**
     * Stays null when the activity does not implement BackNavigationHost, which makes every host
     * call below a no-op.
     */
    private var host : BackNavigationHost? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is BackNavigationHost) {
            host = activity as BackNavigationHost
        }
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")

        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogNexxtDigitalWellnessLimitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = parentFragment?.parentFragment?.arguments
        if (arguments != null && arguments.containsKey("arg_dw")) {
            val category = arguments.getSerializable("arg_dw") as DigitalWellnessCategory
            // Any period other than NEVER starts as DAILY here; a NEVER chosen on the previous
            // screen is kept so setPeriodVisibility hides the tabs.
            if (category.period != DwPeriod.NEVER.value)
                category.period = DwPeriod.DAILY.value

            setPeriodVisibility(category.period)
            setNumberPicker(category)
            setButtonsListeners(category)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            callback.handleOnBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Enabled from creation. It is registered in onStart against viewLifecycleOwner, so it is
     * removed when the view is destroyed.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            host?.setFragmentHandlesBackNavigation(false)
            findNavController().popBackStack()
        }
    }

    override fun onStart() {
        super.onStart()

        host?.setFragmentHandlesBackNavigation(true)

        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun setNumberPicker(category: DigitalWellnessCategory) {

        // The hour ceiling is 15 for DAILY and 99 otherwise, matching the limits the tab listener
        // below applies.
        val maxHoursValue = if (category.period == DwPeriod.DAILY.value) 15 else 99

        // Minutes are picked by index, with labels: index 1 is "00" and index 2 is "30". At hour 0
        // only index 2 exists, so the limit can never be zero.
        binding.numberPickerMins.apply {
            displayedValues = arrayOf("30")
            minValue = 2
            maxValue = 2
            wrapSelectorWheel = true
        }
        binding.numberPickerHour.apply {
            minValue = 0
            maxValue = maxHoursValue
            wrapSelectorWheel = true
            // With zero hours only 30 minutes can be chosen
            setOnValueChangedListener { picker, oldVal, newVal ->
                if (oldVal == 0 && newVal != 0) {
                    binding?.numberPickerMins?.displayedValues = arrayOf("00", "30")
                    binding?.numberPickerMins?.minValue = 1
                    binding?.numberPickerMins?.maxValue = 2
                } else if (oldVal != 0 && newVal == 0) {
                    binding?.numberPickerMins?.apply {
                        value = 2
                        minValue = 2
                        displayedValues = arrayOf("30")
                    }
                }
            }
        }

        binding.tlPeriod.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.tlPeriod.getTabAt(0)?.let {
                    DLog.d(TAG, "tab checked: ${it.isSelected}")
                    if (it.isSelected)
                        binding.numberPickerHour.maxValue = 15
                }
                binding.tlPeriod.getTabAt(1)?.let {
                    DLog.d(TAG, "tab checked: ${it.isSelected}")
                    if (it.isSelected)
                        binding.numberPickerHour.maxValue = 99
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) { }

            override fun onTabReselected(tab: TabLayout.Tab?) { }
        })
    }


    private fun setPeriodVisibility(period: String?) {
        if (period == DwPeriod.NEVER.value)
            binding.tlPeriod.visibility= View.GONE
        else binding.tlPeriod.visibility= View.VISIBLE
    }

    private fun setButtonsListeners(category: DigitalWellnessCategory) {
        binding.tvAbort.setOnClickListener {
            activity?.finish()
        }

        binding.btnNext.setOnClickListener {
            goToConfirmation(category)
        }
    }

    private fun goToConfirmation(category: DigitalWellnessCategory) {
        category.apply {
            // Index 1 means "00": hour 3 with index 1 stores 3 hours and 0 minutes, while index 2
            // stores 30 minutes.
            totalMinutes = if (binding.numberPickerMins.value == 1) 0 else 30
            totalHours =  binding.numberPickerHour.value
            // A NEVER period stays NEVER; any other period is replaced by the selected tab's
            // value.
            if (this.period != DwPeriod.NEVER.value)
                this.period = this@DigitalWellnessSetupLimitDialog.period
        }
        val data = Bundle()
        data.putSerializable("arg_dw", category)

        // Navigating only while this dialog is the current destination keeps a second tap from
        // navigating again once the confirmation screen is showing.
        if (isVisible && findNavController().currentDestination?.id ==  R.id.dialog_digital_wellness_setup_limit) {
            findNavController().navigate(R.id.dialog_digital_wellness_setup_confirm, data)
        }
    }

    companion object {
        private val TAG = DigitalWellnessSetupLimitDialog::class.simpleName
    }
}
