/*
 * Connections screen that can load a fragment or go back home carrying a message.
 */
package it.telnotor.myfastweb.activities.itf;

import androidx.fragment.app.Fragment;

import it.telnotor.myfastweb.activities.itf.base.BaseView;

public interface FastgateConnectionsView extends BaseView {
    void goToHome(String message);

    void loadFragment(Fragment fragment);
}
