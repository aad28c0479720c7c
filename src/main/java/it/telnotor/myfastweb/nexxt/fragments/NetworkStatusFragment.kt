/*
 * Shows a carousel of network dashboard cards whose set depends on the session's user type and on
 * profiling keys. createCards runs from onViewCreated, after the binding is inflated: it picks the
 * cards, starts a presenter request for each card that needs data, then attaches the adapter. The
 * presenters report back through loadData, which sorts results by payload type and passes
 * formatted text and colours to the adapter. Button taps from the adapter come back through the
 * callback methods, which either navigate through the parent fragment's NavController or hand off
 * to the status presenter.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.adapters.DotIndicatorDecoration
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.LayoutNexxtNetworkStatusBinding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.model.enums.ProfilingKey
import it.telnotor.myfastweb.model.enums.SpeedTestType
import it.telnotor.myfastweb.networking.response.GetSpeedTestResultData
import it.telnotor.myfastweb.nexxt.adapters.NetworkStatusCardsAdapter
import it.telnotor.myfastweb.nexxt.bl.SessionManagerFwa
import it.telnotor.myfastweb.nexxt.fragments.base.DashboardBaseFragment
import it.telnotor.myfastweb.nexxt.model.GetTrafficReportData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.OnlineActivitiesModel
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.model.enums.TimeInterval
import it.telnotor.myfastweb.nexxt.presenter.DbNetworkStatusDeteriorationPresenter
import it.telnotor.myfastweb.nexxt.presenter.DbNetworkStatusDeteriorationPresenterImpl
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenter
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenterImpl
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenter
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenterImpl
import it.telnotor.myfastweb.nexxt.view.DashboardView
import it.telnotor.myfastweb.nexxt.view.ProfileGenericView
import it.telnotor.myfastweb.utils.Constants
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils
import it.telnotor.myfastweb.utils.checkKeyNexxt

import java.util.ArrayList

class NetworkStatusFragment : DashboardBaseFragment(), ProfileGenericView, DashboardView, NetworkStatusCardsAdapter.NetworkStatusCardsAdapterCallback {

    /**
     * Holds the view binding, which onCreateView sets; the binding getter throws if read while
     * this is null.
     */
    private var _binding: LayoutNexxtNetworkStatusBinding? = null
    private val binding get() = _binding!!

    /**
     * Each presenter is given this fragment as the view it reports to, so speed-test and traffic
     * results arrive in loadData.
     */
    private val mPresenterStatus: DbNetworkStatusDeteriorationPresenter = DbNetworkStatusDeteriorationPresenterImpl(FragmentType.NETWORK_STATUS_DETERIORATION, this)
    private var mPresenterSpeedtest: NetworkSettingsBasePresenter = NetworkSettingsBasePresenterImpl(FragmentType.NETWORK_STATUS_SPEEDTEST, this)
    private var mPresenterReport: ProfileGenericPresenter = ProfileGenericPresenterImpl(FragmentType.NETWORK_STATUS_REPORT, this)
    private var mAdapter: NetworkStatusCardsAdapter? = null

    companion object {
        private val TAG = NetworkStatusFragment::class.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun isDynamicCardVisible(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = LayoutNexxtNetworkStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createCards()
    }

    /**
     * Cards are added in a fixed order (STATUS, SPEETEST, USAGE), so the carousel keeps that order
     * whenever a card is left out.
     */
    private fun createCards() {
        var showProfileTraffic = false
        val list = ArrayList<NetworkStatusCardsAdapter.CardTypes>()
        // Secondary users always get the usage card, FWA users are checked against
        // SessionManagerFwa's menu map, and all other users against SessionManager's map.
        if (SessionManager.getInstance().isSecondaryUser()) {
            showProfileTraffic = true
        }
        else if(SessionManager.getInstance().isFwaUser())
        {
            showProfileTraffic = checkKeyNexxt(SessionManagerFwa.menuItemsMap, ProfilingKey.N_P_TRAFFIC)
        }
        else {
            showProfileTraffic = checkKeyNexxt(SessionManager.getInstance().getMenuItemsMap(), ProfilingKey.N_P_TRAFFIC)
        }
        // Status and speed-test cards appear only for users who are neither FWA nor FWA-on-BF, and
        // VULA users lose only the status card; for example, a VULA user with the traffic key gets
        // [SPEETEST, USAGE].
        if (!SessionManager.getInstance().isFwaUser() && !SessionManager.getInstance().isFwaOnBf()) {
            if (!SessionManager.getInstance().isVulaUser()) {
                list.add(NetworkStatusCardsAdapter.CardTypes.STATUS)
            }
            list.add(NetworkStatusCardsAdapter.CardTypes.SPEETEST)
            // The speed-test request is sent only when its card exists, so no result arrives for a
            // card that is not shown.
            mPresenterSpeedtest.doFirstRequests()
        }
        if (showProfileTraffic) {
            list.add(NetworkStatusCardsAdapter.CardTypes.USAGE)
            // Traffic data is requested for the month interval, with no other filter set.
            mPresenterReport.getData(NexxtData(RequestType.GET, OnlineActivitiesModel(null, TimeInterval.month)))
        }
        mAdapter = NetworkStatusCardsAdapter(list, this)
        // Dot indicators are added only when there is more than one card; an FWA user with the
        // traffic key gets just USAGE and no dots.
        if(list.size > 1)
            binding.rvCards.addItemDecoration(DotIndicatorDecoration(MyTelnotor.getGlobalContext()))
        binding.rvCards.adapter = mAdapter
    }

    override fun showLoader() {
    }

    override fun dismissLoader() {
    }

    override fun navigateToSection(sectionId: Int, bundle: Bundle?) {
        mDashboardView.navigateToSection(sectionId, bundle)
    }

    /**
     * Payload types other than traffic report and speed-test result are ignored, and the safe
     * calls on mAdapter do nothing while it is null.
     */
    override fun loadData(data: NexxtData) {
        when (data.data) {
            is GetTrafficReportData -> {
                mAdapter?.apply {
                    // The report's total may be null and is passed to setDataUsage as it is.
                    val trafficData = data.data as? GetTrafficReportData
                    val totalTraffic = trafficData?.let {
                        it.report?.total
                    }
                    setDataUsage(totalTraffic)
                }
            }
            is GetSpeedTestResultData -> {
                val speedtestData = data.data as? GetSpeedTestResultData
                speedtestData?.speedTestResults?.let { result ->
                    val statusSpeedtest = result.find { it.type == SpeedTestType.CPE.toString() }
                    statusSpeedtest?.let {
                        val headerString = MyTelnotor.getGlobalContext().getString(R.string.speedtest_test_executed_on, Utils.getFormattedDate(Constants.formatSpeedtestCardDate, it.executedOn))
                        val downloadString = MyTelnotor.getGlobalContext().getString(R.string.speedtest_test_download_value, it.downlink.toString(), it.measureUnit)
                        val uploadString = MyTelnotor.getGlobalContext().getString(R.string.speedtest_test_download_value, it.uplink.toString(), it.measureUnit)
                        // Semaphore 0 gives green, 1 gives yellow, and any other value gives red.
                        val headerTextColor : Int = when (it.semaphore) {
                            0 -> ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.green_normal)
                            1 -> ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.yellow_warn)
                            else -> ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.red_warn)
                        }
                        // The description is HTML-style markup: the bold date header, two line
                        // breaks, then a message chosen by whether semaphore is exactly 2 and
                        // whether the user is NeXXt One.
                        val footerString = "<b>${headerString}</b><br><br>${
                            if (it.semaphore == 2) {
                                if (SessionManager.getInstance().isNexxtOne()) {
                                    MyTelnotor.getGlobalContext().getString(R.string.speedtest_card_text_nexxt_fail)
                                } else {
                                    MyTelnotor.getGlobalContext().getString(R.string.speedtest_card_text_fwa_fail)
                                }
                            }
                            else {
                                if (SessionManager.getInstance().isNexxtOne()) {
                                    MyTelnotor.getGlobalContext().getString(R.string.speedtest_card_text_nexxt)
                                } else {
                                    MyTelnotor.getGlobalContext().getString(R.string.speedtest_card_text_fwa)
                                }
                            }
                        }"

                        mAdapter?.setDataSpeedtest(
                            speedtestDate = headerString,
                            speedtestDownload = downloadString,
                            speedtestUpload = uploadString,
                            speedtestColor = headerTextColor,
                            speedtestDesc = footerString,
                            isSpeedtestIndicators = it.isShowSpeedIndicators,
                        )
                    }
                }
            }
        }

    }

    override fun loadDynamicCard(fragment: BaseFragment) {
        // Unused
    }

    override fun disableSaveBtn() {
        // Unused
    }

    override fun enableSaveBtn() {
        // Unused
    }

    override fun onSettingsSaved(data: NexxtData) {
        // Unused
    }

    /**
     * Presenter failures appear as a short toast that shows the message passed in.
     */
    override fun onSettingsFailed(message: String?) {
        Toast.makeText(MyTelnotor.getGlobalContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun loadWidgetsOrViews() {
        // Unused
    }

    override fun loadWidgets(fragments: List<BaseFragment>) {
        // Unused
    }

    /**
     * Navigation happens only while the fragment is visible and the parent's current destination
     * is the tabs fragment, so a tap is ignored after the controller has moved elsewhere.
     */
    override fun onSpeedtestBtnPressed() {
        val navController = parentFragment?.findNavController()
        if (isVisible && navController != null) {
            if (navController.currentDestination?.id == R.id.dashboard_nexxtOne_tabs_fragment) {
                navController.navigate(R.id.nexxtOne_speedtestFragment)
            }
        }
    }

    override fun onStatusBtnPressed() {
        // The status card's button is handled entirely by the status presenter's WiFi-management
        // action.
        mPresenterStatus.onManageWiFiClicked()
    }

    /**
     * Uses the same visibility and current-destination guard as the speed-test button before
     * opening the traffic page.
     */
    override fun onUsageBtnPressed() {
        val navController = parentFragment?.findNavController()
        if (isVisible && navController != null) {
            if (navController.currentDestination?.id == R.id.dashboard_nexxtOne_tabs_fragment) {
                navController.navigate(R.id.nexxtOne_trafficProfileOnline)
            }
        }
    }

    override fun checkBoosterInstallation() {
        // Unused
    }

}
