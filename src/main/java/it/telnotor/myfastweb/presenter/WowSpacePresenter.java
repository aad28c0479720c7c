package it.telnotor.myfastweb.presenter;

/**
 * What the WowSpace screen asks of its presenter.
 */
public interface WowSpacePresenter {
    void init();
    void onWowSpaceButtonClicked();
}
