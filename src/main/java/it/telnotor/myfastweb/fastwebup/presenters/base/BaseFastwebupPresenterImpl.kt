/*
 * Shared base for the loyalty presenters. It implements BaseFastwebupCallbacks so business-logic
 * objects can report settings and PDF results back, and it forwards each result to
 * BaseFastwebupView. Subclasses build their own BL, pass themselves in as callbacks, and may
 * override the settings callbacks; two screens here do so to hide a loader before calling these
 * defaults.
 */
package it.telnotor.myfastweb.fastwebup.presenters.base

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupBL
import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupCallbacks
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.enums.FastwebupSection
import it.telnotor.myfastweb.fastwebup.views.base.BaseFastwebupView
import it.telnotor.myfastweb.presenter.SessionManagementPresenterImpl

open class BaseFastwebupPresenterImpl(private val mBaseFastwebupView: BaseFastwebupView) : SessionManagementPresenterImpl(mBaseFastwebupView), BaseFastwebupPresenter, BaseFastwebupCallbacks {

    private val mBaseFastwebupBL = BaseFastwebupBL(this)

    override fun doSettingsRequest(data: FastwebupData) {
        // Delegates to the base BL, whose results come back through the callbacks below.
        mBaseFastwebupBL.doSettingsRequest(data)
    }

    /**
     * Maps a section to its menu item id. Sections without a menu entry give null, so callers must
     * handle that case.
     */
    override fun getNextSectionId(section : FastwebupSection) : Int? {
        return when(section) {
            FastwebupSection.HOME -> {
                R.id.menuHome
            }
            FastwebupSection.XMAS -> {
                R.id.menuXmas
            }
            FastwebupSection.UPBOX -> {
                R.id.menuUpbox
            }
            FastwebupSection.PROFILE -> {
                R.id.menuAccount
            }
            FastwebupSection.UPPARTY -> {
                R.id.menuHighlights
            }
            else -> null
        }
    }

    // Callbacks
    override fun onPdfDownloadFailed(cachedFilePath: String?) {
        // Hides the download progress, then shows a general error with an OK button. The cached
        // path is passed as the second showMessage argument, and the last three arguments are
        // null.
        mBaseFastwebupView.hideProgress()
        mBaseFastwebupView.showMessage(MyTelnotor.getGlobalContext().getString(R.string.general_error),
            cachedFilePath, MyTelnotor.getGlobalContext().getString(R.string.general_ok), null, null, null)
    }

    override fun onPdfDownloaded(cachedFilePath: String?) {
        mBaseFastwebupView.hideProgress()
        mBaseFastwebupView.openPdf(cachedFilePath)
    }

    override fun onRatingChanged(rating: Int, maxRating: Int) {

    }

    override fun onSettingsLoadingFailed(message: String?) {
        mBaseFastwebupView.onSettingsFailed(message)
    }

    override fun onSettingsReceived(data: FastwebupData) {
        mBaseFastwebupView.onSettingsReceived(data)
    }

}
