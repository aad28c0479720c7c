/*
 * Tabbed device management host: the presenter supplies the tab titles and swaps the fragment
 * shown.
 */
package it.telnotor.myfastweb.activities.itf;

import androidx.fragment.app.Fragment;

import it.telnotor.myfastweb.activities.itf.base.BaseView;

import java.util.List;

public interface DeviceManagementRootView extends BaseView {
    void loadTabTitles(List<String> titles);

    void switchFragment(Fragment fragment);
}
