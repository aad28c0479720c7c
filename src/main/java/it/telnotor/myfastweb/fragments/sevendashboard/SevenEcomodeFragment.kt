/*
 * Shows the ecomode schedule rules in a list, reloads them from the view model on each resume, and
 * turns the view model's LiveData events into navigation to the description, CPE setup, rule and
 * add-program screens, or into an error dialog. Observers are registered in onCreateView just
 * before the binding is inflated, and both are tied to viewLifecycleOwner. Back handling is shared
 * with the host activity: onStart marks the fragment as handling back and registers the callback,
 * onStop undoes both, and the toolbar Up item runs the same callback. The rule count disables
 * adding once five rules exist.
 */
package it.telnotor.myfastweb.fragments.sevendashboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.databinding.FragmentSevenEcomodeBinding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.fragments.dialog.GenericConfirmDialog
import it.telnotor.myfastweb.nexxt.model.CpeScheduleRule
import it.telnotor.myfastweb.presenter.SevenEcomodeViewModel

class SevenEcomodeFragment : BaseFragment() {

    private var _binding: FragmentSevenEcomodeBinding? = null
    /**
     * Throws if read while _binding is null, which is before initializeBinding runs or after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Stays null when the activity does not implement BackNavigationHost, and every host call then
     * uses ?. and is skipped.
     */
    private var host: BackNavigationHost? = null
    /**
     * Built when the fragment is constructed, with the fragment passed in, so each fragment
     * instance has its own view model.
     */
    val viewModel = SevenEcomodeViewModel(this)

