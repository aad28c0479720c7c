/*
 * Holds the single billing account found under the "billingAccount" key of the billing accounts
 * reply; it is null if the key is missing.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.BillingAccount;

public class GetBillingAccountsData {

    @Expose
    @SerializedName("billingAccount")
    private BillingAccount billingAccount;

    public BillingAccount getBillingAccount() {
        return billingAccount;
    }
}
