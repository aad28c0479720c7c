/*
 * Presenter for dynamic cards: the card's arrow hides the toolbar chips and follows its deep link,
 * and the close button closes the fragment.
 */
package it.telnotor.myfastweb.nexxt.presenter

import it.telnotor.myfastweb.nexxt.view.BaseDynamicCardView
import it.telnotor.myfastweb.presenter.SessionManagementPresenterImpl

class DynamicCardsPresenterImpl(private val baseDynamicCardView: BaseDynamicCardView) :
    SessionManagementPresenterImpl(baseDynamicCardView), DynamicCardsPresenter {

    override fun onArrowClicked(uriDeepLink: String) {
        baseDynamicCardView.hideToolbarChips()
        baseDynamicCardView.deepLinkToNexxt(uriDeepLink)
    }

    override fun onCloseClicked() {
        baseDynamicCardView.closeFragment()
    }
}
