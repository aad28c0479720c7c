/*
 * Keeps the paged history for the profile cards, covering upbox packages, contests, three extra
 * categories and unexpected items, and fetches pages through three BL objects. init sends the
 * first request for the chosen kind, and the bottom-reached methods ask for later pages in the
 * same form. Each response given to setData is stored and offered to four setters, and only the
 * setter whose payload type matches appends items, so the lists grow page by page. The first
 * matching response fixes the page counts, and later ones only move the page to show.
 */
package it.telnotor.myfastweb.fastwebup.presenters

import it.telnotor.myfastweb.fastwebup.bl.ProfileExtraHistoryBL
import it.telnotor.myfastweb.fastwebup.bl.ProfileUnexpectedHistoryBL
import it.telnotor.myfastweb.fastwebup.bl.ProfileUpboxHistoryBL
import it.telnotor.myfastweb.fastwebup.models.ContestObtained
import it.telnotor.myfastweb.fastwebup.models.ExtraHistoryCategory
import it.telnotor.myfastweb.fastwebup.models.ExtraHistoryRequestPages
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.GetContestHistoryData
import it.telnotor.myfastweb.fastwebup.models.GetExtraHistoryData
import it.telnotor.myfastweb.fastwebup.models.GetPackagesHistoryData
import it.telnotor.myfastweb.fastwebup.models.GetUnexpectedHistoryData
import it.telnotor.myfastweb.fastwebup.models.LoyaltyItemRedeemed
import it.telnotor.myfastweb.fastwebup.models.enums.FwUpExtraCategories
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.presenters.base.BaseFastwebupPresenterImpl
import it.telnotor.myfastweb.fastwebup.views.base.BaseFastwebupView
import it.telnotor.myfastweb.utils.DLog

/**
 * The same instance is passed to all three BL objects, so their results come back into this
 * presenter.
 */
