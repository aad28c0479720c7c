/*
 * Lets the user pick one rule kind (night, weekend or custom) and then either opens the rule
 * editor or asks the view model to create the preset rule. Control flows through LiveData events
 * from SevenEcomodeRuleViewModel. A create request reads which radio button is checked, while
 * errors and successful presets open a GenericConfirmDialog, and a back request runs the shared
 * back callback. The two argument flags must be read before the binding is built, because they
 * decide which options are shown. Back handling is shared with the host activity: onStart tells
 * the host that this fragment handles back, and the callback clears that flag before popping.
 */
package it.telnotor.myfastweb.fragments.sevendashboard

import com.airbnb.paris.extensions.style

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController

import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.databinding.FragmentSevenEcomodeAddRuleBinding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.fragments.dialog.GenericConfirmDialog
import it.telnotor.myfastweb.presenter.SevenEcomodeRuleViewModel
import it.telnotor.myfastweb.utils.DLog

class SevenEcomodeAddRuleFragment : BaseFragment() {

    /**
     * Built directly with the fragment at construction, so each fragment instance holds its own
     * view model.
     */
    internal val viewModel = SevenEcomodeRuleViewModel(this)

    private var _binding: FragmentSevenEcomodeAddRuleBinding? = null
    /**
     * Throws if used outside the window from initializeBinding to onDestroyView, because _binding
     * is null before and after it.
     */
    private val binding get() = _binding!!
    /**
     * Set only when the activity implements BackNavigationHost; while it is null, the host calls
     * are skipped.
     */
    private var host: BackNavigationHost? = null
    /**
     * Filled from the arguments in onCreateView; true means the preset already exists and its
     * option is hidden.
     */
    private var hasNightProgram: Boolean = false
    private var hasWeekendProgram: Boolean = false

