/*
 * Fragment holding a form for one CpeScheduleRule: name, EcoMode, days of the week, from and to
 * times, and duration, all kept in a SevenEcomodeRuleViewModel. newInstance packs an optional rule
 * and two flags into the arguments, and onViewCreated hands them to the view model. User input
 * flows into the view model through listeners set up in initializeBinding. View model LiveData
 * flows back through the observers in initObservers to refresh the views, show error dialogs or
 * navigate. Back presses from the system and from the toolbar's home item both go through one
 * OnBackPressedCallback, which clears the host's back-handling flag before popping.
 */
package it.telnotor.myfastweb.fragments.sevendashboard

import com.airbnb.paris.extensions.style
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.databinding.FragmentSevenEcomodeRuleBinding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.fragments.dialog.GenericConfirmDialog
import it.telnotor.myfastweb.nexxt.fragments.dialog.SevenTimePickerDialog
import it.telnotor.myfastweb.nexxt.model.CpeScheduleRule
import it.telnotor.myfastweb.nexxt.model.enums.EcoMode
import it.telnotor.myfastweb.presenter.SevenEcomodeRuleViewModel
import it.telnotor.myfastweb.utils.DLog
import java.util.Locale

class SevenEcomodeRuleFragment : BaseFragment() {

    companion object {
        val TAG = SevenEcomodeRuleFragment::class.simpleName

        const val EXTRA_RULE = "extra_rule"
        const val EXTRA_NIGHTPROGRAM = "extra_night_program"
        const val EXTRA_WEEKENDPROGRAM = "extra_weekend_program"

        /**
         * Null arguments are left out of the Bundle. The flags default to false rather than null,
         * so unless a caller passes null they are stored as false.
         */
        fun newInstance(
            rule: CpeScheduleRule? = null,
            nightProgram: Boolean? = false,
            weekendProgram: Boolean? = false
        ) =
            SevenEcomodeRuleFragment().apply {
                arguments = Bundle().apply {
                    rule?.let {
                        putSerializable(EXTRA_RULE, it)
                    }
                    nightProgram?.let {
                        putBoolean(EXTRA_NIGHTPROGRAM, it)
                    }
                    weekendProgram?.let {
                        putBoolean(EXTRA_WEEKENDPROGRAM, it)
                    }
                }
            }
    }

    private var _binding: FragmentSevenEcomodeRuleBinding? = null
    /**
     * Throws NullPointerException outside the span from initializeBinding to onDestroyView, so
     * only view-lifecycle code may use it.
     */
    private val binding get() = _binding!!
    private var host: BackNavigationHost? = null //per osservare il backpress
    /**
     * Kept so onDestroyView can remove the same listener instance it added.
     */
    private var daysLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Built when the fragment is constructed, with the fragment itself passed in, so it lives as
     * long as the fragment instance and not just its view.
     */
    val viewModel = SevenEcomodeRuleViewModel(this)

