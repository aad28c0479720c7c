package it.telnotor.myfastweb.presenter;

import it.telnotor.myfastweb.model.PhoneCall;

/**
 * What the router's call log screen asks of its presenter.
 */
public interface FastgatePhonePresenter {
    void init();
    void onTabSelected(int position);
    void onDeleteIconSelected(PhoneCall phoneCall);
}
