/*
 * Presenter for the family devices of the current billing account. It loads the list and sends
 * renames and parental-control changes through DeviceManagementFamilyBL, and removes devices
 * through DeviceManagementOnlineBL; results come back through the two callback interfaces this
 * class implements. Each edit first snapshots the working list into mFamilyGlobalListCopy, and
 * onFamilyDeviceListFailed puts that snapshot back. Each request reads the billing account id and
 * CPE IP from SessionManager and falls back to onSessionExpired when no account is set.
 */
package it.telnotor.myfastweb.presenter

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.activities.itf.DeviceManagementFamilyView
import it.telnotor.myfastweb.bl.AnalyticsManager
import it.telnotor.myfastweb.bl.DeviceManagementFamilyBL
import it.telnotor.myfastweb.bl.DeviceManagementOnlineBL
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.bl.callbacks.DeviceManagementFamilyCallbacks
import it.telnotor.myfastweb.bl.callbacks.DeviceManagementOnlineCallbacks
import it.telnotor.myfastweb.model.Device
import it.telnotor.myfastweb.networking.response.GetDeviceListData
import it.telnotor.myfastweb.networking.response.GetFamilyDeviceListData

class DeviceManagementFamilyPresenterImpl(private val mDeviceManagementFamilyView: DeviceManagementFamilyView) :
    SessionManagementPresenterImpl(mDeviceManagementFamilyView), DeviceManagementFamilyPresenter, DeviceManagementFamilyCallbacks,
    DeviceManagementOnlineCallbacks {

    private val mDeviceManagementFamilyBL: DeviceManagementFamilyBL = DeviceManagementFamilyBL(this)
    private val mDeviceManagementOnlineBL: DeviceManagementOnlineBL = DeviceManagementOnlineBL(this)
    /**
     * Working list shown by the view: online devices first, then offline ones, each with isOnline
     * set to match.
     */
    private val mFamilyGlobalList: ArrayList<Device> = ArrayList()
    /**
     * Also rebuilt once a rename or removal completes, so the next rollback returns to the
     * confirmed state.
     */
    private val mFamilyGlobalListCopy: ArrayList<Device> = ArrayList()
    /**
     * Reused single-element list holding the device sent for removal.
     */
    private val mDeviceToRemove: ArrayList<Device> = ArrayList()

    /**
     * Set when removal is requested and read when the removal callback arrives; it starts at -1,
     * which the range check in onAddOreRemoveFamilyDeviceDone rejects.
     */
    private var mRemovePosition = -1

    /**
     * Copies each Device, online included, so later changes to a device's fields do not reach the
     * snapshot.
     */
    private fun cloneGlobalDeviceCopySaveList() {
        mFamilyGlobalListCopy.clear()
        for (toBeAddedDevice in mFamilyGlobalList) {
            mFamilyGlobalListCopy.add(Device(toBeAddedDevice).apply { isOnline = toBeAddedDevice.isOnline })
        }
    }

    /**
     * Sends the whole working list through the rename call, not just the changed device; used for
     * parental-control changes.
     */
    private fun onSaveClick() {
        val currentBillingAccount = SessionManager.getInstance().getCurrentBillingAccount()
        if (currentBillingAccount != null) {
            val id = currentBillingAccount.id.toString()
            val ip = currentBillingAccount.cpeIp
            mDeviceManagementFamilyView.showProgress(null)
            mDeviceManagementFamilyBL.doEditFamilyDeviceName(id, ip, mFamilyGlobalList)
            return
        }
        onSessionExpired(MyTelnotor.getGlobalContext().getString(2132017252), null)
    }

    /**
     * Loads the list; the progress shown here is hidden in onFamilyDeviceListReceived or
     * onFamilyDeviceListFailed.
     */
    override fun init() {
        val currentBillingAccount = SessionManager.getInstance().getCurrentBillingAccount()
        if (currentBillingAccount != null) {
            val id = currentBillingAccount.id.toString()
            val ip = currentBillingAccount.cpeIp
            mDeviceManagementFamilyView.showProgress(null)
            mDeviceManagementFamilyBL.doRequestGetFamilyDeviceList(id, ip)
            return
        }
        onSessionExpired(MyTelnotor.getGlobalContext().getString(2132017252), null)
    }

    override fun onAddOreRemoveFamilyDeviceDone() {
        mDeviceManagementFamilyView.hideProgress()
        // The removal is applied locally only once the BL reports it done; e.g. with 3 devices and
        // position 1, the device at 1 is dropped, the view is told item 1 left, and the
        // empty-state layout stays hidden since 2 remain.
        if (mRemovePosition > -1 && mRemovePosition < mFamilyGlobalList.size) {
            mFamilyGlobalList.removeAt(mRemovePosition)
            mDeviceManagementFamilyView.notifyFamilyItemRemoved(mRemovePosition)
            mDeviceManagementFamilyView.setFamilyDeviceListVisibility(mFamilyGlobalList.size > 0)
            mDeviceManagementFamilyView.setConnectionsLayoutVisibility(mFamilyGlobalList.size == 0)
            mDeviceManagementFamilyView.loadFamilyDeviceList(mFamilyGlobalList)
            cloneGlobalDeviceCopySaveList()
        }
    }

    override fun onDeviceListFailed(errorMessage: String?) {
        mDeviceManagementFamilyView.hideProgress()
    }

    /**
     * This and onDeviceListFailed answer DeviceManagementOnlineCallbacks and only close the
     * progress indicator.
     */
    override fun onDeviceListReceived(response: GetDeviceListData?) {
        mDeviceManagementFamilyView.hideProgress()
    }

    /**
     * The snapshot is taken before the rename, so a failed request restores the old name. A null
     * name is stored as "".
     */
    override fun onDeviceNameChanged(newName: String?, position: Int) {
        cloneGlobalDeviceCopySaveList()
        val tmpDeviceList: ArrayList<Device> = ArrayList()
        // Out of range, tmpDeviceList stays empty and the request below still goes out with no
        // devices.
        if (!mFamilyGlobalList.isEmpty() && position >= 0 && position < mFamilyGlobalList.size) {
            mFamilyGlobalList[position].name = newName ?: ""
            tmpDeviceList.add(mFamilyGlobalList[position])
        }
        val currentBillingAccount = SessionManager.getInstance().getCurrentBillingAccount()
        if (currentBillingAccount != null) {
            val id = currentBillingAccount.id.toString()
            val ip = currentBillingAccount.cpeIp
            mDeviceManagementFamilyView.showProgress(null)
            // Only the renamed device is sent, unlike onSaveClick, which sends the full list.
            mDeviceManagementFamilyBL.doEditFamilyDeviceName(id, ip, tmpDeviceList)
            return
        }
        onSessionExpired(MyTelnotor.getGlobalContext().getString(2132017252), null)
    }

    override fun onEditFamilyDeviceNameDone() {
        // Re-snapshots so the rename survives a later rollback, then redraws.
        cloneGlobalDeviceCopySaveList()
        mDeviceManagementFamilyView.hideProgress()
        mDeviceManagementFamilyView.loadFamilyDeviceList(mFamilyGlobalList)
    }

    override fun onFamilyDeviceListFailed(errorMessage: String?) {
        mDeviceManagementFamilyView.hideProgress()
        mDeviceManagementFamilyView.showMessage(
            MyTelnotor.getGlobalContext().getString(2132017233),
            errorMessage,
            null,
            null,
            MyTelnotor.getGlobalContext().getString(2132017221),
            null
        )
        // Rollback: the working list reverts to the last snapshot, undoing local edits such as a
        // rename or parental toggle; the view is not reloaded here.
        mFamilyGlobalList.clear()
        mFamilyGlobalList.addAll(mFamilyGlobalListCopy)
    }

    override fun onFamilyDeviceListReceived(response: GetFamilyDeviceListData?) {
        mDeviceManagementFamilyView.hideProgress()
        if (response != null) {
            val onlineDevices: ArrayList<Device> = ArrayList()
            val offLineDevices: ArrayList<Device> = ArrayList()
            // The response splits devices into online and offline lists; isOnline is set from the
            // list each one came from.
            onlineDevices.addAll(response.online)
            offLineDevices.addAll(response.offline)
            for (onlineDevice in onlineDevices) {
                onlineDevice.isOnline = true
            }
            for (offLineDevice in offLineDevices) {
                offLineDevice.isOnline = false
            }
            mFamilyGlobalList.clear()
            mFamilyGlobalList.addAll(onlineDevices)
            mFamilyGlobalList.addAll(offLineDevices)
            // With an empty result the view is not reloaded and only
            // setConnectionsLayoutVisibility(true) runs.
            if (!mFamilyGlobalList.isEmpty()) {
                mDeviceManagementFamilyView.loadFamilyDeviceList(mFamilyGlobalList)
                mDeviceManagementFamilyView.setFamilyDeviceListVisibility(mFamilyGlobalList.size > 0)
            }
            mDeviceManagementFamilyView.setConnectionsLayoutVisibility(mFamilyGlobalList.size == 0)
        }
    }

    override fun onParentalControlSwitched(position: Int, isPrarentalActive: Boolean) {
        // Out-of-range positions are ignored, with no snapshot and no request.
        if (!mFamilyGlobalList.isEmpty() && position >= 0 && position < mFamilyGlobalList.size) {
            cloneGlobalDeviceCopySaveList()
            mFamilyGlobalList[position].isParental = isPrarentalActive
            onSaveClick()
        }
    }

    override fun onRemoveFromFamilyClicked(position: Int) {
        // The snapshot and mRemovePosition are set before the range check, so an out-of-range
        // click still overwrites both but sends nothing.
        cloneGlobalDeviceCopySaveList()
        mRemovePosition = position
        if (!mFamilyGlobalList.isEmpty() && position >= 0 && position < mFamilyGlobalList.size) {
            // The device is flagged as disabled and not family before being sent; the working list
            // keeps it until onAddOreRemoveFamilyDeviceDone.
            mFamilyGlobalList[position].isEnabled = false
            mFamilyGlobalList[position].isFamily = false
            mDeviceToRemove.clear()
            mDeviceToRemove.add(mFamilyGlobalList[position])
            val currentBillingAccount = SessionManager.getInstance().getCurrentBillingAccount()
            if (currentBillingAccount != null) {
                AnalyticsManager.sendEventTracking(
                    "FASTGate Action",
                    "Edited In family devices list",
                    "Quando il cliente modifica la lista dei dispositivi In famiglia"
                )
                val id = currentBillingAccount.id.toString()
                val ip = currentBillingAccount.cpeIp
                mDeviceManagementFamilyView.showProgress(null)
                mDeviceManagementOnlineBL.doAddOrRemoveFamilyDevice(id, ip, mDeviceToRemove)
                return
            }
            onSessionExpired(MyTelnotor.getGlobalContext().getString(2132017252), null)
        }
    }

    /**
     * Required by DeviceManagementOnlineCallbacks; these two callbacks do nothing here.
     */
    override fun onSaveDevicePropertiesFailed(errorMessage: String?) {
    }

    override fun onSaveDevicePropertiesReceived() {
    }
}
