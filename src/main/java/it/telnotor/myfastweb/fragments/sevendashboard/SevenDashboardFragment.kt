/*
 * Shows a dashboard screen whose view-model request events become navigation to sub-screens, a
 * booster deep link or a reboot confirmation dialog. All section navigation goes through
 * navigateToSection, which adjusts the MainActivity toolbar and then either navigates at once or
 * stores the action in pendingCode for onResume to run. For secondary users, onAttach takes the
 * activity as BackNavigationHost and onStart registers a back callback that returns back handling
 * to the host and pops the stack. onViewCreated attaches the carousel, decides whether entry came
 * from a deep link and starts the loads, while onResume and onStop set and clear the page title
 * and deep-nav flag.
 */
package it.telnotor.myfastweb.fragments.sevendashboard

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.MainActivity
import it.telnotor.myfastweb.adapters.DotIndicatorDecoration
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentSevenDashboardBinding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.model.MenuItem
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.fragments.dialog.GenericConfirmDialog
import it.telnotor.myfastweb.presenter.SevenDashboardViewModel
import it.telnotor.myfastweb.utils.getBelongingMenuParent

class SevenDashboardFragment : BaseFragment() {
    companion object {
        private val TAG = SevenDashboardFragment::class.java.name
    }

    private var _binding: FragmentSevenDashboardBinding? = null
    /**
     * Valid only from initializeBinding until onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    private var host: BackNavigationHost? = null
    /**
     * Resolved in onViewCreated only when not entered by deep link; its label is the page title in
     * onResume and the title compared in onStop.
     */
    private var parentMenuItem: Pair<MenuItem?, Int>? = null
    /**
     * Holds at most one deferred navigation, so a later deferral replaces an earlier one; onResume
     * runs it and clears it.
     */
    private var pendingCode: (() -> Unit)? = null

    val viewModel = SevenDashboardViewModel(this)

    /**
     * Registered only in onStart for secondary users, against the view lifecycle, so it is removed
     * when the view is destroyed.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Hands back handling to the host first, so the host's own back handling applies again
            // once this screen is popped.
            host?.setFragmentHandlesBackNavigation(false)
            findNavController().popBackStack()
        }
    }

    /**
     * Starts true and is only ever cleared, so once onViewCreated or onDestroyView sets it false,
     * later views of this instance always resolve the menu parent and show the toolbar chips.
     */
    private var isFromDeeplink = true

    override fun getScreenName(): String = "Seven - Dashboard Seven"
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (SessionManager.getInstance().isSecondaryUser()) {
            // If the activity does not implement BackNavigationHost, host keeps its current value.
            host = if(activity is BackNavigationHost) activity as BackNavigationHost else host
            (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Observers are tied to viewLifecycleOwner, so they are dropped with each view and added
        // again for the next; LiveData delivers only once that lifecycle is started, after binding
        // is set by the next call.
        initObservers()
        return initializeBinding(inflater, container)
    }

    private fun initObservers() {
        // Each request acts only on true and only while visible; a request arriving while hidden
        // is ignored here rather than queued.
        viewModel.onSevenEcomodeRequested.observe(viewLifecycleOwner) { show ->
            if (show == true && isVisible) {
                navigateToSection(R.id.sevenEcomodeFragment, null)
            }
        }
        viewModel.onTelephoneRequested.observe(viewLifecycleOwner) { show ->
            if (show == true && isVisible) {
                navigateToSection(R.id.sevenTelephoneExperience, null)
            }
        }
        viewModel.onWifiRequested.observe(viewLifecycleOwner) { show ->
            if (show == true && isVisible) {
                navigateToSection(R.id.sevenWifiFragment, null)
            }
        }
        viewModel.onModemRequested.observe(viewLifecycleOwner) { show ->
            if (show == true && isVisible) {
                navigateToSection(R.id.sevenModemFragment, null)
            }
        }
        viewModel.onAdvancedSettingsRequested.observe(viewLifecycleOwner) {show ->
            if (show == true && isVisible) {
                navigateToSection(R.id.sevenAdvancedSettings, null)
            }
        }
        viewModel.onSpeedTestRequested.observe(viewLifecycleOwner) { show ->
            if (show == true && isVisible) {
                navigateToSection(R.id.sevenSpeedTestFragment, null)
            }
        }
        // Parsing and rebuilding the URI leaves the same text; the activity handles the deep link
        // only when it is a MainActivity.
        viewModel.installBoosterRequested.observe(viewLifecycleOwner) { show ->
            if (show == true && isVisible) {
                (activity as? MainActivity)?.deepLinkToNexxt(Uri.parse("mfapp://nexxt/boosterInstallation").buildUpon().toString())
            }
        }
        viewModel.rvCardLoaded.observe(viewLifecycleOwner) { show ->
            binding.rvLoader.root.visibility = if (show == true) View.GONE else View.VISIBLE
        }
        viewModel.onRebootRequested.observe(viewLifecycleOwner) { show ->
            if (show == true && isVisible) {
                val title = MyTelnotor.getGlobalContext().getString(R.string.reboot_dialog_title)
                val message = MyTelnotor.getGlobalContext().getString(R.string.reboot_dialog_description)
                // Confirming calls requestReboot on the view model, while cancelling does nothing
                // and leaves the dashboard as it was.
                GenericConfirmDialog.newInstance(
                    title,
                    message,
                    true,
                    true,
                    null,
                    true,
                    null,
                    false,
                    null,
                    false,
                    false,
                    false,
                    null,
                    null,
                    object : GenericConfirmDialog.GenericConfirmDialogItf {
                        override fun onConfirmed() {
                            viewModel.requestReboot()
                        }

                        override fun onCancel() { }
                    }
                ).show(
                    requireActivity().supportFragmentManager,
                    GenericConfirmDialog::class.java.simpleName
                )
            }
        }
    }

    private fun initializeBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = FragmentSevenDashboardBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Lets the layout's data bindings observe the view model's LiveData for as long as the
            // view exists.
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@SevenDashboardFragment.viewModel
        }