    /**
     * Runs before the binding is inflated. LiveData only delivers to an observer whose owner is at
     * least STARTED, so by the time any block here runs _binding is already set.
     */
    private fun initObservers() {
        // Empty or null names are ignored, so they never wipe what the user typed. setText also
        // fires the TextWatcher, so a loaded name is validated too, and the hint is refreshed
        // because the text changed without a focus event.
        viewModel.ruleName.observe(viewLifecycleOwner) { ruleName ->
            if (!ruleName.isNullOrEmpty()) {
                binding.etEcomodeName.setText(ruleName)
                setEditHint(binding.etEcomodeName.hasFocus())
            }
        }
        viewModel.ecomodeSelected.observe(viewLifecycleOwner) { ecoMode ->
            val position = if (ecoMode == EcoMode.deep) 1 else 0
            if (binding.spEcomode.spinner.selectedItemPosition != position) binding.spEcomode.spinner.setSelection(position)
        }
        viewModel.fromTimeSelected.observe(viewLifecycleOwner) { fromTime ->
            binding.fromTimeTv.text = fromTime ?: ""
        }
        viewModel.toTimeSelected.observe(viewLifecycleOwner) { toTime ->
            binding.toTimeTv.text = toTime ?: ""
        }
        viewModel.ruleDurationSelected.observe(viewLifecycleOwner) { ruleDurationSelected ->
            val position = ruleDurationSelected?.let { viewModel.getRuleDurationPosition(it) } ?: 0
            if (binding.spRuleDuration.spinner.selectedItemPosition != position) binding.spRuleDuration.spinner.setSelection(position)
        }
        viewModel.onBackRequested.observe(viewLifecycleOwner) {
            // Any non-null emission runs the same back path as the system back button and the home
            // item.
            if (it != null) callback.handleOnBackPressed()
        }
        viewModel.ruleNameError.observe(viewLifecycleOwner) {
            if (it != null) {
                manageRuleNameError(it)
            }
        }
        viewModel.onSevenEcomodeRuleError.observe(viewLifecycleOwner) { sevenEcomodeError ->
            if (sevenEcomodeError != null) {
                if (isVisible) {
                    // Every dialog field comes from the view model for this error. The cancel link
                    // is shown only when a blue-link label exists, and the close button and the
                    // icon are always shown in opposite states.
                    GenericConfirmDialog.newInstance(
                        title = viewModel.getErrorEcoSettingsTitle(sevenEcomodeError),
                        description = viewModel.getErrorEcoSettingsDescription(sevenEcomodeError),
                        isCancelVisible = viewModel.getErrorBlueLinkLabel(sevenEcomodeError) != null,
                        cancelLabel = viewModel.getErrorBlueLinkLabel(sevenEcomodeError),
                        okLabel = viewModel.getErrorYellowButtonLabel(sevenEcomodeError),
                        isCloseVisible = viewModel.getErrorIsAlertIconVisible(sevenEcomodeError),
                        isIconVisible = !viewModel.getErrorIsAlertIconVisible(sevenEcomodeError),
                        listener = (object : GenericConfirmDialog.GenericConfirmDialogItf {
                            override fun onConfirmed() {
                                viewModel.onYellowButtonSelected(sevenEcomodeError)
                            }

                            override fun onCancel() {
                                viewModel.onBlueLinkSelected(sevenEcomodeError)
                            }
                        })
                    ).show(requireActivity().supportFragmentManager, GenericConfirmDialog::class.java.simpleName)
                }
            }
        }
        viewModel.onBackToEcomodeDashboardRequested.observe(viewLifecycleOwner) {
            if (it != null) findNavController().navigate(R.id.action_sevenEcomodeRuleFragment_to_sevenEcomodeDashboardFragment)
        }
    }

    private fun initializeBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSevenEcomodeRuleBinding.inflate(inflater, container, false)

        // Lets the layout's data-binding expressions observe the view model's LiveData while the
        // view is alive.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.viewModel = viewModel

        /**
         * The hint switches to uppercase while the field is focused or filled
         */
        binding.tilEcomodeName.editText?.setOnFocusChangeListener { view, isFocused ->
            setEditHint(isFocused)
        }

        with(binding.etEcomodeName) {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Runs after every edit, including programmatic setText. A null result from
                    // checkRuleName clears the error.
                    manageRuleNameError(viewModel.checkRuleName(s?.toString()))
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }

        binding.spEcomode.setEntriesWithIcon(viewModel.getRuleEcomodeItems())

        binding.spRuleDuration.setEntries(viewModel.getEcomodeDurationItems())

