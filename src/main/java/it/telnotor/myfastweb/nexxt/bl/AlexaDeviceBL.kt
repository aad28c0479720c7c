/*
 * Links and unlinks Alexa for a main device or a NexxtExtender, and loads their Alexa status, by
 * chaining Login with Amazon SDK calls, backend requests and Amazon endpoint requests through
 * Volley listeners. authorize starts the SDK flow. Its result feeds a backend login, then a
 * backend authorize call, then an Amazon API endpoint lookup, then an enablement check on each
 * returned endpoint in turn, and the skill enablement itself if needed; each step's listener calls
 * the handler that queues the next step. mCurrentDevice holds the device being linked or unlinked,
 * from authorize or disconnect until a success or error handler reports it and clears it.
 * initLWASDK must run before authorize, and every listener holds this class only weakly, so a
 * reply that arrives after it is collected is dropped.
 */
package it.telnotor.myfastweb.nexxt.bl

import com.amazon.identity.auth.device.api.workflow.RequestContext

import android.content.Context

import com.amazon.identity.auth.device.api.authorization.AuthCancellation
import com.amazon.identity.auth.device.api.authorization.AuthorizationManager
import com.amazon.identity.auth.device.api.authorization.AuthorizeListener
import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest
import com.amazon.identity.auth.device.api.authorization.AuthorizeResult
import com.amazon.identity.auth.device.api.authorization.ScopeFactory
import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.VolleyError

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.model.Maintenance
import it.telnotor.myfastweb.networking.BaseListener
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.bl.callbacks.AlexaDeviceInfoCallbacks
import it.telnotor.myfastweb.nexxt.model.AlexaAuthorizeData
import it.telnotor.myfastweb.nexxt.model.AlexaDeviceInfoData
import it.telnotor.myfastweb.nexxt.model.AlexaExtenderDeviceInfoData
import it.telnotor.myfastweb.nexxt.model.AlexaLoginData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.NexxtExtender
import it.telnotor.myfastweb.nexxt.model.enums.AlexaDeviceStatus
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.networking.requests.AlexaApiEndpointRequest
import it.telnotor.myfastweb.nexxt.networking.requests.AlexaAuthorizeRequest
import it.telnotor.myfastweb.nexxt.networking.requests.AlexaCheckSkillEnablementRequest
import it.telnotor.myfastweb.nexxt.networking.requests.AlexaDeviceInfoRequest
import it.telnotor.myfastweb.nexxt.networking.requests.AlexaExtenderDeviceInfoRequest
import it.telnotor.myfastweb.nexxt.networking.requests.AlexaExtenderLoginRequest
import it.telnotor.myfastweb.nexxt.networking.requests.AlexaExtenderLogoutRequest
import it.telnotor.myfastweb.nexxt.networking.requests.AlexaLoginRequest
import it.telnotor.myfastweb.nexxt.networking.requests.AlexaLogoutRequest
import it.telnotor.myfastweb.nexxt.networking.requests.AlexaSkillEnablementRequest
import it.telnotor.myfastweb.nexxt.networking.response.AlexaApiEndpointResponse
import it.telnotor.myfastweb.nexxt.networking.response.AlexaAuthorizeResponse
import it.telnotor.myfastweb.nexxt.networking.response.AlexaSkillEnablementResponse
import it.telnotor.myfastweb.utils.Constants
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.DynatraceUtils

import java.lang.ref.WeakReference
import java.net.HttpURLConnection

import org.json.JSONException
import org.json.JSONObject

/**
 * Results leave only through callbacks. handleSettings, handleSettingsError, handleSessionExpired
 * and handleFirstMaintenance are called below but are not defined in this class; they come from
 * NetworkSettingsBaseBL, which gets the same callbacks object.
 */
class AlexaDeviceBL(private val callbacks: AlexaDeviceInfoCallbacks) : NetworkSettingsBaseBL(callbacks) {

    /**
     * Read once at construction and sent with every backend request. When it is null, disconnect,
     * doSettingsRequest and the steps after the SDK result report an expired session instead of
     * queuing anything.
     */
    private val billingAccountId: String?
    private val imsi: String
    /**
     * Sent as the publicIp argument of every backend request below.
     */
    private val cpeIp: String?

    private var mCurrentDevice: AlexaDeviceInfoData? = null

    /**
     * Created by initLWASDK. While it is null, authorize only logs and starts nothing.
     */
    private var mRequestContext: RequestContext? = null

    init{
        // FWA users take the account id from SessionManagerFwa. Other users take it from the
        // current billing account, which can be absent and then leaves this null.
        billingAccountId = if(SessionManager.getInstance().isFwaUser) SessionManagerFwa.billingAccountId else SessionManager.getInstance().currentBillingAccount?.id
        // Only FWA users have an imsi; everyone else sends an empty string.
        imsi = if(SessionManager.getInstance().isFwaUser) SessionManagerFwa.imsi else ""
        // Taken from the current billing account whatever the user kind, so an FWA user without a
        // current billing account sends a null cpeIp.
        cpeIp = SessionManager.getInstance().currentBillingAccount?.cpeIp
    }

