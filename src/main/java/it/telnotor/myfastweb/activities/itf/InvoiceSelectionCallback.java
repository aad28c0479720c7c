/*
 * Invoice actions the user chose: check payment, or detail, PDF or HTML with a toOpen flag, each
 * by invoice id and date, plus a website link.
 */
package it.telnotor.myfastweb.activities.itf;

public interface InvoiceSelectionCallback {
    void onInvoiceCheckPaymentSelected(String invoiceId, String date);

    void onInvoiceDetailSelected(String invoiceId, String date, boolean toOpen);

    void onInvoicePdfSelected(String invoiceId, String date, boolean toOpen);

    void onInvoiceHtmlSelected(String invoiceId, String date, boolean toOpen);

    void onInvoiceGoToWebsite(String link);
}
