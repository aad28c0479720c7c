/*
 * Loads the latest invoices of the current billing account and, when one is picked, fetches its
 * document, answering the two business classes it owns through their callbacks. The list has its
 * own progress indicator, while a download uses the screen-wide one with a message, and each is
 * hidden only by its own callbacks. A download ends either with a file path opened as a PDF or
 * with HTML opened as a page.
 */
package it.telnotor.myfastweb.presenter;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.LastInvoicesView;
import it.telnotor.myfastweb.bl.DownloadInvoiceBL;
import it.telnotor.myfastweb.bl.LastInvoicesBL;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.callbacks.DownloadInvoiceCallbacks;
import it.telnotor.myfastweb.bl.callbacks.LastInvoicesCallbacks;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.Invoice;

import java.util.List;

/**
 * Presenter of the last invoices of the current account (list and home widget): it loads them and
 * opens the PDF of the one the user picks.
 */
public class LastInvoicesPresenterImpl extends SessionManagementPresenterImpl implements LastInvoicesPresenter,
        LastInvoicesCallbacks, DownloadInvoiceCallbacks {

    /**
     * The view serves both the list and the widget; the presenter only switches between its data
     * area and its empty label.
     */
    private final LastInvoicesView mView;
    private final LastInvoicesBL mLastInvoicesBL;
    private final DownloadInvoiceBL mDownloadInvoiceBL;

    public LastInvoicesPresenterImpl(LastInvoicesView view) {
        super(view);
        mView = view;
        mLastInvoicesBL = new LastInvoicesBL(this);
        mDownloadInvoiceBL = new DownloadInvoiceBL(this);
    }

    @Override
    public void init() {
        BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        if (billingAccount == null) {
            // Without a current account there is no id to ask for, so the session is treated as
            // expired and no request starts.
            onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.error_session_expired));
            return;
        }
        // Only the list's indicator is shown here; onLastInvoicesReceived and onLastInvoicesFailed
        // both hide it.
        mView.showInvoicesProgress();
        mLastInvoicesBL.doGetLastInvoices(billingAccount.getId());
    }

    @Override
    public void onInvoicePdfSelected(String invoiceId, String date, boolean toOpen) {
        mView.showProgress(MyTelnotor.getGlobalContext().getString(R.string.invoices_downloading));
        mDownloadInvoiceBL.doGetInvoicePdfRequest(invoiceId, date, false);
    }

    @Override
    public void onLastInvoicesReceived(List<Invoice> invoices) {
        mView.hideInvoicesProgress();
        // A null list is treated like an empty one: the data area is hidden and the empty label
        // shown.
        if (invoices == null || invoices.isEmpty()) {
            mView.hideWidgetData();
            mView.showEmptyLabel();
        } else {
            mView.showWidgetData();
            mView.loadInvoicesList(invoices);
        }
    }

    @Override
    public void onLastInvoicesFailed(String errorMessage) {
        // A failed load shows the same empty state as having no invoices, with no error message;
        // only download failures open a dialog.
        mView.hideInvoicesProgress();
        mView.hideWidgetData();
        mView.showEmptyLabel();
    }

    @Override
    public void onInvoiceDownloaded(String fileLocation) {
        mView.hideProgress();
        mView.openPdf(fileLocation);
    }

    @Override
    public void onInvoiceHtmlLoaded(String html) {
        // A download can return HTML instead of a file, and this path shows it as a page rather
        // than as a PDF.
        mView.hideProgress();
        mView.startHtmlPage(html);
    }

    @Override
    public void onInvoiceDownloadFailed(String error) {
        mView.hideProgress();
        mView.showMessage(MyTelnotor.getGlobalContext().getString(R.string.alert_title_error), error,
                MyTelnotor.getGlobalContext().getString(R.string.button_ok), null, null, null);
    }
}
