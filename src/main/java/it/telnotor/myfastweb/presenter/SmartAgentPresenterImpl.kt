/*
 * Connects the SmartAgent SDK to the app's backend so the SDK can get an upload URL. The SDK calls
 * getUploadURL, which starts a request through SmartAgentBL using the stored widget token and
 * billing account. The result comes back through returnURL, which hands the URL to the SDK, or
 * through returnError, which writes the failure to the SDK log. initSmartAgentAPI decides whether
 * the SDK runs. If configuration disables it or a permission is missing, it is disabled and its
 * reference dropped, so collect and export do nothing and getSmartAgentApiId returns null.
 */
package it.telnotor.myfastweb.presenter

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.mitavan.smartagentpassivesdk.SmartAgentAPI
import com.mitavan.smartagentpassivesdk.UploadURLInterface

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.bl.SmartAgentBL
import it.telnotor.myfastweb.bl.callbacks.SmartAgentCallbacks
import it.telnotor.myfastweb.utils.DynatraceUtils
import it.telnotor.myfastweb.widget.utils.WidgetProviderUtils

class SmartAgentPresenterImpl(val context: Context) : SmartAgentPresenter, SmartAgentCallbacks,
        UploadURLInterface{
    /**
     * Created on demand by getSmartAgentAPI and set back to null when initSmartAgentAPI disables
     * the SDK; the getters recreate it on their next call.
     */
    private var smartAgentAPI:SmartAgentAPI? = null
    private var smartAgentBL:SmartAgentBL? = null

    /**
     * Creates the instance on first use and returns the cached one afterwards.
     */
    private fun getSmartAgentAPI():SmartAgentAPI{
        if(smartAgentAPI == null){
            smartAgentAPI = SmartAgentAPI()
        }
        return smartAgentAPI!!
    }

    private fun getSmartAgentBL():SmartAgentBL{
        if(smartAgentBL == null){
            smartAgentBL = SmartAgentBL(this)
        }
        return smartAgentBL!!
    }

    init {
        // Registers for URL requests at construction; initSmartAgentAPI registers again after
        // initialize.
        getSmartAgentAPI().setUploadURLObject(this)
    }

    override fun getUploadURL(TimeStamp: String): String {
        DynatraceUtils.reportSmartAgentURLRequest()
        requestSmartAgentURL(TimeStamp)
        // The empty string means no URL yet; the real URL reaches the SDK separately through
        // returnURL.
        return ""
    }

    private fun requestSmartAgentURL(timestamp:String?){
        val widgetToken = WidgetProviderUtils.getEncryptedSharedPreferences(context)
            ?.getString("widget_token", "")
        val actualBillingAccount = WidgetProviderUtils.getSharedPreferences(context)
            .getString("widget_actual_billing_account", "")
        // A missing or empty token skips the network call and reports error code 2 through
        // returnError, so the SDK log still records a failure for this timestamp.
        if(widgetToken != null && widgetToken.isNotEmpty()){
            getSmartAgentBL().doSmartAgentURLRequest(timestamp, widgetToken, actualBillingAccount)
        }else{
            returnError(
                timestamp ?: "",
                MyTelnotor.getGlobalContext().getString(R.string.widget_token_error),
                2
            )
        }
    }

    override fun returnURL(url: String?, timestamp: String) {
        DynatraceUtils.reportSmartAgentURLResponseOK()
        getSmartAgentAPI().setUploadURLString(context,url, timestamp)
    }

    override fun returnError(timestamp: String, errorMessage: String, errorCode: Int) {
        DynatraceUtils.reportSmartAgentURLResponseKO(errorMessage, errorCode)
        getSmartAgentAPI().writeLog(MyTelnotor.getGlobalContext(),timestamp, errorMessage)
    }

    override fun initSmartAgentAPI() {

        // All four permissions must be granted; a single denial disables the SDK.
        val isAllPermissionsGranted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.FOREGROUND_SERVICE
                ) == PackageManager.PERMISSION_GRANTED
        val config = SessionManager.getInstance().configuration
        // A null configuration does not count as disabled, so only the permission check applies
        // then.
        if (config?.isDisableSmartAgentSDK == true || !isAllPermissionsGranted){
            DynatraceUtils.reportSmartAgentPermissionsKO()
            // getSmartAgentAPI creates an instance if none exists; that instance is disabled, and
            // then the reference is cleared.
            getSmartAgentAPI().disable(context)
            smartAgentAPI = null
        }else{
            DynatraceUtils.reportSmartAgentPermissionsOK()
            getSmartAgentAPI().let {
                it.initialize(context)
                it.setUploadURLObject(this)
            }
        }
    }

    override fun collect() {
        // Does nothing while the SDK is disabled or not yet created.
        smartAgentAPI?.collect(context)
    }

    override fun export() {
        smartAgentAPI?.export(context)
    }

    override fun getSmartAgentApiId(): String? {
        // Returns null while the SDK is disabled or not yet created.
        return smartAgentAPI?.getIdClient(context)
    }
}
