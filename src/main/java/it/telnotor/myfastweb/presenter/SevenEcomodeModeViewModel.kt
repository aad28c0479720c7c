/*
 * Lets the user pick a device eco mode (standard, light or deep). `loadEcomodeSettings` fetches
 * the current settings through SevenServiceBL, and `onEcoSettingsSuccess` sets one LiveData flag
 * and records `currentEcoMode`, where null stands for standard. As the user picks, the view calls
 * `shouldWeEnableButtonConfirm`, which stores `newEcoMode`. `onEcoModeConfirm` then raises a
 * confirmation event if the choice differs, and `doChangeEcomode` sends it. On success
 * `currentEcoMode` takes the new value and `onNewEcomode` fires. Errors open a generic dialog, and
 * the schedule-rule callbacks do nothing.
 */
package it.telnotor.myfastweb.presenter

import androidx.lifecycle.MutableLiveData
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.base.BaseView
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.nexxt.bl.SessionManagerFwa
import it.telnotor.myfastweb.nexxt.bl.SevenServiceBL
import it.telnotor.myfastweb.nexxt.bl.callbacks.SevenServiceCallbacks
import it.telnotor.myfastweb.nexxt.model.CpeScheduleRuleData
import it.telnotor.myfastweb.nexxt.model.EcoSettingsData
import it.telnotor.myfastweb.nexxt.model.enums.EcoMode
import it.telnotor.myfastweb.utils.SingleLiveEvent

class SevenEcomodeModeViewModel(val view: BaseView) : SessionManagementPresenterImpl(view), SevenServiceCallbacks {
    /**
     * The BL receives this ViewModel as its callbacks, so every `on…` override below answers its
     * requests.
     */
    private val sevenServiceBL: SevenServiceBL = SevenServiceBL(this)
    /**
     * Null here means standard mode. It is sent with the enabled flag false, and the dialog texts
     * fall back to the standard strings.
     */
    var newEcoMode: EcoMode? = null
    /**
     * Holds the mode last reported or confirmed by the service, not the user's pending choice. It
     * is compared against `newEcoMode`.
     */
    private var currentEcoMode: EcoMode? = null

    /**
     * FWA users are identified by billing account id plus IMSI, with a null CPE IP. Nothing is
     * sent when the id is null. The early return keeps FWA users out of the second branch. Other
     * users need both a current billing account and its ctpOrder, and send an empty IMSI. Enabled
     * is `newEcoMode != null`, so choosing standard sends enabled=false with a null mode.
     */
    fun doChangeEcomode() {
        if (SessionManager.getInstance().isFwaUser) {
            SessionManagerFwa.billingAccountId?.let { bAId ->
                sevenServiceBL.doSetEcoSettings(bAId, null, SessionManagerFwa.imsi, newEcoMode != null, newEcoMode)
            }
            return
        }

        SessionManager.getInstance().currentBillingAccount?.let {
            it.ctpOrder?.let { ct ->
                sevenServiceBL.doSetEcoSettings(it.id, ct.cpeIp, "", newEcoMode != null, newEcoMode)
            }
            return
        }
    }

