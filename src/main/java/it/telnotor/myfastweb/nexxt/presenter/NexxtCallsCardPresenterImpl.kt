/*
 * doFirstRequests starts the card with a GET that carries no payload. The business-logic object is
 * built with this presenter as its callbacks and answers through onSettingsReceived,
 * onSettingsLoadingFailed or incrementCounter. A failure hands its message to the view.
 */
package it.telnotor.myfastweb.nexxt.presenter

import it.telnotor.myfastweb.nexxt.bl.NexxtCallsCardBL
import it.telnotor.myfastweb.nexxt.bl.callbacks.NetworkSettingsBaseCallbacks
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.view.NetworkSettingsView
import it.telnotor.myfastweb.presenter.SessionManagementPresenterImpl

/**
 * Presenter of the calls card: a GET shows the router's phone line (HFC) setting, a SET switches
 * it. The loader is shown for each request and dismissed by each reply.
 */
class NexxtCallsCardPresenterImpl(private val mView: NetworkSettingsView) : SessionManagementPresenterImpl(mView),
    NexxtCallsCardPresenter, NetworkSettingsBaseCallbacks {

    private val mNexxtCallsCardBL = NexxtCallsCardBL(this)

    override fun doFirstRequests() {
        doSettingsRequest(NexxtData(RequestType.GET, null))
    }

    override fun doSettingsRequest(data: NexxtData) {
        mView.showLoader()
        mNexxtCallsCardBL.doSettingsRequest(data)
    }

    override fun getType(): FragmentType {
        // This is the fragment type the shared callback contract asks for, and it is CALL_HISTORY
        // rather than a calls-card value.
        return FragmentType.CALL_HISTORY
    }

    override fun onSettingsReceived(data: NexxtData) {
        // Any type other than GET, SET included, is routed to onSettingsSaved.
        if (data.type == RequestType.GET) {
            mView.loadData(data)
        } else {
            mView.onSettingsSaved(data)
        }
        mView.dismissLoader()
    }

    override fun onSettingsLoadingFailed(message: String?) {
        mView.onSettingsFailed(message)
        mView.dismissLoader()
    }

    /**
     * The PDF outcomes belong to the callback contract, but this card handles neither, so both
     * bodies are empty.
     */
    override fun onPdfDownloaded(pdfPath: String?) {}

    override fun onPdfDownloadFailed(message: String?) {}

    /**
     * Only dismisses the loader; no counter is kept here.
     */
    override fun incrementCounter() {
        mView.dismissLoader()
    }
}
