/*
 * Backs the eco-mode screen: it asks SevenServiceBL for the current eco settings and the list of
 * CPE schedule rules, and the service reports back through the SevenServiceCallbacks methods
 * implemented here. Results go into LiveData fields the view observes and into ecomodeRuleItems,
 * which SevenEcomodeRuleAdapter reads by position through getRule and the getRule* label helpers.
 * Every request picks its account path: FWA users send the billing account id and IMSI with no CPE
 * IP, and others send the current billing account id, its CPE IP and an empty IMSI. Loading and
 * deleting set rvCardLoaded false before calling the service, and the load, settings and delete
 * callbacks post true again whether they succeed or fail.
 */
package it.telnotor.myfastweb.presenter

import android.graphics.drawable.Drawable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.base.BaseView
import it.telnotor.myfastweb.adapters.SevenEcomodeRuleAdapter
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.nexxt.bl.SessionManagerFwa
import it.telnotor.myfastweb.nexxt.bl.SevenServiceBL
import it.telnotor.myfastweb.nexxt.bl.callbacks.SevenServiceCallbacks
import it.telnotor.myfastweb.nexxt.model.CpeScheduleRule
import it.telnotor.myfastweb.nexxt.model.CpeScheduleRuleData
import it.telnotor.myfastweb.nexxt.model.EcoSettingsData
import it.telnotor.myfastweb.nexxt.model.enums.EcoMode
import it.telnotor.myfastweb.nexxt.model.enums.RuleFrequency
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.SingleLiveEvent

import java.text.DateFormatSymbols
import java.util.Locale

/**
 * Holds the view so callbacks can hide progress and show error dialogs directly; navigation
 * requests go out as one-shot SingleLiveEvents rather than direct calls on the view.
 */
class SevenEcomodeViewModel(val view: BaseView) : SessionManagementPresenterImpl(view), SevenServiceCallbacks{

    companion object {
        private val TAG = SevenEcomodeViewModel::class.java.simpleName
    }

    /**
     * Built with this instance as its callback target, so every service response comes back into
     * the override methods below.
     */
    private val sevenServiceBL = SevenServiceBL(this)
    /**
     * Replaced as a whole on each successful rule fetch; adapter positions index into it, and its
     * rule objects are changed in place by onRuleEnabledChanged and changed back when an edit
     * fails.
     */
    private var ecomodeRuleItems: List<CpeScheduleRule> = mutableListOf()
    val onSevenEcomodeRuleError by lazy { SingleLiveEvent<Int>() }
    val onSevenEcomodeRequested by lazy { SingleLiveEvent<Boolean>() }
    val onSevenEcomodeRuleRequested by lazy { SingleLiveEvent<Boolean>() }
    val onSevenEcomodeAddRuleRequested by lazy { SingleLiveEvent<Boolean>() }
    val onSevenManageEcomodeRequested by lazy { SingleLiveEvent<Boolean>() }
    /**
     * Carries the rule at the chosen position to the observer.
     */
    val onRuleChangeRequested by lazy { SingleLiveEvent<CpeScheduleRule>() }

    // change through setter
    val ecoModeInUse by lazy { MutableLiveData<String>(null) }
    /**
     * Set together with ecoModeInUse and ecoModeInUseDescription in onEcoSettingsSuccess; stays
     * null while no deep or light mode is active.
     */
    val ecoModeInUseIcon by lazy { MutableLiveData<Drawable>(null) }
    val ecoModeInUseDescription by lazy { MutableLiveData<String>("") }
    val nightProgramEnabled by lazy { MutableLiveData(false) }
    val weekendProgramEnabled by lazy { MutableLiveData(false) }
    /**
     * True only when the last successful fetch returned at least one rule.
     */
    val isCpeScheduleRuleSet by lazy { MutableLiveData(false) }
    /**
     * Writable backing field; outside code sees only the read-only ecomodeRuleCount, which takes
     * the list size on each successful fetch.
     */
    private val _ecomodeRuleCount = MutableLiveData<Int>()
    val ecomodeRuleCount: LiveData<Int> get() = _ecomodeRuleCount