class ProfileCardsPresenterImpl(private val view: BaseFastwebupView) :
    BaseFastwebupPresenterImpl(view),
    ProfileUpboxHistoryPresenter {

    private val upboxBL= ProfileUpboxHistoryBL(this)
    private val extraBL= ProfileExtraHistoryBL(this)
    private val unexpectedBL = ProfileUnexpectedHistoryBL(this)

    /**
     * Holds the last response given to setData, which init replays to the view on any later call.
     */
    private var mData: FastwebupData? = null
    /**
     * Set by the first init so that only one initial request is sent; later init calls take the
     * replay path instead.
     */
    private var mInitialized = false
    /**
     * Decides which request onBottomReached builds, and stays UPBOX until init changes it.
     */
    private var mRequestToDo = ProfileUpboxHistoryPresenter.RequestToDo.UPBOX

    var mPackageAvailable = 0

    /**
     * Each pair holds a list's total page count, taken only from the first response, and the page
     * to show next.
     */
    var mRecentUpboxNumberPages = 0
    var mRecentUpboxPageToShow = 0
    var mOtherUpboxNumberPages = 0
    var mOtherUpboxPageToShow = 0

    var mRecentContestNumberPages = 0
    var mRecentContestPageToShow = 0
    var mOtherContestNumberPages = 0
    var mOtherContestPageToShow = 0

    var mExtra1NumberPages = 0
    var mExtra1PageToShow = 0
    var mExtra2NumberPages = 0
    var mExtra2PageToShow = 0
    var mExtra3NumberPages = 0
    var mExtra3PageToShow = 0

    /**
     * Items are only appended and never cleared, so each list holds every page received since the
     * presenter was built.
     */
    private val mRecentUpboxHistoryList = arrayListOf<LoyaltyItemRedeemed>()
    private val mRecentContestHistoryList = arrayListOf<ContestObtained>()

    private val mOtherUpboxHistoryList = arrayListOf<LoyaltyItemRedeemed>()
    private val mOtherContestHistoryList = arrayListOf<ContestObtained>()


    /**
     * One flag is shared by the packages, contest and extra setters: whichever handles a response
     * first sets it, and after that all three take their update-only branch.
     */
    private var mFirstCallDone = false

    /**
     * Appends recent and other contest entries, and does so only when the payload is
     * GetContestHistoryData.
     */
    private fun setContestHistoryData(data: FastwebupData) {
        if (data.data is GetContestHistoryData) {
            val response = data.data as GetContestHistoryData

            mRecentContestHistoryList.addAll(response.recentContest)
            mOtherContestHistoryList.addAll(response.otherContest)

            // The first response is taken as given. Later, a page of 0 keeps the stored value, so
            // recentPageToShow 0 with otherPageToShow 3 only moves the other list to page 3.
            if (!mFirstCallDone) {
                mFirstCallDone = true
                mRecentContestNumberPages = response.numberPagesRecent
                mRecentContestPageToShow = response.recentPageToShow
                mOtherContestNumberPages = response.numberPagesOthers
                mOtherContestPageToShow = response.otherPageToShow
            } else {
                //aggiorno solo se è cambiata la pagina nella risposta
                if (response.recentPageToShow != 0) mRecentContestPageToShow = response.recentPageToShow
                if (response.otherPageToShow != 0) mOtherContestPageToShow = response.otherPageToShow
            }
        }
    }

    /**
     * Reads the first three categories by position, casts each to ExtraHistoryCategory and fills
     * the first, second and third extra lists in that order, so the response needs at least three
     * categories.
     */
    private fun setExtraHistoryData(data: FastwebupData) {
        if (data.data is GetExtraHistoryData) {
            val response = data.data as GetExtraHistoryData

            mFirstNestedList.addAll((response.categories[0] as ExtraHistoryCategory).extraLoyaltyItems)
            mSecondNestedList.addAll((response.categories[1] as ExtraHistoryCategory).extraLoyaltyItems)
            mThirdNestedList.addAll((response.categories[2] as ExtraHistoryCategory).extraLoyaltyItems)

            // Page counts come only from the first response, and after that a category's page
            // moves only when its pageToShow is not 0.
            if (!mFirstCallDone) {
                mFirstCallDone = true
                mExtra1PageToShow = (response.categories[0] as ExtraHistoryCategory).pageToShow
                mExtra1NumberPages = (response.categories[0] as ExtraHistoryCategory).numberPages
                mExtra2PageToShow = (response.categories[1] as ExtraHistoryCategory).pageToShow
                mExtra2NumberPages = (response.categories[1] as ExtraHistoryCategory).numberPages
                mExtra3PageToShow = (response.categories[2] as ExtraHistoryCategory).pageToShow
                mExtra3NumberPages = (response.categories[2] as ExtraHistoryCategory).numberPages
            } else {
                //aggiorno solo se è cambiata la pagina nella risposta
                if ((response.categories[0] as ExtraHistoryCategory).pageToShow != 0) mExtra1PageToShow =
                    (response.categories[0] as ExtraHistoryCategory).pageToShow
                if ((response.categories[1] as ExtraHistoryCategory).pageToShow != 0) mExtra2PageToShow =
                    (response.categories[1] as ExtraHistoryCategory).pageToShow
                if ((response.categories[2] as ExtraHistoryCategory).pageToShow != 0) mExtra3PageToShow =
                    (response.categories[2] as ExtraHistoryCategory).pageToShow
            }
        }
    }

    /**
     * Appends upbox items for a GetPackagesHistoryData payload, and replaces mPackageAvailable on
     * every such response.
     */
    private fun setPackagesHistoryData(data: FastwebupData) {
        if (data.data is GetPackagesHistoryData) {
            val response = data.data as GetPackagesHistoryData

            mPackageAvailable = response.packageAvailable
            mRecentUpboxHistoryList.addAll(response.recentLoyaltyItems)
            mOtherUpboxHistoryList.addAll(response.otherLoyaltyItems)

            if (!mFirstCallDone) {
                mFirstCallDone = true
                mRecentUpboxNumberPages = response.numberPagesRecent
                mRecentUpboxPageToShow = response.recentPageToShow
                mOtherUpboxNumberPages = response.numberPagesOthers
                mOtherUpboxPageToShow = response.otherPageToShow
            } else {
                //aggiorno solo se è cambiata la pagina nella risposta
                if (response.recentPageToShow != 0) mRecentUpboxPageToShow = response.recentPageToShow
                if (response.otherPageToShow != 0) mOtherUpboxPageToShow = response.otherPageToShow
            }
        }
    }

    /**
     * Unexpected items carry no paging fields here, so this list only grows.
     */
    private fun setUnexpectedHistoryData(data: FastwebupData) {
        if (data.data is GetUnexpectedHistoryData) {
            val response = data.data as GetUnexpectedHistoryData
            mUnexpectedHistoryList.addAll(response.unexpectedDelights)
        }
    }

    override fun getData(): FastwebupData? = mData

    /**
     * The first call remembers the kind, shows the loader and requests page 1. Any later call
     * hides the loader and passes the stored response, if there is one, to setInitialState.
     */
    override fun init(requestToDo: ProfileUpboxHistoryPresenter.RequestToDo) {
        if (!mInitialized) {
            mInitialized = true
            mRequestToDo = requestToDo

            view.showLoader()

            when (requestToDo) {
                // UPBOX and CONTEST both go through upboxBL with GetPackagesModel(1, 1), and
                // differ only in request type, BASE versus GET.
                ProfileUpboxHistoryPresenter.RequestToDo.UPBOX -> {
                    upboxBL.doSettingsRequest(
                        FastwebupData(
                            RequestType.BASE, ProfileUpboxHistoryBL.GetPackagesModel(1, 1)
                        )
                    )
                }
                ProfileUpboxHistoryPresenter.RequestToDo.CONTEST -> {
                    upboxBL.doSettingsRequest(
                        FastwebupData(
                            RequestType.GET, ProfileUpboxHistoryBL.GetPackagesModel(1, 1)
                        )
                    )
                }
                ProfileUpboxHistoryPresenter.RequestToDo.EXTRA -> {
                    // Asks for page 1 of all three extra categories in one request.
                    val pages: MutableList<ExtraHistoryRequestPages> = mutableListOf()
                    pages.add(ExtraHistoryRequestPages("fw_products", 1))
                    pages.add(ExtraHistoryRequestPages("fw_partners", 1))
                    pages.add(ExtraHistoryRequestPages("fw_events", 1))
                    extraBL.doSettingsRequest(FastwebupData(RequestType.BASE, pages))
                }
                ProfileUpboxHistoryPresenter.RequestToDo.UNEXPECTED -> {
                    unexpectedBL.doSettingsRequest(FastwebupData(RequestType.BASE, 1))
                }
            }
            // the loader stays visible until the first response arrives
            return
        }
        view.hideLoader()
        mData?.let { view.setInitialState(it) }
    }

    /**
     * Builds the next-page request for UPBOX or CONTEST in the same way as init, using the given
     * page and type. EXTRA and UNEXPECTED only log here, because they have their own
     * bottom-reached methods.
     */
    override fun onBottomReached(pageToShow: Int, type: Int) {
        when (mRequestToDo) {
            ProfileUpboxHistoryPresenter.RequestToDo.UPBOX -> {
                upboxBL.doSettingsRequest(
                    FastwebupData(
                        RequestType.BASE,
                        ProfileUpboxHistoryBL.GetPackagesModel(pageToShow, type)
                    )
                )
            }
            ProfileUpboxHistoryPresenter.RequestToDo.CONTEST -> {
                upboxBL.doSettingsRequest(
                    FastwebupData(
                        RequestType.GET,
                        ProfileUpboxHistoryBL.GetPackagesModel(pageToShow, type)
                    )
                )
            }
            else -> {
                DLog.e(TAG, "Not handled request type")
            }
        }
    }

    /**
     * Sends one entry per FwUpExtraCategories value, where the reached category gets pageToShow
     * and every other gets 0. For a category X reached at page 3, the request is X=3 and 0 for the
     * rest.
     */
    override fun onBottomExtraReached(pageToShow: Int, category: FwUpExtraCategories) {
        val pages: MutableList<ExtraHistoryRequestPages> = mutableListOf()
        for (cat in FwUpExtraCategories.values()) {
            if (cat.name == category.name) {
                pages.add(ExtraHistoryRequestPages(category.name, pageToShow))
            } else pages.add(ExtraHistoryRequestPages(cat.name, 0))
        }
        extraBL.doSettingsRequest(FastwebupData(RequestType.BASE, pages))
    }

    /**
     * Hides the loader shown by init before passing the response to the view.
     */
    override fun onSettingsReceived(data: FastwebupData) {
        view.hideLoader()
        view.onSettingsReceived(data)
    }

    /**
     * On failure the loader is also hidden, and the message, which may be null, goes to the view.
     */
    override fun onSettingsLoadingFailed(message: String?) {
        view.hideLoader()
        view.onSettingsFailed(message)
    }


    /**
     * The getters return the live lists rather than copies, so the view sees later appends.
     */
    override fun getRecentUpboxHistoryList(): ArrayList<LoyaltyItemRedeemed> = mRecentUpboxHistoryList

    override fun getRecentContestHistoryList(): ArrayList<ContestObtained> = mRecentContestHistoryList

    override fun getOtherUpboxHistoryList(): ArrayList<LoyaltyItemRedeemed> = mOtherUpboxHistoryList

    override fun getOtherContestHistoryList(): ArrayList<ContestObtained> = mOtherContestHistoryList

    private val mFirstNestedList = arrayListOf<LoyaltyItemRedeemed>()

    override fun getFirstExtraList(): ArrayList<LoyaltyItemRedeemed> = mFirstNestedList

    private val mSecondNestedList = arrayListOf<LoyaltyItemRedeemed>()

    override fun getSecondExtraList(): ArrayList<LoyaltyItemRedeemed> = mSecondNestedList


    private val mThirdNestedList = arrayListOf<LoyaltyItemRedeemed>()

    override fun getThirdExtraList(): ArrayList<LoyaltyItemRedeemed> {
        return mThirdNestedList
    }


    private val mUnexpectedHistoryList = arrayListOf<LoyaltyItemRedeemed>()


    override fun getUnexpectedList(): ArrayList<LoyaltyItemRedeemed> {
        return mUnexpectedHistoryList
    }

    /**
     * Uses GET with the bare page number, while init uses BASE with page 1.
     */
    override fun onBottomUnexpectedReached(pageToShow: Int) {
        unexpectedBL.doSettingsRequest(FastwebupData(RequestType.GET, pageToShow))
    }

    /**
     * Stores the response for init's replay and then offers it to each setter. Each setter checks
     * the payload type itself, so the order of the four calls does not change which one acts.
     */
    override fun setData(data: FastwebupData) {
        mData = data

        setPackagesHistoryData(data)
        setContestHistoryData(data)
        setExtraHistoryData(data)
        setUnexpectedHistoryData(data)
    }

    companion object {
        private val TAG = ProfileCardsPresenterImpl::class.simpleName
    }
}
