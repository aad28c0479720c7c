package it.telnotor.myfastweb.presenter;

/**
 * What the last invoices list and widget ask of their presenter.
 */
public interface LastInvoicesPresenter {
    void init();
    /**
     * The user asked for an invoice's PDF: it is downloaded (unless already saved) and opened.
     */
    void onInvoicePdfSelected(String invoiceId, String date, boolean toOpen);
}
