/*
 * Shows the account's active subscriptions as stacked cards, each with its line details, allowance
 * thresholds and action buttons. In onCreate the fragment builds a presenter around itself, and it
 * calls the presenter's init() only once onCreateView has cached the view references. The
 * overridden interface methods then fill the screen: progress, the empty message and the
 * collapsible support box are toggled, and setViewsAfterInit inflates one card per call and
 * appends it to the shared container. loadThresholds fills a card's minutes, data and SMS values
 * for the selected tab and for the first render. refreshLines clears that container and runs
 * init() again, so cards never pile up across reloads.
 */
package it.telnotor.myfastweb.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.google.android.material.tabs.TabLayout

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.MainActivity
import it.telnotor.myfastweb.activities.itf.ActiveSubscriptionsFragmentView
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.fragments.itf.LineNameRefreshView
import it.telnotor.myfastweb.model.BillingType
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.model.SubscriptionR3
import it.telnotor.myfastweb.model.enums.Segment
import it.telnotor.myfastweb.model.enums.SubscriptionR3Type
import it.telnotor.myfastweb.nexxt.fragments.dialog.NexxtWifiInfoDialog
import it.telnotor.myfastweb.presenter.ActiveSubscriptionsPresenter
import it.telnotor.myfastweb.presenter.ActiveSubscriptionsPresenterImpl
import it.telnotor.myfastweb.utils.AccessibilityRole
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils
import it.telnotor.myfastweb.utils.appendQueryParams
import it.telnotor.myfastweb.utils.getLineName
import it.telnotor.myfastweb.utils.setRole

class ActiveSubscriptionsFragment : BaseFragment(), ActiveSubscriptionsFragmentView, LineNameRefreshView {

    /**
     * Receives one subscription card per setViewsAfterInit call, plus an eSIM card right after it
     * for eSIM lines. refreshLines is the only place that empties it.
     */
    private var mFragmentActiveSubscriptionLayout: LinearLayout? = null
    private var mProgress: RelativeLayout? = null
    private var mScrollView: ScrollView? = null
    private var mPresenter: ActiveSubscriptionsPresenter? = null
    /**
     * Bound to phoneCardContainer. It holds the collapsible support text that inflateSupportView
     * fills and expandCountries toggles.
     */
    private var mCountries: ConstraintLayout? = null
    private var mMessageNoSubscriptionsContainer: RelativeLayout? = null

    override fun getScreenName(): String {
        return "Il mio abbonamento - La mia offerta"
    }

    override fun isGAScreenTrackable(): Boolean = true

    /**
     * The presenter is created before any view exists and keeps this fragment as its view. Every
     * later mPresenter!! depends on onCreate having run first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = ActiveSubscriptionsPresenterImpl(this)
    }

    /**
     * This only binds the view fields and populates nothing. Loading starts in onViewCreated, so
     * these references are already set when the view methods are called.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.active_subscription_fragment, container, false)

        this.mFragmentActiveSubscriptionLayout = view.findViewById(R.id.fragment_active_subscription_layout)
        this.mProgress = view.findViewById(R.id.fragment_progress)
        this.mScrollView = view.findViewById(R.id.fragment_scroll_view)
        this.mMessageNoSubscriptionsContainer = view.findViewById(R.id.message_no_subscriptions_container)
        this.mCountries = view.findViewById(R.id.phoneCardContainer)


        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init() runs after onCreateView, so the cached fields are non-null by the time its
        // results need them.
        mPresenter!!.init()
    }

    /**
     * loadingMessageResource is ignored and only the overlay's visibility changes. mProgress!!
     * throws if this runs before onCreateView.
     */
    override fun showProgress(loadingMessageResource: String?) {
        mProgress!!.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        mProgress!!.visibility = View.GONE
    }

    /**
     * Shows the scroll view as well as the message container, since setViewsAfterInit is the only
     * other place that makes the scroll view visible. The container access is null-safe, but the
     * scroll view access is not.
     */
    override fun showMessageNoSubscriptions() {
        mScrollView!!.visibility = View.VISIBLE
        mMessageNoSubscriptionsContainer?.apply {
            this.visibility = View.VISIBLE
        }
    }


