package it.telnotor.myfastweb.presenter;

/**
 * What the home banner asks of its presenter.
 */
public interface HomeBannerPresenter {
    void onViewCreated();
    void onBannerClicked();
}