    companion object {
        private val TAG = AlexaDeviceBL::class.simpleName
        /**
         * Named as the code challenge method beside device.codeChallenge in the proof key
         * parameters of the authorization request.
         */
        private const val CODE_CHALLENGE_METHOD = "S256"
    }

    /**
     * Each do* helper below only builds one request and queues it on the shared network manager
     * under a class-name tag. The listener it gets serves as both success and error listener, and
     * the reply drives the next step.
     */
    private fun doAlexaApiEndpoint(accessToken: String, skillId: String, authorizationCode: String, listener: AlexaAmazonApiEndpointListener){
        DLog.d(TAG, "doAlexaApiEndpoint()")

        val request = AlexaApiEndpointRequest(accessToken, skillId, authorizationCode, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, AlexaApiEndpointRequest::class.simpleName)
    }
    /**
     * extenderId is the NexxtExtender id, or 0 for the main device, as chosen in
     * handleAlexaLoginSuccess.
     */
    private fun doAlexaAuthorize(billingAccountId: String?, publicIp: String?, imsi: String?,extenderId:Int, listener: AlexaAuthorizeListener){
        DLog.d(TAG, "doAlexaAuthorize($billingAccountId, $publicIp, $imsi)")

        val request = AlexaAuthorizeRequest(billingAccountId, publicIp, imsi,extenderId, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, AlexaAuthorizeRequest::class.simpleName)
    }
    private fun doAlexaCheckEnablement(accessToken: String, url: String, listener: AlexaAmazonCheckEnableListener){
        DLog.d(TAG, "doAlexaCheckEnablement()")

        val request = AlexaCheckSkillEnablementRequest(accessToken, url,listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, AlexaSkillEnablementRequest::class.simpleName)
    }
    /**
     * Fetches the main device's Alexa data. The reply reaches SettingsListener, which hands an
     * AlexaDeviceInfoData payload to handleSettings.
     */
    private fun doAlexaDeviceInfo(billingAccountId: String?, publicIp: String?, imsi: String?, listener: SettingsListener){
        DLog.d(TAG, "doAlexaDeviceInfo($billingAccountId, $publicIp, $imsi)")

        val request = AlexaDeviceInfoRequest(billingAccountId, publicIp, imsi, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, AlexaDeviceInfoRequest::class.simpleName)
    }

    private fun doAlexaEnablement(accessToken: String, endpoint: String, skillId: String, authorizationCode: String, redirectUri: String, listener: AlexaAmazonEnableListener){
        DLog.d(TAG, "doAlexaEnablement()")

        val request = AlexaSkillEnablementRequest(accessToken, endpoint, skillId, authorizationCode, redirectUri, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, AlexaSkillEnablementRequest::class.simpleName)
    }

    /**
     * Fetches the extenders' Alexa data. The reply reaches SettingsListener, which sends an
     * AlexaExtenderDeviceInfoData payload to handleAlexaExtenderDeviceInfoData.
     */
    private fun doAlexaExtenderDeviceInfo(billingAccountId: String?, publicIp: String?, imsi: String?, listener: SettingsListener){
        DLog.d(TAG, "doAlexaExtenderDeviceInfo($billingAccountId, $publicIp, $imsi)")

        val request = AlexaExtenderDeviceInfoRequest(billingAccountId, publicIp, imsi, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, AlexaExtenderDeviceInfoRequest::class.simpleName)
    }

    /**
     * Unlike doAlexaLogin, this builds its own AlexaLoginListener, so extender replies go through
     * the same login handlers as the main device. The device kind is told apart later only through
     * mCurrentDevice.
     */
    private fun doAlexaExtenderLogin(billingAccountId: String?, publicIp: String?, imsi: String?,extenderId:Int, accessToken : String?,authorizationCode : String?,redirectUri : String?){
        val listener = AlexaLoginListener(this)

        DLog.d(TAG, "doAlexaExtenderLogin($billingAccountId, $publicIp, $imsi)")

        val request = AlexaExtenderLoginRequest(billingAccountId, publicIp, imsi,extenderId, accessToken,redirectUri,authorizationCode, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, AlexaExtenderLoginRequest::class.simpleName)
    }

    private fun doAlexaExtenderLogout(billingAccountId: String?, publicIp: String?, imsi: String?,extenderId:Int, listener:AlexaLogoutListener){
        DLog.d(TAG, "doAlexaExtenderLogin($billingAccountId, $publicIp, $imsi)")

        val request = AlexaExtenderLogoutRequest(billingAccountId, publicIp, imsi,extenderId, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, AlexaExtenderLogoutRequest::class.simpleName)
    }
    private fun doAlexaLogin(billingAccountId: String?, publicIp: String?, imsi: String?, accessToken : String?,authorizationCode : String?,redirectUri : String?, listener: AlexaLoginListener){
        DLog.d(TAG, "doAlexaLogin($billingAccountId, $publicIp, $imsi)")

        val request = AlexaLoginRequest(billingAccountId, publicIp, imsi, accessToken,redirectUri,authorizationCode, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, AlexaLoginRequest::class.simpleName )
    }

