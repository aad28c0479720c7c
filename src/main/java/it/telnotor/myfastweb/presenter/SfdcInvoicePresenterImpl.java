/*
 * The web page's invoice requests reach viewInvoice and payInvoice through the base presenter.
 * viewInvoice shows a progress message and starts one DownloadInvoiceBL request, whose answer
 * comes back to this same object through DownloadInvoiceCallbacks. Each of the three callbacks
 * hides that progress before opening a PDF, showing an HTML page or showing an error, so the
 * progress stays up until one of them arrives. payInvoice downloads nothing and opens a new web
 * view screen for the payment.
 */
package it.telnotor.myfastweb.presenter;

import android.os.Bundle;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.SfdcWebViewActivity;
import it.telnotor.myfastweb.activities.itf.SfdcWebViewView;
import it.telnotor.myfastweb.bl.DownloadInvoiceBL;
import it.telnotor.myfastweb.bl.callbacks.DownloadInvoiceCallbacks;

/**
 * Presenter of the customer-care invoices page: an invoice the page asks to see is downloaded
 * (as a PDF, or as a page for the HTML and detail types) and opened; an invoice to pay opens the
 * payment page the page names.
 */
public class SfdcInvoicePresenterImpl extends SfdcWebViewPresenterImpl implements DownloadInvoiceCallbacks {

    /**
     * Compared exactly and case-sensitively against the page's invoice type; any other value, null
     * included, takes the PDF request.
     */
    private static final String HTML = "HTML";
    private static final String DETAIL = "DETAIL";

    private final DownloadInvoiceBL downloadInvoiceBL;

    public SfdcInvoicePresenterImpl(SfdcWebViewView sfdcWebView) {
        super(sfdcWebView);
        // The BL reports back to this presenter, so its results arrive in the on... callbacks
        // below.
        downloadInvoiceBL = new DownloadInvoiceBL(this);
    }

    @Override
    protected void viewInvoice(String invoiceNumber, String invoiceDate, String invoiceType) {
        mSfdcWebView.showProgress(MyTelnotor.getGlobalContext().getString(R.string.invoices_downloading));
        if (HTML.equals(invoiceType)) {
            downloadInvoiceBL.doGetInvoiceHtmlRequest(invoiceNumber, invoiceDate, false);
        } else if (DETAIL.equals(invoiceType)) {
            downloadInvoiceBL.doGetInvoiceDetailRequest(invoiceNumber, invoiceDate, false);
        } else {
            // For example, a type of "PDF", "html" or null ends up here.
            downloadInvoiceBL.doGetInvoicePdfRequest(invoiceNumber, invoiceDate, false);
        }
    }

    @Override
    protected void payInvoice(String invoiceNumber, String invoiceDate, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("arg_base_url", url);
        bundle.putString("numDoc", invoiceNumber);
        bundle.putString("docDate", invoiceDate);
        // The Type tells the new web view screen which customer-care page it hosts; the URL,
        // number and date are passed on with it.
        bundle.putSerializable("arg_presenter_type", SfdcWebViewPresenter.Type.InvoicePayment);
        mSfdcWebView.goToActivity(SfdcWebViewActivity.class, 0, bundle, false);
    }

    @Override
    public void onInvoiceDownloaded(String fileLocation) {
        mSfdcWebView.hideProgress();
        mSfdcWebView.openPdf(fileLocation);
    }

    @Override
    public void onInvoiceHtmlLoaded(String html) {
        mSfdcWebView.hideProgress();
        mSfdcWebView.startHtmlPage(html);
    }

    @Override
    public void onInvoiceDownloadFailed(String error) {
        mSfdcWebView.hideProgress();
        // The dialog has only an OK button with no listener, so the invoices page stays open after
        // an error.
        mSfdcWebView.showMessage(
                MyTelnotor.getGlobalContext().getString(R.string.alert_title_error),
                error,
                MyTelnotor.getGlobalContext().getString(R.string.button_ok),
                null,
                null,
                null);
    }
}