    /**
     * These one-shot events tell the view to open the confirmation dialog and the rule-creation
     * screen.
     */
    val onNewEcomodeConfirmationRequested: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
    val onCreateNewRuleRequested: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }

    /**
     * All three flags start false. `onEcoSettingsSuccess` only ever sets one of them to true and
     * never clears the others.
     */
    val standardModeChecked: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>(false) }
    val lightModeChecked: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>(false) }
    val deepModeChecked: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>(false) }

    /**
     * The `when` has no else branch and returns a value, so it covers every EcoMode. A null
     * selection falls through to the standard text.
     */
    fun getEcoModeConfirmDialogDescription(): String {
        newEcoMode?.let { mode ->
            return when (mode) {
                EcoMode.light -> MyTelnotor.getGlobalContext().getString(R.string.seven_ecomode_eco_confirm_konfirm_dialog_description_light)
                EcoMode.deep -> MyTelnotor.getGlobalContext().getString(R.string.seven_ecomode_eco_confirm_konfirm_dialog_description_deep)
            }
        }
        return MyTelnotor.getGlobalContext().getString(R.string.seven_ecomode_eco_confirm_konfirm_dialog_description_standard)
    }

    /**
     * The chosen mode's display name is inserted into a shared title format. Null uses the
     * standard name.
     */
    fun getEcoModeConfirmDialogTitle(): String {
        newEcoMode?.let { mode ->
            return when (mode) {
                EcoMode.light -> MyTelnotor.getGlobalContext().getString(R.string.seven_ecomode_eco_confirm_konfirm_dialog_title, MyTelnotor.getGlobalContext().getString(R.string.seven_ecomode_eco_confirm_mode_light))
                EcoMode.deep -> MyTelnotor.getGlobalContext().getString(R.string.seven_ecomode_eco_confirm_konfirm_dialog_title, MyTelnotor.getGlobalContext().getString(R.string.seven_ecomode_eco_confirm_mode_deep))
            }
        }
        return MyTelnotor.getGlobalContext().getString(R.string.seven_ecomode_eco_confirm_konfirm_dialog_title, MyTelnotor.getGlobalContext().getString(R.string.seven_ecomode_eco_confirm_mode_standard))
    }

    /**
     * Uses the same selection rule as the pair above, but with the confirmation string resources.
     */
    fun getEcoModeConfirmationDialogDescription(): String {
        newEcoMode?.let { mode ->
            return when (mode) {
                EcoMode.light -> MyTelnotor.getGlobalContext().getString(R.string.seven_ecomode_eco_confirmation_konfirm_dialog_description_light)
                EcoMode.deep -> MyTelnotor.getGlobalContext().getString(R.string.seven_ecomode_eco_confirmation_konfirm_dialog_description_deep)
            }
        }
        return MyTelnotor.getGlobalContext().getString(R.string.seven_ecomode_eco_confirmation_konfirm_dialog_description_standard)
    }

    fun getEcoModeConfirmationDialogTitle(): String {
        newEcoMode?.let { mode ->
            return when (mode) {
                EcoMode.light -> MyTelnotor.getGlobalContext().getString(R.string.seven_ecomode_eco_confirmation_konfirm_dialog_title, MyTelnotor.getGlobalContext().getString(R.string.seven_ecomode_eco_confirm_mode_light))
                EcoMode.deep -> MyTelnotor.getGlobalContext().getString(R.string.seven_ecomode_eco_confirmation_konfirm_dialog_title, MyTelnotor.getGlobalContext().getString(R.string.seven_ecomode_eco_confirm_mode_deep))
            }
        }
        return MyTelnotor.getGlobalContext().getString(R.string.seven_ecomode_eco_confirmation_konfirm_dialog_title, MyTelnotor.getGlobalContext().getString(R.string.seven_ecomode_eco_confirm_mode_standard))
    }

    /**
     * The schedule-rule callbacks are required by SevenServiceCallbacks, and their results are
     * ignored here.
     */
    override fun onCpeAddScheduleRuleDataSuccess() {

    }

    override fun onCpeAddScheduleRuleFailed(errorCode: Int, errorMessage: String) {

    }

    override fun onCpeAddScheduleRuleFailedErrorResponse(errorCode: Int, errorMessage: String) {

    }

    override fun onCpeDeleteScheduleRuleDataSuccess() {

    }

    override fun onCpeDeleteScheduleRuleFailed(errorMessage: String) {

    }

    override fun onCpeDeleteScheduleRuleFailedErrorResponse(errorMessage: String) {

    }

    override fun onCpeEditScheduleRuleDataSuccess() {

    }

    override fun onCpeEditScheduleRuleFailed(errorCode: Int, errorMessage: String) {

    }

    override fun onCpeEditScheduleRuleFailedErrorResponse(errorCode: Int, errorMessage: String) {

    }

    override fun onCpeScheduleRuleDataSuccess(cpeScheduleRuleData: CpeScheduleRuleData) {

    }

    override fun onCpeScheduleRuleFailed(errorMessage: String) {

    }

    override fun onCpeScheduleRuleFailedErrorResponse(errorMessage: String) {

    }

    /**
     * All four eco-settings failure callbacks show the same dialog: a common title, the service
     * message and a single OK button.
     */
    override fun onEcoSetSettingsFailed(errorMessage: String) {
        view.showMessage(
                MyTelnotor.getGlobalContext().getString(R.string.common_error_message_title),
                errorMessage,
                MyTelnotor.getGlobalContext().getString(R.string.common_error_message_btn_ok),
                null,
                null,
                null
        )
    }

    override fun onEcoSetSettingsFailedErrorResponse(errorMessage: String) {
        view.showMessage(
                MyTelnotor.getGlobalContext().getString(R.string.common_error_message_title),
                errorMessage,
                MyTelnotor.getGlobalContext().getString(R.string.common_error_message_btn_ok),
                null,
                null,
                null
        )
    }

    override fun onEcoSetSettingsSuccess() {
        // `currentEcoMode` is updated before the event fires. Any later
        // `shouldWeEnableButtonConfirm` or `onEcoModeConfirm` call therefore compares against the
        // newly applied mode.
        currentEcoMode = newEcoMode
        onNewEcomode.value = true
    }

    override fun onEcoSettingsFailed(errorMessage: String) {
        view.showMessage(
                MyTelnotor.getGlobalContext().getString(R.string.common_error_message_title),
                errorMessage,
                MyTelnotor.getGlobalContext().getString(R.string.common_error_message_btn_ok),
                null,
                null,
                null
        )
    }

    override fun onEcoSettingsFailedErrorResponse(errorMessage: String) {
        view.showMessage(
                MyTelnotor.getGlobalContext().getString(R.string.common_error_message_title),
                errorMessage,
                MyTelnotor.getGlobalContext().getString(R.string.common_error_message_btn_ok),
                null,
                null,
                null
        )
    }

    override fun onEcoSettingsSuccess(ecoSettingsData: EcoSettingsData) {
        // If the settings are enabled with light or deep, that flag is set and the method returns.
        // If they are enabled with no mode, or disabled, standard is set. For example,
        // enabled=true with mode=null gives standard and `currentEcoMode` = null.
        if (ecoSettingsData.enabled) {
            ecoSettingsData.mode?.let { mode ->
                when (mode) {
                    EcoMode.light -> {
                        lightModeChecked.value = true
                        currentEcoMode = EcoMode.light
                    }
                    EcoMode.deep -> {
                        deepModeChecked.value = true
                        currentEcoMode = EcoMode.deep
                    }
                }
                return
            }

            standardModeChecked.value = true
            currentEcoMode = null
        } else {
            standardModeChecked.value = true
            currentEcoMode = null
        }
    }

    /**
     * Because this is lazy, its use in `onEcoSetSettingsSuccess` above is valid even though it is
     * declared later; it is created on first access.
     */
    val onNewEcomode: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>(false) }

    fun gotoCreateRule() {
        onCreateNewRuleRequested.value = true
    }

    /**
     * Selects the target the same way as `doChangeEcomode` (FWA id plus IMSI, or billing account
     * plus CPE IP), and also does nothing when the ids are missing.
     */
    fun loadEcomodeSettings() {
        if (SessionManager.getInstance().isFwaUser) {
            SessionManagerFwa.billingAccountId?.let { bAId ->
                sevenServiceBL.doGetEcoSettings(bAId, null, SessionManagerFwa.imsi)
            }
            return
        }

        SessionManager.getInstance().currentBillingAccount?.let {
            it.ctpOrder?.let { ct ->
                sevenServiceBL.doGetEcoSettings(it.id, ct.cpeIp, "")
            }
            return
        }
    }

    fun onEcoModeConfirm() {
        // The event fires only when the choice differs from the applied mode. For example, if both
        // are null (standard), nothing happens.
        if (newEcoMode != currentEcoMode) {
            onNewEcomodeConfirmationRequested.value = true
        }

    }

    /**
     * This has a side effect: it stores the selection. It returns true when the selection differs,
     * so light applied and standard (null) picked gives true, and light picked again gives false.
     */
    fun shouldWeEnableButtonConfirm(ecoMode: EcoMode?): Boolean {
        newEcoMode = ecoMode
        return !(currentEcoMode == newEcoMode)
    }

    companion object {
        private val TAG = SevenEcomodeModeViewModel::class.simpleName
    }
}
