/*
 * Drives the monthly consumption screen for one line, split into data, voice and SMS pages. At
 * construction it resolves the line: the first fixed line for the fixed entry point, otherwise the
 * selected number looked up among mobile lines and then fixed lines. If nothing matches, it uses a
 * placeholder line and sets isJoy. initViewPager starts the request through ConsConsumptionsBL,
 * using either the FWA billing account and IMSI or the billing account id and CPE IP. The success
 * callback works out which sections hold data and builds the pages and the tab headers with the
 * same filters and the same order, so each tab lines up with its page. isJoy and isMobile, set
 * during line resolution, also decide whether the voice and SMS pages appear.
 */
package it.telnotor.myfastweb.presenter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.UsageInfoDetailView
import it.telnotor.myfastweb.bl.ConsConsumptionsBL
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.bl.callbacks.ConsConsumptionsCallbacks
import it.telnotor.myfastweb.fragments.MonthlyConsumptionDetailsFragment
import it.telnotor.myfastweb.model.BillingType
import it.telnotor.myfastweb.model.Line
import it.telnotor.myfastweb.model.enums.LineType
import it.telnotor.myfastweb.model.enums.Segment
import it.telnotor.myfastweb.model.enums.ServiceType
import it.telnotor.myfastweb.networking.response.GetConsConsumptionsData
import it.telnotor.myfastweb.nexxt.bl.SessionManagerFwa
import it.telnotor.myfastweb.utils.DLog