    /**
     * Enabled from construction and also called directly for the toolbar home button and view
     * model back requests, so every exit clears the host flag before the pop.
     */
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            host?.setFragmentHandlesBackNavigation(false)
            findNavController().popBackStack()
        }
    }

    /**
     * Called from onCreateView before the binding exists; the observers only touch binding once
     * LiveData delivers, which happens after the view lifecycle starts.
     */
    private fun initObservers() {
        // Only a true value acts, and only while the fragment is visible. Custom is tested first,
        // so if only custom is checked the editor opens with no bundle, while night or weekend
        // hands creation to the view model.
        viewModel.onCreateNewRuleRequested.observe(viewLifecycleOwner) { isRequested ->
            if (isRequested != null && isVisible && isRequested) {
                if (binding.rbCustomRule.isChecked) {
                    findNavController().navigate(R.id.editSevenEcomodeRuleFragment)
                } else if (binding.rbNightRule.isChecked) {
                    viewModel.createNightRule()
                } else if (binding.rbWeekendProgram.isChecked) {
                    viewModel.createWeekendRule()
                }
            }
        }

        // Any non-null value, including false, runs the back handling.
        viewModel.onBackRequested.observe(viewLifecycleOwner) { isRequested ->
            if (isRequested != null) {
                callback.handleOnBackPressed()
            }
        }

        // The dialog gets a flag derived from whether a blue-link label exists, plus the label
        // itself, and both the alert-icon flag and its negation. Confirm goes to the yellow-button
        // handler and cancel to the blue-link handler, both with the same error.
        viewModel.onSevenEcomodeRuleError.observe(viewLifecycleOwner) { error ->
            if (error != null && isVisible) {
                GenericConfirmDialog.newInstance(
                    viewModel.getErrorEcoSettingsTitle(error),
                    viewModel.getErrorEcoSettingsDescription(error),
                    true,
                    viewModel.getErrorBlueLinkLabel(error) != null,
                    viewModel.getErrorBlueLinkLabel(error),
                    true,
                    viewModel.getErrorYellowButtonLabel(error),
                    viewModel.getErrorIsAlertIconVisible(error),
                    null,
                    !viewModel.getErrorIsAlertIconVisible(error),
                    false,
                    false,
                    null,
                    null,
                    object : GenericConfirmDialog.GenericConfirmDialogItf {
                        override fun onConfirmed() {
                            viewModel.onYellowButtonSelected(error)
                        }

                        override fun onCancel() {
                            viewModel.onBlueLinkSelected(error)
                        }
                    }).show(requireActivity().supportFragmentManager, GenericConfirmDialog::class.java.simpleName)
            }
        }

        // Success dialog for the night preset: OK asks the view model to go back, and cancel does
        // nothing.
        viewModel.onProgramNightEnabledDialogOkRequested.observe(viewLifecycleOwner) { isRequested ->
            if (isRequested != null && isVisible && isRequested) {
                GenericConfirmDialog.newInstance(
                    viewModel.getProgramNightConfirmDialogTitle(),
                    viewModel.getProgramNightConfirmDialogDescription(),
                    true,
                    false,
                    null,
                    true,
                    getString(R.string.dlg_ok),
                    true,
                    R.drawable.ic_eco_leaf,
                    false,
                    false,
                    false,
                    null,
                    null,
                    object : GenericConfirmDialog.GenericConfirmDialogItf {
                        override fun onConfirmed() {
                            viewModel.goBack()
                        }

                        override fun onCancel() {
                            // No Op
                        }
                    }).show(requireActivity().supportFragmentManager, GenericConfirmDialog::class.java.simpleName)
            }
        }

        // Same flow as the night dialog, using the weekend texts.
        viewModel.onProgramWeekendEnabledDialogOkRequested.observe(viewLifecycleOwner) { isRequested ->
            if (isRequested != null && isVisible && isRequested) {
                GenericConfirmDialog.newInstance(
                    viewModel.getProgramWeekendConfirmDialogTitle(),
                    viewModel.getProgramWeekendConfirmDialogDescription(),
                    true,
                    false,
                    null,
                    true,
                    getString(R.string.dlg_ok),
                    true,
                    R.drawable.ic_eco_leaf,
                    false,
                    false,
                    false,
                    null,
                    null,
                    object : GenericConfirmDialog.GenericConfirmDialogItf {
                        override fun onConfirmed() {
                            viewModel.goBack()
                        }

                        override fun onCancel() {
                            // No Op
                        }
                    }).show(requireActivity().supportFragmentManager, GenericConfirmDialog::class.java.simpleName)
            }
        }

        // Opens the editor with a rule supplied by the view model, and both preset flags are
        // forced to false.
        viewModel.onDefaultRuleChangeRequested.observe(viewLifecycleOwner) { rule ->
            if (rule != null && isVisible) {
                // Navigates only while this fragment is the current destination, so an event
                // delivered after moving on does not push a second editor.
                if (findNavController().currentDestination?.id == R.id.sevenEcomodeAddRuleFragment) {
                    val bundle = Bundle()
                    // These literal keys must match the ones the editor reads.
                    bundle.putSerializable("extra_rule", rule)
                    bundle.putBoolean("extra_night_program", false)
                    bundle.putBoolean("extra_weekend_program", false)
                    findNavController().navigate(R.id.editSevenEcomodeRuleFragment, bundle)
                }
            }
        }
    }

    /**
     * The three radio buttons are not grouped, so each checked listener unchecks the other two by
     * hand to keep at most one selected. Unchecking a button fires its own listener, which
     * restyles its container grey. For example, with night checked, tapping the weekend container
     * checks weekend and unchecks night. Night turns grey, and the confirm button ends up enabled.
     */
    private fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentSevenEcomodeAddRuleBinding.inflate(inflater, container, false).apply {
            // Lets LiveData used in the layout's binding expressions update with the view.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SevenEcomodeAddRuleFragment.viewModel

            if (!hasNightProgram) {
                DLog.d(TAG, "Showing night rule option")
                clNightRule.visibility = View.VISIBLE
                // Tapping the container toggles the radio button, so a second tap clears the
                // selection and disables confirm.
                clNightRule.setOnClickListener { rbNightRule.isChecked = !rbNightRule.isChecked }
                rbNightRule.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        clNightRule.style(R.style.SevenWifi100)
                        rbWeekendProgram.isChecked = false
                        rbCustomRule.isChecked = false
                    } else {
                        clNightRule.style(R.style.SevenLightGrey)
                        rbNightRule.isChecked = false
                    }
                    updateConfirmButtonState()// update state of confirm button
                }
            } else {
                // No listeners are attached here, so this radio button stays unchecked and night
                // is never chosen.
                clNightRule.visibility = View.GONE
            }

            if (!hasWeekendProgram) {
                DLog.d(TAG, "Showing weekend rule option")
                clWeekendProgram.visibility = View.VISIBLE
                clWeekendProgram.setOnClickListener { rbWeekendProgram.isChecked = !rbWeekendProgram.isChecked }
                rbWeekendProgram.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        clWeekendProgram.style(R.style.SevenWifi100)
                        rbNightRule.isChecked = false
                        rbCustomRule.isChecked = false
                    } else {
                        clWeekendProgram.style(R.style.SevenLightGrey)
                        rbWeekendProgram.isChecked = false
                    }
                    updateConfirmButtonState()// update state of confirm button
                }
            } else {
                clWeekendProgram.visibility = View.GONE
            }

            // The custom option is always shown, whatever the arguments say.
            clCustomRule.setOnClickListener { rbCustomRule.isChecked = !rbCustomRule.isChecked }
            rbCustomRule.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    clCustomRule.style(R.style.SevenWifi100)
                    rbNightRule.isChecked = false
                    rbWeekendProgram.isChecked = false
                } else {
                    clCustomRule.style(R.style.SevenLightGrey)
                    rbCustomRule.isChecked = false
                }
                updateConfirmButtonState()// update state of confirm button
            }
        }

        // update state of confirm button initially
        updateConfirmButtonState()

        return binding.root
    }

    private fun updateConfirmButtonState() {
        // Confirm is enabled exactly when one of the three options is checked; hidden options can
        // never satisfy this.
        binding.btnEcodeepConfirm.isEnabled = binding.rbNightRule.isChecked || binding.rbWeekendProgram.isChecked || binding.rbCustomRule.isChecked
    }

    /**
     * The cast to AppCompatActivity throws if the activity is of any other type. Passing null to
     * setHomeAsUpIndicator restores the theme's default up indicator.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (activity is BackNavigationHost) {
            host = activity as BackNavigationHost
        }

        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
    }

    /**
     * The options menu is enabled so that the toolbar home item reaches onOptionsItemSelected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (activity is BaseToolbarActivity) {
            val toolbarActivity: BaseToolbarActivity = activity as BaseToolbarActivity
            toolbarActivity.expandToolbar()
        }

        setHasOptionsMenu(true)
    }

    /**
     * The arguments are read before initializeBinding because it branches on them; if there are no
     * arguments, both flags default to false and all three options are shown.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initObservers()
        hasNightProgram = arguments?.getBoolean(EXTRA_HAS_NIGHTPROGRAM, false) ?: false
        hasWeekendProgram = arguments?.getBoolean(EXTRA_HAS_WEEKENDPROGRAM, false) ?: false
        return initializeBinding(inflater, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views; binding must not be used after this point.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home (up) goes through the same callback as system back.
        if (item.itemId == android.R.id.home) {
            callback.handleOnBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // The callback is tied to viewLifecycleOwner, so the dispatcher drops it when the view is
        // destroyed.
        host?.setFragmentHandlesBackNavigation(true)
        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.hideToolbarChips()
        mBaseView.showBackButton(true)
    }

    companion object {
        private val TAG = SevenEcomodeAddRuleFragment::class.simpleName
        /**
         * These argument keys are read in onCreateView; a missing key counts as false.
         */
        const val EXTRA_HAS_NIGHTPROGRAM = "hasNightProgram"
        const val EXTRA_HAS_WEEKENDPROGRAM = "hasWeekendProgram"
    }
}