        /**
         * Manage calculation of item width for days selector container
         */
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Splits the row width evenly after the gaps. For example, 7 children in a 700 px row
            // give totSpace = 6 * 16 = 96 and itemSize = (700 - 96) / 7 = 86, since integer
            // division drops the remainder. The 16 is in pixels because layout params are in
            // pixels.
            val containerWidth = binding.llDaysSelector.width
            val itemsCount = binding.llDaysSelector.childCount
            val itemSpace = 16
            val totSpace = (itemsCount - 1) * itemSpace
            val itemSize = (containerWidth - totSpace) / itemsCount
            for (i in 0 until binding.llDaysSelector.childCount) {
                val item = binding.llDaysSelector.getChildAt(i) as TextView
                val lp = item.layoutParams as ViewGroup.MarginLayoutParams
                // Assigning layoutParams requests a new layout, which fires this listener again.
                // Skipping items that already have the target size and margin stops that from
                // looping forever.
                if (lp.width == itemSize && lp.height == itemSize && lp.marginEnd == itemSpace) continue
                lp.width = itemSize
                lp.height = itemSize
                lp.marginEnd = itemSpace
                item.layoutParams = lp
            }
        }
        daysLayoutListener = layoutListener
        binding.llDaysSelector.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        binding.cbMonday.setOnClickListener {
            // The !! requires the view model to give each day a non-null starting value. The tap
            // flips it, mirrors it into isSelected, and applies the matching Paris style. The six
            // handlers below follow the same pattern for their own day.
            viewModel.mondayChecked.value = !viewModel.mondayChecked.value!!
            binding.cbMonday.isSelected = viewModel.mondayChecked.value!!
            binding.cbMonday.style(viewModel.getCheckedTextStyle(binding.cbMonday.isSelected))
        }

        binding.cbTuesday.setOnClickListener {
            viewModel.tuesdayChecked.value = !viewModel.tuesdayChecked.value!!
            binding.cbTuesday.isSelected = viewModel.tuesdayChecked.value!!
            binding.cbTuesday.style(viewModel.getCheckedTextStyle(binding.cbTuesday.isSelected))
        }

        binding.cbWednesday.setOnClickListener {
            viewModel.wednesdayChecked.value = !viewModel.wednesdayChecked.value!!
            binding.cbWednesday.isSelected = viewModel.wednesdayChecked.value!!
            binding.cbWednesday.style(viewModel.getCheckedTextStyle(binding.cbWednesday.isSelected))
        }

        binding.cbThursday.setOnClickListener {
            viewModel.thursdayChecked.value = !viewModel.thursdayChecked.value!!
            binding.cbThursday.isSelected = viewModel.thursdayChecked.value!!
            binding.cbThursday.style(viewModel.getCheckedTextStyle(binding.cbThursday.isSelected))
        }

        binding.cbFriday.setOnClickListener {
            viewModel.fridayChecked.value = !viewModel.fridayChecked.value!!
            binding.cbFriday.isSelected = viewModel.fridayChecked.value!!
            binding.cbFriday.style(viewModel.getCheckedTextStyle(binding.cbFriday.isSelected))
        }

        binding.cbSaturday.setOnClickListener {
            viewModel.saturdayChecked.value = !viewModel.saturdayChecked.value!!
            binding.cbSaturday.isSelected = viewModel.saturdayChecked.value!!
            binding.cbSaturday.style(viewModel.getCheckedTextStyle(binding.cbSaturday.isSelected))
        }

        binding.cbSunday.setOnClickListener {
            viewModel.sundayChecked.value = !viewModel.sundayChecked.value!!
            binding.cbSunday.isSelected = viewModel.sundayChecked.value!!
            binding.cbSunday.style(viewModel.getCheckedTextStyle(binding.cbSunday.isSelected))
        }

        binding.spEcomode.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Sets the mode from the spinner index, then updates the description text directly
                // rather than through an observer.
                viewModel.setEcomode(position)
                binding.tvEcomodeDescription.text = viewModel.getEcomodeDescription()
            }
        }

        binding.spRuleDuration.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The spinner index is turned back into a duration inside the view model, the
                // reverse of getRuleDurationPosition.
                viewModel.setRuleDuration(position)
            }
        }

        binding.fromTimeTv.setOnClickListener {
            // The isVisible guard keeps the dialog from being shown while the fragment is hidden.
            if (isVisible) {
                SevenTimePickerDialog.newInstance(
                    title = MyTelnotor.getGlobalContext().getString(R.string.seven_ecomode_when_on_picker_title),
                    time = viewModel.getFromTime(),
                    listener = object : SevenTimePickerDialog.TimePickerDialogCallback {
                        override fun onConfirmed(time: String) {
                            DLog.d(TAG, "Selected from time: $time")
                            viewModel.setFromTime(time)
                        }

                        override fun onCancel() {
                            DLog.d(TAG, "Cancelled time selection")
                        }
                    },
                    notAfterTime = viewModel.getToTime()
                ).show(requireActivity().supportFragmentManager, SevenTimePickerDialog::class.java.simpleName)
            }
        }
        
        binding.toTimeTv.setOnClickListener {
            if (isVisible) {
                SevenTimePickerDialog.newInstance(
                    title = MyTelnotor.getGlobalContext().getString(R.string.seven_ecomode_when_off_picker_title),
                    time = viewModel.getToTime(),
                    listener = object : SevenTimePickerDialog.TimePickerDialogCallback {
                        override fun onConfirmed(time: String) {
                            DLog.d(TAG, "Selected to time: $time")
                            viewModel.setToTime(time)
                        }

                        override fun onCancel() {
                            DLog.d(TAG, "Cancelled time selection")
                        }
                    },
                    notBeforeTime = viewModel.getFromTime()
                ).show(requireActivity().supportFragmentManager, SevenTimePickerDialog::class.java.simpleName)
            }
        }

        return binding.root
    }

    override fun getScreenName(): String {
        return "Seven - EcoMode - Creazione regola"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // host stays null unless the activity implements BackNavigationHost, and every use below
        // goes through ?. to cover that. The next line assumes the activity is an
        // AppCompatActivity, and passing null to setHomeAsUpIndicator brings back the theme's
        // default indicator.
        if (activity is BackNavigationHost) {
            host = activity as BackNavigationHost?
        }
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? BaseToolbarActivity)?.expandToolbar()
        // Needed so that onOptionsItemSelected receives the android.R.id.home press.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observers are registered first, and LiveData still delivers the latest value once the
        // view lifecycle reaches STARTED, so nothing set earlier is lost.
        initObservers()
        return initializeBinding(inflater, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The row is already out of the window here, so the listener is taken off the window's
        // observer, which it joined when the row was attached.
        daysLayoutListener?.let { requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        daysLayoutListener = null
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home ->{
                // The toolbar's up arrow is routed into the same callback as the system back
                // button.
                callback.handleOnBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onStart() {
        super.onStart()
        // Sets the host flag to true each time the fragment starts. The callback clears it again
        // just before popping.
        host?.setFragmentHandlesBackNavigation(true)
        val act = activity as AppCompatActivity
        val dispatcher: OnBackPressedDispatcher = act.onBackPressedDispatcher
        // Tying the callback to viewLifecycleOwner means the dispatcher drops it when the view is
        // destroyed.
        dispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBaseView.hideToolbarChips()
        mBaseView.showBackButton(true)

        // Check routine type
        val rule = arguments?.getSerializable(EXTRA_RULE) as CpeScheduleRule?
        val nightProgram: Boolean? = arguments?.getBoolean(EXTRA_NIGHTPROGRAM)
        // getBoolean returns false when a key is absent, so a missing flag reads as false here
        // even before the ?: fallbacks below.
        val weekendProgram = arguments?.getBoolean(EXTRA_WEEKENDPROGRAM)

        // Without a rule argument nothing is loaded, and the form keeps whatever the view model
        // starts with.
        rule?.let {
            viewModel.loadCpeScheduleData(it, nightProgram ?: false, weekendProgram ?: false)
        }

    }

    /* BACK HANDLING */

    //On back pressed
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        // The host flag is cleared before popping so that the activity is no longer told this
        // fragment handles back once it leaves.
        override fun handleOnBackPressed() {
            host?.setFragmentHandlesBackNavigation(false)
            findNavController().popBackStack()
        }
    }

    /**
     * Sets both the message and the enabled flag, so a null error clears the text and also turns
     * off the error state.
     */
    private fun manageRuleNameError(error: String?) {
        binding.apply {
            if (error != null) {
                tilEcomodeName.error = error
                tilEcomodeName.isErrorEnabled = true
            } else {
                tilEcomodeName.error = null
                tilEcomodeName.isErrorEnabled = false
            }
        }
    }

    /**
     * Example: focused with empty text gives the upper-cased hint in boldGrey. Unfocused with
     * empty text gives the hint as written, in baseGrey2. Any non-empty text gives the upper-cased
     * hint in boldGrey whatever the focus.
     */
    private fun setEditHint(isFocused: Boolean) {
        var edittextHint = getString(R.string.background_app_name)
        edittextHint = if(isFocused || binding.etEcomodeName.text.toString().isNotEmpty()) edittextHint.uppercase(Locale.ROOT) else edittextHint
        binding.tilEcomodeName.hint = edittextHint
        binding.tilEcomodeName.setDefaultHintTextColor(
            if((!isFocused && binding.etEcomodeName.text.toString().isEmpty())) ContextCompat.getColorStateList(
                MyTelnotor.getGlobalContext(), R.color.baseGrey2
            )
            else ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.boldGrey) )
    }
}
