/*
 * Runs the library's authentication flows and keeps the state they share. setup stores the
 * configuration in OamConfig and queues a request for the application profile. register, login and
 * loginWithEmail throw MissingProfileException until mOamApplicationProfile is non-null, and the
 * first two take their service paths from it. Email login chains an access-token request into a
 * master-token request. Credentials are kept through mCipher as one string under SHAREDPREF_KEY,
 * and injectCookies copies tokens and network cookies into the WebView CookieManager. Most flows
 * stamp mMeasureHelper, and measureAndWriteToFile turns that stamp into an elapsed time.
 */
package it.tellemex.oamauthlib.core

import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import it.tellemex.oamauthlib.OamAuthLib
import it.tellemex.oamauthlib.R
import it.tellemex.oamauthlib.model.DeviceProfile
import it.tellemex.oamauthlib.model.EmailToken
import it.tellemex.oamauthlib.model.NetworkType
import it.tellemex.oamauthlib.model.OamAuthErrorCodes
import it.tellemex.oamauthlib.model.Token
import it.tellemex.oamauthlib.model.exceptions.MissingProfileException
import it.tellemex.oamauthlib.model.itf.OamAccessListener
import it.tellemex.oamauthlib.model.itf.OamAuthenticationListener
import it.tellemex.oamauthlib.model.itf.OamCredentialsListener
import it.tellemex.oamauthlib.model.itf.OamInitializationListener
import it.tellemex.oamauthlib.networking.NetworkManager
import it.tellemex.oamauthlib.networking.listener.OamApplicationProfileListener
import it.tellemex.oamauthlib.networking.listener.OamAuthenticateListener
import it.tellemex.oamauthlib.networking.listener.OamEmailAuthenticateListener
import it.tellemex.oamauthlib.networking.listener.OamRegisterListener
import it.tellemex.oamauthlib.networking.request.OamApplicationProfileRequest
import it.tellemex.oamauthlib.networking.request.OamAuthenticateRequest
import it.tellemex.oamauthlib.networking.request.OamEmailAuthenticateRequest
import it.tellemex.oamauthlib.networking.request.OamRegisterRequest
import it.tellemex.oamauthlib.networking.response.OamApplicationProfileResponse
import it.tellemex.oamauthlib.networking.response.OamEmailAccessResponse
import it.tellemex.oamauthlib.networking.response.OamEmailMasterResponse
import app.util.DeviceInfo
import app.util.AppLog
import app.util.MeasureWriter
import java.io.UnsupportedEncodingException
import java.net.CookieStore
import java.net.URI
import java.net.URLDecoder

/**
 * The fields are public or internal vars set by init, so call setup before any other method; until
 * then mContext, mCipher and mNetworkManager are null and most calls do nothing.
 */
class OamAuthLibCore {

    var mContext: Context? = null
    var mCipher: SecureStorage? = null
    internal var mNetworkManager: NetworkManager? = null
    /**
     * Stays null until something assigns it; setup passes this core to the profile listener.
     * register reads registerService from it and login reads authenticateService.
     */
    var mOamApplicationProfile: OamApplicationProfileResponse? = null
    var mLoginTasksMeasureCollector: MeasureWriter? = null
    /**
     * Start timestamp in milliseconds, with 0 meaning no measure is running. measureAndWriteToFile
     * subtracts it from the stop time and then resets it to 0.
     */
    var mMeasureHelper: Long = 0

    companion object {
        private val TAG: String = OamAuthLibCore::class.java.simpleName
        private const val CHARSET_UTF_8 = "UTF-8"
        /**
         * Joins username and password into the single stored string that splitCredentials later
         * breaks apart again.
         */
        private const val SEPARATOR = "_§3P4R4T0R_"
        /**
         * The one key under which storeCredentials writes the credential string and under which
         * getStoredCredentials, checkRememberMe, logout and clearData read or remove it.
         */
        const val SHAREDPREF_KEY: String = "homepage_style"
    }

