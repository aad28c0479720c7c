package it.telnotor.myfastweb.presenter;

import android.text.SpannableString;

import it.telnotor.myfastweb.activities.itf.ViewholderDataView;
import it.telnotor.myfastweb.bl.ViewholderPlafondBL;
import it.telnotor.myfastweb.bl.callbacks.ViewholderPlafondCallback;
import it.telnotor.myfastweb.model.ServiceTypeObj;

import java.util.List;

/**
 * Presenter of an allowance row: ViewholderPlafondBL works out the texts of the item and the row
 * shows them (an allowance as value over total with its bar, an extra as its class and usage).
 */
public class ViewholderPlafondPresenterImpl implements ViewholderPlafondPresenter, ViewholderPlafondCallback {

    private final ViewholderDataView mView;
    private final ViewholderPlafondBL mBL;

    public ViewholderPlafondPresenterImpl(ViewholderDataView view) {
        mView = view;
        mBL = new ViewholderPlafondBL(this);
    }

    @Override
    public void doProcessItem(ServiceTypeObj item) {
        mBL.doProcessItem(item);
    }

    @Override
    public void onProcessedPlafond(String value, String totalValue, String label, int percentage, List<String> includedPlafonds) {
        mView.showPlafond(percentage, value, totalValue, label, includedPlafonds);
    }

    @Override
    public void onProcessedExtra(String distanceClass, SpannableString usage) {
        mView.showExtra(distanceClass, usage);
    }
}
