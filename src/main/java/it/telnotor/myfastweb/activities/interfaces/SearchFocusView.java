package it.telnotor.myfastweb.activities.interfaces;

/**
 * A screen with a search field whose focus can be dropped from outside.
 */
public interface SearchFocusView {
    void clearSearchFocus();
}
