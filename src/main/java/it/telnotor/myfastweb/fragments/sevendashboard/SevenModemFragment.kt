/*
 * Shows the modem settings screen of the Seven dashboard, built from a data-bound layout and child
 * fragments placed in two containers. During view creation the observers and binding are set up,
 * and then the reboot, LED, software update, WPS and USB fragments are added. Back presses and the
 * toolbar home button both go through one callback. That callback is registered for the view
 * lifecycle in onStart and removed in onStop. The attached activity is told, through
 * BackNavigationHost, that this fragment handles back navigation only between those two calls.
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
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.databinding.FragmentSevenModemBinding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.fragments.SoftwareUpdateFragment
import it.telnotor.myfastweb.nexxt.fragments.UsbSettingsFragment
import it.telnotor.myfastweb.nexxt.fragments.WpsSettingsFragment
import it.telnotor.myfastweb.presenter.SevenModemViewModel
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.fragments.sevendashboard.SevenRebootSettingsFragment
import it.telnotor.myfastweb.fragments.sevendashboard.SevenLedSettingsFragment
import ui.KeyboardHider

class SevenModemFragment : BaseFragment() {

    /**
     * Non-null only between view inflation and view destruction; reading binding outside that
     * window throws.
     */
    private var _binding: FragmentSevenModemBinding? = null
    /**
     * Set only when the activity implements BackNavigationHost, so every use goes through a safe
     * call.
     */
    private var host: BackNavigationHost? = null
    private val binding get() = _binding!!
    /**
     * Built once per fragment instance as a plain object, with this fragment passed in, so it does
     * not outlive the fragment.
     */
    private val viewModel = SevenModemViewModel(this)

    /**
     * Created enabled. It only acts on the dispatcher while registered by onStart and has no
     * effect after remove in onStop.
     */
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

            if (activity is BaseToolbarActivity) {
                (activity as BaseToolbarActivity).resetToolbarCollapse()
            }

            // Gives back-navigation control back to the activity before leaving.
            host?.setFragmentHandlesBackNavigation(false)
            KeyboardHider.hideKeyboard(view, MyTelnotor.getGlobalContext())

            // Ignores the press unless the fragment is shown, so a hidden or detaching fragment
            // does not pop the back stack.
            if (isVisible) {
                // A true "backHome" argument sends the user home when the activity is a MenuView
                // and otherwise pops. A false value, a missing key or no arguments at all always
                // pop one entry.
                arguments?.let {
                    if (it.getBoolean("backHome", false)) {
                        if (activity is MenuView) {
                            (activity as MenuView).goToHome(null)
                        } else findNavController().popBackStack()
                    } else {
                        findNavController().popBackStack()
                    }
                } ?: findNavController().popBackStack()
            }
        }
    }

    /**
     * Needs the binding, so it can only run after the view is inflated; onViewCreated calls it.
     */
    private fun addFragments(args: Bundle?) {

        args?.let {
            DLog.d(TAG, "args: ${it.size()}")
        }

        // Children restored by the child fragment manager after recreation already fill the
        // container, so this check keeps them from being added twice. Both fragments go into the
        // same container in the order added.
        if (childFragmentManager.findFragmentById(binding.llModemFragmentContainer1.id) == null) {
            childFragmentManager.beginTransaction().apply {
                add(
                    binding.llModemFragmentContainer1.id,
                    childFragmentManager.fragmentFactory.instantiate(
                        SevenRebootSettingsFragment::class.java.classLoader,
                        SevenRebootSettingsFragment::class.java.name
                    ),
                    null
                )
                add(
                    binding.llModemFragmentContainer1.id,
                    childFragmentManager.fragmentFactory.instantiate(
                        SevenLedSettingsFragment::class.java.classLoader,
                        SevenLedSettingsFragment::class.java.name
                    ),
                    null
                )
            }.commit()
        }

        if (childFragmentManager.findFragmentById(binding.llModemFragmentContainer1.id) == null) {
            childFragmentManager.beginTransaction().apply {
                add(
                    binding.llModemFragmentContainer2.id,
                    childFragmentManager.fragmentFactory.instantiate(
                        SoftwareUpdateFragment::class.java.classLoader,
                        SoftwareUpdateFragment::class.java.name
                    ),
                    null
                )
                add(
                    binding.llModemFragmentContainer2.id,
                    childFragmentManager.fragmentFactory.instantiate(
                        WpsSettingsFragment::class.java.classLoader,
                        WpsSettingsFragment::class.java.name
                    ),
                    null
                )
                add(
                    binding.llModemFragmentContainer2.id,
                    childFragmentManager.fragmentFactory.instantiate(
                        UsbSettingsFragment::class.java.classLoader,
                        UsbSettingsFragment::class.java.name
                    ),
                    null
                )
            }.commit()
        }
    }

    private fun initObservers() {
        // Each observer is tied to the view lifecycle and ignores null events, false events and
        // events that arrive while the fragment is not visible; only true triggers navigation.
        viewModel.onSevenEcomodeRequested.observe(viewLifecycleOwner) { event ->
            event ?: return@observe
            if (!isVisible) return@observe
            if (event) {
                findNavController().navigate(R.id.action_sevenModemFragment_to_ecomodeDetailsFragment)
            }
        }
        viewModel.onSevenLineCheckRequested.observe(viewLifecycleOwner) { event ->
            event ?: return@observe
            if (!isVisible) return@observe
            if (event) {
                findNavController().navigate(R.id.action_sevenModemFragment_to_sevenFlashCallMainFragment)
            }
        }
        viewModel.onSevenMonthlyConsumptionRequested.observe(viewLifecycleOwner) { event ->
            event ?: return@observe
            if (!isVisible) return@observe
            if (event) {
                // A safe cast, so nothing happens when the activity is not a MenuView.
                val menuView = activity as? MenuView
                // The fixed-entry-point flag is passed in the bundle to the monthly consumption
                // section.
                menuView?.goToSection(
                    MyMenuItemId.TOTAL_MONTHLY_CONSUMPTION_DETAILS,
                    bundleOf("extra_fixed_entrypoint" to true)
                )
            }
        }
    }

    /**
     * Inflates the layout again and replaces any earlier binding. Setting lifecycleOwner lets
     * LiveData bound in the layout refresh with the view lifecycle.
     */
    private fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): View? {
        _binding = FragmentSevenModemBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun getScreenName() = "Seven - Imp. Rete - Imp. Avanzate"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is captured here so onStart and onStop can toggle back handling.
        if (activity is BackNavigationHost) {
            host = activity as BackNavigationHost
        }
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onOptionsItemSelected receives the toolbar home button.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSevenModemBinding.inflate(inflater, container, false)
        // Observers are registered before the binding is returned, while viewLifecycleOwner is
        // already available.
        initObservers()
        return initializeBinding(inflater, container)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up button runs the same steps as a system back press.
        if (item.itemId == android.R.id.home) {
            callback.handleOnBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // From here until onStop the activity defers back handling to this fragment.
        host?.setFragmentHandlesBackNavigation(true)

        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }

    /**
     * Mirrors onStart, so the callback and host flag never stay active while the fragment is
     * stopped.
     */
    override fun onStop() {
        super.onStop()

        host?.setFragmentHandlesBackNavigation(false)

        callback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addFragments(arguments)
    }

    companion object {
        private val TAG = SevenModemFragment::class.simpleName
    }
}
