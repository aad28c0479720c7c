package it.telnotor.myfastweb.presenter;

/**
 * What the profile picture banner asks of its presenter.
 */
public interface MyProfileImageFragPresenter {
    void init();
}
