package it.telnotor.myfastweb.bl.callbacks;

import it.telnotor.myfastweb.model.Invoice;

import java.util.List;

/**
 * Outcome of reading the last invoices of the account.
 */
public interface LastInvoicesCallbacks extends SessionManagementCallbacks {
    void onLastInvoicesReceived(List<Invoice> invoices);
    void onLastInvoicesFailed(String errorMessage);
}
