/*
 * Drives the screen that links the main Nexxt device and its extenders to Alexa, merging two
 * asynchronous replies into one list. doFirstRequests resets the inherited counter and starts a
 * settings GET; the main device arrives through onSettingsReceived and the extenders through
 * onAlexaExtenderDeviceInfoDataReceived, while incrementCounter counts completions. Once the count
 * reaches maxCount, the merged list goes to the view and any pending authorization runs against
 * the freshly fetched devices. Login and logout results from either device kind end in shared
 * handlers that hide the loader and update the view or show an error dialog.
 */
package it.telnotor.myfastweb.nexxt.presenter

import android.content.Context
import android.content.Intent

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.nexxt.bl.AlexaDeviceBL
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.bl.callbacks.AlexaDeviceInfoCallbacks
import it.telnotor.myfastweb.nexxt.model.AlexaDeviceInfoData
import it.telnotor.myfastweb.nexxt.model.AlexaDeviceInfoListData
import it.telnotor.myfastweb.nexxt.model.AlexaExtenderDeviceInfoData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.NexxtExtender
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.view.AlexaDeviceInfoView

class AlexaExtenderDevicePresenterImpl constructor(private val mView: AlexaDeviceInfoView):
    NetworkSettingsBasePresenterImpl(FragmentType.ALEXA, mView), AlexaExtenderDevicePresenter, AlexaDeviceInfoCallbacks {

    private val mAlexaDeviceInfoBL = AlexaDeviceBL(this)
    /**
     * Extenders from the latest extender reply, rebuilt on each reply and searched by serial
     * number when authorizing.
     */
    private val mExtenders = java.util.ArrayList<NexxtExtender>()
    /**
     * True only between doFirstRequests and the moment the count reaches maxCount;
     * incrementCounter calls outside that window are ignored.
     */
    private var isSynchronized = false
    /**
     * Device the user asked to authorize, held until the fetches finish so authorization uses
     * current data; doCheckDevice clears it.
     */
    private var mDeviceToAuthorize: AlexaDeviceInfoData? = null
    private var mNexxt: AlexaDeviceInfoData? = null

    /**
     * Completions incrementCounter waits for: 1 on a Nexxt One session, otherwise 2. With 2, the
     * first call only raises counter to 1 and the second loads data.
     */
    private val maxCount = if (SessionManager.getInstance().isNexxtOne) 1 else 2

    /**
     * Authorizes the freshly fetched object, not the one the user tapped: an extender is looked up
     * by serial number in mExtenders, any other device is replaced by mNexxt. No match or a null
     * mNexxt authorizes nothing. Both branches clear the pending device and hide the loader.
     */
    private fun doCheckDevice() {
        if (mDeviceToAuthorize != null) {
            if (mDeviceToAuthorize is NexxtExtender) {
                for (device in mExtenders) {
                    if (mDeviceToAuthorize!!.deviceSerialNumber == device.deviceSerialNumber) {
                        mAlexaDeviceInfoBL.authorize(device)
                        break
                    }
                }
            } else {
                if (mNexxt != null) {
                    mAlexaDeviceInfoBL.authorize(mNexxt!!)
                }
            }
            mDeviceToAuthorize = null
            mView.dismissLoader()
        } else {
            mDeviceToAuthorize = null
            mView.dismissLoader()
        }
    }

    /**
     * Main device first, then extenders; if the settings reply gave no device, the list holds only
     * extenders.
     */
    private fun doLoadData() {
        val devices = ArrayList<AlexaDeviceInfoData>()
        if (mNexxt != null) {
            devices.add(mNexxt!!)
        }
        devices.addAll(mExtenders)
        mView.loadData(NexxtData(RequestType.GET, AlexaDeviceInfoListData(devices)))
    }

    override fun authorize(device: AlexaDeviceInfoData) {
        mView.showLoader()
        // Stored instead of authorized directly; doFirstRequests refreshes the devices and
        // incrementCounter runs doCheckDevice once they arrive.
        mDeviceToAuthorize = device
        doFirstRequests()
    }

    override fun communicateNexxtAndBoosterStatus(isNexxtConnected: Boolean, isBoosterConnected: Boolean, isBoosterConnectedConsistent: Boolean) {
        val intent = Intent("intent_filter_action_nexxt_and_booster")
        intent.putExtra("is_nexxt_connected", isNexxtConnected)
        intent.putExtra("is_booster_connected", isBoosterConnected)
        intent.putExtra("is_booster_connected_consistent", isBoosterConnectedConsistent)
        // setPackage limits delivery to receivers inside this app's own package.
        intent.setPackage(MyTelnotor.getGlobalContext().getPackageName())
        MyTelnotor.getGlobalContext().sendBroadcast(intent)
    }

    override fun disconnect(device: AlexaDeviceInfoData) {
        mView.showLoader()
        mAlexaDeviceInfoBL.disconnect(device)
    }

    override fun doFirstRequests() {
        // Counter and window are reset before the request goes out so that every reply to it is
        // counted.
        counter = 0
        isSynchronized = true
        mData.type = RequestType.GET
        mAlexaDeviceInfoBL.doSettingsRequest(mData)
    }

    override fun incrementCounter() {
        if (isSynchronized) {
            // Only the increment is locked on the inherited mData; the comparison below reads
            // counter outside the lock.
            synchronized(mData) {
                counter++
            }
            if (counter == maxCount) {
                doLoadData()
                if (mDeviceToAuthorize != null) {
                    doCheckDevice()
                }
                isSynchronized = false
            }
        }
    }

    override fun initLWASdk(context: Context) {
        mAlexaDeviceInfoBL.initLWASDK(context)
    }

    override fun onAlexaExtenderDeviceInfoDataReceived(data: NexxtData) {
        // Cleared on every reply, so a non-GET or empty reply leaves no extenders.
        mExtenders.clear()
        if (data.type == RequestType.GET && data.data != null) {
            mExtenders.addAll((data.data as AlexaExtenderDeviceInfoData).extenders)
        }
    }

    override fun onAlexaExtenderLoginFailed(message: String) {
        onAlexaLoginFailed(message)
    }

    override fun onAlexaExtenderLoginSuccess(device: AlexaDeviceInfoData) {
        onAlexaLoginSuccess(device)
    }

    override fun onAlexaExtenderLogoutFailed(message: String) {
        // Extender logout failures reuse the login-failure error dialog.
        onAlexaLoginFailed(message)
    }

    override fun onAlexaExtenderLogoutSuccess(device: AlexaDeviceInfoData) {
        onAlexaLogoutSuccess(device)
    }

    override fun onAlexaLoginFailed(message: String) {
        mView.dismissLoader()
        mView.showMessage(
            MyTelnotor.getGlobalContext().getString(R.string.error),
            message,
            MyTelnotor.getGlobalContext().getString(R.string.ok),
            null,
            null,
            null
        )
    }

    override fun onAlexaLoginSuccess(device: AlexaDeviceInfoData) {
        mView.dismissLoader()
        mView.onDeviceConnected(device)
        // A successful link also resets the DspManager dynamic card to null.
        DspManager.setDynamicCard(null)
    }

    override fun onAlexaLogoutFailed(message: String) {
        onAlexaLoginFailed(message)
    }

    override fun onAlexaLogoutSuccess(device: AlexaDeviceInfoData) {
        mView.dismissLoader()
        mView.onDeviceDisconnected(device)
    }

    override fun onLwaSDKSucceeded() {
        mView.showLoader()
    }

    override fun onResume() {
        mAlexaDeviceInfoBL.onResume()
    }

    override fun onSettingsReceived(data: NexxtData) {
        if (data.type == RequestType.GET && data.data != null) {
            // Non-GET or empty replies keep the previously stored main device.
            mNexxt = data.data as AlexaDeviceInfoData
        }
    }

}