    /**
     * If init fails, the listener gets ERROR_INTERNAL_INIT_FAILED and no request is queued.
     * Otherwise the outcome comes through OamApplicationProfileListener.
     */
    fun setup(context: Context, baseURL: String, path: String, serviceDomain: String, clientId: String, clientSecret: String, listener: OamInitializationListener) {
        AppLog.debug(TAG, "setup()")

        if (!init(context, baseURL, path, serviceDomain, clientId, clientSecret, listener)) {
            AppLog.error(OamAuthLib.TAG, "Initialization failure.")
            listener.onInitializationFailure(OamAuthErrorCodes.ERROR_INTERNAL_INIT_FAILED, "Internal init failed")
            return
        }

        // from here on instead of init method, OamConfig object is available

        mMeasureHelper = System.currentTimeMillis()

        AppLog.debug(OamAuthLib.TAG, "Initialization successful.")
        AppLog.debug(OamAuthLib.TAG, "Downloading profile...")

        val uriBuilder: Uri.Builder = Uri.Builder()

        uriBuilder.scheme(OamConfig.protocol)
        uriBuilder.authority(OamConfig.baseUrl)
        uriBuilder.appendPath(OamConfig.cookieName)
        uriBuilder.appendPath(OamConfig.authHandle)
        uriBuilder.appendQueryParameter("serviceDomain", OamConfig.serviceDomain)
        uriBuilder.appendQueryParameter("osType", "Android_REL")
        uriBuilder.appendQueryParameter("osVer", DeviceInfo.getOsVersion())
        uriBuilder.appendQueryParameter("clientSDKVersion", "11.1.2.2.0")

        // appendPath percent-encodes each segment, so a "/" inside a segment becomes %2F. Decoding
        // turns it back into "/", and also turns any "+" into a space.
        val serviceURL: String = URLDecoder.decode(uriBuilder.build().toString(), CHARSET_UTF_8)

        val applicationProfileListener: OamApplicationProfileListener = OamApplicationProfileListener(core = this, listener = listener)
        val oamApplicationProfileRequest: OamApplicationProfileRequest = OamApplicationProfileRequest(serviceURL, applicationProfileListener, applicationProfileListener)

        // With a null network manager nothing is sent, and the listener never gets a callback.
        mNetworkManager?.addToRequestQueue(oamApplicationProfileRequest)
    }

    /**
     * The profile check throws on the caller's thread, before any network work. The measure start
     * is stamped even when the check throws.
     */
    fun register(username: String, password: String, remember: Boolean, listener: OamAuthenticationListener) {
        AppLog.debug(TAG, "register($username, ****, $remember)")

        mMeasureHelper = System.currentTimeMillis()

        if (mOamApplicationProfile == null) {
            throw MissingProfileException("Missing profile. Did caller application call setup?")
        }

        val applicationProfile: OamApplicationProfileResponse = mOamApplicationProfile!!
        // The device profile reflects connectivity at the moment of the call. The same object goes
        // to both the request and the listener.
        val deviceProfile: DeviceProfile = buildDeviceProfile()

        val uriBuilder: Uri.Builder = Uri.Builder()

        uriBuilder.scheme(OamConfig.protocol)
        uriBuilder.authority(OamConfig.baseUrl)
        uriBuilder.appendPath(applicationProfile.registerService)

        val serviceURL: String = URLDecoder.decode(uriBuilder.build().toString(), CHARSET_UTF_8)
        val oamRegisterListener: OamRegisterListener = OamRegisterListener(core = this, listener = listener, deviceProfile = deviceProfile, username = username, password = password, rememberMe = remember)
        val registerRequest: OamRegisterRequest = OamRegisterRequest(serviceURL, deviceProfile, username, password, oamRegisterListener, oamRegisterListener)

        // a missing network manager is reported as a missing profile as well
        mNetworkManager?.addToRequestQueue(registerRequest)
            ?: throw MissingProfileException("Missing profile. Did caller application call setup?")
    }