    /**
     * Request starters assign this synchronously, while callbacks use postValue, which delivers on
     * the main thread later.
     */
    val rvCardLoaded = MutableLiveData(false)
    /**
     * Position whose enabled toggle is waiting for the edit response: set in onRuleEnabledChanged,
     * cleared on edit success, and read on edit failure and by onYellowButtonSelected.
     */
    private var changingRulePosition: Int? = null
    /**
     * Receives this view model so it can call the position-based helpers below; it is notified
     * here after the list or a rule changes.
     */
    var adapter = SevenEcomodeRuleAdapter(this)

    /* ECOMODE RULES CALLBACK */
    override fun onCpeAddScheduleRuleDataSuccess() {}
    override fun onCpeAddScheduleRuleFailed(idReply: Int, errorMessage: String) {}
    override fun onCpeAddScheduleRuleFailedErrorResponse(errorCode: Int, errorMessage: String) {}

    /**
     * Rather than dropping the item locally, a successful delete triggers a full reload, so the
     * adapter gets the service's updated list through onCpeScheduleRuleDataSuccess.
     */
    override fun onCpeDeleteScheduleRuleDataSuccess() {
        view.hideProgress()
        rvCardLoaded.postValue(true)
        loadEcomodeSettingsAndCpeScheduleRule()
    }
    /**
     * Delete failures hide progress and re-enable the cards, then show the service message in an
     * error dialog with a single OK button.
     */
    override fun onCpeDeleteScheduleRuleFailed(errorMessage: String) {
        view.hideProgress()
        rvCardLoaded.postValue(true)
        view.showMessage(MyTelnotor.getGlobalContext().getString(R.string.error_message_title), errorMessage.toString(), MyTelnotor.getGlobalContext().getString(R.string.error_button_ok), null, null, null)

    }
    override fun onCpeDeleteScheduleRuleFailedErrorResponse(errorMessage: String) {
        view.hideProgress()
        rvCardLoaded.postValue(true)
        view.showMessage(MyTelnotor.getGlobalContext().getString(R.string.error_message_title), errorMessage.toString(), MyTelnotor.getGlobalContext().getString(R.string.error_button_ok), null, null, null)
    }

    /**
     * On success the local toggle made in onRuleEnabledChanged is kept; only the pending position
     * is forgotten.
     */
    override fun onCpeEditScheduleRuleDataSuccess() {
        changingRulePosition.let {
            DLog.d(TAG, "onCpeEditScheduleRuleDataSuccess")
            changingRulePosition = null
            rvCardLoaded.postValue(true)
        }
    }

    /**
     * Flips the rule's enabled flag back, undoing the change onRuleEnabledChanged made before
     * sending, and rebinds that row. Example: the user turns on the rule at position 2, the edit
     * fails, rule 2 goes back to off and item 2 redraws. The pending position stays set here, so
     * onYellowButtonSelected can still use it.
     */
    override fun onCpeEditScheduleRuleFailed(errorCode: Int, errorMessage: String) {
        changingRulePosition?.let {
            getRule(it)?.let { rule -> rule.enabled = !rule.enabled }
            adapter.notifyItemChanged(it)
        }
        view.showMessage(MyTelnotor.getGlobalContext().getString(R.string.error_message_title), errorMessage.toString(), MyTelnotor.getGlobalContext().getString(R.string.error_button_ok), null, null, null)

    }
    /**
     * Handles the error-response variant in the same way: undoes the local toggle and shows the
     * message.
     */
    override fun onCpeEditScheduleRuleFailedErrorResponse(errorCode: Int, errorMessage: String) {
        changingRulePosition?.let {
            getRule(it)?.let { rule -> rule.enabled = !rule.enabled }
            adapter.notifyItemChanged(it)
        }
        view.showMessage(MyTelnotor.getGlobalContext().getString(R.string.error_message_title), errorMessage.toString(), MyTelnotor.getGlobalContext().getString(R.string.error_button_ok), null, null, null)
    }

    /**
     * Stores a new list copied from the response, then updates the count, the flags and the whole
     * adapter.
     */
    override fun onCpeScheduleRuleDataSuccess(cpeScheduleRuleData: CpeScheduleRuleData) {
        rvCardLoaded.postValue(true)
        nightProgramEnabled.value = cpeScheduleRuleData.predefinedNightRuleEnabled
        weekendProgramEnabled.value = cpeScheduleRuleData.predefinedWeekendRuleEnabled
        isCpeScheduleRuleSet.value = cpeScheduleRuleData.rules.isNotEmpty()
        ecomodeRuleItems = cpeScheduleRuleData.rules.toList()
        _ecomodeRuleCount.value = ecomodeRuleItems.size
        adapter.notifyDataSetChanged()
    }