    /**
     * With non-null text, the container is shown, the text goes into its inner TextView, and both
     * the arrow and the whole container toggle it through expandCountries. With null text the
     * whole container is hidden. The inner text's starting visibility comes from the layout and
     * decides what the first tap does.
     */
    override fun inflateSupportView(supportText: String?) {
        DLog.d(TAG, "inflateSupportView")
        supportText?.let {
            mCountries?.apply {
                visibility = View.VISIBLE
            }

            mCountries?.findViewById<TextView>(R.id.text)?.apply {
                text = it
            }

            mCountries?.findViewById<ImageView>(R.id.buttonArrow)?.apply {
                this.setOnClickListener {
                    expandCountries()
                }
            }

            mCountries?.setOnClickListener {
                expandCountries()
            }
        } ?: run {
            mCountries?.apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * Removes commas, dots and hyphens, trims the ends, then requires every remaining char to be a
     * digit. Example: "1.234,50" becomes "123450" (true) and "-5" becomes "5" (true), but "9,99 €"
     * keeps an inner space and "€" (false). Input made only of separators, such as ",", leaves an
     * empty array and returns true.
     */
    private fun isNumber(value: String): Boolean {
        var stripped = value
        stripped = stripped.replace(",", "")
        stripped = stripped.replace(".", "")
        stripped = stripped.replace("-", "")

        val chars: CharArray = stripped.trim().toCharArray()
        var valid: Boolean = true
        for (element in chars) {
            valid = valid && Character.isDigit(element)
        }

        return valid
    }

    /**
     * Only the inner text's current visibility is checked. GONE expands it, shows the chevron-up
     * icon and sets the close label. Anything else, including INVISIBLE, collapses it with the
     * chevron-down icon and the open label. So the arrow's description always names what the next
     * tap will do.
     */
    private fun expandCountries() {
        if (mCountries?.findViewById<TextView>(R.id.text)?.visibility == View.GONE) {
            mCountries?.findViewById<TextView>(R.id.text)?.apply {
                visibility = View.VISIBLE
            }

            mCountries?.findViewById<ImageView>(R.id.buttonArrow)?.apply {
                setImageDrawable(MyTelnotor.getGlobalContext().getDrawable(R.drawable.ic_chevron_up))
            }

            mCountries?.findViewById<ImageView>(R.id.buttonArrow)?.apply {
                contentDescription = getString(R.string.accessibility_close_label)
            }
        } else {
            mCountries?.findViewById<TextView>(R.id.text)?.apply {
                visibility = View.GONE
            }

            mCountries?.findViewById<ImageView>(R.id.buttonArrow)?.apply {
                setImageDrawable(MyTelnotor.getGlobalContext().getDrawable(R.drawable.ic_chevron_down))
            }

            mCountries?.findViewById<ImageView>(R.id.buttonArrow)?.apply {
                contentDescription = getString(R.string.accessibility_open_label)
            }
        }
    }

    /**
     * The call is dropped silently when there is no activity or the fragment is not added, because
     * getString, resources and layoutInflater need a host. Each call appends a new card, and
     * possibly an eSIM card, without removing earlier ones.
     */
    override fun setViewsAfterInit(subscription: SubscriptionR3, isJoy: Boolean) {
        if (activity != null && isAdded) {
            this.mScrollView?.visibility = View.VISIBLE
            val line = subscription.line

            // Passing the container as root with attachToRoot false generates LinearLayout params
            // for the card. The cast further down depends on this, and the card is added by hand
            // after it is filled.
            val subscriptionLayoutView = layoutInflater.inflate(R.layout.profile_subscription_item, mFragmentActiveSubscriptionLayout, false)
            val layoutIconType =
                subscriptionLayoutView.findViewById<ImageView>(R.id.imageLayoutActiveSubscription)
            val layoutTextContractValue =
                subscriptionLayoutView.findViewById<TextView>(R.id.fixedNumber)
            val layoutTextTypeValue = subscriptionLayoutView.findViewById<TextView>(R.id.TypeValue)
            val layoutTextContractLabel =
                subscriptionLayoutView.findViewById<TextView>(R.id.ContractLabel)
            val buttonEdit = subscriptionLayoutView.findViewById<View>(R.id.edit)
            buttonEdit.setRole(AccessibilityRole.BUTTON)
            val textLabelViewMobile = subscriptionLayoutView.findViewById<TextView>(R.id.mobileLabel)
            val layoutTypeValueESIMStatus =
                subscriptionLayoutView.findViewById<TextView>(R.id.TypeValueESIMStatus)
            // The amount is written into the view with id buttonEdit. The edit action itself uses
            // the view with id edit, found above.
            val textAmount = subscriptionLayoutView.findViewById<TextView>(R.id.buttonEdit)
            val textPromo = subscriptionLayoutView.findViewById<TextView>(R.id.textPromo)
            val textDate = subscriptionLayoutView.findViewById<TextView>(R.id.textDate)


            val textLabelThresholds =
                subscriptionLayoutView.findViewById<TextView>(R.id.labelThresholds)
            val textThresholdsMinutes = subscriptionLayoutView.findViewById<TextView>(R.id.textViewMinRemain)
            val textThresholdsData = subscriptionLayoutView.findViewById<TextView>(R.id.textViewDataRemain)
            val textThresholdsSms = subscriptionLayoutView.findViewById<TextView>(R.id.textViewSMSRemain)
            val textIconInfoMin = subscriptionLayoutView.findViewById<ImageView>(R.id.btnInfoMinutes)
            val textIconInfoSms = subscriptionLayoutView.findViewById<ImageView>(R.id.btnInfoSms)
            val textIconInfoData = subscriptionLayoutView.findViewById<ImageView>(R.id.btnInfoData)


            // The tab layout may be missing from the layout, so every use below goes through
            // null-safe calls.
            val tabLayout = subscriptionLayoutView.findViewById<TabLayout>(R.id.tabThresholds)

            // The third tab (index 2) shows the XUE plafonds: hidden when none of them is available
            if ((subscription.xueMinPlafond == null || subscription.xueMinPlafond?.equals(-2.0) == true) &&
                (subscription.xueDataPlafond == null || subscription.xueDataPlafond?.equals(-2.0) == true) &&
                (subscription.xueSmsPlafond == null || subscription.xueSmsPlafond?.equals(-2.0) == true)) {
                tabLayout?.let {
                    it.getTabAt(2)?.
                    apply {
                        view?.visibility = View.GONE
                    }
                }
            } else {
                tabLayout?.let {
                    it.getTabAt(2)?.
                    apply {
                        view?.visibility = View.VISIBLE
                    }
                }
            }

            // Each block checks isSelected on a fixed index instead of using the tab argument. Tab
            // 0 reloads the base plafonds with no detail lists. Tab 1 loads the FUP plafonds with
            // their included-plafond lists, which enables the info icons. Tab 2 loads the XUE
            // plafonds. Reselecting or unselecting a tab does nothing.
            tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (tabLayout?.getTabAt(0)?.isSelected == true) {
                        subscription.let {
                            loadThresholds(it.minPlafond, it.dataPlafond, it.smsPlafond,
                                null,
                                null,
                                null,
                                it,
                                tabLayout,
                                textThresholdsMinutes,
                                textThresholdsData,
                                textThresholdsSms,
                                textIconInfoMin,
                                textIconInfoData,
                                textIconInfoSms,
                                textLabelThresholds)
                        }
                    }

                    if (tabLayout?.getTabAt(1)?.isSelected == true) {
                        subscription.let {
                            loadThresholds(it.fupMinPlafond, it.fupDataPlafond, it.fupSmsPlafond,
                                it.fupMinIncludedPlafonds,
                                it.fupDataIncludedPlafonds,
                                it.fupSmsIncludedPlafonds,
                                it,
                                tabLayout,
                                textThresholdsMinutes,
                                textThresholdsData,
                                textThresholdsSms,
                                textIconInfoMin,
                                textIconInfoData,
                                textIconInfoSms,
                                textLabelThresholds)
                        }
                    }
                    if (tabLayout?.getTabAt(2)?.isSelected == true) {
                        subscription.let {
                            // This tab is reachable only when at least one XUE plafond is neither
                            // null nor -2. Any XUE plafond that is still null is then passed as -2
                            // when the tab is selected, so it is not shown.
                            loadThresholds(it.xueMinPlafond?.toDouble() ?: -2.0, it.xueDataPlafond?.toDouble() ?: -2.0, it.xueSmsPlafond?.toDouble() ?: -2.0,
                                null,
                                null,
                                null,
                                it,
                                tabLayout,
                                textThresholdsMinutes,
                                textThresholdsData,
                                textThresholdsSms,
                                textIconInfoMin,
                                textIconInfoData,
                                textIconInfoSms,
                                textLabelThresholds)
                        }
                    }
                }


                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

            })

            // Dark mode only: the three threshold icons are tinted white and set as top compound
            // drawables. In light mode the layout's own drawables are kept. Each !! assumes the
            // drawable resource resolves.
            if (Utils.isDarkModeEnabled()) {
                val drawableMinutes =
                    ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.ic_phone_portrait_thick)!!
                DrawableCompat.setTint(drawableMinutes,
                    ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.colorDarkModeWhite))

