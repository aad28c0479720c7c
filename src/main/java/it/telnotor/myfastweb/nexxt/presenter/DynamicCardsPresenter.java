package it.telnotor.myfastweb.nexxt.presenter;

/**
 * Presenter of a dynamic card of the router dashboard.
 */
public interface DynamicCardsPresenter {
    void onArrowClicked(String uriDeepLink);

    void onCloseClicked();
}
