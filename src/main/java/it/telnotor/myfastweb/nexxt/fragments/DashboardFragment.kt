/*
 * Runs the NeXXt dashboard screen, where DashboardPresenterImpl drives the UI through the
 * DashboardView callbacks and a second presenter checks the booster installation, passing its
 * results back to the dashboard presenter. In onViewCreated two broadcast receivers are registered
 * on the application context. Each one unregisters itself after its first broadcast, and
 * onDestroyView unregisters both through a guard. Child fragment transactions and navigation
 * requested while the fragment is not visible are stored in pendingCode and run once in onResume.
 * Secondary users get their own back handling through BackNavigationHost and an
 * OnBackPressedCallback.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.MainActivity
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentNexxtDashboardBinding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.model.MenuItem
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.presenter.DashboardPresenter
import it.telnotor.myfastweb.nexxt.presenter.DashboardPresenterImpl
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenter
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenterImpl
import it.telnotor.myfastweb.nexxt.utils.NexxtReachability
import it.telnotor.myfastweb.nexxt.view.DashboardView
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils
import it.telnotor.myfastweb.utils.getBelongingMenuParent

class DashboardFragment: BaseFragment(), DashboardView {


    /**
     * Set in onCreateView and never cleared in this class.
     */
    private var _binding: FragmentNexxtDashboardBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has inflated the layout.
     */
    private val binding: FragmentNexxtDashboardBinding
        get() = _binding!!

    private val mPresenter: DashboardPresenter = DashboardPresenterImpl(this)
    /**
     * Bound to FragmentType.BOOSTER_INSTALLATION_CARD; its results come back through loadData and
     * onSettingsFailed, and both forward them to mPresenter.
     */
    private val mSettingsPresenter: NetworkSettingsBasePresenter = NetworkSettingsBasePresenterImpl(FragmentType.BOOSTER_INSTALLATION_CARD, this)

    /**
     * Deferred work gathered while the fragment is not visible; onResume runs it once and then
     * sets it back to null.
     */
    private var pendingCode: (() -> Unit)? = null

    /**
     * Chains the new block after any earlier one: a call with A and then a call with B leaves a
     * lambda that runs A first and then B.
     */
    private fun appendPendingCode(code: () -> Unit) {
        val previous = pendingCode
        pendingCode = { previous?.invoke(); code() }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * a second unregistration is only logged.
     */
    private fun unregisterIfRegistered(receiver: BroadcastReceiver) {
        try {
            MyTelnotor.getGlobalContext().unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            DLog.d(TAG, e.message)
        }
    }

    /**
     * Starts true and is only ever set to false, so a view recreated on the same instance after
     * onDestroyView always takes the non-deeplink path.
     */
    private var isFromDeeplink: Boolean = true

    /**
     * Computed at most once per instance in onViewCreated; onResume uses its label as the page
     * title and onStop compares against it.
     */
    private var parentMenuItem: Pair<MenuItem?, Int>? = null

    /**
     * Assigned only in onAttach, for secondary users whose activity implements BackNavigationHost.
     */
    private var host: BackNavigationHost? = null
    /**
     * Gives back handling back to the host and then pops the back stack; onStart registers it
     * against viewLifecycleOwner, so it is removed when the view is destroyed.
     */
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true /* enabled by default */) {
        override fun handleOnBackPressed() {
            host?.setFragmentHandlesBackNavigation(false)
            findNavController().popBackStack()
        }
    }

    override fun showLoader() {

    }

    override fun disableSaveBtn() {

    }

    /**
     * A failed settings request reaches the dashboard presenter as a booster installation error.
     */
    override fun onSettingsFailed(message: String?) {
        mPresenter.onBoosterInstallationError()
    }

    override fun onSettingsSaved(data: NexxtData) {

    }

    override fun loadData(data: NexxtData) {
        mPresenter.onBoosterInstallation(data)
    }

    override fun enableSaveBtn() {

    }

    override fun dismissLoader() {

    }

    /**
     * Starts the first requests of the booster settings presenter; the answer returns through
     * loadData or onSettingsFailed.
     */
    override fun checkBoosterInstallation() {
        mSettingsPresenter.doFirstRequests()
    }

    override fun getScreenName(): String = "NeXXt - Dashboard NeXXt"

    override fun isGAScreenTrackable(): Boolean = true

    private val mNexxtAndBoosterStatusReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context?,
                intent: Intent?
            ) {
                // Each of the three flags defaults to false when the intent or the extra is
                // missing.
                mPresenter.onNexxtAndBoosterStatusReceived(
                    intent?.getBooleanExtra(IS_NEXXT_CONNECTED, false) ?: false,
                    intent?.getBooleanExtra(IS_BOOSTER_CONNECTED, false) ?: false,
                    intent?.getBooleanExtra(IS_BOOSTER_CONNECTED_CONSISTENT, false) ?: false
                )
                // Only the first status broadcast is handled.
                MyTelnotor.getGlobalContext().unregisterReceiver(this)
            }
        }

    private val mNexxtShpReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            mPresenter.onNexxtShpBroadcastReceived(intent?.getBooleanExtra(SHOULD_SHOW_SHP, false) ?: false)
            // A second status sent before this one arrived finds the receiver already unregistered.
            unregisterIfRegistered(this)
        }
    }

    /**
     * Stops and hides the shimmer placeholder, then fixes the dynamic card container at 90dp,
     * converted to pixels for the current context; onResume calls this only for secondary users.
     */
    private fun hideShimmerDynamicCard() {
        binding.flDynamicCardShimmer.apply {
            stopShimmer()
            visibility = View.GONE
        }
        binding.flDynamicCard.apply {
            val param = layoutParams as ConstraintLayout.LayoutParams
            param.height = Utils.convertDpToPixel(90f, this@DashboardFragment.context).toInt()
            layoutParams = param
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        mBaseView.showToolbarIcon(false)

        (activity as? MenuView)?.resetToolbarCollapse()

        // The NeXXt One variant swaps the standard modem image for its own.
        if (SessionManager.getInstance().isNexxtOne){
            binding.imgNexxtModem.visibility = View.GONE
            binding.imgNexxtOneModem.visibility = View.VISIBLE
        }

        //register receivers for nexxt and booster status and for shp
        ContextCompat.registerReceiver(
            MyTelnotor.getGlobalContext(),
            mNexxtAndBoosterStatusReceiver,
            IntentFilter(INTENT_FILTER_ACTION_NEXXT_AND_BOOSTER),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // Both receivers sit on the application context rather than the fragment, so they stay
        // alive until they unregister themselves or onDestroyView removes them.
        ContextCompat.registerReceiver(
            MyTelnotor.getGlobalContext(),
            mNexxtShpReceiver,
            IntentFilter(INTENT_FILTER_ACTION_SHP),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        //Check deeplink primary
        this.parentFragment?.parentFragment?.arguments?.let {
            // The arguments come from the grandparent fragment. The flag stays true only when
            // "extra_deeplink" holds a non-null value, while ARG_DEEPLINK is passed to the
            // presenter independently, defaulting to "".
            if (it["extra_deeplink"] == null) isFromDeeplink = false
            if (it.containsKey(ARG_DEEPLINK)) mPresenter.handleDeeplink(it.getString(ARG_DEEPLINK, ""))
        } ?: run {
            // With no grandparent or no arguments, the screen is treated as not opened from a
            // deeplink.
            isFromDeeplink = false
        }

        // The presenter is initialised and the toolbar chips are shown only on the non-deeplink
        // path.
        if (!isFromDeeplink) {
            mPresenter.init(NexxtReachability.isSimplifiedDashboard())

            if (!SessionManager.getInstance().isSecondaryUser) {
                // The parent is looked up only when not cached, using NEXXT_ONE or NEXXT to match
                // the modem variant.
                parentMenuItem ?: run {
                    val menuItemId = if (SessionManager.getInstance().isNexxtOne) MyMenuItemId.NEXXT_ONE else MyMenuItemId.NEXXT
                    parentMenuItem = getBelongingMenuParent(menuItemId, null)
                }

                (activity as? MainActivity)?.showToolbarChips(parentMenuItem)
            }
        }

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Returns false whenever the fragment is not visible, even if the container itself is VISIBLE.
     */
    override fun isDynamicCardVisible(): Boolean =
        isVisible && binding.flDynamicCard.visibility == View.VISIBLE

    override fun loadDynamicCard(fragment: BaseFragment) {
        DLog.d(TAG, "loadDynamicCard")
        val fragmentTransaction = childFragmentManager.beginTransaction()

        // Replacing under a fixed tag means each new card takes the place of the one already in
        // fl_dynamic_card.
        fragmentTransaction.replace(R.id.fl_dynamic_card, fragment, DYNAMIC_CARD_TAG)

        val code: () -> Unit = {
            fragmentTransaction.commit()
            Utils.fadeInFadeOutView(binding.flDynamicCard, 1000, 0f, 1f)
            binding.flDynamicCardShimmer.apply {
                stopShimmer()
                visibility = View.GONE
            }
        }

        // The transaction and fade are deferred until onResume when the fragment is not visible
        // yet; it runs after any load already deferred, and navigateToSection replaces it.
        if (isVisible)
            code()
        else appendPendingCode(code)
    }

    /**
     * All widget fragments are added to ll_widget in a single transaction.
     */
    override fun loadWidgets(fragments: List<BaseFragment>) {
        DLog.d(TAG, "loadWidgets")
        val fragmentTransaction = childFragmentManager.beginTransaction()

        fragments.forEach {
            fragmentTransaction.add(R.id.ll_widget, it, null)
        }

        // Only the deferred commit catches and logs exceptions; the immediate commit below runs
        // without a catch.
        val code: () -> Unit = {
            try {
                fragmentTransaction.commit()
            } catch (e: Exception) {
                DLog.e(TAG, e.message)
            }
        }

        if (isVisible)
            fragmentTransaction.commit()
        else appendPendingCode(code)
    }

    /**
     * The toolbar changes happen at once, while the navigation itself may be deferred.
     */
    override fun navigateToSection(
        idSectionToNavigate: Int,
        bundle: Bundle?
    ) {
        (activity as? MainActivity)?.let {
            it.resetToolbarCollapse()
            it.showBackButton(true)
            it.hideToolbarChips()
        }
        val code: () -> Unit = {
            val destination = findNavController().currentDestination
            if (destination != null && destination.id == R.id.dashboard_main_fragment) {
                findNavController().navigate(idSectionToNavigate, bundle)
            }
        }

        // Unlike the two loaders, this overwrites pendingCode, which drops any card or widget
        // loads still queued.
        if (isVisible)
            code()
        else pendingCode = code
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        //cambio icona toolbar
        if (SessionManager.getInstance().isSecondaryUser) {
            if (activity is BackNavigationHost) {
                host = activity as BackNavigationHost
            }

            (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
        }
    }

    override fun onStart() {
        super.onStart()

        if (SessionManager.getInstance().isSecondaryUser) {
            // Tells the host that this fragment now handles back navigation; the callback turns
            // this off again before popping.
            host?.setFragmentHandlesBackNavigation(true)

            (activity as AppCompatActivity)
                .onBackPressedDispatcher
                .addCallback(viewLifecycleOwner, callback)
        }
    }

    /**
     * ciclo di vita : visibilities
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNexxtDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DLog.d(TAG, "onCreate")

        //nasconde l'hamburger menu
        if (SessionManager.getInstance().isSecondaryUser) {
            // Enables onOptionsItemSelected, which turns the home button into the custom back for
            // secondary users.
            setHasOptionsMenu(true)
        }
    }

    override fun onResume() {
        // The presenter is notified before super.onResume and before any deferred work runs.
        mPresenter.onResume()
        super.onResume()

        if (activity != null) {
            (activity as? MainActivity)?.let {
                it.showBackButton(false)
                // Unlike onViewCreated, this check reads the fragment's own arguments and accepts
                // either deeplink key.
                if (arguments?.containsKey(ARG_DEEPLINK) == true || arguments?.containsKey("extra_deeplink") == true) {
                    it.setNexxtDeepNavResume(true)
                    it.setPageTitle(null, 0)
                } else {
                    it.setNexxtDeepNavResume(false)
                    // An uncached parent or a missing label gives an empty title.
                    val title = parentMenuItem?.first?.label ?: ""
                    val color = ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.colorTitle)
                    it.setPageTitle(title, color)
                }
                it.showBottomNavigationView()
                it.showToolbarButtons(true)
            }

            if (SessionManager.getInstance().isSecondaryUser) {
                hideShimmerDynamicCard()
                setToolbarIcon(R.drawable.ic_pulsante_generale_shp_toolbar, true)
            }
        }

        // Runs the deferred actions saved while the fragment was not visible, then clears them so
        // they run only once.
        pendingCode?.let { it(); pendingCode = null }
    }

    /**
     * Clears the title only if the toolbar still shows the parent item's label; the comparison
     * ignores case, so "NeXXt" matches "nexxt".
     */
    override fun onStop() {
        (activity as? MainActivity)?.let { a ->
            a.setNexxtDeepNavResume(true)
            val pageTitle = a.getPageTitle()
            if (!pageTitle.isNullOrEmpty() && pageTitle.equals(parentMenuItem?.let{ it.first?.label }, true)) {
                a.setPageTitle(null, 0) //resetta il titolo e lo sfondo della tooolbar del parent menu item al default
            }
        }

        super.onStop()
    }

    override fun onPause() {
        mPresenter.onPause()
        super.onPause()
    }


    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        // For secondary users the home button follows the same path as the system back.
        if (item.itemId == android.R.id.home && SessionManager.getInstance().isSecondaryUser) {
            //Comportamento custom del back: context aware
            callback.handleOnBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        // Both receivers go through the guard because either may already have unregistered itself
        // after its broadcast.
        isFromDeeplink = false
        unregisterIfRegistered(mNexxtAndBoosterStatusReceiver)
        unregisterIfRegistered(mNexxtShpReceiver)
        super.onDestroyView()
    }

    companion object {
        internal val TAG = DashboardFragment::class.simpleName
        private const val DYNAMIC_CARD_TAG: String = "dynamic_card_tag"
        const val ARG_DEEPLINK: String = "arg_deeplink"
        /**
         * The action names and extra keys below are shared with whatever sends the broadcasts, and
         * the keys must match for the receivers to read their values.
         */
        const val INTENT_FILTER_ACTION_NEXXT_AND_BOOSTER = "intent_filter_action_nexxt_and_booster"
        const val INTENT_FILTER_ACTION_SHP = "intent_filter_action_shp"
        const val IS_NEXXT_CONNECTED = "is_nexxt_connected"
        const val IS_BOOSTER_CONNECTED = "is_booster_connected"
        const val IS_BOOSTER_CONNECTED_CONSISTENT = "is_booster_connected_consistent"
        const val IS_SIMPLIFIED_DASHBOARD = "is_simplified_dashboard"
        const val SHOULD_SHOW_SHP = "should_show_shp"
    }
}
