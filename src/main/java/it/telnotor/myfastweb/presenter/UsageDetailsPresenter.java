package it.telnotor.myfastweb.presenter;

import android.widget.TableLayout;

import it.telnotor.myfastweb.model.Line;
import it.telnotor.myfastweb.model.enums.ServiceType;

/**
 * What the usage detail list asks of its presenter.
 */
public interface UsageDetailsPresenter {
    /**
     * Shows the header columns that the rows of this kind of usage have.
     */
    void loadHeaderTable(TableLayout headerTable, ServiceType serviceType);

    void loadDetails(String billingAccountId, Line line, ServiceType serviceType, int queryPeriod, int itemCount, int offset);
}
