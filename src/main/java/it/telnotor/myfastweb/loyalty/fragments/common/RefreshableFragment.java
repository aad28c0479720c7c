package it.telnotor.myfastweb.loyalty.fragments.common;

/**
 * A fragment that reloads what it shows when its host asks.
 */
public interface RefreshableFragment {
    void refresh();
}