    /**
     * Unlike register, the caller supplies the device profile and a token value, and both are sent
     * with the authenticate request.
     */
    fun login(deviceProfile: DeviceProfile, tokenValue: String, username: String, password: String, remember: Boolean, listener: OamAuthenticationListener) {
        AppLog.debug(TAG, "login($tokenValue, $username, ****, $remember)")

        mMeasureHelper = System.currentTimeMillis()

        if (mOamApplicationProfile == null) {
            throw MissingProfileException("Missing profile. Did caller application call setup?")
        }

        val applicationProfile: OamApplicationProfileResponse = mOamApplicationProfile!!

        val uriBuilder: Uri.Builder = Uri.Builder()

        uriBuilder.scheme(OamConfig.protocol)
        uriBuilder.authority(OamConfig.baseUrl)
        uriBuilder.appendPath(applicationProfile.authenticateService)

        val serviceURL: String = URLDecoder.decode(uriBuilder.build().toString(), CHARSET_UTF_8)
        // Removes the cookies the network manager holds for this exact URI, so the authenticate
        // request starts without them.
        clearAuthenticateCookies(serviceURL)

        val oamAuthenticateListener: OamAuthenticateListener = OamAuthenticateListener(username = username, password = password, rememberMe = remember, core = this, listener = listener)
        val oamAuthenticateRequest: OamAuthenticateRequest = OamAuthenticateRequest(serviceURL, deviceProfile, tokenValue, username, password, oamAuthenticateListener, oamAuthenticateListener)

        // a missing network manager is reported as a missing profile as well
        mNetworkManager?.addToRequestQueue(oamAuthenticateRequest)
            ?: throw MissingProfileException("Missing profile. Did caller application call setup?")
    }

    /**
     * The endpoint path is fixed rather than taken from the profile, but the profile is still
     * required. The result reaches the listener only after both the access-token request and the
     * master-token request complete.
     */
    fun loginWithEmail(username: String, password: String, remember: Boolean, listener: OamAuthenticationListener) {
        AppLog.debug(TAG, "loginWithEmail($username, ****, $remember)")

        mMeasureHelper = System.currentTimeMillis()

        if (mOamApplicationProfile == null) {
            throw MissingProfileException("Missing profile. Did caller application call setup?")
        } else {
            AppLog.debug(TAG, "mOamApplicationProfile != null")
        }

        val uriBuilder: Uri.Builder = Uri.Builder()

        uriBuilder.scheme(OamConfig.protocol)
        uriBuilder.authority(OamConfig.baseUrl)
        // This one segment contains slashes. They are encoded to %2F here and restored by the
        // decode on the next line, which yields a normal multi-segment path.
        uriBuilder.appendPath("ms_oauth/oauth2/endpoints/fwcstgf/tokens")

        val serviceURL: String = URLDecoder.decode(uriBuilder.build().toString(), CHARSET_UTF_8)
        clearAuthenticateCookies(serviceURL)

        AppLog.debug(TAG, "loginWithEmail: url -> $serviceURL")

        // A null network manager makes this a silent no-op, unlike register and login, which
        // throw.
        makeEmailAccessTokenRequest(serviceURL, username, password, remember, listener)
    }

    /**
     * Removes the stored credentials and clears both the network manager's cookie store and the
     * WebView cookies.
     */
    fun logout() {
        mCipher?.removeCipherData(SHAREDPREF_KEY)

        clearCookies()
    }

