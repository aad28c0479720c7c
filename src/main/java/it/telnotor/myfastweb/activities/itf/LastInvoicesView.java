/*
 * Last-invoices widget: the presenter shows or hides its progress and its data, loads the invoice
 * list, or shows an empty label.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.model.Invoice;

import java.util.List;

public interface LastInvoicesView extends BaseView {
    void hideInvoicesProgress();

    void hideWidgetData();

    void loadInvoicesList(List<Invoice> invoices);

    void showWidgetData();

    void showInvoicesProgress();

    void showEmptyLabel();
}
