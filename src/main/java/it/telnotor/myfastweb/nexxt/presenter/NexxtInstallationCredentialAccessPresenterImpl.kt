/*
 * Presenter for a credentials popup that loads Wi-Fi settings, shows them for editing and saves
 * them. It passes itself to NetworkSettingsBaseBL, so results come back through onSettingsReceived
 * and onSettingsLoadingFailed. init sends a GET request. The first reply that has a 2.4 GHz access
 * point fills the SSID and password fields and stores the credentials. Storing them sets
 * mShouldClosePopup, so any later reply, such as the reply to the SET sent by onSaveClicked,
 * closes the popup as a success. onDataChanged compares the edited values with the stored ones to
 * turn the save button on or off.
 */
package it.telnotor.myfastweb.nexxt.presenter

import it.telnotor.myfastweb.bl.SessionManagementBL
import it.telnotor.myfastweb.nexxt.bl.NetworkSettingsBaseBL
import it.telnotor.myfastweb.nexxt.bl.callbacks.NetworkSettingsBaseCallbacks
import it.telnotor.myfastweb.nexxt.model.GetWifiSettingsData
import it.telnotor.myfastweb.nexxt.model.NexxtAP
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.view.NexxtInstallationCredentialAccessView

class  NexxtInstallationCredentialAccessPresenterImpl(private val view: NexxtInstallationCredentialAccessView) : NexxtInstallationCredentialAccessPresenter, NetworkSettingsBaseCallbacks {

    /**
     * Holds the last credentials taken from a GET reply. It stays null until a reply with a 2.4
     * GHz access point arrives, and it is the baseline that onDataChanged compares against.
     */
    private var mCredentials: GetWifiSettingsData? = null
    private val mNetworkSettingsBL: NetworkSettingsBaseBL
    /**
     * Tells onSettingsReceived whether a reply is the first load (false) or follows a save (true).
     * Only setData sets it to true.
     */
    private var mShouldClosePopup: Boolean

    init {
        // The BL is given this presenter as its callback target, so every settings reply and
        // failure comes back to the overrides below.
        mNetworkSettingsBL = NetworkSettingsBaseBL(this)
        this.mShouldClosePopup = false
    }

    override fun init() {
        view.showProgress()
        mNetworkSettingsBL.doSettingsRequest(NexxtData(RequestType.GET, null))
    }

    override fun getType(): FragmentType {
        return FragmentType.CREDENTIAL_ACCESS
    }

    override fun incrementCounter() {
        //DO NOTHING
    }

    override fun getCredentials(): GetWifiSettingsData? {
        return mCredentials
    }

    private fun setData(credentials: GetWifiSettingsData) {
        mCredentials = credentials
        // After this line, the next settings reply closes the popup instead of filling the fields
        // again.
        mShouldClosePopup = true
    }

    override fun onSessionExpired(message: String?) {

    }

    override fun onAuthLevelUpgradeRequired(message: String?, sessionManagementBL: SessionManagementBL) {

    }

    override fun onSessionExpired(message: String?, detail: String?) {

    }

    override fun onAuthLevelUpgradeSuccess() {

    }

    override fun onAuthLevelUpgradeFailed(message: String?) {

    }

    override fun onWafException(message: String?, isRetry: Boolean) {

    }

    override fun onFirstMaintenanceError(message: String?) {

    }

    override fun onPdfDownloaded(message: String?) {

    }

    override fun onPdfDownloadFailed(message: String?) {

    }

    override fun onSaveClicked(data: GetWifiSettingsData) {
        view.showProgress()
        mNetworkSettingsBL.doSettingsRequest(NexxtData(RequestType.SET, data))
    }

    override fun onCopyToClipboardClicked(text: String?) {
        view.onCopyToClipboardClicked(text)
    }

    override fun onDataChanged(credentials: GetWifiSettingsData) {
        // Kotlin == calls equals. While mCredentials is still null, any edited data counts as
        // different, so the button is enabled.
        if(mCredentials == credentials) {
            view.disableButton()
        } else {
            view.enableButton()
        }
    }

    override fun onSettingsReceived(data: NexxtData) {
        view.hideProgress()
        if(!mShouldClosePopup) {
            // The payload of a reply that arrives before any save is read as GetWifiSettingsData.
            val credentials: GetWifiSettingsData = data.data as GetWifiSettingsData
            val ap: NexxtAP? = credentials.twoPointFourGHz
            // If the reply has no 2.4 GHz access point, nothing is filled or stored. The flag
            // stays false, so the next reply is again handled as a first load.
            if (ap != null) {
                view.populateEditTexts(ap.ssid, ap.password)
                setData(credentials)
            }
        } else {
            // Any reply that arrives after credentials have been stored closes the popup with
            // true.
            view.closePopup(true)
        }
    }

    override fun onSettingsLoadingFailed(message: String?) {
        view.hideProgress()
        // A failure, whether on load or on save, hides the progress indicator and closes the popup
        // with false.
        view.closePopup(false)
    }


}
