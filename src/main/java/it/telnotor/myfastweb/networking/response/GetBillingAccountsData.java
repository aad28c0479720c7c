package it.telnotor.myfastweb.networking.response;

import annotations.RequestField;
import annotations.RequestFieldName;

import it.telnotor.myfastweb.model.BillingAccount;

public class GetBillingAccountsData {

    @RequestField
    @RequestFieldName("billingAccount")
    private BillingAccount billingAccount;

    public BillingAccount getBillingAccount() {
        return billingAccount;
    }
}
