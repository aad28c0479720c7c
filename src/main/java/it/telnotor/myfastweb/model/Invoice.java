/*
 * One invoice read from JSON, with its amount, dates, status, PDF link and whether it can be paid
 * at once. Only status can be changed after deserialization, and invoices sort by issue date.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Invoice implements Comparable<Invoice> {

    /**
     * Values to compare status against; status is a plain string, so any other value the JSON
     * carries is kept as it is.
     */
    public static final String STATUS_EMITTED = "EMITTED";
    public static final String STATUS_EXPIRED = "EXPIRED";
    public static final String STATUS_PARTIALLY_PAYED = "PARTIALLY_PAYED";
    public static final String STATUS_PAYED = "PAYED";

    @Expose
    @SerializedName("amount")
    private double amount;

    @Expose
    @SerializedName("expirationDate")
    private String expirationDate;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("issueDate")
    private String issueDate;

    @Expose
    @SerializedName("pdfLink")
    private String pdfLink;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("payNowEnabled")
    private boolean payNowEnabled;

    public double getAmount() {
        return amount;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getId() {
        return id;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getStatus() {
        return status;
    }

    public boolean isPayNowEnabled() {
        return payNowEnabled;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Compares the issue dates as strings, so the order is chronological only when every date uses
     * the same fixed-width, year-first format. Both dates must be non-null or String.compareTo
     * throws.
     */
    @Override
    public int compareTo(Invoice o) {
        return getIssueDate().compareTo(o.getIssueDate());
    }
}
