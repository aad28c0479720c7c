/*
 * Read-only voucher record parsed by Gson: a code, a validity window, a PDF address and a
 * VoucherType enum value.
 */
package it.telnotor.myfastweb.livefast.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.livefast.model.enums.VoucherType;

public class LoyaltyVoucher {

    @SerializedName("code")
    @Expose
    private String code;

    /**
     * Start and end dates stay unparsed strings; checking validity against them is up to the
     * caller.
     */
    @SerializedName("endDate")
    @Expose
    private String endDate;

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("pdfUrl")
    @Expose
    private String pdfUrl;

    @SerializedName("startDate")
    @Expose
    private String startDate;

    /**
     * Gson maps the JSON string to a VoucherType constant and leaves null when no constant
     * matches.
     */
    @SerializedName("voucherType")
    @Expose
    private VoucherType voucherType;


    public String getCode() {
        return code;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getId() {
        return id;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getStartDate() {
        return startDate;
    }

    public VoucherType getVoucherType() {
        return voucherType;
    }

}
