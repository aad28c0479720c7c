/*
 * Home screen whose presenter places widget fragments by container id, refreshes them, sets the
 * infoprovisioning banner from three flags and shows the tracking popup request.
 */
package it.telnotor.myfastweb.activities.itf;

import androidx.fragment.app.Fragment;

import it.telnotor.myfastweb.activities.itf.base.BaseView;

public interface ApplightHomeView extends BaseView {
    void loadWidget(Fragment fragment, int containerId);

    void refreshWidgets();

    void setInfoprovisioningBanner(boolean isAuthenticated, boolean expired, boolean pending);

    void showTrackingPopupRequest();
}