    /**
     * The reply goes to AlexaLogoutListener, which ends in handleAlexaLogoutSuccess or
     * handleAlexaLogoutError.
     */
    private fun doAlexaLogout(billingAccountId: String?, publicIp: String?, imsi: String?, listener: AlexaLogoutListener){
        DLog.d(TAG, "doAlexaLogin($billingAccountId, $publicIp, $imsi)")

        val request = AlexaLogoutRequest(billingAccountId, publicIp, imsi, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, AlexaLogoutRequest::class.simpleName)
    }

    /**
     * Checks the first endpoint and hands the rest to the listener, so a 5xx reply can move on to
     * the next one. For example, with endpoints a, b and c, the check goes to a with b and c kept.
     * Each later call receives the shortened list, until an endpoint answers or the list runs out.
     */
    private fun handleAlexaApiEndpointSuccess(endpoints: List<String>, alexaAuthorizeData: AlexaAuthorizeData, accessToken : String){
        DLog.d(TAG, "handleAlexaApiEndpointSuccess")
        DLog.d(TAG, " endpoints: " + endpoints.size)

        if(!endpoints.isEmpty()) {
            // Fills the template's {endpoint} with the first host and {skillId} with the skill id
            // from the backend authorize data.
            var url : String = "https://{endpoint}/v0/skills/{skillId}/enablement".replace("{endpoint}",endpoints[0]).replace("{skillId}",alexaAuthorizeData.skillId)

            // Keeps every element but the first. A list of [a, b, c] becomes [b, c], and a single
            // endpoint leaves an empty list, which ends the retries.
            val endpointsNotFirst : MutableList<String> = mutableListOf<String>()
            for ((index, element) in endpoints.withIndex()) {
                if(index > 0){
                    endpointsNotFirst.add(element)
                }
            }

            doAlexaCheckEnablement(accessToken, url, AlexaAmazonCheckEnableListener(this, url, endpointsNotFirst, alexaAuthorizeData, accessToken))
        }else{
            // An empty list from Amazon ends the login with the missing-data message and the code
            // -1.
            handleAlexaLoginError(-1, "No endpoints returned by Amazon", MyTelnotor.getGlobalContext().getString(R.string.error_lwa_missed_data))
        }
    }

    /**
     * accessToken is the token from the backend login reply, carried by AlexaAuthorizeListener. It
     * travels beside alexaAuthorizeData into every Amazon request up to the enablement check.
     */
    private fun handleAlexaAuthorizeSuccess(alexaAuthorizeData: AlexaAuthorizeData, accessToken : String){
        DLog.d(TAG, "handleAlexaAurhorizeSuccess")

        val listener = AlexaAmazonApiEndpointListener(this, alexaAuthorizeData, accessToken)

        doAlexaApiEndpoint(accessToken, alexaAuthorizeData.skillId, alexaAuthorizeData.authorizationCode, listener)
    }

    /**
     * Reached when the check on endPoint answers 404. It sends the enablement to that same
     * endpoint, taking the token, authorization code and redirect URI from alexaAuthorizeData.
     */
    private fun handleAlexaCheckEnablementSuccess(endPoint: String, alexaAuthorizeData: AlexaAuthorizeData){
        DLog.d(TAG, "handleAlexaCheckEnablementSuccess")

        val listener = AlexaAmazonEnableListener(this)

        doAlexaEnablement(alexaAuthorizeData.accessToken, endPoint, alexaAuthorizeData.skillId,alexaAuthorizeData.authorizationCode,alexaAuthorizeData.redirectUri, listener)

    }

    /**
     * Last step of a successful link, reached from either a successful enablement check or a
     * successful enablement request. The device is marked Authented and reported only if
     * mCurrentDevice is still set, then cleared for the next flow.
     */
    private fun handleAlexaEnablementSuccess(){
        DLog.d(TAG, "handleAlexaEnablementSuccess")
        mCurrentDevice?.status = AlexaDeviceStatus.Authented.status
        mCurrentDevice?.let{ callbacks.onAlexaLoginSuccess(it) }
        mCurrentDevice = null
    }


    /**
     * Extender data skips handleSettings; it is forwarded as is, and the caller's counter is
     * incremented on each reply.
     */
    private fun handleAlexaExtenderDeviceInfoData(data: NexxtData){
       callbacks.onAlexaExtenderDeviceInfoDataReceived(data)
        callbacks.incrementCounter()
    }

    /**
     * Common failure path for SDK errors and cancellations and for every failed step of the login
     * chain. It reports to DynatraceUtils and picks the extender or main-device callback by the
     * type of mCurrentDevice; a null device goes to onAlexaLoginFailed. Clearing the device
     * afterwards means a later handler in the same flow finds nothing to report.
     */
    private fun handleAlexaLoginError(code: Int, devErrorString : String?, userErrorString : String) {
        DynatraceUtils.reportError("NeXXt - Alexa Login",devErrorString,userErrorString, code)

        DLog.d(TAG, "handleAlexaLoginError: $devErrorString")
        if(mCurrentDevice is NexxtExtender){
            callbacks.onAlexaExtenderLoginFailed(userErrorString)
        }else {
            callbacks.onAlexaLoginFailed(userErrorString)
        }

        mCurrentDevice = null
    }