    /**
     * Ends a login measure: it records the elapsed time since mMeasureHelper and then closes the
     * measure writer. Only tokens of type USERTOKEN::OAMMT become cookies, named
     * OamConstants.oamIdName with a URL-decoded value. For example, a value of "a%3Db" is set as
     * name "=a=b" under that name.
     */
    @Throws(UnsupportedEncodingException::class)
    fun injectCookies(cookies: List<Token>?, cookieValue: String?) {
        AppLog.debug(TAG, "injectCookies()")

        mMeasureHelper = System.currentTimeMillis()

        val cookieManager: CookieManager = CookieManager.getInstance()
        val uriBuilder: Uri.Builder = Uri.Builder()

        uriBuilder.scheme(OamConfig.protocol)
        uriBuilder.authority(OamConfig.baseUrl)

        val url: String = URLDecoder.decode(uriBuilder.build().toString(), CHARSET_UTF_8)

        cookies?.forEach {
            // This local shadows the cookieValue parameter inside the loop only; the parameter is
            // used again after the loop.
            var cookieValue = ""

            if (it.tokenType == "USERTOKEN::OAMMT") cookieValue = OamConstants.oamIdName

            if (cookieValue != "") {
                cookieValue += "=" + URLDecoder.decode(it.value, CHARSET_UTF_8)

                AppLog.debug(TAG, "Injecting cookie.")
                AppLog.debug(TAG, "URL -> $url")
                AppLog.debug(TAG, "Value -> ****")

                cookieManager.setCookie(url, cookieValue)
            }
        }

        // A non-null parameter is set as a raw cookie string on the base URL, without decoding.
        if (cookieValue != null) {
            AppLog.debug(TAG, "Injecting cookie.")
            AppLog.debug(TAG, "URL -> $url")
            AppLog.debug(TAG, "Value -> ****")

            cookieManager.setCookie(url, cookieValue)
        }

        val cookieStore: CookieStore? = mNetworkManager?.cookieStore

        cookieStore?.let {
            AppLog.debug(TAG, "Copying cookies from NetworkManager")
            AppLog.debug(TAG, "Cookies from NetworkManager. Size -> ${it.cookies.size}")

            it.cookies.forEach {
                AppLog.debug(TAG, "Copying cookie.")
                AppLog.debug(TAG, "URL -> ${it.domain}")
                AppLog.debug(TAG, "Name -> ${it.name}")
                AppLog.debug(TAG, "Value -> ****")

                // Each cookie's domain is passed as the URL, so the WebView stores it for that
                // domain instead of for the base URL.
                cookieManager.setCookie(it.domain, it.name + "=" + it.value)
            }
        }

        measureAndWriteToFile(System.currentTimeMillis())

        closeMeasures()
    }

    /**
     * The outcome is only logged; the caller gets no success or error callback.
     */
    fun storeCredentials(username: String, password: String) {
        mCipher?.storeCipherData(key = SHAREDPREF_KEY, value = "$username$SEPARATOR$password", cipherCallback = object : CipherCallback {
            override fun onSuccess() {
                AppLog.info(TAG, "Credentials correctly stored.")
            }

            override fun onError(e: Exception) {
                AppLog.error(TAG, "Error storing credentials. Message -> ${e.localizedMessage}")
            }
        })
    }

    fun getStoredCredentials(listener: OamCredentialsListener?) {
        if (mCipher != null) {
            // CredentialsCallback gets this core and the listener, so it can split the decrypted
            // string with splitCredentials.
            mCipher!!.getStoredData(SHAREDPREF_KEY, CredentialsCallback(this, listener))
        } else {
            // If mContext is also null, the hard-coded English message is used instead of the
            // string resource.
            listener?.onCredentialsFailure(OamAuthErrorCodes.ERROR_INTERNAL_CIPHER_NOT_INIT, mContext?.getString(R.string.error_internal_cipher_not_init) ?: "Cipher failed to initialize")
        }
    }

    /**
     * Reads the same stored string as getStoredCredentials but reports through an authentication
     * callback. It also starts a measure, even when mCipher is null and the call fails at once.
     */
    fun checkRememberMe(listener: OamAuthenticationListener?) {
        AppLog.debug(TAG, "checkRememberMe()")

        mMeasureHelper = System.currentTimeMillis()

        if (mCipher != null) {
            mCipher!!.getStoredData(SHAREDPREF_KEY, AuthenticationCallback(this, listener))
        } else {
            listener?.onAuthenticationFailure(OamAuthErrorCodes.ERROR_INTERNAL_CIPHER_NOT_INIT, mContext?.getString(R.string.error_internal_cipher_not_init) ?: "Cipher failed to initialize")
        }
    }

    /**
     * Removes only the stored credentials, while logout also clears cookies.
     */
    fun clearData() {
        mCipher?.removeCipherData(key = SHAREDPREF_KEY)
    }

