package it.telnotor.myfastweb.presenter;

import android.os.Bundle;

/**
 * What the customer-care web pages (and their JavaScript bridge) ask of their presenter.
 */
public interface SfdcWebViewPresenter extends WebViewPresenter {

    /**
     * Which customer-care page the web view shows; each has its own presenter.
     */
    enum Type {
        Default,
        Assents,
        EditAssents,
        Widget,
        WidgetInvoice,
        InvoicePayment,
        Invoices,
        CaseDetail
    }

    void checkArguments(Bundle arguments);
    void caseMoreInformation(String data);
    void adaptContainer(String data);
    void caseFeedback(String data);
    void error(String data);
    void success(String data);
    void ready();
    void openModal(String data);
    void goToSFPage(String data);
    void onSfSessionExpired();
    void onWritePermissionDenied();
    void onWritePermissionGranted();
    void hideNativeBack();
    void showNativeBack();
    void viewInvoice(String data);
    void payInvoice(String data);
    void onLoadError(String data);
    void openBrowser(String data);
    void goBack();
    void showDialog(String data);
    void goToContactUs();
    void startTimeout();
}
