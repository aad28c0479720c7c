package it.telnotor.myfastweb.nexxt.bl.callbacks;

import it.telnotor.myfastweb.nexxt.model.ReservedIP;

/**
 * A reserved IP address of the list was picked for editing.
 */
public interface DhcpEditCallback {
    void onEditReservedIP(ReservedIP reservedIP);
}
