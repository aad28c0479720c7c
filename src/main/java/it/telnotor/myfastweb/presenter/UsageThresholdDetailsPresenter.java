package it.telnotor.myfastweb.presenter;

import it.telnotor.myfastweb.model.Line;

/**
 * What the roaming spending limits screen asks of its presenter.
 */
public interface UsageThresholdDetailsPresenter {
    void init(Line line);
    Line getLine();
    void showCourtesyPage();
    void elaborateFups(String json);
    String getGsonBillshockData();
    void setPlafondsForThresholdPopup(String json);
}