    /**
     * A failed rule fetch leaves the previous list, count and flags as they were.
     */
    override fun onCpeScheduleRuleFailed(errorMessage: String) {
        rvCardLoaded.postValue(true)
        view.showMessage(MyTelnotor.getGlobalContext().getString(R.string.error_message_title), errorMessage.toString(), MyTelnotor.getGlobalContext().getString(R.string.error_button_ok), null, null, null)

    }
    override fun onCpeScheduleRuleFailedErrorResponse(errorMessage: String) {
        rvCardLoaded.postValue(true)
        view.showMessage(MyTelnotor.getGlobalContext().getString(R.string.error_message_title), errorMessage.toString(), MyTelnotor.getGlobalContext().getString(R.string.error_button_ok), null, null, null)
    }
    /* ECOMODE RULES CALLBACK */

    override fun onEcoSetSettingsSuccess() {}
    override fun onEcoSetSettingsFailed(errorMessage: String) {}
    override fun onEcoSetSettingsFailedErrorResponse(errorMessage: String) {}


    /**
     * A named mode with its icon appears only when the settings are enabled and the mode is deep
     * or light; disabled settings, or an enabled setting with any other mode, show the no-service
     * title and description and clear the icon.
     */
    override fun onEcoSettingsSuccess(ecoSettingsData: EcoSettingsData) {
        rvCardLoaded.postValue(true)
        if (ecoSettingsData.enabled) {
            when (ecoSettingsData.mode) {
                EcoMode.deep -> {
                    ecoModeInUse.value = MyTelnotor.getGlobalContext().getString(R.string.deep_service_card_title)
                    ecoModeInUseIcon.value = MyTelnotor.getGlobalContext().getDrawable(R.drawable.ic_deep)
                    ecoModeInUseDescription.value = MyTelnotor.getGlobalContext().getString(R.string.deep_service_deacription)
                }
                EcoMode.light -> {
                    ecoModeInUse.value = MyTelnotor.getGlobalContext().getString(R.string.light_service_card_title)
                    ecoModeInUseIcon.value = MyTelnotor.getGlobalContext().getDrawable(R.drawable.ic_light)
                    ecoModeInUseDescription.value = MyTelnotor.getGlobalContext().getString(R.string.light_service_description)
                }
                else -> {
                    ecoModeInUse.value = MyTelnotor.getGlobalContext().getString(R.string.no_service_card_title)
                    ecoModeInUseIcon.value = null
                    ecoModeInUseDescription.value = MyTelnotor.getGlobalContext().getString(R.string.no_service_description)
                }
            }
        } else {
            ecoModeInUse.value = MyTelnotor.getGlobalContext().getString(R.string.no_service_card_title)
            ecoModeInUseIcon.value = null
            ecoModeInUseDescription.value = MyTelnotor.getGlobalContext().getString(R.string.no_service_description)
        }
    }
    /**
     * Shows the error, then re-enables the cards; the mode fields keep their last values.
     */
    override fun onEcoSettingsFailed(errorMessage: String) {
        view.showMessage(MyTelnotor.getGlobalContext().getString(R.string.error_message_title), errorMessage.toString(), MyTelnotor.getGlobalContext().getString(R.string.error_button_ok), null, null, null)
        rvCardLoaded.postValue(true)
    }
    override fun onEcoSettingsFailedErrorResponse(errorMessage: String) {
        view.showMessage(MyTelnotor.getGlobalContext().getString(R.string.error_message_title), errorMessage.toString(), MyTelnotor.getGlobalContext().getString(R.string.error_button_ok), null, null, null)
        rvCardLoaded.postValue(true)
    }

    /**
     * Fires onSevenEcomodeRuleRequested, which is a separate event from the one goToAddRule fires.
     */
    fun doAddRule() {
        onSevenEcomodeRuleRequested.value = true
    }

    /**
     * Returns null for any position at or past the end of the list, which the callers turn into an
     * empty label, false, null or no action.
     */
    private fun getRule(position: Int): CpeScheduleRule? = if (position < ecomodeRuleItems.size) ecomodeRuleItems[position] else null

