/*
 * Presenter for the profile screen. It loads the user's data on init and receives the results as
 * UserDataCallbacks, lets the user change the profile photo, turns the fingerprint and smart-lock
 * settings on and off, and opens the screens for contacts, password and privacy. The photo change
 * is a two-step flow: picking an image or an avatar stores it in tempData or tempAvatar, and a
 * later REQUESTCODE_CHANGE_PHOTO result with RESULT_OK saves whichever is pending. The
 * "enabled_touch_id" shared preference is written only by the OAM login callbacks and read by
 * getBiometricPreference.
 */
package it.telnotor.myfastweb.presenter

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import androidx.core.os.bundleOf
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.FragmentContainerActivity
import it.telnotor.myfastweb.activities.SfdcWebViewActivity
import it.telnotor.myfastweb.activities.itf.MyProfileView
import it.telnotor.myfastweb.bl.CredentialStoreManager
import it.telnotor.myfastweb.bl.LoginBL
import it.telnotor.myfastweb.bl.LogoutBL
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.bl.SfdcUrlBuilder
import it.telnotor.myfastweb.bl.UserDataBL
import it.telnotor.myfastweb.bl.callbacks.LogoutCallbacks
import it.telnotor.myfastweb.bl.callbacks.OAMLoginCallbacks
import it.telnotor.myfastweb.bl.callbacks.UserDataCallbacks
import it.telnotor.myfastweb.fragments.FragmentType
import it.telnotor.myfastweb.model.BiometricManager
import it.telnotor.myfastweb.model.UserInfo
import it.telnotor.myfastweb.model.enums.AuthScope
import it.telnotor.myfastweb.model.enums.LoginFieldError
import it.telnotor.myfastweb.model.enums.SfdcWebviewKey
import it.telnotor.myfastweb.utils.Constants
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils
import it.tellemex.oamauthlib.OamAuthLib
import it.tellemex.oamauthlib.model.itf.OamCredentialsListener
import java.util.Locale

/**
 * The presenter is its own receiver for the user-data, logout and OAM login callbacks, because it
 * passes itself to UserDataBL, LogoutBL and LoginBL.
 */