    companion object {
        private val TAG = SevenEcomodeFragment::class.java.name
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is BackNavigationHost) {
            host = activity as BackNavigationHost?
        }
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity is BaseToolbarActivity) {
            (activity as BaseToolbarActivity).expandToolbar()
        }
        // Needed for onOptionsItemSelected to receive the toolbar home item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        initObservers()
        // The observers are attached before the binding exists, but they only read binding when
        // they deliver a value. That happens once the view lifecycle is started, after
        // initializeBinding has set _binding.
        return initializeBinding(inflater, container)
    }

    override fun getScreenName(): String {
        return "Seven - EcoMode - Home"
    }

    /**
     * Enabled from construction. The same object is added in onStart and removed in onStop, so a
     * stop/start cycle does not register it twice.
     */
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Clears the host flag before popping so the activity takes back its own back handling
            // once this screen leaves.
            host?.setFragmentHandlesBackNavigation(false)
            findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference once the view is gone. Observers tied to viewLifecycleOwner
        // stop at the same point, so none of them reads the null binding.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up in the toolbar goes through the same path as system back: the host flag is
                // cleared and the back stack is popped.
                callback.handleOnBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the rule or add-program screens refreshes the
        // list and the rule count.
        viewModel.loadEcomodeSettingsAndCpeScheduleRule()
    }

    override fun onStart() {
        super.onStart()
        // Passing viewLifecycleOwner also detaches the callback when the view is destroyed. The
        // explicit remove in onStop covers a stop without view destruction.
        host?.setFragmentHandlesBackNavigation(true)
        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }

    override fun onStop() {
        super.onStop()
        host?.setFragmentHandlesBackNavigation(false)
        callback.remove()
    }

    private fun initObservers() {
        viewModel.onSevenEcomodeRequested.observe(viewLifecycleOwner, Observer { goToEcomodePage ->
            goToEcomodePage?.let {
                // Null or false values are ignored, and isVisible skips events while the fragment
                // is hidden or not added.
                if (isVisible && goToEcomodePage) {
                    // Navigation runs only while the current destination is this screen. A
                    // second emission, or one arriving after navigation, is then ignored instead
                    // of calling an action that does not exist from the new destination.
                    if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.sevenEcomodeFragment) {
                        findNavController().navigate(R.id.action_sevenDashboardFragment_to_sevenEcomodeDescriptionFragment)
                    }
                }
            }
        })
        viewModel.onSevenManageEcomodeRequested.observe(viewLifecycleOwner,
            Observer { goToManageEcomodePage ->
                goToManageEcomodePage?.let {
                    if (isVisible && goToManageEcomodePage) {
                        if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.sevenEcomodeFragment) {
                            findNavController().navigate(R.id.action_sevenDashboardFragment_to_sevenCpeSetupFragment)
                        }
                    }
                }
            })

        viewModel.onSevenEcomodeRuleRequested.observe(viewLifecycleOwner,
            Observer { goToEcomodeRulePage ->
                goToEcomodeRulePage?.let {
                    if (isVisible && goToEcomodeRulePage) {
                        if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.sevenEcomodeFragment) {
                            findNavController().navigate(R.id.action_sevenDashboardFragment_to_sevenEcomodeRuleFragment)
                        }
                    }
                }
            })

        viewModel.onSevenEcomodeAddRuleRequested.observe(viewLifecycleOwner,
            Observer { goToAddRulePage ->
                goToAddRulePage?.let {
                    if (isVisible && goToAddRulePage) {
                        if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.sevenEcomodeFragment) {
                            // The night and weekend labels from resources are used as rule names
                            // for the lookup. The two flags tell the add screen which program
                            // types already exist.
                            val hasNightProgram = viewModel.doRuleExists(getString(R.string.seven_night_label))
                            val hasWeekendProgram =
                                viewModel.doRuleExists(getString(R.string.seven_weekend_label))
                            val bundle = Bundle()
                            bundle.putBoolean("hasNightProgram", hasNightProgram)
                            bundle.putBoolean("hasWeekendProgram", hasWeekendProgram)
                            findNavController().navigate(
                                R.id.action_sevenDashboardFragment_to_addEcomodeProgramFragment,
                                bundle
                            )
                        }
                    }
                }
            })

        viewModel.rvCardLoaded.observe(viewLifecycleOwner, Observer { result ->
            val emptySettingsPlaceholderViewStub = binding.rvLoader.root
            // The loader shows while the cards are not loaded: false gives VISIBLE and true gives
            // GONE.
            emptySettingsPlaceholderViewStub.visibility = if (!result)  View.VISIBLE else View.GONE
        })

        viewModel.onRuleChangeRequested.observe(viewLifecycleOwner, Observer { selectedRule ->
            if (selectedRule != null && isVisible) {
                if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.sevenEcomodeFragment) {
                    val bundle = Bundle()
                    bundle.putSerializable("extra_rule", selectedRule)
                    // A LiveData that has not yet received a value yields null, which is sent as
                    // false, and the same holds for the weekend flag.
                    bundle.putBoolean("extra_night_program", viewModel.nightProgramEnabled.value ?: false)
                    bundle.putBoolean("extra_weekend_program", viewModel.weekendProgramEnabled.value ?: false)
                    findNavController().navigate(
                        R.id.action_sevenDashboardFragment_to_sevenEcomodeRuleFragment,
                        bundle
                    )
                }
            }

        })

        viewModel.onSevenEcomodeRuleError.observe(viewLifecycleOwner, Observer { errorCode ->
            errorCode?.let {
                if (isVisible) {
                    // The blue link is shown only when the error has a link label. The alert-icon
                    // flag and its negation fill two separate positional parameters, so exactly
                    // one of them is true.
                    GenericConfirmDialog.newInstance(
                        viewModel.getErrorEcoSettingsTitle(errorCode),
                        viewModel.getErrorEcoSettingsDescription(errorCode),
                        true,
                        viewModel.getErrorBlueLinkLabel(errorCode) != null,
                        viewModel.getErrorBlueLinkLabel(errorCode),
                        true,
                        viewModel.getErrorYellowButtonLabel(errorCode),
                        viewModel.getErrorIsAlertIconVisible(errorCode), null,
                        !viewModel.getErrorIsAlertIconVisible(errorCode), false, false,
                        null, null,
                        object : GenericConfirmDialog.GenericConfirmDialogItf {
                            // The yellow button reports back with the same error code, so the view
                            // model decides the follow-up for that code.
                            override fun onConfirmed() {
                                viewModel.onYellowButtonSelected(errorCode)
                            }

                            // Cancel is treated as the blue-link choice for this error code.
                            override fun onCancel() {
                                viewModel.onBlueLinkSelected(errorCode)
                            }

                        }
                    ).show(
                        requireActivity().supportFragmentManager,
                        GenericConfirmDialog::class.java.simpleName
                    )
                }
            }
        })

        viewModel.ecomodeRuleCount.observe(
            viewLifecycleOwner
        ) { count ->
            binding.tvCreatedRulesNumber.text = getString(R.string.seven_rules_number, count)
            // The limit is five rules. For example, a count of 4 keeps the button enabled at full
            // opacity, and a count of 5 or more disables it and dims it to 0.6.
            if (count < 5) {
                binding.btnAddRule.isEnabled = true
                binding.btnAddRule.alpha = 1f
            } else {
                binding.btnAddRule.isEnabled = false
                binding.btnAddRule.alpha = 0.6f
            }
        }

    }

    private fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentSevenEcomodeBinding.inflate(inflater, container, false)
        // Lets binding expressions that read LiveData from the view model refresh while the view
        // is alive.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        binding.rvRules.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The adapter belongs to the view model, so the list contents are driven from there and
        // not filled by this fragment.
        binding.rvRules.adapter = viewModel.adapter
        return binding.root
    }
}