    /**
     * Second backend step, after login. For a NexxtExtender with id 3 the authorize request
     * carries 3; for the main device it carries 0. The login access token goes into the listener
     * so later Amazon calls can use it.
     */
    private fun handleAlexaLoginSuccess(alexaLoginData : AlexaLoginData){
        DLog.d(TAG, "handleAlexaLoginSuccess")

        val listener = AlexaAuthorizeListener(this, alexaLoginData.accessToken)

        val extenderId = if(mCurrentDevice is NexxtExtender) (mCurrentDevice as NexxtExtender).id else 0

        if(billingAccountId!=null) {
            doAlexaAuthorize(billingAccountId, cpeIp, imsi,extenderId, listener)
        }else{
            handleSessionExpired("", BaseResponse.RESULT_CODE_SESSION_EXPIRED, MyTelnotor.getGlobalContext().getString(R.string.error_user_information_not_retrieved), null)
        }
    }

    /**
     * Same as the login failure path but for unlinking: it reports to DynatraceUtils, picks the
     * extender or main callback by device type, and clears mCurrentDevice.
     */
    private fun handleAlexaLogoutError(code: Int, devErrorString : String?, userErrorString : String) {
        DynatraceUtils.reportError("NeXXt - Alexa Logout",devErrorString,userErrorString, code)

        DLog.d(TAG, "handleAlexaLogoutError: $devErrorString")

        if(mCurrentDevice is NexxtExtender){
            callbacks.onAlexaExtenderLogoutFailed(userErrorString)
        }else {
            callbacks.onAlexaLogoutFailed(userErrorString)
        }

        mCurrentDevice = null
    }

    /**
     * Resets the device to the Init status before reporting it. If mCurrentDevice is already null,
     * nothing is reported.
     */
    private fun handleAlexaLogoutSuccess(){
        DLog.d(TAG, "handleAlexaLogoutSuccess()")
        mCurrentDevice?.let{
            it.status = AlexaDeviceStatus.Init.status
            callbacks.onAlexaLogoutSuccess(it)
            mCurrentDevice = null
        }

    }

    /**
     * SDK success for an extender. It casts mCurrentDevice, so it relies on authorize having
     * stored a NexxtExtender that no error path has cleared yet.
     */
    private fun onExtenderAuthorized(accessToken : String?,authorizationCode : String?,redirectUri : String?){
        if(billingAccountId!=null) {
            if (accessToken != null && authorizationCode != null && redirectUri != null) {
                // The caller hears that the SDK step succeeded before the backend login is queued.
                callbacks.onLwaSDKSucceeded()
                doAlexaExtenderLogin(billingAccountId, cpeIp, imsi, (mCurrentDevice as NexxtExtender).id, accessToken, authorizationCode, redirectUri)
            } else {
                // Any of the three SDK values missing ends the flow here through the callback
                // directly, without handleAlexaLoginError.
                callbacks.onAlexaExtenderLoginFailed(MyTelnotor.getGlobalContext().getString(R.string.error_lwa_missed_data))
            }
        }else{
            handleSessionExpired("", BaseResponse.RESULT_CODE_SESSION_EXPIRED, MyTelnotor.getGlobalContext().getString(R.string.error_user_information_not_retrieved), null)
        }
    }

    /*
      Manage authorization response for nexxt
     */
    private fun onNexxtAuthorized(accessToken : String?,authorizationCode : String?,redirectUri : String?){
        // Main-device counterpart of onExtenderAuthorized, with the same order of checks: account
        // id first, then all three SDK values, and only then the backend login.
        val listener = AlexaLoginListener(this)
        if(billingAccountId != null) {
            if (accessToken != null && authorizationCode != null && redirectUri != null) {
                callbacks.onLwaSDKSucceeded()
                doAlexaLogin(billingAccountId, cpeIp, imsi, accessToken, authorizationCode, redirectUri, listener)
            } else {
                callbacks.onAlexaLoginFailed(MyTelnotor.getGlobalContext().getString(R.string.error_lwa_missed_data))
            }
        }else{
            handleSessionExpired("", BaseResponse.RESULT_CODE_SESSION_EXPIRED, MyTelnotor.getGlobalContext().getString(R.string.error_user_information_not_retrieved), null)
        }
    }

