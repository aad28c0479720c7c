/*
 * Holds the "invoices" array of the invoices reply as a list of Invoice; the list is null when the
 * key is missing.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.Invoice;

import java.util.List;

public class GetInvoicesData {

    @Expose
    @SerializedName("invoices")
    private List<Invoice> invoices;

    public List<Invoice> getInvoices() {
        return invoices;
    }
}
