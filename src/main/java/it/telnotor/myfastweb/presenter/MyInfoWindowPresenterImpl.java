package it.telnotor.myfastweb.presenter;

import it.telnotor.myfastweb.activities.itf.MyInfoWindowView;

/**
 * Presenter of a shop's info window: each action of the window (call, directions, the address
 * row, website, e-mail) is handed to the view, which owns the shop.
 */
public class MyInfoWindowPresenterImpl implements MyInfoWindowPresenter {

    private final MyInfoWindowView mView;

    public MyInfoWindowPresenterImpl(MyInfoWindowView view) {
        mView = view;
    }

    @Override
    public void onCallClicked() {
        mView.callClient();
    }

    @Override
    public void onIndicationsClicked() {
        mView.navigateToClient();
    }

    /**
     * The address row shows the shop on the map, with no route.
     */
    @Override
    public void onIndicationsRecyclerViewClicked() {
        mView.onlyShowLocationOnMap();
    }

    @Override
    public void onWebsiteClicked() {
        mView.goToWebsite();
    }

    @Override
    public void onMailClicked() {
        mView.sendEmail();
    }
}
