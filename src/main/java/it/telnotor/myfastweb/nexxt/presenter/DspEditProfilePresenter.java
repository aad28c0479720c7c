package it.telnotor.myfastweb.nexxt.presenter;

/**
 * Presenter of the profile page of a secondary router user.
 */
public interface DspEditProfilePresenter extends ProfileGenericPresenter {
    void setInitialData(DspEditProfilePresenterImpl.DspEditProfilePresenterModel model);

    void checkData(DspEditProfilePresenterImpl.DspEditProfilePresenterModel model);

    void startLogoutFlow();
}
