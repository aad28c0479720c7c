package it.telnotor.myfastweb.bl.callbacks;

import androidx.annotation.Nullable;

/**
 * Told when a call was blocked by the web application firewall.
 */
public interface WafListener {
    /**
     * A web application firewall blocked a call; fatal tells whether the screen must close.
     */
    void onWafException(@Nullable String message, boolean fatal);
}
