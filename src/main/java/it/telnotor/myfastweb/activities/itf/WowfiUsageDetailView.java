/*
 * Declares a usage-detail list screen: the rows, a progress indicator around loading, an error
 * message or a courtesy page in place of the rows, and a header with the period and the total with
 * its unit.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.model.WowfiTrafficDataItem;

import java.util.List;

public interface WowfiUsageDetailView extends BaseView {
    void loadDetailsList(List<WowfiTrafficDataItem> itemsList);

    void showDetailsProgress();

    void hideDetailsProgress();

    void loadDetailsListError(String message);

    void showCourtesyPage();

    void loadPeriod(String from, String to);

    void loadTotal(String total, String measure);
}