    /**
     * Starts the SDK authorization for one device. A new listener is registered on each call, and
     * it unregisters itself when success, error or cancellation arrives, so one registration
     * serves one attempt.
     */
    fun authorize(device: AlexaDeviceInfoData){
        DLog.d(TAG, "Authorize")

        mRequestContext?.also {context ->
            val listener = AuthorizeListenerImpl(this, device !is NexxtExtender)
            context.registerListener(listener)
            // Stored before the SDK call so that the result handlers know which device is in
            // progress and which failure callback to use.
            mCurrentDevice = device
            try {
                // The scope data puts productID at the top level and nests deviceSerialNumber
                // under productInstanceAttributes. It is attached to the alexa:all scope.
                val json = JSONObject()
                val attributes = JSONObject()
                attributes.put("deviceSerialNumber", device.deviceSerialNumber)
                json.put("productInstanceAttributes", attributes)
                json.put("productID", device.productId)

                // Requests an authorization code with PKCE, using the device's codeChallenge. The
                // result arrives later through the listener registered on mRequestContext.
                AuthorizationManager.authorize(
                    AuthorizeRequest.Builder(mRequestContext)
                        .addScopes(ScopeFactory.scopeNamed("alexa:voice_service:pre_auth"), ScopeFactory.scopeNamed("alexa:all", json))
                        .forGrantType(AuthorizeRequest.GrantType.AUTHORIZATION_CODE)
                        .withProofKeyParameters(device.codeChallenge, CODE_CHALLENGE_METHOD)
                        .build()
                )
            } catch (e: JSONException) {
                // A JSON failure is only logged: no SDK call is made and no callback fires.
                DLog.e(TAG, e.message)
            }
        } ?: run { DLog.e(TAG, "Authorize called before initialization") }

    }

    /**
     * Stores the device first so that the logout handlers can pick the extender or main callback.
     * Extenders are unlinked by device.id through the extender logout request; any other device
     * uses the plain logout.
     */
    fun disconnect(device: AlexaDeviceInfoData){
        DLog.d(TAG, "disconnect()")
        mCurrentDevice = device
        val listener = AlexaLogoutListener(this)
        if(billingAccountId!=null) {
            if(device is NexxtExtender){
                doAlexaExtenderLogout(billingAccountId, cpeIp, imsi, device.id, listener)
            }else {
                doAlexaLogout(billingAccountId, cpeIp, imsi, listener)
            }
        }else{
            handleSessionExpired("", BaseResponse.RESULT_CODE_SESSION_EXPIRED, MyTelnotor.getGlobalContext().getString(R.string.error_user_information_not_retrieved), null)
        }

    }

    /**
     * Acts only for the ALEXA fragment with a GET request; any other request type sends nothing.
     * When isNexxtOne() is false, two requests share one SettingsListener, and each reply is
     * dispatched by its payload type, so their order does not matter.
     */
    override fun doSettingsRequest(data: NexxtData) {
        val listener = SettingsListener(this, data.type)
        if(billingAccountId!=null) {
            when (callback.type) {
                FragmentType.ALEXA -> {
                    if(data.type == RequestType.GET) {
                        if(!SessionManager.getInstance().isNexxtOne()) doAlexaDeviceInfo(billingAccountId, cpeIp, imsi, listener)
                        doAlexaExtenderDeviceInfo(billingAccountId, cpeIp, imsi, listener)
                    }
                }

                else -> DLog.e(
                    TAG, "Not handled FragmentType"
                )

            }
        }else{
            handleSessionExpired("", BaseResponse.RESULT_CODE_SESSION_EXPIRED, MyTelnotor.getGlobalContext().getString(R.string.error_user_information_not_retrieved), null)
        }
    }

    /**
     * Must be called before authorize, because authorize reads mRequestContext and does nothing
     * while it is null.
     */
    fun initLWASDK(context: Context) {
        mRequestContext = RequestContext.create(context);
    }

    /**
     * Forwards the host's resume to the SDK context so it can deliver a pending authorization
     * result to the registered listener. It does nothing before initLWASDK.
     */
    fun onResume(){
        mRequestContext?.let {
            it.onResume();
        }
    }

    /**
     * Routes the SDK result to the main-device or extender handler according to isNexxt. Errors
     * and cancellations both end in handleAlexaLoginError.
     */
    private class AuthorizeListenerImpl(alexaDeviceBL: AlexaDeviceBL, private val isNexxt : Boolean) : AuthorizeListener()  {

        private val mListenerRef = WeakReference(alexaDeviceBL)

        override fun onSuccess(authorizeResult: AuthorizeResult) {
            DLog.d(TAG, "onSuccess: \n")

            mListenerRef.get()?.let{
                // Unregisters first, whatever the outcome, so a later authorize call does not
                // leave this listener receiving results meant for another attempt.
                it.mRequestContext?.unregisterListener(this)
                if(isNexxt) {
                    it.onNexxtAuthorized(authorizeResult.getAccessToken(),authorizeResult.getAuthorizationCode(),authorizeResult.getRedirectURI())
                }else{
                    it.onExtenderAuthorized(authorizeResult.getAccessToken(),authorizeResult.getAuthorizationCode(),authorizeResult.getRedirectURI())
                }
            }

        }

        override fun onError(authError: com.amazon.identity.auth.device.AuthError) {
            DLog.d(TAG, "onError: " + authError.message)

            mListenerRef.get()?.let{
                it.mRequestContext?.unregisterListener(this)
                val devError = authError.message
                // Uses the SDK's localized message when there is one, otherwise the missing-data
                // text. It is reported with the fixed code -789.
                val userError = if(authError.localizedMessage!=null) authError.localizedMessage else MyTelnotor.getGlobalContext().getString(R.string.error_lwa_missed_data)
                it.handleAlexaLoginError(-789, devError, userError)
            }
        }