    /**
     * For example, with mMeasureHelper 1000 and stopTime 1450, the writer collects 450. If no
     * measure was started, the value collected is stopTime itself, since mMeasureHelper is 0.
     */
    fun measureAndWriteToFile(stopTime: Long) {
        mLoginTasksMeasureCollector?.collectMeasure(stopTime - mMeasureHelper)
        mMeasureHelper = 0
    }

    /**
     * Without a context, both network type and carrier are null. The carrier name is looked up
     * only when the device is not on Wi-Fi.
     */
    private fun buildDeviceProfile(): DeviceProfile {
        val osVersion: String = DeviceInfo.getOsVersion()

        val networkType: NetworkType? = if (mContext != null) {
            if (DeviceInfo.isWifiConnected(mContext!!)) {
                NetworkType.WIFI
            } else {
                NetworkType.PHONE_CARRIER
            }
        } else {
            null
        }

        val carrierName: String? = if (mContext != null && networkType == NetworkType.PHONE_CARRIER) {
            DeviceInfo.getOperatorName(mContext!!)
        } else {
            null
        }

        return DeviceProfile(osVersion, networkType, carrierName)
    }

    /**
     * The fields and OamConfig are assigned before validation, so a failed validation still leaves
     * them overwritten with the new values.
     */
    private fun init(context: Context, baseURL: String, path: String, serviceDomain: String, clientId: String, clientSecret: String, listener: OamInitializationListener): Boolean {
        this.mContext = context
        this.mNetworkManager = NetworkManager.getInstance(context)
        this.mCipher = SecureStorage.getInstance(context)
        this.mLoginTasksMeasureCollector = MeasureWriter.getInstance()

        mLoginTasksMeasureCollector?.initialize()

        OamConfig.baseUrl = baseURL
        OamConfig.cookieName = clientId
        OamConfig.authHandle = clientSecret
        OamConfig.path = path
        OamConfig.serviceDomain = serviceDomain

        return OamConfig.validateConfig(listener)
    }

    /**
     * The network cookie store is reached through mContext, so with a null context only the
     * WebView cookies are cleared. Passing null to removeAllCookies means no completion callback.
     */
    private fun clearCookies() {
        AppLog.debug(TAG, "clearCookies()")

        val networkManager: NetworkManager? = mContext?.let { NetworkManager.getInstance(it) }
        networkManager?.cookieStore?.removeAll()

        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
    }

    private fun clearAuthenticateCookies(serviceURL: String) {
        AppLog.debug(TAG, "clearAuthenticateCookies: $serviceURL")

        val networkManager = mNetworkManager
        networkManager?.let {
            // The lookup and each removal use the same URI, so cookies for other hosts or paths in
            // the store are kept.
            for (httpCookie in it.cookieStore.get(URI(serviceURL))) {
                AppLog.debug(TAG, "removing cookie: $httpCookie")
                it.cookieStore.remove(URI(serviceURL), httpCookie)
            }
        }
    }

    private fun closeMeasures() {
        mLoginTasksMeasureCollector?.closeMeasures()
    }

    /**
     * First step of email login, with isMasterRequest false. Only onAuthenticationEmailSuccess
     * moves the flow forward, and failures go straight to the caller's listener.
     */
    private fun makeEmailAccessTokenRequest(serviceURL: String, username: String, password: String, remember: Boolean, listener: OamAuthenticationListener) {
        val oamEmailAccessTokenListener = OamEmailAuthenticateListener(username = username, password = password, rememberMe = remember, core = this, isMasterRequest = false, listener = object : OamAccessListener {
            override fun onAuthenticationSuccess(tokens: MutableMap<EmailToken, String>) {
                //do nothing
            }

            override fun onAuthenticationEmailSuccess(tokens: MutableMap<EmailToken, String>) {
                // The master-token request reuses the same URL and credentials, and carries the
                // access and refresh tokens forward.
                makeEmailMasterTokenRequest(url = serviceURL, username = username, password = password, remember = remember, tokens = tokens, listener = listener)
            }

            override fun onResponse(masterToken: String) {
                //do nothing
            }

            override fun onAuthenticationFailure(code: Int, message: String?) {
                listener.onAuthenticationFailure(code, message)
            }
        })
        val oamEmailAccessToken = OamEmailAuthenticateRequest(serviceURL, username, password, false, oamEmailAccessTokenListener, oamEmailAccessTokenListener)

        mNetworkManager?.addToRequestQueue(oamEmailAccessToken)
    }

