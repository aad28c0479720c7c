/*
 * Usage threshold details: page, progress and header visibility, plafonds handed over for the
 * threshold popup, general, USA and world notes, the entries list, or a courtesy maintenance page.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.model.Entry;
import it.telnotor.myfastweb.model.PlafondR3;

import java.util.List;

public interface UsageThresholdDetailsView extends BaseView {
    void showPage();

    void showDetailsProgress();

    void hideDetailsProgress();

    void setHeaderVisibility(boolean b);

    void onPlafondsForThresholdPopup(List<PlafondR3> plafondsArg);

    void loadThresholdNotes(String notes);

    void loadUsaThresholdNotes(String notes);

    void loadWorldThresholdNotes(String notes);

    void loadThresholdDetailsList(List<Entry> entries);

    void showCourtesyMaintenancePage();
}
