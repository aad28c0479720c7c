package it.telnotor.myfastweb.presenter;

import android.view.View;
import android.widget.TableLayout;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.UsageDetailsView;
import it.telnotor.myfastweb.bl.UsageDetailsBL;
import it.telnotor.myfastweb.bl.callbacks.UsageDetailsCallbacks;
import it.telnotor.myfastweb.model.Line;
import it.telnotor.myfastweb.model.UsageDetail;
import it.telnotor.myfastweb.model.enums.ServiceType;

import java.util.List;

/**
 * Presenter of the usage detail list of a line: the header has the same columns as the rows of
 * that kind of usage (number for calls and messages, duration for calls, type for messages,
 * volume for data; date and amount always), and the rows come from the server.
 */
public class UsageDetailsPresenterImpl extends SessionManagementPresenterImpl implements UsageDetailsPresenter, UsageDetailsCallbacks {

    private final UsageDetailsView mView;
    private final UsageDetailsBL mUsageDetailsBL;

    public UsageDetailsPresenterImpl(UsageDetailsView view) {
        super(view);
        mView = view;
        mUsageDetailsBL = new UsageDetailsBL(this);
    }

    @Override
    public void loadHeaderTable(TableLayout headerTable, ServiceType serviceType) {
        if (headerTable == null || serviceType == null) {
            return;
        }
        setColumnVisible(headerTable, R.id.tv_dest_number, serviceType != ServiceType.DATA);
        setColumnVisible(headerTable, R.id.tv_duration, serviceType == ServiceType.VOICE_VIDEO);
        setColumnVisible(headerTable, R.id.tv_desc, serviceType == ServiceType.SMS_MMS);
        setColumnVisible(headerTable, R.id.tv_volume, serviceType == ServiceType.DATA);
    }

    private static void setColumnVisible(TableLayout headerTable, int columnId, boolean visible) {
        View column = headerTable.findViewById(columnId);
        if (column != null) {
            column.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void loadDetails(String billingAccountId, Line line, ServiceType serviceType, int queryPeriod, int itemCount, int offset) {
        mView.showDetailsProgress();
        mUsageDetailsBL.doGetUsageDetails(billingAccountId, line, serviceType, queryPeriod, itemCount, offset);
    }

    @Override
    public void onUsageDetailsReceived(List<UsageDetail> details) {
        mView.hideDetailsProgress();
        mView.loadDetailsList(details);
    }

    @Override
    public void onUsageDetailsFailed(String errorMessage) {
        mView.hideDetailsProgress();
        mView.loadDetailsListError(errorMessage);
    }
}