    /**
     * Second step of email login, with isMasterRequest true. MasterTokenListener merges the master
     * token into the earlier tokens before the caller is told.
     */
    internal fun makeEmailMasterTokenRequest(url: String, username: String, password: String, remember: Boolean, tokens: Map<EmailToken, String>, listener: OamAuthenticationListener) {
        val oamEmailMasterTokenListener = OamEmailAuthenticateListener(username = username, password = password, rememberMe = remember, core = this, isMasterRequest = true, listener = MasterTokenListener(tokens, listener))
        val oamEmailMasterToken = OamEmailAuthenticateRequest(url, username, password, true, oamEmailMasterTokenListener, oamEmailMasterTokenListener)

        mNetworkManager?.addToRequestQueue(oamEmailMasterToken)
    }

    /**
     * Builds a map with exactly two entries, access token and refresh token, from the first-step
     * response.
     */
    fun buildTokensMap(oamResponse: OamEmailAccessResponse): MutableMap<EmailToken, String> {
        val tokensMap: MutableMap<EmailToken, String> = mutableMapOf()

        tokensMap[EmailToken.ACCESS_TOKEN] = oamResponse.accessToken
        tokensMap[EmailToken.REFRESH_TOKEN] = oamResponse.refreshToken

        return tokensMap
    }

    /**
     * Reads the master token from the nested aux-token structure of the second-step response.
     */
    fun buildReturnMasterToken(oamResponse: OamEmailMasterResponse): String {
        return oamResponse.oracle_aux_tokens.oam_mt.access_token
    }

    /**
     * Holds the tokens from the first step until the master token arrives, so that a single
     * success callback carries all of them.
     */
    class MasterTokenListener(private val tokens: Map<EmailToken, String>, private val listener: OamAuthenticationListener): OamAccessListener {
        override fun onAuthenticationSuccess(tokens: MutableMap<EmailToken, String>) {
            //do nothing
        }

        override fun onAuthenticationEmailSuccess(tokens: MutableMap<EmailToken, String>) {
            //do nothing
        }

        override fun onResponse(masterToken: String) {
            AppLog.debug(TAG, "masterToken -> ****")
            // Copies the tokens into a new mutable map before adding to it, so the map this
            // listener was built with is left unchanged. The caller receives three entries:
            // access, refresh and master.
            val map = tokens.toMutableMap()
            map[EmailToken.MASTER_TOKEN] = masterToken
            listener.onAuthenticationEmailSuccess(map)
        }

        override fun onAuthenticationFailure(code: Int, message: String?) {
            listener.onAuthenticationFailure(code, message)
        }
    }

    /**
     * Null input gives an empty list. "u" + SEPARATOR + "p" gives ["u", "p"], a string without the
     * separator gives a one-element list, and a credential that itself contains SEPARATOR gives
     * more than two parts.
     */
    fun splitCredentials(credentials: String?): List<String> {
        val noCredentials: MutableList<String> = mutableListOf()

        credentials?.let {
            return it.split(SEPARATOR)
        }

        return noCredentials
    }

    /**
     * Keys the map by tokenType, so when two tokens share a type the later one wins. Each entry is
     * a Token built from the input with its value URL-decoded.
     */
    @Throws(UnsupportedEncodingException::class)
    fun buildTokensMap(tokens: List<Token>): Map<String, Token> {
        val tokensMap: MutableMap<String, Token> = hashMapOf()

        for (it in tokens) {
            val token = Token(it)
            token.value = URLDecoder.decode(it.value, CHARSET_UTF_8)

            tokensMap[it.tokenType] = token
        }

        return tokensMap
    }
}