class MyProfilePresenterImpl(mView: MyProfileView) : SessionManagementPresenterImpl(mView), MyProfilePresenter, UserDataCallbacks,
        LogoutCallbacks, OAMLoginCallbacks {

    companion object {

        private val TAG = MyProfilePresenterImpl::class.simpleName
    }

    private val mView: MyProfileView = mView
    private val mUserDataBL: UserDataBL = UserDataBL(this)
    private val mCredentialsStoreManager: CredentialStoreManager = CredentialStoreManager()
    /**
     * Holds the avatar bitmap chosen through handleChangePhotoAvatar until the change is
     * confirmed. It is only sent if tempData is null at save time.
     */
    private var tempAvatar: Bitmap? = null
    /**
     * Holds the result Intent of the device image picker. When it is set, it takes precedence over
     * tempAvatar on save.
     */
    private var tempData: Intent? = null

    /**
     * Shared failure path for user-data loading, image saving and PDF download: it hides the
     * progress, then shows the generic error dialog with the given text and no button listeners.
     */
    private fun showFailMessage(text: String?) {
        mView.apply {
            hideProgress()
            showMessage(MyTelnotor.getGlobalContext().getString(R.string.generic_error_title), text,
                    MyTelnotor.getGlobalContext().getString(R.string.generic_error_button), null, null, null)
        }
    }

    /**
     * Both conditions must hold. For example, if the preference is true but the OS fingerprint
     * check returns anything other than SUCCESS, the result is false.
     */
    override fun getBiometricPreference(): Boolean =
        MyTelnotor.getSharedPrefs().getBoolean("enabled_touch_id", false) && BiometricManager.getInstance()
                .isFingerprintPresentInOs() == BiometricManager.BiometricOperationResult.SUCCESS

    override fun setIsEmailLogin(isEmailLogin: Boolean) {
        DLog.d(TAG, "setIsEmailLogin: $isEmailLogin")
    }

    override fun getCredentialsStoreManager(): CredentialStoreManager =
        mCredentialsStoreManager

    override fun handleChangePhotoAvatar(avatar: Bitmap) {
        tempAvatar = avatar
        // Clearing a previously picked image makes the next confirmed save upload this bitmap
        // rather than the picker result.
        tempData = null
        mView.setOriginalImage(avatar)
    }

    override fun handleChangePhotoResult(requestCode: Int, resultCode: Int, data: Intent?) {
        DLog.d(TAG, "handleChangePhotoResult : requestCode: $requestCode, resultCode: $resultCode, data: $data")

        // A cancelled result for any request code restores the gender-based default photo and
        // returns early, so the request-code handling below never sees RESULT_CANCELED.
        if(resultCode == Activity.RESULT_CANCELED ) {
            val defaultPhoto = UserDataBL.getUserPhoto(SessionManager.getInstance().gender)
            mView.apply {
                setOriginalImage(defaultPhoto)
                refreshChangePhotoBtn()
            }
            return
        }

        when (requestCode) {
            // save the chosen image to the profile
            Constants.REQUESTCODE_CHANGE_PHOTO -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (tempData != null) {
                        mView.showProgress(MyTelnotor.getGlobalContext().getString(R.string.generic_loading_msg))
                        // Passes true to manageSelectedImage, unlike the picker branch below,
                        // which passes false for the same Intent.
                        mUserDataBL.manageSelectedImage(tempData, true)
                    } else {
                        tempAvatar?.let { bitmap ->
                            SessionManager.getInstance().run {
                                // The upload needs the current billing account id. If there is no
                                // account or the id is null, nothing is sent and no progress is
                                // shown, so the screen stays unchanged.
                                this.currentBillingAccount?.let {
                                    if (it.id != null) {
                                        mView.showProgress(MyTelnotor.getGlobalContext().getString(R.string.generic_loading_msg))
                                        // The bitmap is sent as a base64 string. onImageSaved or
                                        // onImageSavingFailed later hides the progress started
                                        // just above.
                                        mUserDataBL.doSetUserImageRequest(it.id, Utils.encodeTobase64(bitmap))
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs for every non-cancelled result of this request code, including codes other
                // than RESULT_OK.
                mView.refreshChangePhotoBtn()
            }
            // an image was picked on the device
            Constants.REQUEST_CODE_SELECT_IMAGE -> if (resultCode == Activity.RESULT_OK && data != null) {
                tempData = data
                mUserDataBL.manageSelectedImage(tempData, false)
                mView.setSelectedProfileImage(tempData?.data)
            }
        }
    }

    override fun init() {
        // FWA users get their data from the view directly. All other users go through UserDataBL,
        // which answers via onUserDataReceived or onUserDataLoadingFailed, both of which hide this
        // progress.
        if (SessionManager.getInstance().isFwaUser) {
            mView.loadFwaData()
        } else {
            mView.showProgress(MyTelnotor.getGlobalContext().getString(R.string.generic_loading_msg))
            mUserDataBL.init()
        }
    }

    /**
     * This and the two methods below share the same logic: a null list shows nothing, and the
     * items are joined with newlines, so ["A", "B"] becomes "A\nB" and an empty list shows an
     * empty string.
     */
    override fun initAdditionals(additionals: List<String>?) {
        additionals?.let {
            val toShow = TextUtils.join("\n", it)
            mView.showSubscription(toShow)
        }
    }

    override fun initRechargables(rechargables: List<String>?) {
        rechargables?.let {
            val toShow = TextUtils.join("\n", it)
            mView.showSubscription(toShow)
        }
    }

    override fun initSubscriptions(subscriptions: List<String>?) {
        subscriptions?.let {
            val toShow = TextUtils.join("\n", it)
            mView.showSubscription(toShow)
        }
    }

    override fun onChangePhotoBtnPressed() {
        mView.showChangePhotoFragment()
    }

    override fun onCheckTouchIdAvailability(result: Boolean) {
        DLog.d(TAG, "onCheckTouchIdAvailability: $result")
    }

    override fun onImageSaved() {
        mView.hideProgress()
    }

    override fun onImageSavingFailed(error: String?, bitmap: Bitmap?) {
        showFailMessage(error)
    }

    /**
     * A failed login turns the fingerprint setting off, both in the stored preference and on the
     * toggle, after a dismissable error dialog.
     */
    override fun onLoginFailed(oamCode: Int, hasToResetSession: Boolean, showError: Boolean, message: String?) {
        DLog.d(TAG, "loginFailed")
        mView.hideProgress()
        val buttonListener = DialogInterface.OnClickListener { dialogInterface, i -> dialogInterface.dismiss() }
        mView.showMessage(MyTelnotor.getGlobalContext().getString(R.string.generic_error_title), message,
                MyTelnotor.getGlobalContext().getString(R.string.generic_error_button), buttonListener, null, null)
        MyTelnotor.getSharedPrefs().edit().putBoolean("enabled_touch_id", false).apply()
        mView.setTouchIdToggleChecked(false)
    }

    override fun onLoginSucceeded(showCourtesyPage: Boolean, authScope: AuthScope?) {
        DLog.d(TAG, "onLoginSucced")
        // The preference is written right away. The view updates are posted to the main looper so
        // they run on the UI thread whatever thread delivered this callback.
        MyTelnotor.getSharedPrefs().edit().putBoolean("enabled_touch_id", true).apply()
        Handler(Looper.getMainLooper()).post {
            mView.hideProgress()
            mView.setTouchIdToggleChecked(true)
        }
    }

    override fun onLogoutClicked() {
        DLog.d(TAG, "onLogoutClicked")
        // The progress is shown with no message. onLogoutFinished hides it, whereas
        // onLogoutComplete only logs.
        mView.showProgress(null)
        LogoutBL(this, mView).doLogout()
    }

    override fun onLogoutComplete(succeeded: Boolean) {
        DLog.d(TAG, "onLogoutComplete: $succeeded")
    }

    override fun onLogoutFinished() {
        DLog.d(TAG, "onLogoutFinished")
        mView.hideProgress()
        mView.onLogoutFinished()
    }

    override fun onModifyContactsClicked(params: Bundle?) {
        DLog.d(TAG, "onModifyContactsClicked")
        // Without a loaded configuration nothing happens. Otherwise the change-contact URL from
        // the configuration is opened in the web view with no intent flags.
        SessionManager.getInstance().configuration?.let {
            mView.goToActivity(SfdcWebViewActivity::class.java, 0,
                    bundleOf("arg_base_url" to it.mfpApp_ChangeContact), false)
        }
    }

    override fun onModifyPasswordClicked(params: Bundle?) {
        DLog.d(TAG, "onModifyPasswordClicked")
        mView.run {
            // Opens the password-management fragment inside the generic container activity, with a
            // visible toolbar titled with the change-password label.
            goToActivity(FragmentContainerActivity::class.java, 0, bundleOf(
                    "extra_toolbar_visible" to true,
                    "extra_toolbar_normal_icon" to true,
                    "extra_fragment_type" to FragmentType.PASSWORD_MANAGEMENT,
                    "extra_toolbar_title" to MyTelnotor.getGlobalContext().getString(R.string.label_change_password)),
                    false
            )
        }
    }

    override fun onModifyPrivacyClicked(params: Bundle?) {
        DLog.d(TAG, "onModifyPrivacyClicked")
        val baseUrl = SfdcUrlBuilder.buildUrl(SfdcWebviewKey.MfpApp_Consents)
        // Formatting false gives the query string "&firstLogin=false".
        val queryParams = String.format("&firstLogin=%s", false)
        // CLEAR_TOP together with SINGLE_TOP brings back an existing web view instance instead of
        // stacking a new one. The EditAssents presenter type selects the consent-editing
        // behaviour.
        mView.goToActivity(SfdcWebViewActivity::class.java, Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
                bundleOf("arg_base_url" to baseUrl,
                        "arg_query_params" to queryParams,
                        "arg_presenter_type" to SfdcWebViewPresenter.Type.EditAssents), false)

    }

    /**
     * Handled like a failed login, but without any dialog.
     */
    override fun onOamSetupError() {
        DLog.d(TAG, "onOamSetupError")
        mView.hideProgress()
        MyTelnotor.getSharedPrefs().edit().putBoolean("enabled_touch_id", false).apply()
        mView.setTouchIdToggleChecked(false)
    }

    override fun onPasswordInvalid(fieldError: LoginFieldError?) {
        DLog.d(TAG, "onPasswordInvalid: $fieldError")
    }

    override fun onPdfDownloadFailed(error: String?) {
        showFailMessage(error)
    }

    override fun onSaveSmartLockCredentials(username: String?, password: String?) {
        DLog.d(TAG, "onSaveSmartLockCredentials: $username")
    }

    override fun onShowCourtesyPage() {
        mView.apply {
            hideProgress()
            onShowCourtesyPage()
        }
    }

    /**
     * Handled exactly like onLoginSucceeded: the fingerprint preference and the toggle are both
     * switched on.
     */
    override fun onShowFingerprintRequestPopup() {
        MyTelnotor.getSharedPrefs().edit().putBoolean("enabled_touch_id", true).apply()
        Handler(Looper.getMainLooper()).post {
            mView.hideProgress()
            mView.setTouchIdToggleChecked(true)
        }
    }

    override fun onSmartLockToggleSelected(checked: Boolean, state: Int) {
        // The toggle always follows the selection. The stored preference changes only when state
        // is greater than 0; for state 0 or below, only the toggle moves.
        mView.setSmartLockToggleChecked(checked)

        if (state > 0) {
            if (checked) {
                // Enabling stores 1 and then reads the stored OAM credentials. On failure it only
                // logs and shows a short toast.
                MyTelnotor.getSharedPrefs().edit().putInt("enabled_smart_lock", 0x01).apply()
                OamAuthLib.instance.getStoredCredentials(object : OamCredentialsListener {
                    override fun onCredentialsFailure(errorCode: Int, errorMessage: String?) {
                        DLog.d(TAG, "Error saving credentials. Disabling smartlock. $errorCode, $errorMessage")
                        Toast.makeText(MyTelnotor.getGlobalContext(), R.string.general_error_wording, Toast.LENGTH_SHORT).show()
                    }

                    override fun onCredentialsObtained(username: String, password: String) {
                        // The username is lowercased with Locale.ROOT so the result does not
                        // depend on the device language.
                        mView.onCredentialsObtained(username.lowercase(Locale.ROOT), password)
                    }
                })
            } else {
                MyTelnotor.getSharedPrefs().edit().putInt("enabled_smart_lock", 0x00).apply()
            }
        }
    }

    override fun onUserDataLoadingFailed(error: String?) {
        showFailMessage(error)
    }

    override fun onUserDataReceived(userInfo: UserInfo?) {
        userInfo?.let {
            // The name, surname and Fastweb username are copied into the session before the view
            // is filled.
            SessionManager.getInstance().apply {
                name = it.name
                surname = it.surname
                username = it.fwUsername

                mView.loadUserData(it)
                // A single billing account gets a non-selectable chooser and several get a
                // selectable one. A null or empty list leaves the chooser untouched.
                billingAccounts?.let {
                    if (it.size == 1) {
                        mView.setBillingAccountChooser(it, false)
                    } else if (it.size > 1) {
                        mView.setBillingAccountChooser(it, true)
                    }
                }
            }
        }
        // The progress is hidden even when userInfo is null.
        mView.hideProgress()
    }

    override fun onUsernameInvalid(fieldError: LoginFieldError?) {
        DLog.d(TAG, "onUsernameInvalid: $fieldError")
    }

    override fun onWeakPasswordDetected() {
        DLog.d(TAG, "onWeakPasswordDetected")
    }

    override fun silentFullLogin(note: String?) {
        // The login runs only when the session holds OAM login data with a non-empty username. It
        // uses the given note and false for both flags, and this presenter receives the OAM login
        // callbacks.
        val loginBl = LoginBL(this)
        //fetch username
        SessionManager.getInstance()?.let { sessionManager ->
            sessionManager.oamLoginData?.let { oamLoginData ->
                oamLoginData.username.let { username ->
                    if (username.isNullOrEmpty().not()) {
                        loginBl.doStandardLogin(username, note, false, false)
                    }
                }

            }
        }
    }
}
