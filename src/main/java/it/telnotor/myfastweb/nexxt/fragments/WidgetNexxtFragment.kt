/*
 * Drives the home section widget for NeXXt or Seven lines. It adapts the titles, images and
 * buttons to the session flags and sends every button click through one BannerClickHandler to
 * onButtonClicked. That method passes the id to WidgetNexxtPresenter, which calls back navigation
 * methods such as goToSecurity, goToNetworkCheck, checkNexxtReachable or loadWifiData. Wi-Fi
 * sharing goes through loadWifiData, then WifiSettingsPresenter, then loadData, then
 * setWifiQRData, and ends in showQrCodeDialog. Most WidgetLightUsimDataView and WifiSettingsView
 * callbacks are empty because this widget does not use them.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.activities.itf.WidgetLightUsimDataView
import it.telnotor.myfastweb.activities.itf.WidgetsView
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentHpNexxtSectionBinding
import it.telnotor.myfastweb.fragments.widgets.BaseWidgetFragment
import it.telnotor.myfastweb.model.BillingType
import it.telnotor.myfastweb.model.DistanceClassUsageR3
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.model.PlafondR3
import it.telnotor.myfastweb.model.ServiceTypeObj
import it.telnotor.myfastweb.model.SubscriptionR3
import it.telnotor.myfastweb.model.enums.LineType
import it.telnotor.myfastweb.nexxt.activities.WifiQrcodeActivity
import it.telnotor.myfastweb.nexxt.model.GetWifiSettingsData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.DspPropic
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.presenter.WidgetNexxtPresenter
import it.telnotor.myfastweb.nexxt.presenter.WidgetNexxtPresenterImpl
import it.telnotor.myfastweb.nexxt.presenter.WifiSettingsPresenter
import it.telnotor.myfastweb.nexxt.presenter.WifiSettingsPresenterImpl
import it.telnotor.myfastweb.nexxt.utils.NexxtReachability
import it.telnotor.myfastweb.nexxt.view.WidgetNexxtView
import it.telnotor.myfastweb.nexxt.view.WifiSettingsView
import it.telnotor.myfastweb.presenter.WidgetLightUsimDataPresenter
import it.telnotor.myfastweb.presenter.WidgetLightUsimDataPresenterImpl
import it.telnotor.myfastweb.utils.Utils
import it.telnotor.myfastweb.utils.setButtonRole
import listeners.BannerButtonListener
import handlers.BannerClickHandler

class WidgetNexxtFragment : BaseWidgetFragment(), BannerButtonListener, WidgetNexxtView, WidgetLightUsimDataView,
    WifiSettingsView {
    /**
     * Created in onCreate from mWidgetsView and this view; every call uses ?. and so does nothing
     * before that.
     */
    private var mPresenter: WidgetNexxtPresenter? = null

    /**
     * Used only for the reachability check started in checkNexxtReachable.
     */
    private var subscribePresenter: WidgetLightUsimDataPresenter? = null
    /**
     * Created at construction for the WIFI_SETTINGS type; its results come back through loadData.
     */
    private val mWifiSettingsPresenter: WifiSettingsPresenter =
        WifiSettingsPresenterImpl(FragmentType.WIFI_SETTINGS, this)

    private var _binding: FragmentHpNexxtSectionBinding? = null

    private val binding get() = _binding!!

    override fun internalDeepLink(intent: Intent?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = WidgetNexxtPresenterImpl(mWidgetsView, this)
        subscribePresenter = WidgetLightUsimDataPresenterImpl(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHpNexxtSectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            setButtonRole(rlNexxtCard)
            setButtonRole(shareWifiCard)
            val sessionManager = SessionManager.getInstance()
            // isNexxtOne is tested first, so it wins if both flags are set. If neither flag is
            // set, the layout's default texts and images stay.
            if (sessionManager.isNexxtOne) {
                tvNexxtHomeTitle.text = MyTelnotor.getGlobalContext().getString(R.string.home_nexxt_title)
                rlNexxtCard.text = MyTelnotor.getGlobalContext().getString(R.string.home_nexxt_card_message)
                imgNexxt.visibility = View.GONE
                imgNexxtOne.visibility = View.VISIBLE
                imgSeven.visibility = View.GONE
                mainProfileTitle.text = MyTelnotor.getGlobalContext().getString(R.string.home_nexxt_subscriptions)
            } else if (sessionManager.isSeven) {
                tvNexxtHomeTitle.text = MyTelnotor.getGlobalContext().getString(R.string.seven_home_title)
                rlNexxtCard.text = MyTelnotor.getGlobalContext().getString(R.string.home_seven_card_message)
                imgNexxt.visibility = View.GONE
                imgNexxtOne.visibility = View.GONE
                imgSeven.visibility = View.VISIBLE
                mainProfileTitle.text = MyTelnotor.getGlobalContext().getString(R.string.seven_subscriptions)
            }

            // The booster sections appear only when the show_home_wps preference is true; it
            // defaults to false.
            if(MyTelnotor.getSharedPrefs().getBoolean("show_home_wps", false)) {
                clBoosterWps.visibility = View.VISIBLE
                clBoosterWpsBottom.visibility = View.VISIBLE
                tvWpsDesc.text = HtmlCompat.fromHtml(MyTelnotor.getGlobalContext().getString(R.string.onboarding_search_booster_text), HtmlCompat.FROM_HTML_MODE_LEGACY)
                // Only the icon differs for Seven; other lines keep the layout's icon.
                if (sessionManager.isSeven)
                    icWps.setImageResource(R.drawable.ic_wps_dark)
                btnWps.setOnClickListener { mBaseView.deepLinkToNexxt("mfapp://nexxt/boosterReset") }
            } else {
                clBoosterWps.visibility = View.GONE
                clBoosterWpsBottom.visibility = View.GONE
            }

            // One handler, built with this fragment as its BannerButtonListener, is shared by all
            // buttons, so clicks arrive at onButtonClicked with the view id.
            val listener = BannerClickHandler(this@WidgetNexxtFragment)
            rlNexxtCard.setOnClickListener(listener)
            tvGoToSpeedtest.setOnClickListener(listener)
            btnNetworkCheck.setOnClickListener(listener)
            btnEcomode.setOnClickListener(listener)

            // For lines other than Seven, the eco mode button is hidden and the network check
            // button's margins change to close the gap it leaves.
            if (sessionManager.isSeven) {
                btnEcomode.visibility = View.VISIBLE
            } else {
                val mButtonLayoutParams: ViewGroup.MarginLayoutParams = binding.btnNetworkCheck.layoutParams as ViewGroup.MarginLayoutParams
                mButtonLayoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.button_bottom_margin_collapsed)
                mButtonLayoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.margin_recycler_view)
                binding.btnNetworkCheck.layoutParams = mButtonLayoutParams
                binding.btnEcomode.visibility = View.GONE
            }
            // Without isNewDigitalServicesCb, security is disabled and gets no listener;
            // enableProfilesButton can turn it back on later.
            if (sessionManager.isNewDigitalServicesCb)
                tvGoToSecurity.setOnClickListener(listener)
            else
                tvGoToSecurity.isEnabled = false
            ivArrow.setOnClickListener(listener)
            shareWifiCard.setOnClickListener(listener)
            // FWA users lose the speedtest link; see setFwaView.
            if (sessionManager.isFwaUser || sessionManager.isFwaOnBf) {
                setFwaView()
            }
        }
        // Asks for profile data only after all listeners are attached, and before
        // super.onViewCreated runs.
        mPresenter?.checkProfileData()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onSettingsSaved(data: NexxtData) {

    }

    override fun onSettingsFailed(message: String?) {

    }

    override fun enableSaveBtn() {
    }

    override fun disableSaveBtn() {
    }

    override fun dismissLoader() {
        mBaseView.hideProgress()
    }

    /**
     * Re-enables both buttons and attaches fresh handlers, overriding the disabled security link
     * left by onViewCreated.
     */
    override fun enableProfilesButton() {
        with (binding) {
            tvGoToSecurity.isEnabled = true
            tvGoToSecurity.setOnClickListener(BannerClickHandler(this@WidgetNexxtFragment))
            btnNetworkCheck.isEnabled = true
            btnNetworkCheck.setOnClickListener(BannerClickHandler(this@WidgetNexxtFragment))
        }
    }

    override fun getScreenName(): String {
            // Seven lines get their own analytics screen name; any other line is reported as
            // NeXXt.
            return when {
                SessionManager.getInstance().isSeven -> {
                    "Home/Fisso/Seven"
                }
                else -> {
                    "Home/Fisso/NeXXt"
                }
            }
        }

    /**
     * The presenter stores the clicked id first, then picks a destination. It is told whether a
     * reachability request has already been done.
     */
    override fun onButtonClicked(buttonId: Int) {
        mPresenter?.setId(buttonId)
        mPresenter?.goToDirection(NexxtReachability.isReachabilityRequestDone())
    }

    override fun showLoader() {
        mBaseView.showProgress(null)
    }

    override fun goToSecurity() {
        (activity as? MenuView)?.goToSection(MyMenuItemId.SECURITY, null)
    }

    override fun goToNetworkCheck() {
        (activity as? WidgetsView)?.goToNetworkCheck()
    }

    override fun checkNexxtReachable() {
        // The progress shown here stays until onNexxtReachable hides it.
        showProgress(null)
        subscribePresenter?.checkDeviceInfo()
    }

    /**
     * The reachable argument is not read; navigation always continues with true.
     */
    override fun onNexxtReachable(reachable: Boolean) {
        hideProgress()
        mPresenter?.goToDirection(true)
    }

    override fun loadWifiData() {
        mWifiSettingsPresenter.doFirstRequests()
    }

    override fun onRefreshCompleted() {

    }

    override fun loadData(data: NexxtData) {
        // The cast throws unless data.data is a GetWifiSettingsData.
        mPresenter?.setWifiQRData(data.data as GetWifiSettingsData)
    }

    override fun showQrCodeDialog(ssid: String?, password: String?) {
        // Both SSID and password are needed; if either is null, nothing is shown.
        if (ssid != null && password != null) {
            activity?.let {
                val qrCodeDialog = Intent(it, WifiQrcodeActivity::class.java).apply {
                    putExtras(
                        bundleOf(
                            "qr_code_dialog_ssid" to ssid,
                            "qr_code_dialog_password" to password
                        )
                    )
                }
                // The intent is built even when hidden but is started only if the fragment is
                // visible at that moment; otherwise it is dropped.
                if (isVisible) {
                    startActivity(qrCodeDialog)
                    activity?.overridePendingTransition(
                        R.anim.fadenexxt,
                        R.anim.fadenexxt_out
                    )
                }
            }
        }
    }

    override fun overridePendingTransition() {
    }

    override fun onWpsSettingsReceived(status: Boolean) {
    }

    override fun onWpsSettingsFailed(message: String?) {
    }

    override fun onWpsSettingsSaved() {
    }

    override fun onWpsTriggered() {
    }

    /**
     * The usage and subscription display callbacks from WidgetLightUsimDataView are left empty
     * because this widget does not show that data.
     */
    override fun showSubscriptions(subscriptions: MutableList<SubscriptionR3>?) {

    }

    override fun showLinearPlafonds(lineType: LineType?, plafonds: MutableList<PlafondR3>?) {

    }

    override fun showDistanceClassUsages(pages: MutableList<DistanceClassUsageR3>?) {

    }

    override fun showItems(items: ArrayList<ServiceTypeObj>?) {

    }

    override fun hidePlaceHolders() {

    }

    override fun setProfile(dspPropic: Int, username: String) {
        with (binding) {
            // DspPropic.fromInt maps the numeric picture code to the image resource set here.
            rivProfile.setImageResource(DspPropic.fromInt(dspPropic))
            tvProfileName.text = username
        }
        // The profile title and block are passed to the fade helper only after their content has
        // been filled in.
        Utils.fadeInFadeOutView(binding.mainProfileTitle, 1000, 0f, 1f)
        Utils.fadeInFadeOutView(binding.clMainProfile, 1000, 0f, 1f)
    }

    override fun showTimes(times: Int) {

    }

    override fun showTimes(h: String?, m: String?, s: String?, ms: String?) {

    }

    override fun showUsageInfoDetails(recurrencyInfoBundle: Bundle?) {

    }

    override fun showUsageInfoForeignDetails(recurrencyInfoBundle: Bundle?) {

    }

    override fun isGAScreenTrackable(): Boolean {
        // Returning true lets the screen be tracked under the name from getScreenName.
        return true
    }

    override fun hideMobileLayout() {

    }

    override fun showMobileLayout() {

    }

    override fun showFixedLayout() {

    }

    override fun toggleRechargeBanner(point: Double?) {

    }

    override fun setRechargeBtnVisible(rechargeBtnVisible: Boolean) {

    }

    override fun setRechargeBtnEnabled(rechargeBtnEnabled: Boolean) {

    }

    override fun showUsimData(
        planId: BillingType?,
        servicesId: String?,
        servicesType: LineType?,
        servicesDescription: String?,
        lowBalanceThreshold: Double
    ) {

    }

    override fun showFwaInfo() {

    }

    override fun showSubscriptionInfo(subscription: SubscriptionR3?) {

    }

    /**
     * Hides the speedtest link and also removes its listener, so a click can never reach the
     * presenter from it.
     */
    private fun setFwaView() {
        with (binding.tvGoToSpeedtest) {
            visibility = View.GONE
            setOnClickListener(null)
        }
    }

    override fun showProfilesDialog() {
        val dialog = ProfileSelectionDialogFragment.newInstance()
        // The dialog is shown only while the activity is at least RESUMED, because showing it
        // after the state is saved would throw IllegalStateException; otherwise the request is
        // silently skipped.
        if (activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
            activity?.supportFragmentManager?.let {
                dialog.show(it, ProfileSelectionDialogFragment::class.java.name)
            }
        }
    }
}
