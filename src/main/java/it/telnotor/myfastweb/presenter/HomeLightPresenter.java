/*
 * Contract between the light home screen and its presenter, covering its lifecycle, refresh and
 * deep link calls and one handler for each of its buttons and banners.
 */
package it.telnotor.myfastweb.presenter;

import android.os.Bundle;

/**
 * What the light (SIM) home asks of its presenter.
 */
public interface HomeLightPresenter {
    void init();
    void setBundle(Bundle extras);
    void checkDeepLink();
    void loadHomeWidgets();
    void onWidgetViewsCreated();
    void onRefreshRequested(boolean forceRefresh);
    void onPause();
    void onInfoprovisioningBannerClicked();
    void onAuthUpgradeBtnPressed();
    void onAuthUpgradeOffersBtnPressed();
    void onEsimBtnPressed(String iccId);
}
