package it.telnotor.myfastweb.model;

import b3.a_2;
import b3.c_2;

/**
 * Status values compared against getStatus are the string constants below.
 */
public class Invoice implements Comparable<Invoice> {

    public static final String STATUS_EMITTED = "EMITTED";
    public static final String STATUS_EXPIRED = "EXPIRED";
    public static final String STATUS_PARTIALLY_PAYED = "PARTIALLY_PAYED";
    public static final String STATUS_PAYED = "PAYED";

    @a_2
    @c_2("amount")
    private double amount;

    @a_2
    @c_2("expirationDate")
    private String expirationDate;

    @a_2
    @c_2("id")
    private String id;

    @a_2
    @c_2("issueDate")
    private String issueDate;

    @a_2
    @c_2("pdfLink")
    private String pdfLink;

    @a_2
    @c_2("status")
    private String status;

    @a_2
    @c_2("payNowEnabled")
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

    @Override
    public int compareTo(Invoice o) {
        // Orders by string comparison of issueDate, which matches chronological order only when
        // dates share a sortable format. Throws NullPointerException if either issueDate is null.
        return getIssueDate().compareTo(o.getIssueDate());
    }
}
