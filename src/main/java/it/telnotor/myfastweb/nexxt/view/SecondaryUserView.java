package it.telnotor.myfastweb.nexxt.view;

import android.os.Bundle;

import it.telnotor.myfastweb.activities.itf.base.BaseView;

/**
 * The page of a secondary (invited) router user.
 */
public interface SecondaryUserView extends BaseView {
    void setViews(Bundle args);

    void launchToggleFragment(int type);

    void launchNoFingerprintPresentGoToSettings();

    void onLogoutDone();
}