        override fun onCancel(authCancellation: AuthCancellation) {
            DLog.d(TAG, "onCancel: " + authCancellation.getDescription())

            mListenerRef.get()?.let {
                it.mRequestContext?.unregisterListener(this)
                val devError = authCancellation.getDescription()
                // Uses the cancellation description for the user when present, otherwise the
                // login-cancelled text. Cancelling is handled exactly like an error.
                val userError = if(authCancellation.getDescription()!=null) authCancellation.getDescription() else MyTelnotor.getGlobalContext().getString(R.string.error_lwa_login_cancelled)
                it.handleAlexaLoginError(-789, devError, userError)
            }
        }

    }

    /**
     * requestType is the type of the settings request and is copied into each NexxtData passed on.
     */
    private class SettingsListener(alexaDeviceBL: AlexaDeviceBL, private val requestType: RequestType) : Response.Listener<BaseResponse<*>>, Response.ErrorListener {

        private val mListenerRef = WeakReference(alexaDeviceBL)

        override fun onResponse(response: BaseResponse<*>) {
            DLog.d(TAG, "onResponse() \n" + response)

            mListenerRef.get()?.let{ bl->
                when (response.result.code) {
                    // Code 0 is dispatched by payload type. A code-0 reply carrying any other
                    // payload type is ignored.
                    0 -> {
                        if (response.data is AlexaDeviceInfoData) {
                            bl.handleSettings(NexxtData(requestType, response.data))
                        } else if (response.data is AlexaExtenderDeviceInfoData) {
                            bl.handleAlexaExtenderDeviceInfoData(NexxtData(requestType, response.data))
                        }
                    }
                    BaseResponse.RESULT_CODE_SESSION_EXPIRED ->
                        bl.handleSessionExpired("", response.result.code, response.result.message, null)
                    // The maintenance record is stamped with the current time. If
                    // handleFirstMaintenance returns false, the reply is treated as a settings
                    // error with the maintenance code and message.
                    BaseResponse.RESULT_CODE_MANUTENTION_1, BaseResponse.RESULT_CODE_MANUTENTION_2 -> {
                        val maintenance = Maintenance(response.result.code, response.result.message)
                        maintenance.initTime= System.currentTimeMillis()

                        if (!bl.handleFirstMaintenance(maintenance)) {
                            bl.handleSettingsError(maintenance.code, maintenance.message)
                        }
                    }

                    else -> bl.handleSettingsError(response.result.code, response.result.message)
                }
            }

        }

        override fun onErrorResponse(error: VolleyError) {
            DLog.d(TAG, "onErrorResponse() " + error.message)

            mListenerRef.get()?.let{
                // Uses the HTTP status when there is a response, otherwise
                // Constants.ERRORCODE_NETWORK_PROBLEM. A NoConnectionError, which has no response,
                // gets that constant and the no-connection text; a 500 reply gets 500 and the
                // generic text.
                val errorCode = error.networkResponse?.statusCode ?: Constants.ERRORCODE_NETWORK_PROBLEM
                var errorString = MyTelnotor.getGlobalContext().getString(R.string.error_generic)
                if (error is NoConnectionError) {
                    errorString = MyTelnotor.getGlobalContext().getString(R.string.error_no_connection)
                }

                it.handleSettingsError(errorCode, error.message, errorString)
            }
        }
    }

    /**
     * Handles the backend login. Only a code-0 reply carrying AlexaLoginData moves on to
     * handleAlexaLoginSuccess. Failures pass the server message as both the developer and the user
     * text.
     */
    private class AlexaLoginListener(alexaDeviceBL: AlexaDeviceBL) : Response.Listener<BaseResponse<*>>, Response.ErrorListener {

        private val mListenerRef = WeakReference(alexaDeviceBL)

        override fun onResponse(response: BaseResponse<*>) {
            DLog.d(TAG, "onResponse() \n" + response)


            mListenerRef.get()?.let{ bl->
                when (response.result.code) {
                    0 -> if (response.data is AlexaLoginData) {
                        bl.handleAlexaLoginSuccess(response.data as AlexaLoginData)
                    }
                    BaseResponse.RESULT_CODE_SESSION_EXPIRED ->
                        bl.handleSessionExpired("", response.result.code, response.result.message, null)
                    BaseResponse.RESULT_CODE_MANUTENTION_1, BaseResponse.RESULT_CODE_MANUTENTION_2 -> {
                        val maintenance = Maintenance(response.result.code, response.result.message)
                        maintenance.initTime= System.currentTimeMillis()

                        if (!bl.handleFirstMaintenance(maintenance)) {
                            bl.handleAlexaLoginError(maintenance.code, maintenance.message, maintenance.message)
                        }
                    }

                    else -> bl.handleAlexaLoginError(response.result.code, response.result.message, response.result.message)
                }
            }

        }

