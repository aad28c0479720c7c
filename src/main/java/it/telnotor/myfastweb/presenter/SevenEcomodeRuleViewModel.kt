/*
 * Backs the screen that creates, edits and deletes an eco-mode schedule rule for the customer's
 * CPE. Form state lives in LiveData fields that the view reads, and one-shot SingleLiveEvent
 * fields carry navigation, dialog and error signals. The setters update the form and then call
 * evaluateButtonSaveEnabled. loadCpeScheduleData fills the form from an existing rule and stores
 * it in rule, which later decides whether onRuleConfirm edits or creates. Requests go through
 * SevenServiceBL with this object as the callback, addressed either by the FWA billing account and
 * IMSI or by the current billing account and its CPE IP.
 */
package it.telnotor.myfastweb.presenter

import androidx.lifecycle.MutableLiveData
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.activities.itf.base.BaseView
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
import it.telnotor.myfastweb.utils.widget.SpinnerItem

class SevenEcomodeRuleViewModel(val view: BaseView) : SessionManagementPresenterImpl(view), SevenServiceCallbacks {

    companion object {
        private val TAG = SevenEcomodeRuleViewModel::class.simpleName
    }

    /**
     * Carries a managed error code (291 to 295, see isManagedErrorCode) from the add and edit
     * failure callbacks; the getError* methods map the same code to title, description, icon and
     * button labels.
     */
    val onSevenEcomodeRuleError: SingleLiveEvent<Int> by lazy { SingleLiveEvent() }
    val ruleNameError: SingleLiveEvent<String> by lazy { SingleLiveEvent() }
    val onBackRequested: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }
    val onBackToEcomodeDashboardRequested: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }
    /**
     * Per-day flags are read only when ruleDurationSelected is -1 (custom days); buildRule turns
     * each true flag into that day's RuleFrequency value, in Monday-to-Sunday order.
     */
    val mondayChecked: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val tuesdayChecked: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val wednesdayChecked: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val thursdayChecked: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val fridayChecked: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val saturdayChecked: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val sundayChecked: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val ecomodeSelected: MutableLiveData<EcoMode?> by lazy { MutableLiveData(null) }
    /**
     * Holds a RuleFrequency.frequencyInt for the preset durations, -1 for a custom day set, or
     * null before any choice; null keeps the save button disabled and makes buildRule return null.
     */
    val ruleDurationSelected: MutableLiveData<Int?> by lazy { MutableLiveData(null) }
    /**
     * Times are strings, and loadCpeScheduleData compares them lexically, so the comparison only
     * matches clock order for zero-padded HH:mm values such as "00:00" and "07:00".
     */
    val fromTimeSelected: MutableLiveData<String?> by lazy { MutableLiveData(null) }
    val toTimeSelected: MutableLiveData<String?> by lazy { MutableLiveData(null) }
    val ruleName: MutableLiveData<String> by lazy { MutableLiveData("") }
    val isDaySelectorVisible: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val isButtonSaveEnabled: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    /**
     * Starts visible for a new rule; loadCpeScheduleData hides it once an existing or preset rule
     * is loaded.
     */
    val isButtonCancelVisible: MutableLiveData<Boolean> by lazy { MutableLiveData(true) }
    val onCreateNewRuleRequested: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }
    val onDefaultRuleChangeRequested: SingleLiveEvent<CpeScheduleRule?> by lazy { SingleLiveEvent() }
    val onProgramNightEnabledDialogOkRequested: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }
    val onProgramWeekendEnabledDialogOkRequested: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }

    private val sevenServiceBL = SevenServiceBL(this)
    /**
     * Holds the loaded rule's name or the trimmed name last accepted by checkRuleName; buildRule
     * copies it into the rule, using "" when null.
     */
    private var name: String? = ""
    /**
     * Set only by loadCpeScheduleData. Non-null means onRuleConfirm edits and onRuleDelete can
     * delete; its name also selects the follow-up after a successful add and the reaction to
     * errors 293 and 295.
     */
    private var rule: CpeScheduleRule? = null
    /**
     * Both flags come from loadCpeScheduleData and are only forwarded to doEditCpeScheduleRule.
     */
    private var isNightRule: Boolean = false
    private var isWeekendRule: Boolean = false
    /**
     * Accepts 0 to 20 characters drawn from ASCII letters, digits, dot, space, hyphen and the
     * vowels à è é ì ò ù; "Casa-2" passes, "Casa_2" fails on the underscore, and a 21-character
     * name fails on length.
     */
    private val regex = Regex("^[a-zA-Z0-9. \\-àèéìòù]{0,20}$")

    /**
     * Returns null when the name is valid and the same error message for any failure. Blank or
     * null names fail before the regex, so its zero-length allowance never admits an empty name.
     * Only on success is the trimmed value stored in name, e.g. " Casa " becomes "Casa".
     */
    fun checkRuleName(name: String?): String? {
        if (name.isNullOrBlank()) {
            return MyTelnotor.getGlobalContext().getString(2132017959)
        } else {
            return if (name.trim().matches(regex)) {
                this.name = name.trim()
                null
            } else {
                MyTelnotor.getGlobalContext().getString(2132017959)
            }
        }
    }

    // error codes 291..295 are shown in the dedicated eco-mode error dialog
    private fun isManagedErrorCode(errorCode: Int): Boolean {
        // Any code outside this set makes the failure callbacks show a generic message with the
        // server's text instead.
        return when (errorCode) {
            291 -> true
            292 -> true
            293 -> true
            294 -> true
            295 -> true
            else -> false
        }
    }
    
    /**
     * 291, 294 and unknown codes share one title, 293 and 295 share another, and 292 has its own.
     */
    fun getErrorEcoSettingsTitle(errorCode: Int): String {
        return when (errorCode) {
            291 -> MyTelnotor.getGlobalContext().getString(2132019526)!!
            292 -> MyTelnotor.getGlobalContext().getString(2132019525)!!
            293, 295 -> MyTelnotor.getGlobalContext().getString(2132019527)!!
            294 -> MyTelnotor.getGlobalContext().getString(2132019526)!!
            else -> MyTelnotor.getGlobalContext().getString(2132019526)!!
        }
    }

    /**
     * 291, 292 and 294 each have their own description and 293 and 295 share one; unknown codes
     * fall back to the same string resource the title uses for 291.
     */
    fun getErrorEcoSettingsDescription(errorCode: Int): String {
        return when (errorCode) {
            291 -> MyTelnotor.getGlobalContext().getString(2132019466)!!
            292 -> MyTelnotor.getGlobalContext().getString(2132019465)!!
            293, 295 -> MyTelnotor.getGlobalContext().getString(2132019468)!!
            294 -> MyTelnotor.getGlobalContext().getString(2132019467)!!
            else -> MyTelnotor.getGlobalContext().getString(2132019526)!!
        }
    }

    /**
     * Only 293 and 295 show the alert icon, the same codes that onYellowButtonSelected and
     * onBlueLinkSelected act on.
     */
    fun getErrorIsAlertIconVisible(errorCode: Int): Boolean {
        return errorCode == 293 || errorCode == 295
    }
    
    /**
     * 291 and 294 share a label, 292 and unknown codes share another, and 293/295 get a third.
     */
    fun getErrorYellowButtonLabel(errorCode: Int): String {
        return when (errorCode) {
            291 -> MyTelnotor.getGlobalContext().getString(2132019449)!!
            292 -> MyTelnotor.getGlobalContext().getString(2132017708)!!
            293, 295 -> MyTelnotor.getGlobalContext().getString(2132018546)!!
            294 -> MyTelnotor.getGlobalContext().getString(2132019449)!!
            else -> MyTelnotor.getGlobalContext().getString(2132017708)!!
        }
    }
    
    /**
     * Null means no link is offered, which is the case for 292 and for unknown codes.
     */
    fun getErrorBlueLinkLabel(errorCode: Int): String? {
        return when (errorCode) {
            291 -> MyTelnotor.getGlobalContext().getString(2132018999)
            292 -> null
            293, 295 -> MyTelnotor.getGlobalContext().getString(2132019454)
            294 -> MyTelnotor.getGlobalContext().getString(2132018999)
            else -> null
        }
    }

    /**
     * FWA users are addressed by the FWA billing account id and IMSI with no CPE IP; others by the
     * current billing account id and its CTP order's CPE IP with an empty IMSI. If the needed
     * account or order data is null, nothing is sent.
     */
    fun createNewRule(rule: CpeScheduleRule) {
        if (SessionManager.getInstance().isFwaUser) {
            val fwaBillingAccountId = SessionManagerFwa.getBillingAccountId()
            if (fwaBillingAccountId !== null) {
                sevenServiceBL.doAddCpeScheduleRule(
                    fwaBillingAccountId,
                    null,
                    SessionManagerFwa.getImsi(),
                    rule
                )
            }
        } else {
            SessionManager.getInstance().currentBillingAccount?.let {
                it.ctpOrder?.let { ctpOrder ->
                    val cpeIpAddress = ctpOrder.cpeIp
                    sevenServiceBL.doAddCpeScheduleRule(it.id, cpeIpAddress, "", rule)
                }
            }
        }
    }

    /**
     * Fills every form field from the rule and remembers it for later edit or delete. The night
     * and weekend flags default to false and are kept only to be forwarded on edit.
     */
    fun loadCpeScheduleData(rule: CpeScheduleRule, isNightRule: Boolean = false, isWeekendRule: Boolean = false) {
        this.rule = rule
        this.isNightRule = isNightRule
        this.isWeekendRule = isWeekendRule
        isButtonCancelVisible.value = false
        name = rule.name
        ruleName.value = name

        ecomodeSelected.value = rule.ecoMode

        // Lexical comparison: an overnight range such as "22:00" to "06:00" gives "22:00" >=
        // "06:00" and is cleared, leaving both pickers empty and save disabled until new times are
        // picked; "00:00" to "07:00" is kept.
        if (rule.startTime >= rule.endTime) {
            // Invalid time range: startTime is not before endTime
            DLog.e(TAG, "Invalid time range: startTime ${rule.startTime} is not before endTime ${rule.endTime}. Using default values.")
            fromTimeSelected.value = null
            toTimeSelected.value = null
        } else {
            fromTimeSelected.value = rule.startTime
            toTimeSelected.value = rule.endTime
        }

        // sets the visibility of the weekdays checkboxes and duration spinner
        if (rule.frequency.size == 1) {
            // A single-value frequency that is one of the three presets maps directly to the
            // duration spinner; a single weekday on its own falls to the else branch and shows the
            // day checkboxes.
            val freq = rule.frequency[0] as Int
            when (freq) {
                RuleFrequency.AllDays.frequencyInt -> {
                    isDaySelectorVisible.value = false
                    ruleDurationSelected.value = RuleFrequency.AllDays.frequencyInt
                }

                RuleFrequency.Weekend.frequencyInt -> {
                    isDaySelectorVisible.value = false
                    ruleDurationSelected.value = RuleFrequency.Weekend.frequencyInt
                }

                RuleFrequency.Weekdays.frequencyInt -> {
                    isDaySelectorVisible.value = false
                    ruleDurationSelected.value = RuleFrequency.Weekdays.frequencyInt
                }

                else -> {
                    // -1 selects the custom-days entry; getRuleDurationPosition maps it to
                    // position 3.
                    isDaySelectorVisible.value = true
                    ruleDurationSelected.value = -1 //When we have condition ambiguation

                    // Each flag is true only if that day's value is in the list; absent days are
                    // reset to false, so checks left from an earlier load do not carry over.
                    mondayChecked.value = (rule.frequency.contains(RuleFrequency.Monday.frequencyInt)) && true
                    tuesdayChecked.value =
                        (rule.frequency.contains(RuleFrequency.Tuesday.frequencyInt)) && true
                    wednesdayChecked.value =
                        (rule.frequency.contains(RuleFrequency.Wednesday.frequencyInt)) && true
                    thursdayChecked.value =
                        (rule.frequency.contains(RuleFrequency.Thursday.frequencyInt)) && true
                    fridayChecked.value = (rule.frequency.contains(RuleFrequency.Friday.frequencyInt)) && true
                    saturdayChecked.value = (rule.frequency.contains(RuleFrequency.Saturday.frequencyInt)) && true
                    sundayChecked.value = (rule.frequency.contains(RuleFrequency.Sunday.frequencyInt)) && true
                }
            }
        } else {
            //condition ambiguation
            isDaySelectorVisible.value = true
            ruleDurationSelected.value = -1 //When we have condition ambiguation

            // Same day mapping as the single-value branch; a rule with Monday and Wednesday checks
            // exactly those two boxes.
            mondayChecked.value = (rule.frequency.contains(RuleFrequency.Monday.frequencyInt)) && true
            tuesdayChecked.value = (rule.frequency.contains(RuleFrequency.Tuesday.frequencyInt)) && true
            wednesdayChecked.value = (rule.frequency.contains(RuleFrequency.Wednesday.frequencyInt)) && true
            thursdayChecked.value = (rule.frequency.contains(RuleFrequency.Thursday.frequencyInt)) && true
            fridayChecked.value = (rule.frequency.contains(RuleFrequency.Friday.frequencyInt)) && true
            saturdayChecked.value = (rule.frequency.contains(RuleFrequency.Saturday.frequencyInt)) && true
            sundayChecked.value = (rule.frequency.contains(RuleFrequency.Sunday.frequencyInt)) && true
        }

    }

    /**
     * Assembles a rule from the form, or logs and returns null when eco mode, either time or the
     * duration is unset. The result always has id -1 and enabled true; callers editing or deleting
     * overwrite the id. Neither the name nor the time order is checked here.
     */
    private fun buildRule(): CpeScheduleRule? {
        if (ecomodeSelected.value != null && fromTimeSelected.value != null &&
            toTimeSelected.value != null && ecomodeSelected.value != null && ruleDurationSelected.value != null) {
                // With -1 the frequency is the list of checked days in Monday-to-Sunday order,
                // possibly empty; otherwise it is the single preset value, e.g.
                // listOf(RuleFrequency.Weekend.frequencyInt).
                val frequency: List<Int> = if (ruleDurationSelected.value == -1) {
                val list = mutableListOf<Int>()
                if (mondayChecked.value == true) list.add(RuleFrequency.Monday.frequencyInt)
                if (tuesdayChecked.value == true) list.add(RuleFrequency.Tuesday.frequencyInt)
                if (wednesdayChecked.value == true) list.add(RuleFrequency.Wednesday.frequencyInt)
                if (thursdayChecked.value == true) list.add(RuleFrequency.Thursday.frequencyInt)
                if (fridayChecked.value == true) list.add(RuleFrequency.Friday.frequencyInt)
                if (saturdayChecked.value == true) list.add(RuleFrequency.Saturday.frequencyInt)
                if (sundayChecked.value == true) list.add(RuleFrequency.Sunday.frequencyInt)
                list
            } else {
                listOf(ruleDurationSelected.value!!)
            }
            
            return CpeScheduleRule(
                frequency = frequency,
                enabled = true,
                id = -1,
                ecoMode = ecomodeSelected.value!!,
                endTime = toTimeSelected.value!!,
                startTime = fromTimeSelected.value!!,
                name = this.name ?: ""
            )
        } else {
            DLog.e(TAG, "Attempting to submit a rule with null values: ecomodeSelected=${ecomodeSelected.value}, fromTimeSelected=${fromTimeSelected.value}, toTimeSelected=${toTimeSelected.value}, ruleDurationSelected=${ruleDurationSelected.value}")
            return null
        }
    }

    fun gotoCreateRule() {
        onCreateNewRuleRequested.value = true
    }

    /**
     * Publishes the rule, possibly null, as a one-shot event; onYellowButtonSelected sends the
     * loaded night or weekend rule through here.
     */
    fun doChangeDefaultRule(rule: CpeScheduleRule?) {
        onDefaultRuleChangeRequested.value = rule
    }

    /**
     * Positions follow getRuleEcomodeItems: 0 is light and 1 is deep. Any other position leaves
     * the selection unchanged but still re-evaluates the save button.
     */
    fun setEcomode(position: Int) {
        when (position) {
            0 -> { ecomodeSelected.value = EcoMode.light }
            1 -> { ecomodeSelected.value = EcoMode.deep }
        }
        evaluateButtonSaveEnabled()
    }

    /**
     * Positions follow getEcomodeDurationItems: 0 to 2 are presets, and any other position
     * switches to custom days with -1 and shows the checkboxes.
     */
    fun setRuleDuration(position: Int) {
        when (position) {
            0 -> {
                isDaySelectorVisible.value = false
                ruleDurationSelected.value = RuleFrequency.AllDays.frequencyInt
            }
            1 -> {
                isDaySelectorVisible.value = false
                ruleDurationSelected.value = RuleFrequency.Weekend.frequencyInt
            }
            2 -> {
                isDaySelectorVisible.value = false
                ruleDurationSelected.value = RuleFrequency.Weekdays.frequencyInt
            }
            else -> {
                isDaySelectorVisible.value = true
                ruleDurationSelected.value = -1 // Special value for custom frequency
            }
        }
        evaluateButtonSaveEnabled()
    }

    /**
     * No check against the end time happens here; only loadCpeScheduleData compares the two times.
     */
    fun setFromTime(fromTime: String) {
        fromTimeSelected.value = fromTime
        evaluateButtonSaveEnabled()
    }

    fun setToTime(toTime: String) {
        toTimeSelected.value = toTime
        evaluateButtonSaveEnabled()
    }

    /**
     * Complete means eco mode and both times are set, plus either a preset duration or -1 with at
     * least one day checked; for example, -1 with no day checked stays incomplete. No method in
     * this class calls this after a day flag changes, so code that toggles a day must call it.
     */
    fun evaluateButtonSaveEnabled() {
        val isEcoSelected = ecomodeSelected.value != null
        val isFromTimeSelected = fromTimeSelected.value != null
        val isToTimeSelected = toTimeSelected.value != null
        val isDurationSelected = ruleDurationSelected.value != null

        val isRuleComplete = isEcoSelected && isFromTimeSelected && isToTimeSelected &&
                ((isDurationSelected && ruleDurationSelected.value != -1) ||
                        (ruleDurationSelected.value == -1 &&
                                (mondayChecked.value == true || tuesdayChecked.value == true ||
                                        wednesdayChecked.value == true || thursdayChecked.value == true ||
                                        fridayChecked.value == true || saturdayChecked.value == true ||
                                        sundayChecked.value == true)))
        // otherwise enabled only when the loaded rule's name matches the current name
        isButtonSaveEnabled.value = isRuleComplete || rule?.name?.equals(name) == true

    }

    /**
     * Reverse of setRuleDuration: -1 and any frequency that is not one of the three presets give
     * 3, the custom-days entry.
     */
    fun getRuleDurationPosition(frequency: Int): Int {
        return if (frequency == -1) {
            3
        } else {
            when (RuleFrequency.fromFrequency(frequency)) {
                RuleFrequency.AllDays -> 0
                RuleFrequency.Weekend -> 1
                RuleFrequency.Weekdays -> 2
                else -> 3
            }
        }
    }

    /**
     * Order must match setEcomode, with index 0 light and index 1 deep; each item pairs a label
     * string with a second resource id.
     */
    fun getRuleEcomodeItems(): List<SpinnerItem> {
        return listOf(
            SpinnerItem(MyTelnotor.getGlobalContext().getString(2132019490), 2131231685),
            SpinnerItem(MyTelnotor.getGlobalContext().getString(2132019483), 2131231683))
    }

    fun getToTime(): String? {
        return toTimeSelected.value
    }
    
    fun getFromTime(): String? {
        return fromTimeSelected.value
    }
    
    /**
     * Picks one of two style resource ids for a day label from its checked state.
     */
    fun getCheckedTextStyle(isChecked: Boolean): Int {
        return if (isChecked) 2132083814
        else 2132083810
    }
    
    /**
     * The four entries are read by position: setRuleDuration treats 0, 1 and 2 as AllDays, Weekend
     * and Weekdays, and 3 as custom days.
     */
    fun getEcomodeDurationItems(): List<String> {
        return listOf(
            MyTelnotor.getGlobalContext().getString(2132019507),
            MyTelnotor.getGlobalContext().getString(2132019511),
            MyTelnotor.getGlobalContext().getString(2132019510),
            MyTelnotor.getGlobalContext().getString(2132019508),
        )
    }

    /**
     * Falls back to a third text while no eco mode is selected.
     */
    fun getEcomodeDescription(): String {
        return when (ecomodeSelected.value) {
            EcoMode.light -> MyTelnotor.getGlobalContext().getString(2132019485)
            EcoMode.deep -> MyTelnotor.getGlobalContext().getString(2132019484)
            else -> MyTelnotor.getGlobalContext().getString(2132019486)
        }
    }

    fun goBack() {
        onBackRequested.value = true
    }
    
    fun gotoEcomodeDashboard() {
        onBackToEcomodeDashboardRequested.value = true
    }
    
    /**
     * Matched against the same codes as getErrorYellowButtonLabel. For 293/295, when the loaded
     * rule's name equals the night or weekend preset name set in createNightRule or
     * createWeekendRule, it requests a default-rule change; all other cases do nothing.
     */
    fun onYellowButtonSelected(position: Int) {
        when (position) {
            293, 295 -> {
                if (rule?.name == MyTelnotor.getGlobalContext().getString(2132019504) ||
                    rule?.name == MyTelnotor.getGlobalContext().getString(2132019535)) {
                    doChangeDefaultRule(rule)
                }
            }
            else -> {}
        }
    }
    
    /**
     * For 293/295, a night or weekend preset goes back one step, while any other rule returns to
     * the eco-mode dashboard; other codes do nothing.
     */
    fun onBlueLinkSelected(position: Int) {
        when (position) {
            293, 295 -> {
                if (rule?.name == MyTelnotor.getGlobalContext().getString(2132019504) ||
                    rule?.name == MyTelnotor.getGlobalContext().getString(2132019535)) {
                    goBack()
                } else {
                    gotoEcomodeDashboard()
                }
            }
            else -> {}
        }
    }

    fun getProgramNightConfirmDialogTitle(): String {
        return MyTelnotor.getGlobalContext().getString(2132019500)
    }

    fun getProgramNightConfirmDialogDescription(): String {
        return MyTelnotor.getGlobalContext().getString(2132019499)
    }

    fun getProgramWeekendConfirmDialogTitle(): String {
        return MyTelnotor.getGlobalContext().getString(2132019531)
    }

    fun getProgramWeekendConfirmDialogDescription(): String {
        return MyTelnotor.getGlobalContext().getString(2132019530)
    }

    //SevenServiceCallbacks implementation
    override fun onCpeAddScheduleRuleDataSuccess() {
        // A rule named like the night or weekend preset raises its own dialog event, and any other
        // name returns to the dashboard. A rule added from onRuleConfirm has rule null here, so it
        // always goes to the dashboard.
        view.hideProgress()
        if (rule?.name == MyTelnotor.getGlobalContext().getString(2132019504)) {
            onProgramNightEnabledDialogOkRequested.value = true
        } else if (rule?.name == MyTelnotor.getGlobalContext().getString(2132019535)) {
            onProgramWeekendEnabledDialogOkRequested.value = true
        } else {
            gotoEcomodeDashboard()
        }
    }

    /**
     * Managed codes go to onSevenEcomodeRuleError for the dedicated dialog; any other code shows a
     * generic message built from the server text.
     */
    override fun onCpeAddScheduleRuleFailed(errorCode: Int, errorMessage: String) {
        view.hideProgress()
        if (isManagedErrorCode(errorCode)) {
            onSevenEcomodeRuleError.value = errorCode
        } else {
            view.showMessage(
                MyTelnotor.getGlobalContext().getString(2132017233),
                errorMessage,
                MyTelnotor.getGlobalContext().getString(2132017221),
                null,
                null,
                null
            )
        }
    }

    /**
     * Same handling as onCpeAddScheduleRuleFailed.
     */
    override fun onCpeAddScheduleRuleFailedErrorResponse(errorCode: Int, errorMessage: String) {
        view.hideProgress()
        if (isManagedErrorCode(errorCode)) {
            onSevenEcomodeRuleError.value = errorCode
        } else {
            view.showMessage(
                MyTelnotor.getGlobalContext().getString(2132017233),
                errorMessage,
                MyTelnotor.getGlobalContext().getString(2132017221),
                null,
                null,
                null
            )
        }
    }

    /**
     * Delete and edit successes go back one step rather than to the dashboard, unlike most add
     * successes.
     */
    override fun onCpeDeleteScheduleRuleDataSuccess() {
        view.hideProgress()
        goBack()
    }

    /**
     * Delete failures carry no error code, so they always use the generic message.
     */
    override fun onCpeDeleteScheduleRuleFailed(errorMessage: String) {
        view.hideProgress()
        view.showMessage(
            MyTelnotor.getGlobalContext().getString(2132017233),
            errorMessage,
            MyTelnotor.getGlobalContext().getString(2132017221),
            null,
            null,
            null
        )
    }

    override fun onCpeDeleteScheduleRuleFailedErrorResponse(errorMessage: String) {
        view.hideProgress()
        view.showMessage(
            MyTelnotor.getGlobalContext().getString(2132017233),
            errorMessage,
            MyTelnotor.getGlobalContext().getString(2132017221),
            null,
            null,
            null
        )
    }

    override fun onCpeEditScheduleRuleDataSuccess() {
        view.hideProgress()
        goBack()
    }

    /**
     * Same handling as the add failures, so edit errors 291 to 295 reach the same dedicated
     * dialog.
     */
    override fun onCpeEditScheduleRuleFailed(errorCode: Int, errorMessage: String) {
        view.hideProgress()
        if (isManagedErrorCode(errorCode)) {
            onSevenEcomodeRuleError.value = errorCode
        } else {
            view.showMessage(
                MyTelnotor.getGlobalContext().getString(2132017233),
                errorMessage,
                MyTelnotor.getGlobalContext().getString(2132017221),
                null,
                null,
                null
            )
        }
    }

    override fun onCpeEditScheduleRuleFailedErrorResponse(errorCode: Int, errorMessage: String) {
        view.hideProgress()
        if (isManagedErrorCode(errorCode)) {
            onSevenEcomodeRuleError.value = errorCode
        } else {
            view.showMessage(
                MyTelnotor.getGlobalContext().getString(2132017233),
                errorMessage,
                MyTelnotor.getGlobalContext().getString(2132017221),
                null,
                null,
                null
            )
        }
    }
    
    /**
     * The remaining callbacks are empty; this class only issues add, edit and delete requests
     * through sevenServiceBL.
     */
    override fun onEcoSettingsSuccess(ecoSettingsData: EcoSettingsData) { }
    override fun onEcoSettingsFailed(errorMessage: String) { }
    override fun onEcoSettingsFailedErrorResponse(errorMessage: String) { }
    override fun onEcoSetSettingsSuccess() { }
    override fun onEcoSetSettingsFailed(errorMessage: String) { }
    override fun onEcoSetSettingsFailedErrorResponse(errorMessage: String) { }
    override fun onCpeScheduleRuleDataSuccess(cpeScheduleRuleData: CpeScheduleRuleData) { }
    override fun onCpeScheduleRuleFailed(errorMessage: String) { }
    override fun onCpeScheduleRuleFailedErrorResponse(errorMessage: String) { }


    fun onRuleCancel() {
        goBack()
    }

    /**
     * The name check runs on the built rule, so an incomplete form, where buildRule returns null,
     * is reported as a name error and nothing is sent. Progress is shown only after that check
     * passes. A loaded rule means edit; otherwise createNewRule adds the rule with id -1.
     */
    fun onRuleConfirm() {
        val ruleToSubmit = buildRule()
        val nameError = checkRuleName(ruleToSubmit?.name)
        if (nameError != null) {
            ruleNameError.value = nameError
            return
        }

        view.showProgress(null)
        
        val existingRule = rule
        if (existingRule != null) {
            //We are editing an existing rule
            DLog.d(TAG, "Updating existing rule with id: ${existingRule.id}")
            // buildRule always uses id -1, so the loaded rule's id is copied over for the edit to
            // target the right rule.
            ruleToSubmit?.let { r ->
                r.id = existingRule.id
                
                if (SessionManager.getInstance().isFwaUser) {
                    val fwaBillingAccountId = SessionManagerFwa.getBillingAccountId()
                    if (fwaBillingAccountId != null) {
                        sevenServiceBL.doEditCpeScheduleRule(fwaBillingAccountId, null, SessionManagerFwa.getImsi(), isNightRule, isWeekendRule, r)
                    }
                } else {
                    SessionManager.getInstance().currentBillingAccount?.let { account ->
                        account.ctpOrder?.let { ctpOrder ->
                            val cpeIpAddress = ctpOrder.cpeIp
                            sevenServiceBL.doEditCpeScheduleRule(account.id, cpeIpAddress, "", isNightRule, isWeekendRule, r)
                        }
                    }
                }
            }
        } else {
            //We are creating a new rule
            DLog.d(TAG, "Creating new rule")
            ruleToSubmit?.let { 
                createNewRule(it)
            }
            
        }
    }

    fun onRuleDelete() {
        // Progress is shown before the checks below. With no loaded rule or missing account data
        // no request is sent and the progress stays shown.
        view.showProgress(null)
        rule?.let { existingRule ->
            val ruleToDelete = buildRule() ?: existingRule
            ruleToDelete?.let { r ->
                r.id = existingRule.id

                if (SessionManager.getInstance().isFwaUser) {
                    val fwaBillingAccountId = SessionManagerFwa.getBillingAccountId()
                    if (fwaBillingAccountId != null) {
                        sevenServiceBL.doDeleteCpeScheduleRule(fwaBillingAccountId, null, SessionManagerFwa.getImsi(), r)
                    }
                } else {
                    SessionManager.getInstance().currentBillingAccount?.let { account ->
                        account.ctpOrder?.let { ctpOrder ->
                            val cpeIpAddress = ctpOrder.cpeIp
                            sevenServiceBL.doDeleteCpeScheduleRule(account.id, cpeIpAddress, "", r)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the preset rule (every day, deep mode, 00:00 to 07:00) and loads it before sending,
     * so rule is already set when onCpeAddScheduleRuleDataSuccess compares names. This path skips
     * buildRule and checkRuleName.
     */
    fun createNightRule() {
        val newRule = CpeScheduleRule(
            frequency = listOf(RuleFrequency.AllDays.frequencyInt),
            enabled = true,
            id = -1,
            ecoMode = EcoMode.deep,
            endTime = "07:00",
            startTime = "00:00",
            name = MyTelnotor.getGlobalContext().getString(2132019504)
        )
        view.showProgress(null)
        loadCpeScheduleData(newRule)
        createNewRule(newRule)
    }

    /**
     * Same flow as createNightRule with the weekend frequency, light mode and 00:00 to 23:59; its
     * name is the one onCpeAddScheduleRuleDataSuccess matches to raise the weekend event.
     */
    fun createWeekendRule() {
        val newRule = CpeScheduleRule(
            frequency = listOf(RuleFrequency.Weekend.frequencyInt),
            enabled = true,
            id = -1,
            ecoMode = EcoMode.light,
            endTime = "23:59",
            startTime = "00:00",
            name = MyTelnotor.getGlobalContext().getString(2132019535)
        )
        view.showProgress(null)
        loadCpeScheduleData(newRule)
        createNewRule(newRule)
    }
}
