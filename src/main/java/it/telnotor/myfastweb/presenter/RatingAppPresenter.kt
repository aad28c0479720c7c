package it.telnotor.myfastweb.presenter

/**
 * What the rating screen asks of its presenter.
 */
interface RatingAppPresenter {
    fun emptyRating()
    fun positiveVote()
    fun negativeVote()
    fun onVoteChanged()
    fun sendCommentBtnEnable(enable: Boolean)
    fun sendFeedback(vote: Int)
    fun sendWowfiFeedback(vote: Int, comment: String?)
    fun goToTheStore()
}