        override fun onErrorResponse(error: VolleyError) {
            DLog.d(TAG, "onErrorResponse() " + error.message)

            mListenerRef.get()?.let{
                val errorCode = error.networkResponse?.statusCode ?: Constants.ERRORCODE_NETWORK_PROBLEM
                var errorString = MyTelnotor.getGlobalContext().getString(R.string.error_generic)
                if (error is NoConnectionError) {
                    errorString = MyTelnotor.getGlobalContext().getString(R.string.error_no_connection)
                }

                it.handleAlexaLoginError(errorCode, error.message, errorString)
            }
        }
    }

    /**
     * Handles both the plain and the extender logout reply. Code 0 completes the unlink, and every
     * other outcome goes through handleAlexaLogoutError.
     */
    private class AlexaLogoutListener(alexaDeviceBL: AlexaDeviceBL) : Response.Listener<BaseResponse<*>>, Response.ErrorListener {

        private val mListenerRef = WeakReference(alexaDeviceBL)

        /**
         * Only code 0 counts as a successful unlink; session expiry, maintenance and other codes
         * take the same routes as in the login listener.
         */
        override fun onResponse(response: BaseResponse<*>) {
            DLog.d(TAG, "onResponse() \n" + response)

            mListenerRef.get()?.let{ bl->
                when (response.result.code) {
                    0 ->

                        bl.handleAlexaLogoutSuccess()

                    BaseResponse.RESULT_CODE_SESSION_EXPIRED ->
                        bl.handleSessionExpired("", response.result.code, response.result.message, null)
                    BaseResponse.RESULT_CODE_MANUTENTION_1, BaseResponse.RESULT_CODE_MANUTENTION_2 -> {
                        val maintenance = Maintenance(response.result.code, response.result.message)
                        maintenance.initTime= System.currentTimeMillis()

                        if (!bl.handleFirstMaintenance(maintenance)) {
                            bl.handleAlexaLogoutError(maintenance.code, maintenance.message, maintenance.message)
                        }
                    }

                    else -> bl.handleAlexaLogoutError(response.result.code, response.result.message, response.result.message)
                }
            }

        }

        override fun onErrorResponse(error: VolleyError) {
            DLog.d(TAG, "onErrorResponse() " + error.message)

            mListenerRef.get()?.let{
                val errorCode = error.networkResponse?.statusCode ?: Constants.ERRORCODE_NETWORK_PROBLEM
                var errorString = MyTelnotor.getGlobalContext().getString(R.string.error_generic)
                if (error is NoConnectionError) {
                    errorString = MyTelnotor.getGlobalContext().getString(R.string.error_no_connection)
                }

                it.handleAlexaLogoutError(errorCode, error.message, errorString)
            }
        }
    }

    /**
     * Keeps the access token from the backend login so that handleAlexaAuthorizeSuccess can pass
     * it on to the Amazon requests together with the reply's data.
     */
    private class AlexaAuthorizeListener(alexaDeviceBL: AlexaDeviceBL, accessToken : String) : Response.Listener<AlexaAuthorizeResponse>, Response.ErrorListener {

        private val mListenerRef = WeakReference(alexaDeviceBL)
        private val mAccessToken = accessToken

        override fun onResponse(response: AlexaAuthorizeResponse) {
            DLog.d(TAG, "onResponse() \n" + response)


            mListenerRef.get()?.let{ bl->
                when (response.result.code) {
                    // Code 0 hands response.data on without a type check, unlike the login
                    // listener.
                    0 ->

                            bl.handleAlexaAuthorizeSuccess(response.data, mAccessToken)

                    BaseResponse.RESULT_CODE_SESSION_EXPIRED ->
                            bl.handleSessionExpired("", response.result.code, response.result.message, null)
                    BaseResponse.RESULT_CODE_MANUTENTION_1, BaseResponse.RESULT_CODE_MANUTENTION_2 -> {
                        val maintenance = Maintenance(response.result.code, response.result.message)
                        maintenance.initTime= System.currentTimeMillis()

                        if (!bl.handleFirstMaintenance(maintenance)) {
                            bl.handleAlexaLoginError(maintenance.code, maintenance.message, maintenance.message)
                        }
                    }

                    else -> bl.handleAlexaLoginError(response.result.code, response.result.message, response.result.message)
                }
            }

        }

        override fun onErrorResponse(error: VolleyError) {
            DLog.d(TAG, "onErrorResponse() " + error.message)

            mListenerRef.get()?.let{
                val errorCode = error.networkResponse?.statusCode ?: Constants.ERRORCODE_NETWORK_PROBLEM
                var errorString = MyTelnotor.getGlobalContext().getString(R.string.error_generic)
                if (error is NoConnectionError) {
                    errorString = MyTelnotor.getGlobalContext().getString(R.string.error_no_connection)
                }

                it.handleAlexaLoginError(errorCode, error.message, errorString)
            }
        }
    }

    /**
     * Any successful reply, even one with an empty endpoint list, goes to
     * handleAlexaApiEndpointSuccess, which decides there. The carried authorize data and token are
     * passed through unchanged.
     */
    private class AlexaAmazonApiEndpointListener(alexaDeviceBL: AlexaDeviceBL, alexaAuthorizeData: AlexaAuthorizeData, accessToken : String) : BaseListener(), Response.Listener<AlexaApiEndpointResponse>, Response.ErrorListener {

