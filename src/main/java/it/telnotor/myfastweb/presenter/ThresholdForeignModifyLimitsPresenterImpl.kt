/*
 * Lets the user change two spending thresholds held in the billshock data: entry 0 feeds the
 * Europe spinner and entry 1 feeds the world spinner. init builds each spinner list with the
 * current threshold first, followed by the other possible values. The check methods record the
 * picked position and enable saving only for a different value. The save methods set a flag for
 * one area and send only that area's value. When the save succeeds, onThresholdLimitSaved reads
 * that flag to move the saved value to the front of the list. Only one save is tracked at a time,
 * because a second save before the callback overwrites the flags.
 */
package it.telnotor.myfastweb.presenter

import com.google.gson.Gson
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.ThresholdForeignModifyLimitsView
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.bl.UsageThresholdDetailsBL
import it.telnotor.myfastweb.bl.callbacks.UsageThresholdDetailsCallbacks
import it.telnotor.myfastweb.model.Line
import it.telnotor.myfastweb.model.PlafondR3
import it.telnotor.myfastweb.networking.response.GetInfoData
import it.telnotor.myfastweb.utils.Utils

class ThresholdForeignModifyLimitsPresenterImpl(val line: Line?, var billshockInfoData: GetInfoData?, val view: ThresholdForeignModifyLimitsView) :
    SessionManagementPresenterImpl(view), ThresholdForeignModifyLimitsPresenter, UsageThresholdDetailsCallbacks {

    private val bl: UsageThresholdDetailsBL = UsageThresholdDetailsBL(this)
    /**
     * Index 0 always holds the current threshold, both after init and after each successful save,
     * so a selected position of 0 means "unchanged".
     */
    private var europeList: ArrayList<String>? = null
    private var worldList: ArrayList<String>? = null
    private var europeSelectedItem = 0
    private var worldSelectedItem = 0
    /**
     * The save methods set these two flags so that at most one is true. Both are cleared when a
     * save succeeds or fails.
     */
    private var isEuropeSaving = false
    private var isWorldSaving = false

    override val savedLine: Line?
        get() = line

    override fun onUsageThresholdDetailsReceived(getInfoData: GetInfoData?) {

    }

    override fun onUsageThresholdDetailsFailed(errorMessage: String?) {

    }

    override fun onPlafondsThresholdElaborated(plafondsThreshold: List<PlafondR3>?) {

    }

    override fun onShowCourtesyPage() {

    }

    /**
     * Example: europeList is [50, 20, 100] and 100 is selected. rawThreshold becomes 100, removing
     * it leaves [50, 20], which becomes possibleThresholds, and the new list is [100, 50, 20] with
     * the selection back at 0.
     */
    override fun onThresholdLimitSaved() {
        if (isEuropeSaving) {
            isEuropeSaving = false
            billshockInfoData?.entries?.get(0)?.apply {
                rawThreshold = europeList?.get(europeSelectedItem)
                // remove drops only the first equal element, so a duplicated value would stay in
                // the list.
                europeList?.remove(rawThreshold)
                possibleThresholds = europeList
                europeList = ArrayList<String>().apply {
                    add(rawThreshold)
                    addAll(possibleThresholds)
                }
                europeSelectedItem = 0
            }
            view.refreshEuropeSpinner()
        } else if (isWorldSaving) {
            isWorldSaving = false
            billshockInfoData?.entries?.get(1)?.apply {
                rawThreshold = worldList?.get(worldSelectedItem)
                worldList?.remove(rawThreshold)
                possibleThresholds = worldList
                worldList = ArrayList<String>().apply {
                    add(rawThreshold)
                    addAll(possibleThresholds)
                }
                worldSelectedItem = 0
            }
            view.refreshWorldSpinner()
        }
        view.hideProgress()
    }

    /**
     * Clearing both flags keeps a later success callback from rotating a list whose save had
     * failed.
     */
    override fun onThresholdLimitError(message: String?) {
        view.hideProgress()
        isEuropeSaving = false
        isWorldSaving = false
        view.showMessage(MyTelnotor.getGlobalContext().getString(R.string.something_went_wrong),message, MyTelnotor.getGlobalContext().getString(R.string.button_ok),
            null, null, null)
    }

    override fun getEuropeSpinnerList(): ArrayList<String>? {
        return europeList
    }

    override fun getWorldSpinnerList(): ArrayList<String>? {
        return worldList
    }

    override fun saveEuropeSelection() {
        view.showProgress(null)
        isEuropeSaving = true
        isWorldSaving = false
        // The world argument is null, so each request changes only one area. getOrNull yields null
        // when the list is null or the index is out of range.
        bl.doSetThreshold(SessionManager.getInstance().currentBillingAccount?.id, Utils.trimInitialPrefix(line?.number),
            europeList?.getOrNull(europeSelectedItem), null)
    }

    override fun saveWorldSelection() {
        view.showProgress(null)
        isEuropeSaving = false
        isWorldSaving = true
        bl.doSetThreshold(SessionManager.getInstance().currentBillingAccount?.id, Utils.trimInitialPrefix(line?.number),
            null, worldList?.getOrNull(worldSelectedItem))
    }

    /**
     * The save button stays disabled when no current threshold is known or when the current value
     * is selected; position 0 is always the current value.
     */
    override fun checkEuropeSelection(position: Int) {
        europeSelectedItem = position
        val rawThreshold = billshockInfoData?.entries?.get(0)?.rawThreshold
        view.enableEuropeSaveBtn(rawThreshold != null && rawThreshold != europeList?.get(position))
    }

    override fun checkWorldSelection(position: Int) {
        worldSelectedItem = position
        val rawThreshold = billshockInfoData?.entries?.get(1)?.rawThreshold
        view.enableWorldSaveBtn(rawThreshold != null && rawThreshold != worldList?.get(position))
    }

    /**
     * The JSON includes any rawThreshold and possibleThresholds already updated by
     * onThresholdLimitSaved.
     */
    override fun getBillshockData(): String {
        return Gson().toJson(billshockInfoData)
    }

    /**
     * A spinner list stays null when its entry is missing, its rawThreshold is blank or its
     * possibleThresholds is null, and the getters then return null.
     */
    init {
        billshockInfoData?.entries?.apply {
            if (isNotEmpty()) {
                getOrNull(0)?.apply {
                    if (!rawThreshold.isNullOrBlank() && possibleThresholds != null) {
                        europeList = ArrayList<String>().apply {
                            add(rawThreshold)
                            addAll(possibleThresholds)
                        }
                    }
                }
                getOrNull(1)?.apply {
                    if (!rawThreshold.isNullOrBlank() && possibleThresholds != null) {
                        worldList = ArrayList<String>().apply {
                            add(rawThreshold)
                            addAll(possibleThresholds)
                        }
                    }
                }
            }
        }
    }
}
