/*
 * Read-only, Gson-filled holder for a cluster's pivot text, call-to-action link and voucher count.
 */
package it.telnotor.myfastweb.livefast.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoyaltyPivot {

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("externalLinkCta")
    @Expose
    private String externalLinkCta;

    /**
     * Stays 0 when the key is absent, so a zero count cannot be told apart from a missing one.
     */
    @SerializedName("voucherCount")
    @Expose
    private int voucherCount;

    public String getDescription() {
        return description;
    }

    public String getExternalLinkCta() {
        return externalLinkCta;
    }

    public int getVoucherCount() {
        return voucherCount;
    }

}
