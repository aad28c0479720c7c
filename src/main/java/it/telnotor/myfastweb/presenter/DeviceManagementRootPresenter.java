package it.telnotor.myfastweb.presenter;

import android.os.Bundle;

/**
 * What the router devices screen (tabs: online devices, family devices) asks of its presenter.
 */
public interface DeviceManagementRootPresenter {
    void init(Bundle arguments);
    void onTabSelected(int position);
    void onOptionsItemSelected();
}
