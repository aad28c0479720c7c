package it.telnotor.myfastweb.presenter.base;

import android.os.Bundle;

/**
 * What every fragment asks of the presenter it always has: screen tracking and the contact-us
 * footer.
 */
public interface BasePresenter {
    /**
     * Tracks the screen as viewed, when it is one that is tracked.
     */
    void checkGATracking(Bundle arguments);

    /**
     * Shows the contact-us footer that suits the account: the "plus" one for accounts with gold
     * assistance, the standard one otherwise.
     */
    void checkContactUsContainer();
}