        private val mListenerRef = WeakReference(alexaDeviceBL)
        private val mAlexaAuthorizeData = alexaAuthorizeData
        private val mAccessToken = accessToken

        override fun onResponse(response: AlexaApiEndpointResponse) {
            DLog.d(TAG, "onResponse() \n" + response)


            mListenerRef.get()?.let{ bl->
                bl.handleAlexaApiEndpointSuccess(response.endpoints, mAlexaAuthorizeData, mAccessToken)

            }

        }

        override fun onErrorResponse(error: VolleyError) {
            DLog.d(TAG, "onErrorResponse() " + error.message)

            mListenerRef.get()?.let{
                val errorCode = error.networkResponse?.statusCode ?: Constants.ERRORCODE_NETWORK_PROBLEM
                var errorString = MyTelnotor.getGlobalContext().getString(R.string.error_generic)
                if (error is NoConnectionError) {
                    errorString = MyTelnotor.getGlobalContext().getString(R.string.error_no_connection)
                }

                // BaseListener.checkError sees the error first; the login failure is then reported
                // whatever checkError did.
                super.checkError(error, it, false)
                it.handleAlexaLoginError(errorCode, error.message, errorString)
            }
        }
    }

    /**
     * Holds the endpoint being checked, the endpoints not yet tried, and the data needed to either
     * retry or enable.
     */
    private class AlexaAmazonCheckEnableListener(alexaDeviceBL: AlexaDeviceBL, currentEndpoint : String, endpoints : List<String>,
                                         alexaAuthorizeData: AlexaAuthorizeData, accessToken : String) : BaseListener(), Response.Listener<AlexaSkillEnablementResponse>, Response.ErrorListener {

        private val mListenerRef = WeakReference(alexaDeviceBL)
        private val mCurrentEndpoint = currentEndpoint
        private val mEndpoints = endpoints
        private val mAlexaAuthorizeData = alexaAuthorizeData
        private val mAccessToken = accessToken

        override fun onResponse(response: AlexaSkillEnablementResponse) {
            DLog.d(TAG, "onResponse() \n" + response)


            // A successful check means the skill is already enabled, so the link completes without
            // any enablement request.
            mListenerRef.get()?.let{
                it.handleAlexaEnablementSuccess()

            }

        }

        override fun onErrorResponse(error: VolleyError) {
            DLog.d(TAG, "onErrorResponse() " + error.message)

            mListenerRef.get()?.let{
                super.checkError(error, it, false)
                val errorCode = error.networkResponse?.statusCode ?: Constants.ERRORCODE_NETWORK_PROBLEM
                var errorString = MyTelnotor.getGlobalContext().getString(R.string.error_generic)
                if (error is NoConnectionError) {
                    errorString = MyTelnotor.getGlobalContext().getString(R.string.error_no_connection)
                }
                // For example, a 503 with [b, c] left retries at b; a 503 with nothing left, a
                // network-problem code, or a 403 all fail the login; a 404 enables the skill on
                // the endpoint that answered.
                DLog.d(TAG, errorCode.toString())
                // 5xx: try the remaining endpoints; 404: go on with the skill enablement
                if(errorCode in 500..599 && !mEndpoints.isEmpty()){
                    it.handleAlexaApiEndpointSuccess(mEndpoints,mAlexaAuthorizeData, mAccessToken)
                }else if(errorCode==HttpURLConnection.HTTP_NOT_FOUND){
                    mListenerRef.get()?.let{
                        it.handleAlexaCheckEnablementSuccess(mCurrentEndpoint,mAlexaAuthorizeData)
                    }
                }else{
                    // Also reached by a 5xx reply once every endpoint has been tried.
                    it.handleAlexaLoginError(errorCode, error.message, errorString)
                }
            }
        }
    }

    /**
     * Last Amazon step. Success completes the link, and any error fails the login once
     * BaseListener.checkError has seen it.
     */
    private class AlexaAmazonEnableListener(alexaDeviceBL: AlexaDeviceBL) : BaseListener(), Response.Listener<AlexaSkillEnablementResponse>, Response.ErrorListener {

        private val mListenerRef = WeakReference(alexaDeviceBL)

        override fun onResponse(response: AlexaSkillEnablementResponse) {
            DLog.d(TAG, "onResponse() \n" + response)

            mListenerRef.get()?.let{
                it.handleAlexaEnablementSuccess()

            }

        }

        override fun onErrorResponse(error: VolleyError) {
            DLog.d(TAG, "onErrorResponse() " + error.message)

            mListenerRef.get()?.let{
                val errorCode = error.networkResponse?.statusCode ?: Constants.ERRORCODE_NETWORK_PROBLEM
                var errorString = MyTelnotor.getGlobalContext().getString(R.string.error_generic)
                if (error is NoConnectionError) {
                    errorString = MyTelnotor.getGlobalContext().getString(R.string.error_no_connection)
                }

                // checkError runs before the failure is reported, as in the endpoint listener; the
                // code and user text were already derived above.
                super.checkError(error, it, false)
                it.handleAlexaLoginError(errorCode, error.message, errorString)
            }
        }
    }

}
