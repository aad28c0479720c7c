package it.telnotor.myfastweb.bl;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.callbacks.SessionManagementCallbacks;

/**
 * Session handling of the hosted web pages: when a page reports that the server session is over,
 * the usual session-expired path runs, carrying the deep link of the page to come back to after
 * login.
 */
public class FwWebViewFragmentBL extends SessionManagementBL {

    private final SessionManagementCallbacks callbacks;

    public FwWebViewFragmentBL(SessionManagementCallbacks callbacks) {
        super(callbacks);
        this.callbacks = callbacks;
    }

    /**
     * @param deepLink where to return after login, or null
     */
    public void callSessionExpired(String deepLink) {
        callbacks.onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.error_session_expired), deepLink);
    }
}
