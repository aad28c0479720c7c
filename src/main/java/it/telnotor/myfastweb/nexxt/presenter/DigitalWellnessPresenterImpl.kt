/*
 * Manages a list of digital-wellness categories. It fetches the list through DigitalWellnessBL and
 * keeps a local copy in mInitialList. After a SET, DELETE or EDIT request, it applies that change
 * to the entry at mPosition so the view can redraw without reloading. The view must call
 * setInitialList and setPosition before sending a change, because doOperations indexes
 * mInitialList by mPosition. mData holds the request last sent through doSettingsRequest, and the
 * editing flag and position go back to their defaults whenever a response or failure arrives.
 */
package it.telnotor.myfastweb.nexxt.presenter

import it.telnotor.myfastweb.nexxt.bl.DigitalWellnessBL
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.bl.callbacks.DigitalWellnessCallbacks
import it.telnotor.myfastweb.nexxt.model.CreateDigitalWellness
import it.telnotor.myfastweb.nexxt.model.DigitalWellnessCategory
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.view.NetworkSettingsView
import it.telnotor.myfastweb.utils.DLog

class DigitalWellnessPresenterImpl(fragmentType: FragmentType, private val mView: NetworkSettingsView) :
    NetworkSettingsBasePresenterImpl(fragmentType, mView), DigitalWellnessPresenter, DigitalWellnessCallbacks {

    companion object {
        private val TAG = DigitalWellnessPresenterImpl::class.java.simpleName

        /**
         * Marks that no category is selected; mPosition returns to this value after every response
         * or failure.
         */
        private const val NULL_POSITION = -1
    }

    private var mIsEditing = false
    private val mBL = DigitalWellnessBL(this)
    private val mInitialList = ArrayList<DigitalWellnessCategory>()
    private var mPosition = NULL_POSITION

    private fun resetCheckingData() {
        this.mIsEditing = false
        this.mPosition = NULL_POSITION
    }

    override fun doFirstRequests() {
        mBL.doSettingsRequest(NexxtData(RequestType.GET, DspManager.getProfile()?.profileUuid ?: ""))
        mView.showLoader()
    }

    /**
     * The branch is chosen from data.type, while the new values are read from mData, the request
     * saved by doSettingsRequest.
     */
    override fun doOperations(data: NexxtData): ArrayList<DigitalWellnessCategory> {
        when (data.type) {
            RequestType.SET -> {
                if (mData.data is CreateDigitalWellness) {
                    (mData.data as CreateDigitalWellness).also {
                        // A SET copies the period and limits from the request into the selected
                        // category, refills the remaining time and enables it; for example
                        // totalHours 2 and totalMinutes 30 give remainingHours 2 and
                        // remainingMinutes 30.
                        val category = mInitialList[mPosition].apply {
                            period = it.period
                            totalHours = it.totalHours
                            totalMinutes = it.totalMinutes
                            remainingHours = it.totalHours
                            remainingMinutes = it.totalMinutes
                            enabled = true
                        }
                        mInitialList[mPosition] = category
                    }
                }
            }

            RequestType.DELETE -> {
                if (mData.data is DigitalWellnessCategory) {
                    mData.data.also {
                        // A DELETE disables the selected category in place and zeroes its period
                        // and time values, so getItemsToShow will leave it out.
                        mInitialList[mPosition].apply {
                            enabled = false
                            period = ""
                            totalHours = 0
                            totalMinutes = 0
                            remainingHours = 0
                            remainingMinutes = 0
                        }
                    }
                }
            }

            RequestType.EDIT -> {
                if (mData.data is DigitalWellnessCategory) {
                    (mData.data as DigitalWellnessCategory).also {
                        // An EDIT puts the edited object at the selected position, with its
                        // remaining time refilled to the new total.
                        it.remainingHours = it.totalHours
                        it.remainingMinutes = it.totalMinutes
                        mInitialList[mPosition] = it
                    }
                }
            }

            else -> DLog.wtf(TAG, "You shouldn't be here madafakkah")
        }

        return mInitialList
    }

    override fun doSettingsRequest(data: NexxtData) {
        // Saved before the call so doOperations can read the payload once the response arrives.
        this.mData = data
        mView.showProgress(null)
        mBL.doSettingsRequest(data)
    }

    /**
     * Keeps only enabled categories, in their original order; an empty or all-disabled input gives
     * an empty list.
     */
    override fun getItemsToShow(items: List<DigitalWellnessCategory>): List<DigitalWellnessCategory> {
        val itemsToShow = ArrayList<DigitalWellnessCategory>()

        items.forEach {
            if (it.enabled) {
                itemsToShow.add(it)
            }
        }

        return itemsToShow
    }

    override fun getList(): ArrayList<DigitalWellnessCategory> {
        // Returns the live list itself, so callers see later changes made by doOperations and
        // setInitialList.
        return mInitialList
    }

    override fun isEditing(): Boolean {
        return mIsEditing
    }

    override fun onSaveSettings(data: NexxtData) {
        // Sends data straight to the business layer with the loader shown; mData is left unchanged
        // here.
        mView.showLoader()
        mBL.doSettingsRequest(data)
    }

    override fun onSettingsLoadingFailed(message: String?) {
        super.onSettingsLoadingFailed(message)
        resetCheckingData()
    }

    override fun onSettingsReceived(data: NexxtData) {
        super.onSettingsReceived(data)
        resetCheckingData()
    }

    override fun setInitialList(items: ArrayList<DigitalWellnessCategory>) {
        // Replaces the contents rather than the reference, so the list handed out by getList stays
        // the same object.
        mInitialList.clear()
        mInitialList.addAll(items)
    }

    override fun setIsEditing(isEditing: Boolean) {
        this.mIsEditing = isEditing
    }

    override fun setPosition(position: Int) {
        this.mPosition = position
    }
}