                textThresholdsMinutes?.let {
                    it.setCompoundDrawablesWithIntrinsicBounds(
                        null,  // Left
                        drawableMinutes,  // Top
                        null,  // Right
                        null // Bottom
                    )
                }

                val drawableData =
                    ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.ic_data_internet)!!
                DrawableCompat.setTint(drawableData,
                    ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.colorDarkModeWhite))

                textThresholdsData?.let {
                    it.setCompoundDrawablesWithIntrinsicBounds(
                        null,  // Left
                        drawableData,  // Top
                        null,  // Right
                        null // Bottom
                    )
                }

                val drawableSms =
                    ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.ic_sms)!!
                DrawableCompat.setTint(drawableSms,
                    ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.colorDarkModeWhite))

                textThresholdsSms?.let {
                    it.setCompoundDrawablesWithIntrinsicBounds(
                        null,  // Left
                        drawableSms,  // Top
                        null,  // Right
                        null // Bottom
                    )
                }
            }

            // === is an identity check, which works for enum constants. A MOBILE card gets the
            // line name, an icon chosen by theme, the mobile label and a status text. When line is
            // null the status text keeps its layout content but is still made visible.
            if (subscription.type === SubscriptionR3Type.MOBILE) {
                layoutTextTypeValue.text = getLineName(subscription.line)

                if (Utils.isDarkModeEnabled()) {
                    layoutIconType.setImageResource(R.drawable.ic_nexxt_line)
                } else {
                    layoutIconType.setImageResource(R.drawable.ic_nexxt_hotspot)
                }

                textLabelViewMobile.visibility = View.VISIBLE
                if (line != null) {
                    val esimLbl = getString(if (line.isESim) R.string.e_sim else R.string.sim)
                    // Every billing type other than PRE, including null, is labelled as post-paid.
                    val billingTypeLbl = getString(if (line.billingType == BillingType.PRE) R.string.pre_paid else R.string.post_paid)
                    layoutTypeValueESIMStatus.text = getString(R.string.phone_card_label, esimLbl, billingTypeLbl)
                }
                layoutTypeValueESIMStatus.visibility = View.VISIBLE
            } else {
                // Non-mobile cards pick their icon from the current billing account's segment and
                // the theme. Every segment other than RESIDENTIAL gets the enterprise icon.
                layoutTextTypeValue.text = getLineName(subscription.line)
                val segment = SessionManager.getInstance().getCurrentBillingAccount().segment
                if (Utils.isDarkModeEnabled()) {
                    if (segment == Segment.RESIDENTIAL) {
                        layoutIconType.setImageResource(R.drawable.ic_phone_card_home)
                    } else {
                        layoutIconType.setImageResource(R.drawable.ic_phone_card_enterprise)
                    }
                } else {
                    if (segment == Segment.RESIDENTIAL) {
                        layoutIconType.setImageResource(R.drawable.ic_nexxt_home)
                    } else {
                        layoutIconType.setImageResource(R.drawable.ic_nexxt_enterprise)
                    }
                }
            }

            // The main value is the line number, falling back to the subscription name. The name
            // also fills the contract label, so a card without a line shows the name twice.
            if (line != null) {
                layoutTextContractValue.text = line.number
            } else {
                layoutTextContractValue.text = subscription.name
            }
            layoutTextContractLabel.text = subscription.name
            // Edit appears when the line allows a plan change, or in a Joy session for a FISSO
            // subscription even without a line.
            buttonEdit.visibility = if ((line != null && line.isPlanChangeable) || (SessionManager.getInstance().isJoy() && subscription.type == SubscriptionR3Type.FISSO)) View.VISIBLE else View.GONE

            // FISSO subscriptions pass the literal "fisso" to the presenter. Other types pass the
            // line number, which is null when there is no line.
            if(subscription.type == SubscriptionR3Type.FISSO) {
                buttonEdit.setOnClickListener {
                    mPresenter!!.onCurrentSubscriptionModifyClicked("fisso")
                }
            } else {
                buttonEdit.setOnClickListener {
                    mPresenter!!.onCurrentSubscriptionModifyClicked(subscription.line?.number)
                }
            }


            // The amount string is the argument of thousands_currency_format. A null or empty
            // amount leaves the amount view as the layout defines it.
            val amount = subscription.amount
            if (amount != null && amount != "") {
                textDate.visibility = View.VISIBLE
                textAmount.text = MyTelnotor.getGlobalContext().getString(R.string.thousands_currency_format, amount)
            }

            val promo = subscription.promo
            // One output line per promo, joined by newlines that are added only when text already
            // exists, so skipped entries leave no blank lines. A numeric price is formatted only
            // when the promo name differs from the subscription name, and a non-numeric price is
            // appended as is. Example: promos ("A","5,00") and ("B","Sconto") under subscription
            // "A" give just "Sconto".
            if (promo != null && promo.isNotEmpty()) {
                val strB = StringBuilder()
                for (i in promo.indices) {
                    val prom = promo[i]
                    if (strB.toString().isNotEmpty()) {
                        strB.append("\n")
                    }

                    if (isNumber(prom.price)) {
                        if (subscription.name != prom.name) {
                            strB.append(MyTelnotor.getGlobalContext().getString(
                                R.string.thousands_currency_format,
                                prom.price))
                        }
                    } else {
                        strB.append(prom.price)
                    }
                }
                textPromo.visibility = View.VISIBLE
                textPromo.text = strB.toString()
            } else {
                textPromo.visibility = View.GONE
            }

            // The raw date is reformatted with Utils.getFormattedDate. A null or empty date leaves
            // the date view untouched.
            var activationDate = subscription.activationDate
            if (activationDate != null && activationDate != "") {
                activationDate = Utils.getFormattedDate(activationDate)
                textDate.visibility = View.VISIBLE
                textDate.text = activationDate
            }

            val minPlafond = subscription.minPlafond
            val dataPlafond = subscription.dataPlafond
            val smsPlafond = subscription.smsPlafond

            // The first render uses the base plafonds, the same as tab 0, without detail lists, so
            // the info icons start hidden.
            loadThresholds(
                minPlafond,
                dataPlafond,
                smsPlafond,
                subscription = subscription,
                tabLayout = tabLayout,
                textThresholdsMinutes = textThresholdsMinutes,
                textThresholdsData = textThresholdsData,
                textThresholdsSms = textThresholdsSms,
                textIconInfoMin = textIconInfoMin,
                textIconInfoData = textIconInfoData,
                textIconInfoSms = textIconInfoSms,
                textLabelThresholds = textLabelThresholds)

            mFragmentActiveSubscriptionLayout!!.addView(subscriptionLayoutView)

            /** Accessibility, automatically focus on the first edit.  */
            val tempView = mFragmentActiveSubscriptionLayout!!.findViewById<LinearLayout>(R.id.fragment_active_subscription_layout)
            tempView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            // The cast relies on the params generated at inflation. The object is changed in place
            // after addView: no bottom margin and degree33 on each side.
            val layoutParams = subscriptionLayoutView.layoutParams as LinearLayout.LayoutParams
            layoutParams.bottomMargin = resources.getDimension(R.dimen.degree0).toInt()
            layoutParams.leftMargin = resources.getDimension(R.dimen.degree33).toInt()
            layoutParams.rightMargin = resources.getDimension(R.dimen.degree33).toInt()

            // An eSIM card is placed directly under its subscription card, with no bottom margin
            // between them. Its button reads the configuration when tapped and appends a query
            // parameter whose value is a string resource prefix followed by the line number. A
            // null configuration or a null or empty URL makes the tap do nothing.
            if (line != null && line.isESim) {
                layoutParams.bottomMargin = 0
                val subscriptionESimLayoutView = layoutInflater.inflate(R.layout.profile_subscription_esim_item,
                    mFragmentActiveSubscriptionLayout,
                    false)
                val buttonESimManagement = subscriptionESimLayoutView.findViewById<View>(R.id.buttonESimManagement)
                buttonESimManagement.setOnClickListener {
                    val configuration = SessionManager.getInstance().getConfiguration()
                    val eSimManagementUrl = configuration?.geteSimManagementUrl()
                    if (eSimManagementUrl != null && eSimManagementUrl.isNotEmpty()) {
                        goToSpecificWebViewAddress(
                            appendQueryParams(eSimManagementUrl,
                                Pair(MyTelnotor.getGlobalContext().getString(R.string.esim_management_url_iccid_param_name),
                                    MyTelnotor.getGlobalContext().getString(R.string.esim_management_url_iccid_param_value) + line.number)),
                            MyTelnotor.getGlobalContext().getString(R.string.esim_management_url_title),
                            null)
                    }
                }
                mFragmentActiveSubscriptionLayout!!.addView(subscriptionESimLayoutView)
            }

            // Both helpers look up views inside this card only, so cards added by earlier calls
            // keep their own state and listeners.
            toggleMoveLineCtaLogic(subscription, subscriptionLayoutView)
            setMobileCoverageImage(subscriptionLayoutView, subscription)

        }
    }


    /**
     * Minutes, data and SMS are handled the same way. A null measure unit hides the value and its
     * info icon. Otherwise the value is rounded: -2 hides it, -1 shows the unit above the
     * undefined label, and any other value shows the number above the unit. An info icon appears
     * only when its included list is non-empty, and tapping it opens showDetailInfo. Visibility is
     * only ever set to GONE here, so a value hidden by one tab stays hidden when another tab is
     * selected. The same holds for the label and tab layout hidden when nothing is shown.
     */
    private fun loadThresholds(minutes: Double,
                               data: Double,
                               sms: Double,
                               minutesIncludedPlafonds: List<String>? = null,
                               dataIncludedPlafonds: List<String>? = null,
                               smsIncludedPlafonds: List<String>? = null,
                               subscription: SubscriptionR3?,
                               tabLayout: TabLayout?,
                               textThresholdsMinutes: TextView,
                               textThresholdsData: TextView,
                               textThresholdsSms: TextView,
                               textIconInfoMin: ImageView,
                               textIconInfoData: ImageView,
                               textIconInfoSms: ImageView,
                               textLabelThresholds: TextView
    ) {

        // With a null subscription no view is touched, not even the accessibility focus at the
        // end.
        if (subscription == null) return
        var showMinutes = false
        var showData = false
        var showSms = false
        // -2: plafond not shown, -1: plafond without a defined value
        if (subscription.minutesMeasureUnit != null) {
            // Math.round rounds half up, so -2.4 and -2.5 both map to -2 (hidden), while -1.5 maps
            // to -1 (undefined). A value like 99.6 displays as 100.
            when (Math.round(minutes).toInt()) {
                -2 -> {
                    textThresholdsMinutes?.visibility = View.GONE
                }
                -1 -> {
                    // trimIndent removes the shared indentation and the first and last blank
                    // lines, leaving two lines: the unit, then the undefined label.
                    textThresholdsMinutes?.text = """
     ${subscription.minutesMeasureUnit}
     ${MyTelnotor.getGlobalContext().resources.getString(R.string.undefined_measure_unit)}
     """.trimIndent()
                }
                else -> {
                    textThresholdsMinutes?.text = """
     ${Math.round(minutes)}
     ${subscription.minutesMeasureUnit}
     """.trimIndent()
                }
            }

            if (minutesIncludedPlafonds != null && !minutesIncludedPlafonds.isEmpty()) {
                textIconInfoMin?.visibility = View.VISIBLE

                textIconInfoMin?.setOnClickListener {
                    showDetailInfo(minutesIncludedPlafonds)
                }
            } else {
                textIconInfoMin?.visibility = View.GONE
            }
            // Minutes count as shown for -1 and any other value except -2. This flag feeds the
            // all-hidden check at the end.
            showMinutes = (Math.round(minutes).toInt() != -2)
        } else {
            textThresholdsMinutes?.visibility = View.GONE
            textIconInfoMin?.visibility = View.GONE
        }

        if (subscription.dataMeasureUnit != null) {
            when (Math.round(data).toInt()) {
                -2 -> {
                    textThresholdsData?.visibility = View.GONE
                }
                -1 -> {
                    textThresholdsData?.text = """
     ${subscription.dataMeasureUnit}
     ${MyTelnotor.getGlobalContext().resources.getString(R.string.undefined_measure_unit)}
     """.trimIndent()
                }
                else -> {
                    textThresholdsData?.text = """
     ${Math.round(data)}
     ${subscription.dataMeasureUnit}
     """.trimIndent()
                }
            }

            if (dataIncludedPlafonds != null && !dataIncludedPlafonds.isEmpty()) {
                textIconInfoData?.visibility = View.VISIBLE

                textIconInfoData?.setOnClickListener {
                    showDetailInfo(dataIncludedPlafonds)
                }
            } else {
                textIconInfoData?.visibility = View.GONE
            }
            // Same rule as for minutes, applied to the data value.
            showData = (Math.round(data).toInt() != -2)
        } else {
            textThresholdsData?.visibility = View.GONE
            textIconInfoData?.visibility = View.GONE
        }
        if (subscription.smsMeasureUnit != null) {
            when (Math.round(sms).toInt()) {
                -2 -> {
                    textThresholdsSms?.visibility = View.GONE
                }
                -1 -> {
                    textThresholdsSms?.text = """
     ${subscription.smsMeasureUnit}
     ${MyTelnotor.getGlobalContext().resources.getString(R.string.undefined_measure_unit)}
     """.trimIndent()
                }
                else -> {
                    // toInt gives the same digits as the Long used for minutes and data, because
                    // values in range print the same.
                    textThresholdsSms?.text = """
     ${Math.round(sms).toInt()}
     ${subscription.smsMeasureUnit}
     """.trimIndent()
                }
            }

            if (smsIncludedPlafonds != null && !smsIncludedPlafonds.isEmpty()) {
                textIconInfoSms?.visibility = View.VISIBLE

                textIconInfoSms?.setOnClickListener {
                    showDetailInfo(smsIncludedPlafonds)
                }
            } else {
                textIconInfoSms?.visibility = View.GONE
            }
            // Same rule as for minutes, applied to the SMS value.
            showSms = (Math.round(sms).toInt() != -2)
        } else {
            textThresholdsSms?.visibility = View.GONE
            textIconInfoSms?.visibility = View.GONE
        }

        //senza plafond visibili, non viene visualizzato nulla
        if (!showMinutes && !showData && !showSms) {
            textLabelThresholds?.visibility = View.GONE
            tabLayout?.visibility = View.GONE
        }

        // view is the fragment's root. It is null before onCreateView or after the view is
        // destroyed, and then only a warning is logged.
        view?.findViewById<TextView>(R.id.TypeValue)?.apply {
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        } ?: run {
            DLog.w(TAG, "View not ready to be focused")
        }
    }

    //load infos included plafond
    private fun showDetailInfo(alInfo: List<String>) {
        val stringBuilder = StringBuilder()

        for (info in alInfo) {
            stringBuilder.apply {
                append("\u2022 ")
                append(info)
                append("<br>")
            }
        }

        val msg = MyTelnotor.getGlobalContext().getString(R.string.plafond_dialog_msg, stringBuilder.toString())
        val dialog = NexxtWifiInfoDialog.getDialog(MyTelnotor.getGlobalContext().getString(R.string.include_in_title_tabs),
            msg,
            MyTelnotor.getGlobalContext().getString(R.string.global_deeplink_close_label),
            null)
        dialog.show(childFragmentManager, null)
    }

    /**
     * The move-out action follows the same visibility rule as the edit button, but it checks the
     * line's isMoveable flag. On tap the configuration is read fresh, and the WEBVIEW_DEEPLINK
     * section opens with moveOutUrl and deep navigation turned on. The as cast throws if mBaseView
     * is not a MenuView, and a null configuration only logs an error.
     */
    private fun toggleMoveLineCtaLogic(subscription: SubscriptionR3, subscriptionView: View) {
        val ctaView = subscriptionView.findViewById<ConstraintLayout>(R.id.move_out_line_cta)
        ctaView.setRole(AccessibilityRole.BUTTON)
        val isMoveable = (subscription.line != null && subscription.line!!.isMoveable) ||
                (SessionManager.getInstance().isJoy() && subscription.type == SubscriptionR3Type.FISSO)

        ctaView.visibility = if (isMoveable) View.VISIBLE else View.GONE

        ctaView.apply {
            setOnClickListener {
                val configuration = SessionManager.getInstance().getConfiguration()
                if (configuration != null) {
                    val bundle = Bundle().apply {
                        putString("arg_base_url", configuration.moveOutUrl)
                        putBoolean("arg_deep_navigation", true)
                    }

                    (mBaseView as MenuView).goToSection(MyMenuItemId.WEBVIEW_DEEPLINK, bundle)
                } else {
                    DLog.e(TAG, ("SessionManager.getInstance().configuration is null, can't get moveOutUrl"))
                }
            }
        }
    }

    /**
     * The coverage logo and its text appear only when a line exists, its vodafoneLogo flag is set
     * and the configuration has a coverage URL. The URL is read when the card is built, and a tap
     * opens it with ACTION_VIEW. The early return skips the hiding below, which covers every other
     * case, including a null subscription.
     */
    private fun setMobileCoverageImage(view: View, subscription: SubscriptionR3?) {
        val coverageImageText = view.findViewById<TextView>(R.id.mobileCoverage)
        val coverageImageView = view.findViewById<ImageView>(R.id.imageViewTIMvsVodafoneLogo)

        val line = subscription?.line
        line?.let {
            if (line.vodafoneLogo && SessionManager.getInstance().configuration?.vodafoneMobileCoverageUrl != null) {
                val url = SessionManager.getInstance().configuration?.vodafoneMobileCoverageUrl
                coverageImageView.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url!!)
                    startActivity(intent)
                }
                coverageImageView.visibility = View.VISIBLE
                coverageImageText.visibility = View.VISIBLE
                return
            }
        }

        coverageImageView.visibility = View.GONE
        coverageImageText.visibility = View.GONE
    }

    /**
     * Does nothing when the fragment has no activity.
     */
    override fun launchDeepLinkIntent(uri: Uri) {
        activity?.let {
            Utils.launchDeepLinkIntent(it, uri)
        }
    }

    /**
     * Acts only inside MainActivity while its refresh flag is set. It removes every card, eSIM
     * cards included, before running init() again, so no duplicates appear. Resetting the flag
     * makes later calls do nothing until the activity sets it again.
     */
    override fun refreshLines() {
        if (activity is MainActivity) {
            val activity = activity as MainActivity
            if (activity.isLinesNameToRefresh) {
                if (mFragmentActiveSubscriptionLayout != null) {
                    mFragmentActiveSubscriptionLayout!!.removeAllViews()
                }
                mPresenter!!.init()
                activity.setRefreshLinesName(false)
            }
        }
    }

    companion object {
        /**
         * The fully qualified class name, used as the tag for every log call here.
         */
        private val TAG: String = ActiveSubscriptionsFragment::class.java.name
    }
}