class TotalMonthlyConsumptionPresenterImpl(private val mUsageInfoDetailView: UsageInfoDetailView, private val fromFixedEntrypoint: Boolean) :
    SessionManagementPresenterImpl(mUsageInfoDetailView),
    TotalMonthlyDetailPresenter, ConsConsumptionsCallbacks {

    /**
     * Both flags are declared above line, so their false initializers run before
     * retrieveSelectedLine sets them. If they were declared below line, the initializers would
     * reset them afterwards.
     */
    var isJoy: Boolean = false
    var isMobile: Boolean = false
    private val consConsumptionsBL: ConsConsumptionsBL = ConsConsumptionsBL(this)
    private var line = retrieveSelectedLine()

    override fun initViewPager(activity: Activity, availableTypes: List<ServiceType>?) {
        loadConsConsumptions(line)
    }

    /**
     * The mobile lines are searched before the fixed lines. For example, if the selected number
     * matches a fixed line only, the mobile search finds nothing, the fixed search matches, and
     * isMobile stays false. An empty or null selected number skips both searches and falls through
     * to the placeholder.
     */
    private fun retrieveSelectedLine() : Line {
        val currentBillingAccount = SessionManager.getInstance().currentBillingAccount
        val selectedLine = SessionManager.getInstance().selectedNumber
        // Utente Fisso
        var line: Line? = null
        if (fromFixedEntrypoint) {
            line = currentBillingAccount?.fixedLines?.firstOrNull()
        } else if (selectedLine != null && selectedLine.isNotEmpty() && currentBillingAccount != null) {
            // Utente Mobile e Mobile + Fisso
            val mobileLines = currentBillingAccount.mobileLines
            if (!mobileLines.isNullOrEmpty()) {
                line = mobileLines.firstOrNull { it.number == selectedLine }
                if (line != null) {
                    isMobile = true
                }
            }
            if (line == null) {
                val fixedLines = currentBillingAccount.fixedLines
                if (!fixedLines.isNullOrEmpty()) {
                    line = fixedLines.firstOrNull { it.number == selectedLine }
                    if (line != null) {
                        isMobile = false
                    }
                }
            }
        }
        // The placeholder is a fixed postpaid line, and setting isJoy hides the voice tab and page
        // later.
        if (line == null) {
            // Utente Joy
            line = Line("123456", LineType.Fisso, BillingType.POST, null)
            isJoy = true
        }
        return line
    }

    /**
     * An unnamed fixed line gets linea_fissa_audio for the RESIDENTIAL segment and linea_fissa for
     * any other segment or no billing account. An unnamed line of any other type gets an empty
     * string.
     */
    fun getLineName(): String {
        return if (line.name.isNullOrEmpty()) {
            if (line.type == LineType.Fisso){
                val currentBillingAccount = SessionManager.getInstance().currentBillingAccount
                MyTelnotor.getGlobalContext().getString(if (currentBillingAccount?.segment != Segment.RESIDENTIAL) R.string.linea_fissa else R.string.linea_fissa_audio)
            } else ""
        } else {
            line.name!!
        }
    }

    fun getLineNumber(): String {
        return line.number ?: ""
    }

    private fun createTabItem(activity: Activity, type: ServiceType): TextView {
        val dpActionBarIconPadding = activity.resources.getDimensionPixelSize(R.dimen.action_bar_icon_padding)
        val view: TextView
        val layoutInflater = LayoutInflater.from(activity)
        // Each tab is inflated with no parent and handed to the view through loadTabViews.
        view = layoutInflater.inflate(R.layout.item_title_tab, null) as TextView
        when (type) {
            ServiceType.VOICE_VIDEO -> {
                view.setText(R.string.voce_video)
                view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_tabbar_phone, 0, 0)
            }
            ServiceType.SMS_MMS -> {
                view.setText(R.string.sms_mms)
                view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_tabbar_sms, 0, 0)
            }
            ServiceType.DATA -> {
                view.setText(R.string.dati)
                view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_tabbar_wallet, 0, 0)
            }
        }
        view.compoundDrawablePadding = dpActionBarIconPadding
        return view
    }

    /**
     * A null list allows every type. Voice is also dropped for the placeholder line, and SMS
     * appears only for a matched mobile line. The order DATA, VOICE_VIDEO, SMS_MMS must stay the
     * same as in populateViewPager so that tabs and pages line up.
     */
    private fun initTabIcons(activity: Activity, availabledTypes: List<ServiceType>?) {
        val titlesTabs = ArrayList<View>()
        if (availabledTypes == null || availabledTypes.contains(ServiceType.DATA)) {
            val item = createTabItem(activity, ServiceType.DATA)
            titlesTabs.add(item)
        }
        if ((availabledTypes == null || availabledTypes.contains(ServiceType.VOICE_VIDEO)) && !isJoy) {
            val item = createTabItem(activity, ServiceType.VOICE_VIDEO)
            titlesTabs.add(item)
        }
        if ((availabledTypes == null || availabledTypes.contains(ServiceType.SMS_MMS)) && isMobile) {
            val item = createTabItem(activity, ServiceType.SMS_MMS)
            titlesTabs.add(item)
        }
        mUsageInfoDetailView.loadTabViews(titlesTabs)
    }

    /**
     * All three fragments are created every time, but only those passing the same filters as
     * initTabIcons reach the adapter. Each fragment receives its own section of the response along
     * with the full response.
     */
    private fun populateViewPager(line: Line, availableTypes: List<ServiceType>?, response: GetConsConsumptionsData?) {
        val totalMonthlyDetailFragmentMobileData = MonthlyConsumptionDetailsFragment.newInstance(
                line,
                ServiceType.DATA,
                response?.internet,
                response,
                fromFixedEntrypoint
        )
        val totalMonthlyDetailFragmentFixed = MonthlyConsumptionDetailsFragment.newInstance(
                line,
                ServiceType.VOICE_VIDEO,
                response?.voice,
                response,
                fromFixedEntrypoint
        )
        val totalMonthlyDetailFragmentMobileSms = MonthlyConsumptionDetailsFragment.newInstance(
                line,
                ServiceType.SMS_MMS,
                response?.messages,
                response,
                fromFixedEntrypoint
        )
        val totalMonthlyDetailFragments = ArrayList<Fragment>()
        if (availableTypes == null || availableTypes.contains(ServiceType.DATA)) {
            totalMonthlyDetailFragments.add(totalMonthlyDetailFragmentMobileData)
        }
        if ((availableTypes == null || availableTypes.contains(ServiceType.VOICE_VIDEO)) && !isJoy) {
            totalMonthlyDetailFragments.add(totalMonthlyDetailFragmentFixed)
        }
        if ((availableTypes == null || availableTypes.contains(ServiceType.SMS_MMS)) && isMobile) {
            totalMonthlyDetailFragments.add(totalMonthlyDetailFragmentMobileSms)
        }
        mUsageInfoDetailView.loadViewPagerAdapter(totalMonthlyDetailFragments)
    }

    /**
     * The progress indicator is shown before the request. No request is sent when the FWA billing
     * account id is null, or, for other users, when the billing account or its ctpOrder is null.
     */
    fun loadConsConsumptions(line: Line) {
        mUsageInfoDetailView.showProgress(null)
        if (SessionManager.getInstance().isFwaUser) {
            val fwaId = SessionManagerFwa.getBillingAccountId()
            if (fwaId != null) {
                // The FWA path passes a null CPE IP and the IMSI, while the other path passes the
                // CPE IP and an empty string in that slot.
                consConsumptionsBL.getConsConsumptions(fwaId, null, SessionManagerFwa.getImsi(), line)
            }
        } else {
            val billingAccount = SessionManager.getInstance().currentBillingAccount
            val ctpOrder = billingAccount?.ctpOrder
            if (ctpOrder != null) {
                val baId = billingAccount.id
                val cpeIp = ctpOrder.cpeIp
                consConsumptionsBL.getConsConsumptions(baId, cpeIp, "", line)
            }
        }
    }

    fun isLineFixed() = line.type == LineType.Fisso

    /* ==========================
       - STATIC API -
     ========================== */
    companion object {
        private val TAG = TotalMonthlyConsumptionPresenterImpl::class.java.name

        @JvmStatic
        fun getServiceTypeId(serviceType: ServiceType?): Int {
            var id = 0
            if (serviceType != null) {
                DLog.d(TAG, serviceType.name)
                when (serviceType) {
                    ServiceType.VOICE_VIDEO -> id = 0
                    ServiceType.SMS_MMS -> id = 1
                    ServiceType.DATA -> id = 2
                }
            }
            return id
        }
    }

    /**
     * Example: a mobile line with non-empty internet, empty voice and non-empty messages gives
     * [DATA, SMS_MMS], so two pages and two tabs. A null response gives an empty list, and then no
     * pages are added. The activity is force-unwrapped, so a null activity here throws.
     */
    override fun onConsConsumptionsAvailable(getConsConsumptionsData: GetConsConsumptionsData?) {
        DLog.d(TAG, "handleGetConsConsumptionsData() -> $getConsConsumptionsData")
        val availableConsumptionTypes = ArrayList<ServiceType>()
        if (getConsConsumptionsData != null) {
            if (!getConsConsumptionsData.internet.isNullOrEmpty()) {
                availableConsumptionTypes.add(ServiceType.DATA)
            }
            if (!getConsConsumptionsData.voice.isNullOrEmpty()) {
                availableConsumptionTypes.add(ServiceType.VOICE_VIDEO)
            }
            if (!getConsConsumptionsData.messages.isNullOrEmpty()) {
                availableConsumptionTypes.add(ServiceType.SMS_MMS)
            }
        }
        val fragmentActivity = mUsageInfoDetailView.activity
        populateViewPager(line, availableConsumptionTypes, getConsConsumptionsData)
        initTabIcons(fragmentActivity!!, availableConsumptionTypes)
        mUsageInfoDetailView.hideProgress()
    }

    /**
     * The error is logged and the progress indicator is hidden before the message is shown, with
     * the OK label passed in the fifth argument.
     */
    override fun onConsConsumptionsFailed(errorMessage: String?) {
        DLog.e(TAG, "onConsConsumptionsFailed() - errorMessage: $errorMessage")
        mUsageInfoDetailView.hideProgress()
        mUsageInfoDetailView.showMessage(MyTelnotor.getGlobalContext().getString(R.string.something_went_wrong), errorMessage, null, null, MyTelnotor.getGlobalContext().getString(R.string.button_ok), null)
    }
}
