package it.telnotor.myfastweb.presenter;

import it.telnotor.myfastweb.model.ServiceTypeObj;

/**
 * What an allowance row asks of its presenter.
 */
public interface ViewholderPlafondPresenter {
    void doProcessItem(ServiceTypeObj item);
}