    /**
     * Only asks for confirmation; deletion runs from the positive button's listener, and the close
     * button has no listener, so it just dismisses.
     */
    fun doDeleteRule(position: Int) {
        view.showMessage(
            MyTelnotor.getGlobalContext().getString(R.string.delete_rule_message_title),
            MyTelnotor.getGlobalContext().getString(R.string.delete_rule_message_description),
            MyTelnotor.getGlobalContext().getString(2132017221),
            { _, _ ->
                deleteRule(position)
            },
            MyTelnotor.getGlobalContext().getString(R.string.error_button_close),
            null
        )
    }

    /**
     * An out-of-range position sends no event.
     */
    fun doChangeRule(position: Int) {
        getRule(position)?.let {
            onRuleChangeRequested.setValue(it)
        }
    }

    /**
     * Shows progress and disables the cards before checking the account. If an FWA user has no
     * billing account id, or a non-FWA user has no current account or no ctpOrder, no request is
     * sent and nothing here hides the progress.
     */
    private fun deleteRule(position: Int) {
        getRule(position)?.let { rule ->
            view.showProgress(null)
            rvCardLoaded.value = false
            if (SessionManager.getInstance().isFwaUser) {
                val fwa = SessionManagerFwa
                fwa.getBillingAccountId()?.let {
                    sevenServiceBL.doDeleteCpeScheduleRule(it, null, fwa.getImsi(), rule)
                }
            } else {
                SessionManager.getInstance().currentBillingAccount?.let { ba ->
                    ba.ctpOrder?.let { ctpOrder ->
                        sevenServiceBL.doDeleteCpeScheduleRule(ba.id, ctpOrder.cpeIp, "", rule)
                    }
                }
            }
        }
    }

    /**
     * One card per rule.
     */
    fun getCarouselCardsCount() = ecomodeRuleItems.size

    /**
     * Returns 0 for positions inside the list and 1 for those at or past its end. Example: with 3
     * rules, positions 0 to 2 give 0 and position 3 gives 1.
     */
    fun getCarouselItemType(position: Int) = if (position.takeIf { it < ecomodeRuleItems.size } != null) 0 else 1

    fun goToSevenEcomodeInfo() {
        onSevenEcomodeRequested.value = true
    }

    fun goToAddRule() {
        onSevenEcomodeAddRuleRequested.value = true
    }

    fun gotoManageEcomodeInUse() {
        onSevenManageEcomodeRequested.value = true
    }

    /**
     * Sends settings and rules as two separate requests with the same account arguments; their
     * callbacks arrive independently, and each posts rvCardLoaded true, so the first answer
     * already re-enables the cards.
     */
    fun loadEcomodeSettingsAndCpeScheduleRule() {
        rvCardLoaded.value = false
        if (SessionManager.getInstance().isFwaUser) {
            val fwa = SessionManagerFwa
            fwa.getBillingAccountId()?.let { billingAccountId ->
                sevenServiceBL.doGetEcoSettings(billingAccountId, null, fwa.getImsi())
                sevenServiceBL.doGetCpeScheduleRule(billingAccountId, null, fwa.getImsi())
            }
        } else {
            SessionManager.getInstance().currentBillingAccount?.let { ba ->
                ba.ctpOrder?.let { ctpOrder ->
                    sevenServiceBL.doGetEcoSettings(ba.id, ctpOrder.cpeIp, "")
                    sevenServiceBL.doGetCpeScheduleRule(ba.id, ctpOrder.cpeIp, "")
                }
            }
        }
    }
    /**
     * Statuses 293 and 295 reload everything; any other status does nothing.
     */
    fun onBlueLinkSelected(errorStatus: Int) {
        when(errorStatus) {
            293,
            295 -> {
                loadEcomodeSettingsAndCpeScheduleRule()
            }
            else -> { /* NOP */ }
        }
    }
    /**
     * For 293 and 295 this reopens the rule whose edit was pending, if one is still recorded.
     */
    fun onYellowButtonSelected(errorStatus: Int) {
        when(errorStatus) {
            293,
            295 -> {
                changingRulePosition?.let { doChangeRule(it) }
            }
            else -> { /* NOP */ }
        }
    }

    /**
     * False when the position is out of range.
     */
    fun isRuleEnabled(position: Int) = getRule(position)?.enabled ?: false

