package it.telnotor.myfastweb.nexxt.itf;

/**
 * The router reset was confirmed.
 */
public interface ResetNexxtCallback {
    void onResetConfirmed();
}
