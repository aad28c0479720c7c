package it.telnotor.myfastweb.fragments.itf;

/**
 * A screen that shows line names and reloads them after a line was renamed.
 */
public interface LineNameRefreshView {
    void refreshLines();
}
