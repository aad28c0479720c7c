package it.telnotor.myfastweb.presenter;

/**
 * What the online devices list asks of its presenter.
 */
public interface DeviceManagementOnlinePresenter {
    void init();
    void onAddToFamilyClicked(int position);
    void onBoostIconClick(int position, boolean isConnected);
    void onStopIconClick(int position, boolean isConnected);
}
