package it.telnotor.myfastweb.fastwebup.presenters.base

import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.enums.FastwebupSection

interface BaseFastwebupPresenter {

    fun doSettingsRequest(data: FastwebupData)

    /**
     * Menu id of the bottom navigation entry for the section, or null when it has none.
     */
    fun getNextSectionId(section: FastwebupSection): Int?

    fun onRatingChanged(rating: Int, maxRating: Int)
}