    /**
     * The label follows the rule's eco mode; any other mode, or an out-of-range position, gives an
     * empty string.
     */
    fun getRuleDescription(position: Int) = getRule(position)?.let { rule ->
        when (rule.ecoMode) {
            EcoMode.deep -> MyTelnotor.getGlobalContext().getString(R.string.deep_service_card_title)
            EcoMode.light -> MyTelnotor.getGlobalContext().getString(R.string.light_service_card_title)
            else -> ""
        }
    } ?: ""

    /**
     * Passes the start and end time as the two format arguments of rule_timeframe.
     */
    fun getRuleTimeframe(position: Int) =
        getRule(position)?.let {
            MyTelnotor.getGlobalContext().getString(R.string.rule_timeframe, it.startTime, it.endTime)
        } ?: ""

    /**
     * A rule with an empty name shows its weekday label instead.
     */
    fun getRuleTitle(position: Int) =
        getRule(position)?.let {
            val name =
                if (it.name.isEmpty()) {
                    getRuleWeekdaysLabel(position)
                } else {
                    it.name
                }
            name
        } ?: ""

    /**
     * Null for an out-of-range position or a mode other than deep or light.
     */
    fun getRuleTitleDrawable(position: Int) =
        getRule(position)?.let {
            when (it.ecoMode) {
                EcoMode.deep -> {
                    MyTelnotor.getGlobalContext().getDrawable(R.drawable.ic_deep)
                }
                EcoMode.light -> {
                    MyTelnotor.getGlobalContext().getDrawable(R.drawable.ic_light)
                }
                else -> {
                    null
                }
            }
        }

    /**
     * Builds abbreviated Italian day names from the rule's frequency values, where 1 to 7 mean
     * Monday to Sunday. It returns an empty string for an out-of-range position or an empty
     * frequency list.
     */
    fun getRuleWeekdaysLabel(position: Int): String {
        val dfs = DateFormatSymbols(Locale("it"))
        // DateFormatSymbols.weekdays is indexed by Calendar day constants, so index 0 is empty and
        // Sunday comes first; filtering leaves seven names, Sunday to Saturday.
        val weekdays = dfs.weekdays.filter { it.isNotEmpty() }.toMutableList()
        // Rotate list to make Monday first instead of Sunday
        val weekDaysRotate = weekdays.subList(1, weekdays.size) + weekdays[0]

        return getRule(position)?.let { rule ->
            if (rule.frequency.size > 1) {
                rule.frequency.map { day ->
                    weekDaysRotate[day - 1].substring(0, 3).replaceFirstChar { char -> char.uppercase() }
                }.joinToString(" - ")
            } else {
                // A single entry is either one day or a code for a group of days.
                rule.frequency.firstOrNull()?.let { frequency ->
                    val sequence: String
                    // fromFrequency maps the value to a RuleFrequency, and the group cases below
                    // match against it.
                    val freq = RuleFrequency.fromFrequency(frequency)
                    when {
                        frequency > 7 -> { // values above 7 stand for groups of days
                            // Group days are built from the frequencyInt values of the named days
                            // through the same lookup, so those values must lie in 1 to 7; any
                            // other group shows the rule_custom_days text.
                            sequence = when (freq) {
                                RuleFrequency.Weekend -> {
                                    listOf(
                                        RuleFrequency.Saturday.frequencyInt,
                                        RuleFrequency.Sunday.frequencyInt
                                    ).map { day ->
                                        weekDaysRotate[day - 1].substring(0, 3).replaceFirstChar { char ->  char.uppercase() }
                                    }.joinToString(" - ")
                                }
                                RuleFrequency.Weekdays -> {
                                    listOf(
                                        RuleFrequency.Monday.frequencyInt,
                                        RuleFrequency.Tuesday.frequencyInt,
                                        RuleFrequency.Wednesday.frequencyInt,
                                        RuleFrequency.Thursday.frequencyInt,
                                        RuleFrequency.Friday.frequencyInt
                                    ).map { day ->
                                        weekDaysRotate[day - 1].substring(0, 3).replaceFirstChar { char ->  char.uppercase() }
                                    }.joinToString(" - ")
                                }
                                else -> MyTelnotor.getGlobalContext().getString(R.string.rule_custom_days)
                            }
                        }
                        else -> {
                            // A single day maps directly. Example: 3 gives index 2, mercoledì,
                            // which shortens to "Mer".
                            sequence = weekDaysRotate[frequency - 1].substring(0, 3).replaceFirstChar { char -> char.uppercase() }
                        }
                    }
                    sequence
                }
            }
        } ?: ""
    }