        return binding.root
    }

    /**
     * Toolbar changes run immediately even when the navigation itself is deferred.
     */
    private fun navigateToSection(destinationId: Int, args: Bundle?) {
        (activity as? MainActivity)?.apply {
            resetToolbarCollapse()
            showBackButton(true)
            hideToolbarChips()
        }
        val onDashboard = {
            if (findNavController().currentDestination?.id == R.id.sevenDashboardFragment) {
                findNavController().navigate(
                    destinationId,
                    args
                )
            }
        }

        // Navigation is deferred until the fragment is visible again
        if (isVisible) {
            onDashboard()
        } else {
            // onResume invokes this after its toolbar setup.
            pendingCode = onDashboard
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isFromDeeplink = false
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.apply {
            showBackButton(false)
            // Either key marks deep-link entry: the title is cleared with colour 0; otherwise the
            // parent menu label, or an empty string when none was resolved, is shown in the
            // primary colour.
            if (arguments?.containsKey("arg_deeplink") == true || arguments?.containsKey("extra_deeplink") == true) {
                setNexxtDeepNavResume(true)
                setPageTitle(null, 0)
            } else {
                setNexxtDeepNavResume(false)
                setPageTitle(parentMenuItem?.first?.label?: "", ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.nexxtColorPrimary))
            }
            showBottomNavigationView()
            showToolbarButtons(true)
        }
        // Runs after the toolbar is restored, so a deferred navigation's toolbar state is not
        // overwritten by the code above.
        pendingCode?.invoke()
        pendingCode = null
    }

    override fun onStart() {
        super.onStart()
        if (SessionManager.getInstance().isSecondaryUser()) {
            // Paired with the callback, which sets this back to false when back is pressed.
            host?.setFragmentHandlesBackNavigation(true)
            (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        }
    }

    override fun onStop() {
        (activity as? MainActivity)?.apply {
            setNexxtDeepNavResume(true)
            val currentTitle = getPageTitle()
            // Clears the title only if it still equals the parent label, ignoring case, so a title
            // already set by another screen is kept.
            if (!currentTitle.isNullOrEmpty() && currentTitle.equals(parentMenuItem?.first?.label, true)) {
                setPageTitle(null, 0)
            }
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvCosaVuoiFare.adapter = viewModel.adapter
        val itemDecorator = DotIndicatorDecoration(requireContext())
        binding.rvCosaVuoiFare.addItemDecoration(itemDecorator)
        // The deep-link flag is read from the grandparent fragment's arguments; a missing
        // grandparent, null arguments or no "extra_deeplink" entry all mean no deep link.
        if (parentFragment?.parentFragment?.arguments != null) {
            if (parentFragment?.parentFragment?.arguments?.get("extra_deeplink") == null) {
                isFromDeeplink = false
            }
        } else {
            isFromDeeplink = false
        }

        if (!isFromDeeplink) {
            // An existing value is kept, so getBelongingMenuParent runs only on the first
            // non-deep-link view.
            parentMenuItem = parentMenuItem ?:
                getBelongingMenuParent(
                    MyMenuItemId.SEVEN,
                    null
            )
            (activity as? MainActivity)?.showToolbarChips(parentMenuItem)
        }

        // The three loads are started on every view creation, including when returning to the
        // dashboard from a section.
        viewModel.loadEcomodeSettings()
        viewModel.loadCarouselCards()
        viewModel.loadWifiStatus()
    }
}
