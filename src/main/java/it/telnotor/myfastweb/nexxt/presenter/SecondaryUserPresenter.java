package it.telnotor.myfastweb.nexxt.presenter;

import android.os.Bundle;

import java.util.List;

import it.telnotor.myfastweb.nexxt.model.DspCpeSecondary;

/**
 * Presenter of the page of a secondary (invited) router user.
 */
public interface SecondaryUserPresenter {
    void init(Bundle args);

    void onDisconnectClicked();

    void onFingerprintTouchClicked(boolean isEnabling);

    void startDeletionFlow(List<DspCpeSecondary> cpeList);
}
