package it.telnotor.myfastweb.presenter;

/**
 * What a shop's info window asks of its presenter.
 */
public interface MyInfoWindowPresenter {
    void onCallClicked();
    void onIndicationsClicked();
    void onIndicationsRecyclerViewClicked();
    void onWebsiteClicked();
    void onMailClicked();
}
