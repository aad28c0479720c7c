package it.telnotor.myfastweb.presenter;

import android.content.Intent;

/**
 * What the WOW-Fi screen asks of its presenter.
 */
public interface WowfiLightPresenter {
    void onResume();
    void onBottomSheetClicked();
    void onInfoIconPressed();
    void onActivityResult(int resultCode, Intent data);
}
