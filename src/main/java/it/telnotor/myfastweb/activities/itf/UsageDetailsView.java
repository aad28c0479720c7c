/*
 * Usage details list: progress shown or hidden, the list or an error loaded, a refresh, or a
 * courtesy maintenance page instead.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.model.UsageDetail;

import java.util.List;

public interface UsageDetailsView extends BaseView {
    void hideDetailsProgress();

    void loadDetailsList(List<UsageDetail> details);

    void loadDetailsListError(String error);

    void refresh();

    void showDetailsProgress();

    void showCourtesyMaintenancePage();
}
