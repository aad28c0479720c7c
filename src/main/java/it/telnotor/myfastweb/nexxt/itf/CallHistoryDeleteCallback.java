package it.telnotor.myfastweb.nexxt.itf;

import it.telnotor.myfastweb.nexxt.model.PhoneCall;

/**
 * The delete icon of a call of the history was pressed.
 */
public interface CallHistoryDeleteCallback {
    void onDeleteIconPressed(PhoneCall phoneCall);
}