    /**
     * Changes the local rule before the request and records the position so a failure callback can
     * undo it. Nothing is sent when the flag already matches, so rebinding a row with its current
     * state causes no request. The current night and weekend flags go along with the rule.
     */
    fun onRuleEnabledChanged(position: Int, enabled: Boolean) {
        getRule(position)?.let { rule ->
            if (rule.enabled != enabled) {
                rule.enabled = enabled
                changingRulePosition = position
                if (SessionManager.getInstance().isFwaUser) {
                    val fwa = SessionManagerFwa
                    fwa.getBillingAccountId()?.let { billingAccountId ->
                        sevenServiceBL.doEditCpeScheduleRule(billingAccountId, null, fwa.getImsi(),
                            nightProgramEnabled.value, weekendProgramEnabled.value, rule)
                    }
                } else {
                    SessionManager.getInstance().currentBillingAccount?.let { ba ->
                        ba.ctpOrder?.let { ctpOrder ->
                            sevenServiceBL.doEditCpeScheduleRule(ba.id, ctpOrder.cpeIp, "",
                                nightProgramEnabled.value, weekendProgramEnabled.value, rule)

                        }
                    }
                }
            }
        }
    }

    /**
     * True when any rule's name equals the given name exactly, case included.
     */
    fun doRuleExists(name: String) = ecomodeRuleItems?.let { it.find {  it.name == name} != null } ?: false

    /**
     * Statuses 291, 294 and any unlisted status share one title, and 293 and 295 share another.
     */
    fun getErrorEcoSettingsTitle(status: Int): String =
        when (status) {
            291 -> MyTelnotor.getGlobalContext().getString(2132019526)
            292 -> MyTelnotor.getGlobalContext().getString(2132019525)
            293, 295 -> MyTelnotor.getGlobalContext().getString(2132019527)
            294 -> MyTelnotor.getGlobalContext().getString(2132019526)
            else -> { MyTelnotor.getGlobalContext().getString(2132019526) }
        }

    /**
     * Each listed status has its own description, with 293 and 295 sharing one; unlisted statuses
     * fall back to a different resource.
     */
    fun getErrorEcoSettingsDescription(status: Int): String =
        when (status) {
            291 -> MyTelnotor.getGlobalContext().getString(2132019466)
            292 -> MyTelnotor.getGlobalContext().getString(2132019465)
            293, 295 -> MyTelnotor.getGlobalContext().getString(2132019468)
            294 -> MyTelnotor.getGlobalContext().getString(2132019467)
            else -> { MyTelnotor.getGlobalContext().getString(2132019526) }
        }

    /**
     * 291 and 294 share a label, as do 292 and unlisted statuses, and 293 and 295.
     */
    fun getErrorYellowButtonLabel(status: Int): String =
        when (status) {
            291 -> MyTelnotor.getGlobalContext().getString(2132019449)
            292 -> MyTelnotor.getGlobalContext().getString(2132017708)
            293, 295 -> MyTelnotor.getGlobalContext().getString(2132018546)
            294 -> MyTelnotor.getGlobalContext().getString(2132019449)
            else -> { MyTelnotor.getGlobalContext().getString(2132017708) }
        }

    /**
     * The alert icon shows only for 293 and 295, the same statuses for which onBlueLinkSelected
     * reloads and onYellowButtonSelected reopens the pending rule.
     */
    fun getErrorIsAlertIconVisible(status: Int) =
        when (status) {
            293,
            295 -> true
            else -> false
        }

    /**
     * Returns null for 292 and for any unlisted status, and a label for the rest.
     */
    fun getErrorBlueLinkLabel(status: Int) =
        when (status) {
            291 -> {
                MyTelnotor.getGlobalContext().getString(2132018999)
            }
            292 -> {
                null
            }
            293, 295 -> {
                MyTelnotor.getGlobalContext().getString(2132019454)
            }
            294 -> {
                MyTelnotor.getGlobalContext().getString(2132018999)
            }
            else -> {
                null
            }
        }

}
