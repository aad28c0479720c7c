package it.telnotor.myfastweb.networking.response;

import annotations.RequestField;
import annotations.RequestFieldName;

import it.telnotor.myfastweb.model.Invoice;

import java.util.List;

public class GetInvoicesData {

    @RequestField
    @RequestFieldName("invoices")
    private List<Invoice> invoices;

    public List<Invoice> getInvoices() {
        return invoices;
    }
}
