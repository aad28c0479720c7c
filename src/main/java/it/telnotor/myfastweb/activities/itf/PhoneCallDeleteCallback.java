/*
 * Told that the delete icon of one phone call was pressed.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.model.PhoneCall;

public interface PhoneCallDeleteCallback {
    void onDeleteIconPressed(PhoneCall phoneCall);
}
